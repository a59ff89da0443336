/*
 * Application subclass that keeps itself in a static field for global access and installs the
 * default SmartRefreshLayout header and footer when the class loads, before any layout is built.
 * On each start it pre-initializes UMeng, but runs the full analytics and WeChat setup only if a
 * privacy agreement is stored. Login state lives in CorePreference: login writes the raw user
 * data, and the getters read it back through a new CorePreference on every call.
 */
package com.brirovia.uniapp2.core;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.brirovia.uniapp2.ui.login.LoginActivity;
import com.brirovia.uniapp2.util.TextUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

/**
 * Application类
 */
public class App extends Application {

    /**
     * Set in onCreate, so getInstance returns null until the Application has been created.
     */
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    static {
        //设置全局默认刷新头
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // SmartRefreshLayout calls this creator for layouts that have no header of their own;
            // the footer creator below works the same way.
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
        //设置全局默认刷新尾
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // preInit runs on every start, while full initialization waits for the stored
        // PRIVACY_AGREE flag.
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "umeng");
        CorePreference corePreference = new CorePreference(this);
        if (corePreference.getPrivacyAgree()) {
            initUMeng();
        }
    }

    /**
     * Called from onCreate when agreement is already stored; being public, other code can also
     * call it once agreement is given. It enables SDK logging, initializes analytics, sets the
     * WeChat credentials and file provider authority, and turns on automatic page tracking.
     */
    public void initUMeng() {
        UMConfigure.setLogEnabled(true);
        //初始化
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        //设置微信的appKey和AppSecret
        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.brirovia.uniapp2");
        //设置页面收集模式：自动采集
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * 登录保存sp数据
     *
     * @param s 登录返回data数据
     */
    public void login(String s) {
        // Stores the login data string under USER_INFO and writes it synchronously with commit;
        // the getters later parse it as JSON.
        new CorePreference(this)
                .setUserInfo(s)
                .commit();
    }

    /**
     * 判断是否登录
     *
     * @return true 已登录  false 未登录
     */
    public boolean isLogin() {
        // This check has a side effect: with no token, it opens LoginActivity. The new-task flag
        // is needed because this context is the Application, not an Activity.
        if (TextUtil.isEmpty(getToken())) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return false;
        }
        return true;
    }

    /**
     * 获取Token
     *
     * @return 登录返回Token，未登录为空
     */
    public String getToken() {
        // Each call builds a new CorePreference and re-parses the stored JSON, so the result
        // reflects the latest login.
        return new CorePreference(this).getToken();
    }

    /**
     * 获取ID
     *
     * @return 登录返回ID，未登录为空
     */
    public String getUserId_2() {
        return new CorePreference(this).getUserId();
    }

    /**
     * 获取User Level
     *
     * @return 登录返回User Level，未登录返回1
     */
    public int getUserLevel() {
        // Returns 1 when no user is stored; a stored level that is not numeric makes
        // Integer.parseInt throw NumberFormatException.
        return new CorePreference(this).getUserLevel();
    }
}
