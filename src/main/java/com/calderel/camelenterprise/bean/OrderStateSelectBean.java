/*
 * A fully mutable filter option whose three fields all have setters, so options can be built in
 * code and their select flags flipped. ordertype is a String, so compare it with
 * "2".equals(getOrdertype()), not ==.
 */
package com.calderel.camelenterprise.bean;

/**
 * 筛选项：标题、选中状态和它代表的值（状态、类型或编号）
 */
public class OrderStateSelectBean {

    private String title;
    private boolean select;
    private String ordertype;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }
}
