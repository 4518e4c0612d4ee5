/*
 * Stand-in for cn.qqtheme.framework.entity.County of AndroidPicker, which no registry serves: only
 * the members the app calls. A county (district), by name.
 */
package cn.qqtheme.framework.entity;

public class County {
    private String areaName;

    public String getAreaName() {
        return areaName;
    }
}
