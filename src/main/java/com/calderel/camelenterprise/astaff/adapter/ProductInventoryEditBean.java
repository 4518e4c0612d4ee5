/*
 * Holds one stock line for an inventory edit screen: text fields copied from the stock data,
 * references to the EditText views the user types into, and a selection flag. Values only pass
 * through the getters and setters. Nothing here reads the EditTexts, so to get an entered value,
 * callers take the view through its getter and read its text. The class is Serializable, but
 * EditText is not, so an instance can only be serialized while every EditText field is null.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.widget.EditText;

import java.io.Serializable;

public class ProductInventoryEditBean implements Serializable {

    private String add_time;
    /**
     * Stays 0 until setStock_id is called, since int fields default to 0.
     */
    private int stock_id;
    private String inventory_price;
    /**
     * These four view references, like etFillIn and priceFillIn below, hold live views and tie the
     * bean to the screen that created them. Their getters return null until the matching setter
     * has been called.
     */
    private EditText et_zi_number;
    private EditText et_wai_number;
    private EditText et_wai_price;
    private EditText et_wai_gy;

    /**
     * Stock values are kept as strings, including price, num and status, so a caller that needs
     * arithmetic must parse them first.
     */
    private String price;
    private String product_spec;
    private String series;
    private String status;
    private String last_price;
    private String num;
    private String unit;
    private String name;

    private EditText etFillIn;
    private EditText priceFillIn;
    /**
     * Every new instance starts unselected; only setSelected changes it.
     */
    private boolean isSelected = false;


    public EditText getEt_zi_number() {
        return et_zi_number;
    }

    public void setEt_zi_number(EditText et_zi_number) {
        this.et_zi_number = et_zi_number;
    }

    public EditText getEt_wai_number() {
        return et_wai_number;
    }

    public void setEt_wai_number(EditText et_wai_number) {
        this.et_wai_number = et_wai_number;
    }

    public EditText getEt_wai_price() {
        return et_wai_price;
    }

    public void setEt_wai_price(EditText et_wai_price) {
        this.et_wai_price = et_wai_price;
    }

    public EditText getEt_wai_gy() {
        return et_wai_gy;
    }

    public void setEt_wai_gy(EditText et_wai_gy) {
        this.et_wai_gy = et_wai_gy;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getProduct_spec() {
        return product_spec;
    }

    public void setProduct_spec(String product_spec) {
        this.product_spec = product_spec;
    }

    public String getLast_price() {
        return last_price;
    }

    public void setLast_price(String last_price) {
        this.last_price = last_price;
    }

    public String getInventory_price() {
        return inventory_price;
    }

    public void setInventory_price(String inventory_price) {
        this.inventory_price = inventory_price;
    }


    public EditText getPriceFillIn() {
        return priceFillIn;
    }

    public void setPriceFillIn(EditText priceFillIn) {
        this.priceFillIn = priceFillIn;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getStock_id() {
        return stock_id;
    }

    public void setStock_id(int stock_id) {
        this.stock_id = stock_id;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }


    public EditText getEtFillIn() {
        return etFillIn;
    }

    public void setEtFillIn(EditText etFillIn) {
        this.etFillIn = etFillIn;
    }


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
