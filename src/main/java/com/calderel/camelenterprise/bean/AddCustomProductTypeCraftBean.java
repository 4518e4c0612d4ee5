/*
 * A mutable row for a craft being added, pairing an item name with its default value. Unlike the
 * reply beans it has setters, so callers can fill it in and change it.
 */
package com.calderel.camelenterprise.bean;

/**
 * 新增工艺的一行：工艺项名称和默认值
 */
public class AddCustomProductTypeCraftBean {

    private String item;
    private String placeholder;

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }
}
