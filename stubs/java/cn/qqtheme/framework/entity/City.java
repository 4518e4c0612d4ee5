/*
 * Stand-in for cn.qqtheme.framework.entity.City of AndroidPicker, which no registry serves: only the
 * members the app and its address picker call. A city, by name, with its counties.
 */
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

public class City {
    private String areaName;
    private List<County> counties = new ArrayList<>();

    public String getAreaName() {
        return areaName;
    }

    public List<County> getCounties() {
        return counties;
    }
}
