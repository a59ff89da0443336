// Stand-in for Umeng share's PlatformConfig. The stand-ins share through the system share sheet and sign in with the
// account a setting names, so the WeChat keys and file provider are not needed.
package com.umeng.socialize;

public class PlatformConfig {
    /**
     * Both setters drop their arguments here, while Umeng's keep them as configuration that its
     * later sharing and sign-in read.
     */
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }
}
