package com.brirovia.uniapp2.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.brirovia.uniapp2.data.LoginResp;
import com.brirovia.uniapp2.util.TextUtil;

/**
 * SharedPreferences操作类，全局存储数据使用
 */
public class CorePreference {
    private SharedPreferences sharedPreferences;
    /**
     * One editor is kept per instance, so chained setters are written together in a single commit.
     */
    private SharedPreferences.Editor editor;

    public CorePreference(Context context) {
        sharedPreferences = context.getSharedPreferences("SP_FILE", Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getEditor() {
        if (editor == null) {
            editor = sharedPreferences.edit();
        }
        return editor;
    }

    /**
     * commit must follow at least one setter on this instance; with no editor it throws
     * NullPointerException.
     */
    public void commit() {
        editor.commit();
        editor = null;
    }

    /**
     * 获取用户信息
     * @return 用户信息
     */
    public LoginResp.Data getUserInfo() {
        // The stored value is the raw login data JSON; every getter below parses it again.
        String content = sharedPreferences.getString("USER_INFO", null);
        if (TextUtil.isEmpty(content)) {
            return null;
        }
        return new Gson().fromJson(content, LoginResp.Data.class);
    }

    /**
     * 获取用户 token
     * @return token
     */
    public String getToken() {
        return getUserInfo() != null ? getUserInfo().getToken() : null;
    }

    /**
     * 获取用户手机号
     * @return 手机号
     */
    public String getPhone() {
        return getUserInfo() != null ? getUserInfo().getUserPhone() : null;
    }

    /**
     * 获取用户id
     * @return 用户id
     */
    public String getUserId() {
        // Appending an empty string turns the id to text, giving "null" if the id field is null.
        return getUserInfo() != null ? getUserInfo().getUserId() + "" : null;
    }

    /**
     * 获取用户 User Level
     * @return User Level
     */
    public int getUserLevel() {
        // Returns 1 when nobody is logged in; a non-numeric level throws NumberFormatException.
        return getUserInfo() != null ? Integer.parseInt(getUserInfo().getUserLevel()) : 1;
    }

    /**
     * 获取用户登录名
     * @return 登录名
     */
    public String getLoginName() {
        return getUserInfo() != null ? getUserInfo().getLoginName() : null;
    }

    /**
     * 设置用户信息
     * @param userInfo 用户信息（登录返回数据后调用）
     * @return this
     */
    public CorePreference setUserInfo(String userInfo) {
        getEditor().putString("USER_INFO", userInfo);
        return this;
    }

    /**
     * 设置用户选择城市经度
     * @param longitude 经度
     * @return this
     */
    public CorePreference setLongitude(double longitude) {
        // Stored as text because SharedPreferences has no double type; the getter parses it back
        // and gives 0 when unset.
        getEditor().putString("LONGITUDE", "" + longitude);
        return this;
    }

    /**
     * 获取用户城市经度
     * @return 经度
     */
    public double getLongitude() {
        return Double.parseDouble(sharedPreferences.getString("LONGITUDE", "0"));
    }

    /**
     * 设置用户选择城市纬度
     * @param latitude 纬度
     * @return this
     */
    public CorePreference setLatitude(double latitude) {
        getEditor().putString("LATITUDE", "" + latitude);
        return this;
    }

    /**
     * 获取用户城市纬度
     * @return 纬度
     */
    public double getLatitude() {
        return Double.parseDouble(sharedPreferences.getString("LATITUDE", "0"));
    }

    /**
     * 设置用户选择的定位地址
     * @param locationAddress 定位地址
     * @return this
     */
    public CorePreference setLocationAddress(String locationAddress) {
        getEditor().putString("LOCATION_ADDRESS", locationAddress);
        return this;
    }

    /**
     * 获取用户选择的定位地址
     * @return 定位地址
     */
    public String getLocationAddress() {
        return sharedPreferences.getString("LOCATION_ADDRESS", "");
    }

    /**
     * 设置用户选择的定位城市
     * @param locationCity 定位城市
     * @return this
     */
    public CorePreference setLocationCity(String locationCity) {
        getEditor().putString("LOCATION_CITY", locationCity);
        return this;
    }

    /**
     * 获取用户选择的定位城市
     * @return 定位城市
     */
    public String getLocationCity() {
        return sharedPreferences.getString("LOCATION_CITY", "");
    }

    /**
     * 设置展示门店开关
     * @param i 开关
     * @return this
     */
    public CorePreference setShowShopIndex(int i) {
        getEditor().putInt("SHOW_SHOP_INDEX", i);
        return this;
    }

    /**
     * 获取展示门店开关
     * @return 开关
     */
    public int getShowShopIndex() {
        return sharedPreferences.getInt("SHOW_SHOP_INDEX", 0);
    }

    /**
     * 设置已同意定位隐私协议
     * @param agree true 同意 false 不同意
     * @return this
     */
    public CorePreference setGeoPrivacyAgree(boolean agree) {
        getEditor().putBoolean("GEO_PRIVACY_AGREE", agree);
        return this;
    }

    /**
     * 获取是否已同意定位隐私协议
     * @return true 同意 false 不同意
     */
    public boolean getGeoPrivacyAgree() {
        return sharedPreferences.getBoolean("GEO_PRIVACY_AGREE", false);
    }

    /**
     * 设置已同意隐私协议
     * @param agree true 同意 false 不同意
     * @return this
     */
    public CorePreference setPrivacyAgree(boolean agree) {
        getEditor().putBoolean("PRIVACY_AGREE", agree);
        return this;
    }

    /**
     * 获取是否已同意隐私协议
     * @return true 同意 false 不同意
     */
    public boolean getPrivacyAgree() {
        return sharedPreferences.getBoolean("PRIVACY_AGREE", false);
    }

    /**
     * 设置已同意个性化推荐
     * @param recommend true 同意 false 不同意
     * @return this
     */
    public CorePreference setPersonalRecommend(boolean recommend) {
        getEditor().putBoolean("PERSONAL_RECOMMEND", recommend);
        return this;
    }

    /**
     * 获取是否已同意个性化推荐
     * @return true 同意 false 不同意
     */
    public boolean getPersonalRecommend() {
        // Defaults to true, so the user counts as agreeing until it is set to false.
        return sharedPreferences.getBoolean("PERSONAL_RECOMMEND", true);
    }

    /**
     * 设置是否是第一次安装
     * @param firstInstall true 第一次安装 false 不是第一次安装
     * @return this
     */
    public CorePreference setFirstInstall(boolean firstInstall) {
        getEditor().putBoolean("FIRST_INSTALL", firstInstall);
        return this;
    }

    /**
     * 获取是否是第一次安装
     * @return true 第一次安装  false 不是第一次安装
     */
    public boolean getFirstInstall() {
        // Defaults to true until setFirstInstall(false) is committed.
        return sharedPreferences.getBoolean("FIRST_INSTALL", true);
    }
}
