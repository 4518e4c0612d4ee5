/*
 * Stand-in for cn.qqtheme.framework.entity.Province of AndroidPicker, which no registry serves: only
 * the members the app and its address picker call. A province, by name, with its cities.
 */
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

public class Province {
    private String areaName;
    private List<City> cities = new ArrayList<>();

    public String getAreaName() {
        return areaName;
    }

    public List<City> getCities() {
        return cities;
    }
}
