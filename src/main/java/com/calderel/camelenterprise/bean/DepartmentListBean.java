/*
 * Holds one department row for the left side of the full-function page, with id, name and a
 * selection flag, all settable.
 */
package com.calderel.camelenterprise.bean;

/**
 * 全部功能页左侧的部门行（由工作台传来的部门列表生成，select 为选中）
 */
public class DepartmentListBean {

    private int depart_id;
    private String name;
    /**
     * Defaults to false; setting one row true does not clear the others.
     */
    private boolean select;

    public int getDepart_id() {
        return depart_id;
    }

    public void setDepart_id(int depart_id) {
        this.depart_id = depart_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
