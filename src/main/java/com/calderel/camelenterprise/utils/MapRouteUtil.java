/*
 * Lists which of three known map apps are installed and opens a walking route in the one the user
 * picks. NAMES and PACKAGES are parallel arrays: entry i of each refers to the same app, and the
 * list shown to the user keeps that order. routeByWalk rebuilds the same list, so its index
 * matches what was shown.
 */
package com.calderel.camelenterprise.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图导航：列出手机上装了的地图应用，并用选中的应用规划步行路线
 */
public class MapRouteUtil {
    private static final String[] NAMES = {"高德地图", "百度地图", "腾讯地图"};
    private static final String[] PACKAGES = {"com.autonavi.minimap", "com.baidu.BaiduMap", "com.tencent.map"};

    /** 已安装的地图应用名称，顺序固定：高德、百度、腾讯 */
    public static List<String> getInstalledMapApps(Context context) {
        List<String> apps = new ArrayList<>();
        for (int i = 0; i < PACKAGES.length; i++) {
            if (isInstalled(context, PACKAGES[i])) {
                apps.add(NAMES[i]);
            }
        }
        return apps;
    }

    /**
     * 用已安装列表中第 index 个地图应用规划到 latLng（名称 name）的步行路线
     */
    public static void routeByWalk(int index, Context context, String name, LatLng latLng) {
        // For example, if only the second and third apps are installed, the list has two names,
        // and index 1 selects the third app.
        List<String> apps = getInstalledMapApps(context);
        // An index outside the installed list does nothing.
        if (index < 0 || index >= apps.size()) {
            return;
        }
        String app = apps.get(index);
        String uri;
        String pkg;
        // The app is matched by name back to its package and URI scheme; the last branch covers
        // the third entry.
        if (app.equals(NAMES[0])) {
            pkg = PACKAGES[0];
            // The place name is URI-encoded so spaces and non-ASCII text survive in the query.
            uri = "amapuri://route/plan/?dlat=" + latLng.latitude + "&dlon=" + latLng.longitude + "&dname=" + Uri.encode(name) + "&dev=0&t=2";
        } else if (app.equals(NAMES[1])) {
            pkg = PACKAGES[1];
            uri = "baidumap://map/direction?destination=latlng:" + latLng.latitude + "," + latLng.longitude + "|name:" + Uri.encode(name) + "&coord_type=gcj02&mode=walking";
        } else {
            pkg = PACKAGES[2];
            uri = "qqmap://map/routeplan?type=walk&to=" + Uri.encode(name) + "&tocoord=" + latLng.latitude + "," + latLng.longitude;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Setting the package makes the chosen app handle the intent.
        intent.setPackage(pkg);
        // The flag lets a non-Activity context start the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which counts
            // as not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
