/*
 * Builds deep-link URIs for the Baidu, AutoNavi and Tencent map apps by string concatenation and
 * starts an ACTION_VIEW intent pinned to that app's package. Free-text names are percent-encoded
 * with Uri.encode and coordinates go in as given. Null or empty optional parameters are replaced
 * by fixed defaults.
 */
package com.sj33333.czwfd.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a route to a destination in an installed map app (check with AvilibleUtils first).
 */
public class MapRouteUtil {

    /**
     * Baidu Maps driving route to a BD-09 coordinate.
     */
    public static void toBaiDuDirection(Context context, String lat, String lng, String address) {
        // Only the name is encoded, so lat and lng must already be plain numbers such as "23.02";
        // a "|" or "&" in them would split the parameter.
        String uri = "baidumap://map/direction?destination=latlng:" + lat + "," + lng
                + "|name:" + enc(address)
                + "&coord_type=bd09ll&mode=driving&src=" + context.getPackageName();
        open(context, uri, "com.baidu.BaiduMap");
    }

    /**
     * AutoNavi route plan from a start (slat/slon/sname; empty = the current position) to a
     * GCJ-02 destination. dev "0": coordinates are already GCJ-02; t: travel mode ("" = driving).
     */
    public static void toGaoDeRoute(Context context, String sourceApplication, String sid, String slat, String slon,
                                    String sname, String did, String dlat, String dlon, String dname,
                                    String dev, String t) {
        // Null coordinates become empty values, the same as passing ""; dev and t fall back to "0"
        // when null or empty.
        String uri = "amapuri://route/plan/?sourceApplication=" + enc(sourceApplication)
                + "&sid=" + enc(sid) + "&slat=" + raw(slat) + "&slon=" + raw(slon)
                + "&sname=" + enc(sname) + "&did=" + enc(did)
                + "&dlat=" + raw(dlat) + "&dlon=" + raw(dlon) + "&dname=" + enc(dname)
                + "&dev=" + (isEmpty(dev) ? "0" : dev) + "&t=" + (isEmpty(t) ? "0" : t);
        open(context, uri, "com.autonavi.minimap");
    }

    /**
     * Tencent Maps route plan to tocoord ("lat,lng", GCJ-02). type: drive, bus or walk ("" =
     * drive); from/fromcoord empty = the current position.
     */
    public static void toTenCent(Context context, String type, String from, String fromcoord, String to, String tocoord) {
        // referer here, like src for Baidu, carries this app's package name.
        String uri = "qqmap://map/routeplan?type=" + (isEmpty(type) ? "drive" : type)
                + "&from=" + enc(from) + "&fromcoord=" + (isEmpty(fromcoord) ? "CurrentLocation" : fromcoord)
                + "&to=" + enc(to) + "&tocoord=" + raw(tocoord)
                + "&referer=" + context.getPackageName();
        open(context, uri, "com.tencent.map");
    }

    private static void open(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage restricts the intent to one app, so when that app is missing startActivity
        // throws ActivityNotFoundException instead of offering another app.
        intent.setPackage(packageName);
        context.startActivity(intent);
    }

    private static boolean isEmpty(String s) {
        // Null and "" count as empty alike.
        return s == null || s.equals("");
    }

    private static String raw(String s) {
        // Passes coordinates through unencoded; null gives "", so the URI never contains the text
        // "null".
        return s == null ? "" : s;
    }

    /**
     * Names go into the URI encoded.
     */
    private static String enc(String s) {
        return s == null ? "" : Uri.encode(s);
    }
}
