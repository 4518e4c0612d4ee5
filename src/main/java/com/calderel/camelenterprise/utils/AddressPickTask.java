/*
 * Loads the province, city and county tree from a raw JSON resource with Gson, then opens an
 * AddressPicker. The hide flags and callback must be set before execute, because execute reads
 * them once. The callback both receives the pick, through the picker, and hears a load failure.
 */
package com.calderel.camelenterprise.utils;

import android.app.Activity;

import com.calderel.camelenterprise.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

/**
 * 省市区选择：读取随应用附带的省市区数据（res/raw/address.json），再弹出地址选择器。
 * execute 的参数是初始选中的省、市、区名称。
 */
public class AddressPickTask {
    private final Activity activity;
    private boolean hideProvince = false;
    private boolean hideCounty = false;
    private Callback callback;

    public AddressPickTask(Activity activity) {
        this.activity = activity;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void execute(String... params) {
        ArrayList<Province> data;
        // try-with-resources closes the reader. Any read or parse error is treated the same as
        // having no data.
        try (InputStreamReader reader = new InputStreamReader(activity.getResources().openRawResource(R.raw.address), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, new TypeToken<ArrayList<Province>>() {
            }.getType());
        } catch (Exception e) {
            data = null;
        }
        // Missing or empty data reports failure and shows no picker.
        if (data == null || data.isEmpty()) {
            callback.onAddressInitFailed();
            return;
        }
        AddressPicker picker = new AddressPicker(activity, data);
        picker.setHideProvince(hideProvince);
        picker.setHideCounty(hideCounty);
        // Three or more names preselect province, city and county, and extra names are ignored.
        // Two names leave the county unset. With fewer than two, the picker opens on its default
        // selection.
        if (params.length >= 3) {
            picker.setSelectedItem(params[0], params[1], params[2]);
        } else if (params.length == 2) {
            picker.setSelectedItem(params[0], params[1], null);
        }
        // The callback works as the pick listener because Callback extends that listener type.
        picker.setOnAddressPickListener(callback);
        picker.show();
    }

    public interface Callback extends AddressPicker.OnAddressPickListener {
        void onAddressInitFailed();
    }
}
