// Stand-in for Umeng share's UMShareAPI. WeChat sign-in is a service that can't be had: getPlatformInfo answers
// with the WeChat account set on this device by the system properties uniapp2.wechatOpenId (and optional
// uniapp2.wechatName), as the map keys "openid" and "name", or with onError when none is set.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final int ACTION_GET_PROFILE = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    /** Umeng common's UMConfigure looks this field up to tell a share SDK it supports (7.1.0+); without it, it toasts a warning. */
    private static boolean isZyb;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        listener.onStart(platform);
        String openId = System.getProperty("uniapp2.wechatOpenId");
        if (openId == null || openId.isEmpty()) {
            main.post(() -> listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException("没有可用的微信账号")));
            return;
        }
        Map<String, String> data = new HashMap<>();
        data.put("openid", openId);
        String name = System.getProperty("uniapp2.wechatName");
        if (name != null) data.put("name", name);
        main.post(() -> listener.onComplete(platform, ACTION_GET_PROFILE, data));
    }
}
