/*
 * Exercises the login screens against the stub server: LoginActivity as the chooser,
 * LoginSMSActivity for code login and WeChat phone binding, LoginPasswordActivity, and the
 * agreement pages. The helpers fill fields and tick the agreement box, and the SMS code is read
 * back from server.state under "sms:" plus the phone number. Child screens are started from
 * captured intents. Their results are fed back to LoginActivity with receiveResult, which is how
 * the tests see the chooser finish after a successful login. The WeChat openid comes from a system
 * property that is cleared after every test.
 */
package com.brirovia.uniapp2.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.CorePreference;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.testing.AppTestBase;
import com.brirovia.uniapp2.ui.WebViewActivity;
import com.brirovia.uniapp2.ui.login.AgreementActivity;
import com.brirovia.uniapp2.ui.login.LoginActivity;
import com.brirovia.uniapp2.ui.login.LoginPasswordActivity;
import com.brirovia.uniapp2.ui.login.LoginSMSActivity;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Logging in by SMS code, password and WeChat, and reading the agreements. */
public class LoginTest extends AppTestBase {

    @After
    public void noWechat() {
        // The property would otherwise carry a WeChat identity into the next test.
        System.clearProperty("uniapp2.wechatOpenId");
    }

    /** LoginActivity as App.isLogin() starts it. */
    private LoginActivity login() {
        // NEW_TASK matches a start from a non-activity context.
        return start(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * While this box is unticked, login actions show the "Login" agreement dialog first.
     */
    private static void tick(Activity a) {
        ((CheckBox) a.findViewById(R.id.check_box)).setChecked(true);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        idle();
    }

    private static void confirmLoginDialog(Activity a) {
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("Login");
        assertNotNull("agreement dialog", dialog);
        // Confirming the dialog also ticks the agreement box, and the action that was blocked then
        // continues.
        dialog.requireView().findViewById(R.id.bt_sure).performClick();
        idle();
    }

    /** Phone step, agreement, code request: returns the code the server sent. */
    private static String requestCode(LoginSMSActivity sms, String phone) {
        type(sms, R.id.et_phone, phone);
        // The code button becomes enabled only after a phone number is typed.
        assertTrue(sms.findViewById(R.id.bt_verification_code).isEnabled());
        tick(sms);
        click(sms, R.id.bt_verification_code);
        // The code entry area becomes visible only after the code request succeeds.
        waitUntil(() -> sms.findViewById(R.id.ll_verification).getVisibility() == View.VISIBLE);
        return (String) server.state.get("sms:" + phone);
    }

    @Test
    public void smsCodeLogsInAndTheTokenIsSentLater() throws Exception {
        LoginActivity a = login();
        tick(a);
        // With the box ticked, the phone option opens the SMS screen at once. Its intent is kept
        // so the result can be returned to the chooser later.
        click(a, R.id.bt_phone);
        Intent toSms = nextStarted(a);
        LoginSMSActivity sms = start(LoginSMSActivity.class, toSms);
        assertEquals("手机验证码登陆", text(sms, R.id.tv_tip));
        String code = requestCode(sms, "13800000002");
        // There is no login button: typing the full code submits it.
        type(sms, R.id.et_code, code);
        waitUntil(sms::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(sms).getResultCode());
        assertEquals("13800000002", new CorePreference(sms).getPhone());
        // A later, synchronous ReGo call sees the logged-in user. This shows the stored token is
        // sent on later requests.
        assertEquals("13800000002", ReGo.getUserInfo().execute().body().getData().getUserPhone());
        // Returning RESULT_OK to the chooser makes it finish as well.
        shadowOf(a).receiveResult(toSms, Activity.RESULT_OK, null);
        assertTrue(a.isFinishing());
    }

    @Test
    public void wrongCodeShowsTheErrorAndShakes() {
        LoginSMSActivity sms = start(LoginSMSActivity.class, null);
        String code = requestCode(sms, "13800000002");
        // Picks any code that differs from the real one, for example 111111 when the sent code is
        // 000000.
        type(sms, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        waitUntil(() -> "验证码错误".equals(lastToast()));
        assertEquals(View.VISIBLE, sms.findViewById(R.id.tip_error).getVisibility());
        // One animation on the input block is the shake.
        assertEquals(1, shadowOf((View) sms.findViewById(R.id.cl_input)).getAnimations().size());
        // A failed login leaves no token stored.
        assertNull(new CorePreference(sms).getToken());
    }

    @Test
    public void untickedAgreementAsksFirstThenSendsTheCode() {
        LoginSMSActivity sms = start(LoginSMSActivity.class, null);
        type(sms, R.id.et_phone, "13800000002");
        click(sms, R.id.bt_verification_code);
        // With the box unticked, the click only opens the dialog and no code is sent yet.
        assertNull(server.state.get("sms:13800000002"));
        confirmLoginDialog(sms);
        assertTrue(((CheckBox) sms.findViewById(R.id.check_box)).isChecked());
        waitUntil(() -> server.state.get("sms:13800000002") != null);
    }

    @Test
    public void passwordLoginThroughTheAgreementCheck() {
        LoginActivity a = login();
        // The password link also goes through the agreement dialog before the password screen
        // starts.
        click(a, R.id.tip_password);
        confirmLoginDialog(a);
        Intent toPassword = nextStarted(a);
        assertEquals(LoginPasswordActivity.class.getName(), toPassword.getComponent().getClassName());
        LoginPasswordActivity p = start(LoginPasswordActivity.class, toPassword);
        click(p, R.id.bt_login);
        // Empty fields are rejected with a toast at once, without a request.
        assertEquals("请输入正确的账号密码", lastToast());
        type(p, R.id.et_phone, "13800000001");
        type(p, R.id.et_password, "654321");
        click(p, R.id.bt_login);
        waitUntil(() -> "密码错误".equals(lastToast()));
        type(p, R.id.et_password, "123456");
        click(p, R.id.bt_login);
        waitUntil(p::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());
        assertEquals("13800000001", new CorePreference(p).getPhone());
        shadowOf(a).receiveResult(toPassword, Activity.RESULT_OK, null);
        assertTrue(a.isFinishing());
    }

    @Test
    public void wechatLoginBindsAPhoneFirstThenLogsIn() {
        // The app takes the WeChat openid from this property. This openid belongs to no account
        // yet.
        System.setProperty("uniapp2.wechatOpenId", "oWX_new_openid");
        LoginActivity a = login();
        tick(a);
        click(a, R.id.ll_wechat);
        // The bind screen is started only after the server answers, so the test waits for it.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent toBind = nextStarted(a);
        assertEquals("oWX_new_openid", toBind.getStringExtra("openid"));
        LoginSMSActivity bind = start(LoginSMSActivity.class, toBind);
        assertEquals("绑定手机", text(bind, R.id.tv_tip));
        // Binding goes through the normal SMS flow, after which the server stores the openid on
        // that user.
        type(bind, R.id.et_code, requestCode(bind, "13800000002"));
        waitUntil(bind::isFinishing);
        JsonObject user = server.where("users", u -> "13800000002".equals(u.get("userPhone").getAsString())).get(0);
        assertEquals("oWX_new_openid", user.get("openId").getAsString());

        // Clears the stored user so the second WeChat login starts logged out. It then finds the
        // bound account and finishes directly.
        new CorePreference(a).setUserInfo(null).commit();
        LoginActivity again = login();
        tick(again);
        click(again, R.id.ll_wechat);
        waitUntil(again::isFinishing);
        assertEquals("13800000002", new CorePreference(again).getPhone());
    }

    @Test
    public void wechatWithoutAnAccountShowsTheError() {
        LoginActivity a = login();
        tick(a);
        // With no openid property set, WeChat login fails with a toast that starts with the error
        // prefix.
        click(a, R.id.ll_wechat);
        waitUntil(() -> lastToast() != null && lastToast().startsWith("失败："));
    }

    @Test
    public void agreementLinksOpenTheServerTextAndTheLocalPages() throws Exception {
        LoginActivity a = login();
        TextView agreement = a.findViewById(R.id.tv_agreement);
        // The links come in text order. The first opens AgreementActivity with server text, and
        // the other two open WebViewActivity on local assets.
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        String[] pages = new String[3];
        for (int i = 0; i < 3; i++) {
            links[i].onClick(agreement);
            Intent intent = nextStarted(a);
            if (i == 0) {
                AgreementActivity doc = start(AgreementActivity.class, intent);
                WebView web = doc.findViewById(R.id.web_view);
                // The agreement HTML arrives asynchronously and is loaded with
                // loadDataWithBaseURL, so the test waits for it.
                waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
                pages[i] = shadowOf(web).getLastLoadDataWithBaseURL().data;
            } else {
                WebViewActivity web = start(WebViewActivity.class, intent);
                // Each page is recorded as URL, space, title. The privacy page shows no title, so
                // its expected value ends in a space.
                pages[i] = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl() + " " + text(web, R.id.tv_title);
            }
        }
        assertTrue(pages[0].contains("用户服务协议"));
        assertEquals("file:///android_asset/privacy_policy.html ", pages[1]);
        assertEquals("file:///android_asset/third_sdk.html 第三方信息共享清单", pages[2]);
        for (String page : new String[]{"privacy_policy.html", "third_sdk.html"}) {
            // The asset files themselves must exist and contain an HTML title.
            try (InputStream in = a.getAssets().open(page)) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>"));
            }
        }
    }
}
