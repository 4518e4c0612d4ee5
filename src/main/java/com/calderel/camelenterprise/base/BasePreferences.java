/*
 * Typed save/read pairs over a preferences store named "CamelEnterprise", one key per value. Every
 * read passes a default ("" for strings, false for booleans, 0 for the count) that is returned
 * when the key was never written. saveUID/readUID and saveUid/readUid use the same "UID" key, so
 * they are interchangeable.
 */
package com.calderel.camelenterprise.base;

import com.fenrilio.helper.app.AppApplication;
import com.fenrilio.helper.app.AppPreferences;
import com.fenrilio.helper.util.UtilMD5;

public class BasePreferences extends AppPreferences {
    public BasePreferences(AppApplication app) {
        // The app argument is not passed on; only the store name reaches the superclass.
        super("CamelEnterprise");
    }

    //保存用户Id
    public void saveUID(String contact) {
        putString("UID", contact);
    }

    public String readUID() {
        // Returns "" when no id was saved through either saveUID or saveUid.
        return getString("UID", "");


    }



    public void saveIsGuide(boolean isGuide) {
        putBoolean("ISGUIDE", isGuide);
    }

    public boolean readIsGuide() {
        // Defaults to false, so a fresh install reads as not guided.
        return getBoolean("ISGUIDE", false);
    }

    /**
     * 监控一盘货 是否开启
     *
     * @param is_open
     */
    public void saveIsCd(boolean is_open) {
        putBoolean("isCd", is_open);
    }

    public boolean readIsCd() {
        return getBoolean("isCd", false);
    }


    //保存用户秘钥（MD5后）
    public void saveAppsecret(String appsecret) {
        // Only the MD5 digest of the UTF-8 string is stored, so readAppsecret returns the hash,
        // never the value passed in.
        appsecret = UtilMD5.MD5Encode(appsecret, "UTF-8");
        putString("APPSECRET", appsecret);
    }

    public String readAppsecret() {
        return getString("APPSECRET", "");
    }


    //保存Token
    public void saveToken(String Token) {
        putString("TOKEN", Token);
    }

    public String readToken() {
        return getString("TOKEN", "");
    }

    //保存用户角色
    public void saveIsBoss(Boolean isBoss) {
        putBoolean("ISBOSS", isBoss);
    }

    public Boolean readIsBoss() {
        return getBoolean("ISBOSS", false);
    }

    //保存用户所在公司ID
    public void saveCompanyId(String CompanyId) {
        putString("COMPANYID", CompanyId);
    }

    public String readCompanyId() {
        return getString("COMPANYID", "");
    }


    //保存用户所在部门ID
    public void saveDepartId(String DepartId) {
        putString("DEPARTID", DepartId);
    }

    public String readDepartId() {
        return getString("DEPARTID", "");
    }

    //保存未处理消息数量
    public void saveMessageCount(int messages) {
        putInt("MessageCount", messages);
    }

    public int readMessageCount() {
        // Returns 0 when no count was saved.
        return getInt("MessageCount", 0);
    }

    //保存用户权限
    public void saveChatright(String ChatRight) {
        putString("CHATRIGHT", ChatRight);
    }

    public String readChatright() {
        return getString("CHATRIGHT", "");
    }

    //保存公司名
    public void saveCompanyName(String CompanyName) {
        // Keys are case-sensitive: this one is lowercase "company_name", while the company id uses
        // "COMPANYID".
        putString("company_name", CompanyName);
    }

    public String readCompanyName() {
        return getString("company_name", "");
    }


    //保存用户身份
    public void saveIdentity(String Identity) {
        putString("IDENTITY", Identity);
    }

    public String readIdentity() {
        return getString("IDENTITY", "");
    }


    //保存用户Id
    public void saveUid(String Uid) {
        putString("UID", Uid);
    }

    public String readUid() {
        return getString("UID", "");
    }

    //保存用户手机号
    public void savePhone(String phone) {
        putString("phone", phone);
    }

    public String readPhone() {
        return getString("phone", "");
    }
    //保存用户城市地址

    public void saveAddress(String address) {
        // Separate from the "addressname" key used by saveAddressName; the two are stored and read
        // independently.
        putString("address", address);
    }

    public String readAddress() {
        return getString("address", "");
    }

//用户所处城市
    public void saveCity(String City) {
        putString("City", City);
    }

    public String readCity() {
        return getString("City", "");
    }

    //个人用户地址纬度

    public void saveLat(String address) {
        // Latitude is kept as the string given, with no numeric check. readLat returns "" when
        // unset, so callers must handle that before parsing a number.
        putString("lat", address);
    }

    public String readLat() {
        return getString("lat", "");
    }


    //个人用户地址经度
    public void saveLng(String address) {
        // Same as the latitude pair: stored as text, read back as "" when never saved.
        putString("lng", address);
    }

    public String readLng() {
        return getString("lng", "");
    }

//个人用户地址
    public void saveAddressName(String addressName) {
        putString("addressname", addressName);
    }

    public String readAddressName() {
        return getString("addressname", "");
    }

    /**
     * 公司老板  0不是、1是
     * @param big_boss
     */
    public void saveBigBoss(String big_boss) {
        // Per the note, expected values are "0" or "1". readBigBoss returns "" when never saved,
        // which matches neither.
        putString("big_boss", big_boss);
    }

    public String readBigBoss() {
        return getString("big_boss", "");
    }

}
