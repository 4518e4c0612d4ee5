/*
 * Stand-in for the address picker of cn.qqtheme.framework (AndroidPicker), which no registry serves:
 * only the members the app's AddressPickTask calls. show() opens a dialog with three wheels
 * (province, city, county; a hidden one is left out) starting at setSelectedItem's names, and a
 * confirm button "确定" that hands the picked entries to the OnAddressPickListener (county null when
 * the county wheel is hidden or the city has no counties).
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

public class AddressPicker {
    private final Activity activity;
    private final List<Province> provinces;
    private boolean hideProvince, hideCounty;
    private String provinceName, cityName, countyName;
    private OnAddressPickListener onAddressPickListener;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setSelectedItem(String province, String city, String county) {
        provinceName = province;
        cityName = city;
        countyName = county;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        onAddressPickListener = listener;
    }

    /**
     * Builds an AlertDialog of platform NumberPicker wheels, unlike AndroidPicker, whose picker
     * draws its own wheel views in a popup.
     */
    public void show() {
        LinearLayout wheels = new LinearLayout(activity);
        NumberPicker provinceWheel = wheel(wheels, hideProvince);
        NumberPicker cityWheel = wheel(wheels, false);
        NumberPicker countyWheel = wheel(wheels, hideCounty);
        int p = indexOf(provinceNames(), provinceName);
        fill(provinceWheel, provinceNames(), p);
        fill(cityWheel, cityNames(p), indexOf(cityNames(p), cityName));
        fill(countyWheel, countyNames(p, cityWheel.getValue()), indexOf(countyNames(p, cityWheel.getValue()), countyName));
        provinceWheel.setOnValueChangedListener((w, old, value) -> {
            fill(cityWheel, cityNames(value), 0);
            fill(countyWheel, countyNames(value, 0), 0);
        });
        cityWheel.setOnValueChangedListener((w, old, value) ->
                fill(countyWheel, countyNames(provinceWheel.getValue(), value), 0));
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    Province province = provinces.get(provinceWheel.getValue());
                    City city = province.getCities().get(cityWheel.getValue());
                    County county = hideCounty || city.getCounties().isEmpty() ? null : city.getCounties().get(countyWheel.getValue());
                    if (onAddressPickListener != null) onAddressPickListener.onAddressPicked(province, city, county);
                })
                .create();
        dialog.show();
    }

    private NumberPicker wheel(LinearLayout parent, boolean hidden) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setVisibility(hidden ? View.GONE : View.VISIBLE);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private static void fill(NumberPicker wheel, String[] names, int value) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, names.length - 1));
        wheel.setDisplayedValues(names.length == 0 ? new String[]{""} : names);
        wheel.setValue(Math.max(0, value));
    }

    private String[] provinceNames() {
        String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) names[i] = provinces.get(i).getAreaName();
        return names;
    }

    private String[] cityNames(int province) {
        List<City> cities = provinces.get(province).getCities();
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) names[i] = cities.get(i).getAreaName();
        return names;
    }

    private String[] countyNames(int province, int city) {
        List<County> counties = provinces.get(province).getCities().get(city).getCounties();
        String[] names = new String[counties.size()];
        for (int i = 0; i < names.length; i++) names[i] = counties.get(i).getAreaName();
        return names;
    }

    private static int indexOf(String[] names, String name) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) return i;
        }
        return 0;
    }

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }
}
