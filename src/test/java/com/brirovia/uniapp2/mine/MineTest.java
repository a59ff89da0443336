/*
 * Exercises the Mine tab of HomeActivity and the account screens it leads to, against the stub
 * server reached through `server`. These include profile editing, the identity check, settings,
 * phone change, addresses, bank cards, vision archives and PDF picking. Activities are built
 * through Robolectric controllers kept in `started`, so a test can pause and resume a screen to
 * make it reload, or recreate it. Every controller kept there is torn down afterwards. Flows that
 * span screens pass results back by hand: the test opens the intent an activity requested, drives
 * it, then delivers its result code and intent to the caller with receiveResult. Assertions check
 * both on-screen text and the server's stored rows.
 */
package com.brirovia.uniapp2.mine;

import static android.os.Looper.getMainLooper;
import static com.brirovia.uniapp2.server.StubServer.lng;
import static com.brirovia.uniapp2.server.StubServer.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.CorePreference;
import com.brirovia.uniapp2.data.BankcardItemDTO;
import com.brirovia.uniapp2.server.StubServer;
import com.brirovia.uniapp2.testing.AppTestBase;
import com.brirovia.uniapp2.ui.address.AddressEditActivity;
import com.brirovia.uniapp2.ui.address.AddressManagerActivity;
import com.brirovia.uniapp2.ui.archives.VisionArchivesActivity;
import com.brirovia.uniapp2.ui.booking.MyReservationActivity;
import com.brirovia.uniapp2.ui.coupon.CouponActivity;
import com.brirovia.uniapp2.ui.file.NormalFile;
import com.brirovia.uniapp2.ui.file.NormalFilePickActivity;
import com.brirovia.uniapp2.ui.home.HomeActivity;
import com.brirovia.uniapp2.ui.home.fragment.MineFragment;
import com.brirovia.uniapp2.ui.judgment.MyJudgmentActivity;
import com.brirovia.uniapp2.ui.login.LoginActivity;
import com.brirovia.uniapp2.ui.product.MyGoodsActivity;
import com.brirovia.uniapp2.ui.release.MyReleaseActivity;
import com.brirovia.uniapp2.ui.right.RightCenterActivity;
import com.brirovia.uniapp2.ui.settings.BankCardActivity;
import com.brirovia.uniapp2.ui.settings.SettingsActivity;
import com.brirovia.uniapp2.ui.store.MyFollowedStoresActivity;
import com.brirovia.uniapp2.ui.user.UserAuthActivity;
import com.brirovia.uniapp2.ui.user.UserEditActivity;
import com.brirovia.uniapp2.ui.writeoff.CustomCaptureActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhihu.matisse.custom.MatisseHelper;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/** The Mine tab and the account screens reached from it. */
public class MineTest extends AppTestBase {
    /**
     * Application context used to build intents and CorePreference instances.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Controllers for activities opened by open, keyed by activity so resume and the recreate step
     * can find them. The linked map keeps start order for teardown.
     */
    private final Map<Activity, ActivityController<?>> started = new LinkedHashMap<>();

    /**
     * Each kept activity is paused, stopped and destroyed, and the two system properties set by
     * single tests are cleared so they cannot reach later tests. Activities started by other
     * helpers are not in the map and are not torn down here.
     */
    @After
    public void close() {
        for (ActivityController<?> c : started.values()) c.pause().stop().destroy();
        System.clearProperty("uniapp2.wechatOpenId");
        System.clearProperty("uniapp2.archivesUrl");
    }

    /** Starts the activity the intent names, as Android does for its caller. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Intent intent) throws Exception {
        // The class is loaded from the intent's component name, so the intent must name an
        // explicit component. setup takes the activity through create, start and resume, and the
        // caller's T must match that class.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.put(c.get(), c);
        idle();
        return c.get();
    }

    /**
     * Pausing and resuming through the same controller makes screens that load in onResume fetch
     * again. The address and bank-card tests use this to see server changes. An activity not
     * opened through open has no controller here and causes a NullPointerException.
     */
    private void resume(Activity a) {
        started.get(a).pause().resume();
        idle();
    }

    private Intent intent(Class<?> type) {
        return new Intent(context, type);
    }

    private static JsonObject user(long id) {
        return server.find("users", id);
    }

    /**
     * Idling after setText lets work posted by the change run before the test's next step.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        idle();
    }

    /**
     * Showing a dialog commits a fragment transaction and its view is created later, so the wait
     * needs both the tagged fragment and its view before the click.
     */
    private static void tapDialog(FragmentManager fm, String tag, int id) {
        waitUntil(() -> fm.findFragmentByTag(tag) != null && ((DialogFragment) fm.findFragmentByTag(tag)).getView() != null);
        ((DialogFragment) fm.findFragmentByTag(tag)).requireView().findViewById(id).performClick();
        idle();
    }

    /** The list's row that shows this text, once it is on screen. */
    private static View row(RecyclerView rv, String label) {
        // A one-element array carries the match out of the lambda. The result is the first view
        // inside a row whose text matches, not the row itself, and the wait repeats until the rows
        // are laid out.
        View[] found = new View[1];
        waitUntil(() -> {
            for (int i = 0; i < rv.getChildCount(); i++) {
                ArrayList<View> views = new ArrayList<>();
                rv.getChildAt(i).findViewsWithText(views, label, View.FIND_VIEWS_WITH_TEXT);
                if (!views.isEmpty()) {
                    found[0] = views.get(0);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Answers the picker the activity opened (after the album permissions are granted) with a picture. */
    private static void pick(Activity a) throws Exception {
        // Takes the activity's last start-for-result request and answers it with RESULT_OK and the
        // URI of a small temporary .png file. The request exists only if the album permissions
        // were granted before the click that opened the picker.
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        File file = File.createTempFile("pick", ".png");
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    private static void grantAlbum() {
        // Grants every permission MatisseHelper lists for the album picker, so picking proceeds
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MatisseHelper.albumPermissions());
    }

    private static MineFragment mine(HomeActivity home) {
        // Only a MineFragment whose binding is set, meaning its view exists, is returned.
        // Otherwise the result is null, so callers can poll with waitUntil.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment && ((MineFragment) f).binding != null) return (MineFragment) f;
        }
        return null;
    }

    @Test
    public void minePageAsksLoginThenShowsTheStoredProfileAndOpensEveryEntry() throws Exception {
        // Both consents are committed first so no first-start dialog covers the tab.
        new CorePreference(context).setPrivacyAgree(true).setGeoPrivacyAgree(true).commit();
        HomeActivity home = open(intent(HomeActivity.class));
        click(home, R.id.rb_mine);
        waitUntil(() -> mine(home) != null);
        MineFragment mine = mine(home);
        // Signed out, the name field shows the login prompt, and an entry such as settings starts
        // LoginActivity instead.
        assertEquals("登录/注册", mine.binding.tvName.getText().toString());
        mine.binding.tvSettings.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // The server's user level is raised after login; resuming the activity reloads the
        // profile. Seeing level 3 in the local preferences proves the refreshed profile has been
        // stored.
        String token = loginAs("13800000001").get("token").getAsString();
        user(1).addProperty("userLevel", "3");
        resume(home);
        waitUntil(() -> new CorePreference(context).getUserLevel() == 3);
        assertEquals(token, new CorePreference(context).getToken());
        assertEquals("张明", mine.binding.tvName.getText().toString());
        assertEquals("明眸视光越城店", mine.binding.tvAuth.getText().toString());
        assertEquals(View.GONE, mine.binding.tvNoAuth.getVisibility());
        // Expected commission is the sum of subsidiesAmount over this user's commission rows. It
        // is masked until the visibility checkbox is tapped, then printed with two decimals in
        // Locale.US; for example, rows of 12.5 and 7.25 give "19.75".
        double sum = server.where("commissions", c -> lng(c, "userId") == 1).stream().mapToDouble(c -> StubServer.dbl(c, "subsidiesAmount")).sum();
        assertEquals("****", mine.binding.tvCommission.getText().toString());
        mine.binding.cbVisible.performClick();
        waitUntil(() -> mine.binding.tvCommission.getText().toString().equals(String.format(Locale.US, "%.2f", sum)));

        // The auth label opens the store-list dialog and customer service opens the call dialog;
        // both live in the fragment's child fragment manager.
        mine.binding.tvAuth.performClick();
        idle();
        assertNotNull(mine.getChildFragmentManager().findFragmentByTag("AuthStoreListDialog"));
        mine.binding.tvCustomerService.performClick();
        waitUntil(() -> mine.getChildFragmentManager().findFragmentByTag("PhoneCall") != null);
        assertEquals("0575-88886666", ((TextView) ((DialogFragment) mine.getChildFragmentManager().findFragmentByTag("PhoneCall")).requireView().findViewById(R.id.tv_phone)).getText().toString());

        // For this user the write-off entry is started with hasStore true.
        mine.binding.llWriteOffCode.performClick();
        assertTrue(nextStarted(home).getBooleanExtra("hasStore", false));
        // Each entry view is paired with the activity it should start; clicks are checked one at a
        // time against the next started intent.
        Object[][] entries = {{mine.binding.clName, UserEditActivity.class}, {mine.binding.clRightCenter, RightCenterActivity.class},
                {mine.binding.llOrder, MyGoodsActivity.class}, {mine.binding.llRelease, MyReleaseActivity.class},
                {mine.binding.llReservation, MyReservationActivity.class}, {mine.binding.tvVisionArchives, VisionArchivesActivity.class},
                {mine.binding.tvCoupon, CouponActivity.class}, {mine.binding.tvStore, MyFollowedStoresActivity.class},
                {mine.binding.tvSettings, SettingsActivity.class}, {mine.binding.tvScan, CustomCaptureActivity.class}};
        for (Object[] entry : entries) {
            ((View) entry[0]).performClick();
            assertEquals(((Class<?>) entry[1]).getName(), nextStarted(home).getComponent().getClassName());
        }

        // turned with the shop list open: the restored copy, with no shops, closes
        assertNotNull(mine.getChildFragmentManager().findFragmentByTag("AuthStoreListDialog"));
        // The controller is taken out under the old instance and put back under the recreated one,
        // so close later destroys the live activity.
        ActivityController<?> c = started.remove(home);
        HomeActivity turned = (HomeActivity) c.recreate().get();
        started.put(turned, c);
        idle();
        // The Mine tab is selected again on the recreated screen before checking that the restored
        // shop-list dialog is gone.
        click(turned, R.id.rb_mine);
        waitUntil(() -> mine(turned) != null);
        assertNull(mine(turned).getChildFragmentManager().findFragmentByTag("AuthStoreListDialog"));
    }

    @Test
    public void editProfileUploadsTheAvatarAndChecksTheNickname() throws Exception {
        loginAs("13800000002");
        UserEditActivity a = open(intent(UserEditActivity.class));
        // Waiting for the stored nickname confirms the profile has loaded before editing starts.
        waitUntil(() -> text(a, R.id.tv_name).equals("小李同学"));
        grantAlbum();
        click(a, R.id.ll_avatar);
        pick(a);
        // The picked picture is uploaded, and the server stores the user's avatar as a URL under
        // its /files/ path.
        waitUntil(() -> str(user(2), "userAvatar").startsWith(server.baseUrl() + "/files/"));
        waitUntil(() -> "修改成功".equals(lastToast()));

        click(a, R.id.ll_name);
        // The nickname screen is opened from the request the profile screen made for a result.
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        Activity n = open(request.intent);
        assertEquals("小李同学", text(n, R.id.et_name));
        // An empty nickname is refused with a toast and nothing is saved.
        type(n, R.id.et_name, "");
        click(n, R.id.tv_save);
        assertEquals("空白昵称不保存", lastToast());
        // This name is 21 characters, one over the 20-character limit the toast reports, so it is
        // refused too.
        type(n, R.id.et_name, "一二三四五六七八九十一二三四五六七八九十一");
        click(n, R.id.tv_save);
        assertEquals("昵称不超过20个字符", lastToast());
        type(n, R.id.et_name, "新昵称");
        click(n, R.id.tv_save);
        // A valid name is saved on the server and closes the screen. Its result, passed back by
        // hand, updates the profile's name label.
        waitUntil(n::isFinishing);
        assertEquals("新昵称", str(user(2), "loginName"));
        shadowOf(a).receiveResult(request.intent, shadowOf(n).getResultCode(), shadowOf(n).getResultIntent());
        assertEquals("新昵称", text(a, R.id.tv_name));
    }

    @Test
    public void realNameCheckIsSubmittedAndThenUnderReview() throws Exception {
        loginAs("13800000002");
        UserEditActivity edit = open(intent(UserEditActivity.class));
        // The profile shows the not-verified state before the identity check is started.
        waitUntil(() -> text(edit, R.id.tv_auth).equals("未认证"));
        click(edit, R.id.ll_auth);
        Activity a = open(nextStarted(edit));
        type(a, R.id.et_name, "李小明");
        click(a, R.id.tv_sex_select);
        // The sex choice is made in the SexSelect dialog; the female option fills the field with
        // its label.
        tapDialog(((UserAuthActivity) a).getSupportFragmentManager(), "SexSelect", R.id.tv_female);
        assertEquals("女", text(a, R.id.tv_sex_select));
        type(a, R.id.et_id_number, "330602199202023456");
        click(a, R.id.bt_next);
        grantAlbum();
        // With only the front photo chosen the submit button stays disabled; the back photo
        // enables it.
        click(a, R.id.iv_id_card_front);
        pick(a);
        assertFalse(a.findViewById(R.id.bt_submit).isEnabled());
        click(a, R.id.iv_id_card_back);
        pick(a);
        click(a, R.id.bt_submit);
        waitUntil(a::isFinishing);
        assertEquals("认证已提交", lastToast());
        JsonObject u = user(2);
        // Submission sets identityCardAudit to 0 and stores the name, the gender as "female" and
        // two uploaded image URLs on the server.
        assertEquals(0, lng(u, "identityCardAudit"));
        assertEquals("李小明", str(u, "userName"));
        assertEquals("female", str(u, "identityCardGender"));
        JsonArray images = u.getAsJsonArray("userIdentityCardImages");
        assertEquals(2, images.size());
        assertTrue(images.get(1).getAsString().startsWith(server.baseUrl()));

        UserEditActivity again = open(intent(UserEditActivity.class));
        // Reopened, the profile shows the under-review state, and tapping the auth row only shows
        // a toast instead of opening the form.
        waitUntil(() -> text(again, R.id.tv_auth).equals("审核中"));
        click(again, R.id.ll_auth);
        assertEquals("审核中，不可点击进入", lastToast());
    }

    @Test
    public void rejectedCheckIsModifiedWithOneNewPhoto() throws Exception {
        // An identityCardAudit of 2 marks a rejected check and shows the fail icon on the profile.
        user(1).addProperty("identityCardAudit", 2);
        loginAs("13800000001");
        UserEditActivity edit = open(intent(UserEditActivity.class));
        waitUntil(() -> edit.findViewById(R.id.iv_auth_fail).getVisibility() == View.VISIBLE);
        click(edit, R.id.ll_auth);
        Activity a = open(nextStarted(edit));
        assertEquals("张明", text(a, R.id.tv_name));
        // Modify reopens the form filled with the stored id number.
        click(a, R.id.bt_modify);
        assertEquals("330602199001011234", text(a, R.id.et_id_number));
        click(a, R.id.bt_next);
        grantAlbum();
        click(a, R.id.iv_id_card_front);
        pick(a);
        // Submit is enabled after replacing only the front photo, because the stored back photo is
        // kept.
        assertTrue(a.findViewById(R.id.bt_submit).isEnabled());
        click(a, R.id.bt_submit);
        waitUntil(a::isFinishing);
        // The new front image is an uploaded URL, the old back URL stays as it was, and the audit
        // is reset to 0.
        JsonArray images = user(1).getAsJsonArray("userIdentityCardImages");
        assertTrue(images.get(0).getAsString().startsWith(server.baseUrl()));
        assertEquals("https://img.example/idcard/1-back.png", images.get(1).getAsString());
        assertEquals(0, lng(user(1), "identityCardAudit"));
    }

    @Test
    public void settingsShowTheAccountSwitchPushAndBindWechat() throws Exception {
        loginAs("13800000001");
        SettingsActivity s = open(intent(SettingsActivity.class));
        // The phone is shown masked, keeping the first three and last four digits: 13800000001
        // becomes 138****0001.
        waitUntil(() -> text(s, R.id.tv_phone).equals("138****0001"));
        assertEquals("未绑定", text(s, R.id.tv_wechat));
        TextView push = s.findViewById(R.id.sw_message);
        // Push starts on; tapping the switch sets the server's pushFlag to 0.
        assertTrue(((android.widget.Checkable) push).isChecked());
        push.performClick();
        waitUntil(() -> lng(user(1), "pushFlag") == 0 && "修改成功".equals(lastToast()));

        // The bind flow takes the WeChat open id from this system property; after binding, the
        // label changes and the server stores the same openId.
        System.setProperty("uniapp2.wechatOpenId", "oWX_user1");
        click(s, R.id.tip_wechat);
        waitUntil(() -> text(s, R.id.tv_wechat).equals("已绑定"));
        assertEquals("绑定成功", lastToast());
        assertEquals("oWX_user1", str(user(1), "openId"));
    }

    @Test
    public void logOutClearsTheAccountAndOpensLogin() throws Exception {
        loginAs("13800000001");
        SettingsActivity s = open(intent(SettingsActivity.class));
        click(s, R.id.bt_login_out);
        // Logging out clears the stored user info and starts LoginActivity for a result, while the
        // server keeps the user's record.
        tapDialog(s.getSupportFragmentManager(), "ClassicalConfirm", R.id.tv_sure);
        assertNull(new CorePreference(context).getUserInfo());
        assertEquals(LoginActivity.class.getName(), shadowOf(s).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertNotNull(user(1));
    }

    @Test
    public void deletingTheAccountMakesTheServerForgetIt() throws Exception {
        loginAs("13800000001");
        SettingsActivity s = open(intent(SettingsActivity.class));
        click(s, R.id.tip_log_off);
        // Confirming the LogOff dialog deletes the user on the server, clears the local account,
        // finishes settings and opens LoginActivity.
        tapDialog(s.getSupportFragmentManager(), "LogOff", R.id.tv_sure);
        waitUntil(s::isFinishing);
        assertNull(user(1));
        assertNull(new CorePreference(context).getUserInfo());
        assertEquals(LoginActivity.class.getName(), nextStarted(s).getComponent().getClassName());
    }

    @Test
    public void changePhoneChecksBothCodesAndShowsTheNewPhone() throws Exception {
        loginAs("13800000001");
        SettingsActivity s = open(intent(SettingsActivity.class));
        waitUntil(() -> text(s, R.id.tv_phone).equals("138****0001"));
        click(s, R.id.tip_phone);
        // The verify screen is reached from a for-result request, and its own result is later
        // delivered back to settings.
        ShadowActivity.IntentForResult toVerify = shadowOf(s).getNextStartedActivityForResult();
        Activity v = open(toVerify.intent);
        click(v, R.id.bt_verification_code);
        // The stub keeps each sent code in state under "sms:" plus the phone number, so the test
        // can type the real code.
        waitUntil(() -> server.state.get("sms:13800000001") != null);
        type(v, R.id.et_code, (String) server.state.get("sms:13800000001"));
        // Entering the correct code is enough to open the new-phone screen; no button is clicked.
        ShadowActivity.IntentForResult toModify = shadowOf(v).getNextStartedActivityForResult();
        Activity m = open(toModify.intent);
        type(m, R.id.et_phone, "13900000009");
        click(m, R.id.tv_send);
        waitUntil(() -> server.state.get("sms:13900000009") != null);
        String code = (String) server.state.get("sms:13900000009");
        // A wrong code is made by changing only the first digit: a leading '0' becomes '1',
        // anything else becomes '0'; for example, 123456 becomes 023456.
        type(m, R.id.et_code, (code.charAt(0) == '0' ? "1" : "0") + code.substring(1));
        click(m, R.id.bt_confirm);
        waitUntil(() -> ShadowToast.showedToast("验证码错误"));
        // After the wrong code the screen stays open and the server's phone is unchanged.
        assertFalse(m.isFinishing());
        assertEquals("13800000001", str(user(1), "userPhone"));

        type(m, R.id.et_code, code);
        click(m, R.id.bt_confirm);
        waitUntil(m::isFinishing);
        assertEquals("13900000009", str(user(1), "userPhone"));
        // Results travel back step by step: the modify result finishes the verify screen, and the
        // verify result makes settings show the new masked number.
        shadowOf(v).receiveResult(toModify.intent, shadowOf(m).getResultCode(), shadowOf(m).getResultIntent());
        assertTrue(v.isFinishing());
        shadowOf(s).receiveResult(toVerify.intent, shadowOf(v).getResultCode(), shadowOf(v).getResultIntent());
        assertEquals("139****0009", text(s, R.id.tv_phone));
    }

    @Test
    public void privacySwitchStoresRecommendAndAboutShowsTheVersion() throws Exception {
        loginAs("13800000001");
        SettingsActivity s = open(intent(SettingsActivity.class));
        click(s, R.id.tip_privacy);
        Activity p = open(nextStarted(s));
        View recommend = p.findViewById(R.id.sw_recommend);
        // Personal recommendation starts on. Turning it off is written to the preferences at once,
        // with no server round trip waited for.
        assertTrue(((android.widget.Checkable) recommend).isChecked());
        recommend.performClick();
        assertFalse(new CorePreference(context).getPersonalRecommend());
        click(s, R.id.tip_about);
        Activity about = open(nextStarted(s));
        // The about screen shows the app's version, 1.0.0.
        assertEquals("版本 1.0.0", text(about, R.id.tv_version));
    }

    @Test
    public void addressesPageAddAndEditWithSaveOnlyWhenAllIsFilled() throws Exception {
        loginAs("13800000001");
        SettingsActivity s = open(intent(SettingsActivity.class));
        click(s, R.id.tip_address);
        AddressManagerActivity m = open(nextStarted(s));
        RecyclerView rv = m.findViewById(R.id.rv);
        SmartRefreshLayout refresh = m.findViewById(R.id.refresh_layout);
        // The address list shows 10 on its first page, and loading more shows this user's 11th.
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        m.onLoadMore(refresh);
        waitUntil(() -> rv.getAdapter().getItemCount() == 11);

        click(m, R.id.bt_add);
        AddressEditActivity add = open(nextStarted(m));
        type(add, R.id.et_name, "王五");
        type(add, R.id.et_phone, "13911112222");
        type(add, R.id.et_address_detail, "笛扬路1号");
        // Save stays disabled until a region is chosen, even with name, phone and detail filled
        // in.
        assertFalse(add.findViewById(R.id.bt_save).isEnabled());
        click(add, R.id.tv_address);
        DialogFragment picker = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("AddressPicker");
        waitUntil(() -> picker.getView() != null);
        RecyclerView areas = picker.requireView().findViewById(R.id.rv_area);
        // The picker is walked province, then city, then district; the label joins the three names
        // with two spaces.
        row(areas, "浙江省").performClick();
        row(areas, "绍兴市").performClick();
        row(areas, "柯桥区").performClick();
        idle();
        assertEquals("浙江省  绍兴市  柯桥区", text(add, R.id.tv_address));
        click(add, R.id.bt_save);
        waitUntil(add::isFinishing);
        assertEquals("添加成功", lastToast());
        // The new address brings this user's server count from 11 to 12.
        assertEquals(12, server.where("addresses", a -> lng(a, "userId") == 1).size());

        // Resuming reloads only the first page. settle then checks that the list stays at 10 and
        // is not appended twice.
        resume(m);
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        settle();
        assertEquals(10, rv.getAdapter().getItemCount());
        // The second row's edit icon opens the editor, which waits for the stored detail before
        // changing it.
        rv.getChildAt(1).findViewById(R.id.iv_edit).performClick();
        AddressEditActivity edit = open(nextStarted(m));
        waitUntil(() -> !text(edit, R.id.et_address_detail).isEmpty());
        type(edit, R.id.et_address_detail, "笛扬路2号");
        click(edit, R.id.bt_save);
        waitUntil(edit::isFinishing);
        assertEquals("编辑成功", lastToast());
        // Exactly one address on the server carries the edited detail, so the edit replaced the
        // address rather than adding one.
        assertEquals(1, server.where("addresses", a -> "笛扬路2号".equals(str(a, "address"))).size());
    }

    @Test
    public void deletingTheDefaultAddressPassesTheDefaultOn() throws Exception {
        loginAs("13800000001");
        AddressManagerActivity m = open(intent(AddressManagerActivity.class));
        RecyclerView rv = m.findViewById(R.id.rv);
        // The first row is expected to show this user's default address, which is server address
        // 1.
        waitUntil(() -> rv.getChildCount() > 0 && text(m, R.id.tv_address).contains("解放北路10号"));
        rv.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        tapDialog(m.getSupportFragmentManager(), "ClassicalConfirm", R.id.tv_sure);
        waitUntil(() -> "地址已删除".equals(lastToast()));
        assertNull(server.find("addresses", 1));
        // The reload after the deletion is delayed, so one second of looper time is run before
        // waiting for the list to change.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> rv.getChildCount() > 0 && !text(m, R.id.tv_address).contains("解放北路10号"));
        // The count of this user's addresses flagged defFlag must be exactly 1, and the first row
        // must show the default badge.
        long newDefault = server.where("addresses", a -> lng(a, "userId") == 1 && a.get("defFlag").getAsBoolean()).size();
        assertEquals(1, newDefault);
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.tv_default).getVisibility());
    }

    @Test
    public void bankCardsAreListedAddedEditedAndDeleted() throws Exception {
        loginAs("13800000001");
        SettingsActivity s = open(intent(SettingsActivity.class));
        click(s, R.id.tip_bank);
        BankCardActivity b = open(nextStarted(s));
        RecyclerView rv = b.findViewById(R.id.rv);
        // This user starts with two bank cards.
        waitUntil(() -> rv.getChildCount() == 2);

        click(b, R.id.bt_add);
        Activity add = open(nextStarted(b));
        type(add, R.id.et_card_number, "6222000011112222333");
        type(add, R.id.et_bank_name, "中国银行");
        click(add, R.id.bt_bind);
        // Binding with no branch only shows the incomplete-info toast; once the branch is filled
        // in, the card is added and a resume lists three.
        assertEquals("请填写完整的银行卡信息", lastToast());
        type(add, R.id.et_bank_branch, "绍兴分行");
        click(add, R.id.bt_bind);
        waitUntil(add::isFinishing);
        assertEquals("添加成功", lastToast());
        resume(b);
        waitUntil(() -> rv.getChildCount() == 3);

        // row is used here only to wait until the rows are laid out; child 0 is then the card with
        // server id 1.
        row(rv, "中国工商银行");
        rv.getChildAt(0).performClick();
        Activity edit = open(nextStarted(b));
        waitUntil(() -> text(edit, R.id.et_bank_branch).equals("绍兴越城支行"));
        type(edit, R.id.et_bank_branch, "绍兴柯桥支行");
        click(edit, R.id.bt_bind);
        waitUntil(edit::isFinishing);
        assertEquals("修改成功", lastToast());
        assertEquals("绍兴柯桥支行", str(server.find("bankcards", 1), "bankBranch"));

        // Deleting after confirmation removes card 1 from the server and takes the list back to
        // two rows.
        rv.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        tapDialog(b.getSupportFragmentManager(), "ClassicalConfirm", R.id.tv_sure);
        waitUntil(() -> rv.getChildCount() == 2);
        assertNull(server.find("bankcards", 1));
    }

    @Test
    public void bankCardSelectModeReturnsTheTappedCard() throws Exception {
        loginAs("13800000001");
        // With "select" true, tapping a row ends the screen at once with RESULT_OK and the card in
        // the "data" extra. Row index 1 is the card with id 2.
        BankCardActivity b = open(intent(BankCardActivity.class).putExtra("select", true));
        RecyclerView rv = b.findViewById(R.id.rv);
        row(rv, "中国建设银行");
        rv.getChildAt(1).performClick();
        assertTrue(b.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(b).getResultCode());
        assertEquals(2, ((BankcardItemDTO) shadowOf(b).getResultIntent().getSerializableExtra("data")).getId());
    }

    @Test
    public void visionArchivesListOpensTheRecordPageOrSaysNone() throws Exception {
        // The record page's base URL comes from this system property. The detail page appends the
        // token and the archive id as query parameters.
        System.setProperty("uniapp2.archivesUrl", server.baseUrl() + "/record_h5");
        String token = loginAs("13800000001").get("token").getAsString();
        VisionArchivesActivity a = open(intent(VisionArchivesActivity.class));
        RecyclerView rv = a.findViewById(R.id.rv);
        waitUntil(() -> rv.getChildCount() == 2);
        row(rv, "张小宇的视力档案");
        rv.getChildAt(0).performClick();
        Intent detail = nextStarted(a);
        long id = detail.getLongExtra("archivesId", 0);
        assertTrue(id > 0);
        Activity web = open(detail);
        assertEquals(server.baseUrl() + "/record_h5?token=" + token + "&visionHealthyArchivesId=" + id,
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());

        loginAs("13800000002");
        // The second user has no archives, so only the empty view with its message is shown.
        VisionArchivesActivity none = open(intent(VisionArchivesActivity.class));
        waitUntil(() -> none.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals("暂无视力档案", text(none, R.id.tv_empty));
    }

    /** The device's media store, holding three PDFs and a picture. */
    public static class Media extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Columns follow the caller's projection, so the cursor fits whatever columns the
            // picker asks for.
            MatrixCursor c = new MatrixCursor(projection);
            String[] paths = {"/sdcard/Download/营业执照.pdf", "/sdcard/Download/合同.pdf", "/sdcard/Documents/授权书.pdf", "/sdcard/DCIM/a.jpg"};
            for (int i = 0; i < paths.length; i++) {
                Object[] values = new Object[projection.length];
                for (int k = 0; k < projection.length; k++) {
                    // The DATA column gets the path. Every other requested column gets the row's
                    // 1-based index, so all of the third row's other columns read 3.
                    values[k] = projection[k].equals(MediaStore.Files.FileColumns.DATA) ? paths[i] : i + 1;
                }
                c.addRow(values);
            }
            return c;
        }

        /**
         * Returning true reports a successful start, so queries are served.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void pdfPickKeepsToNineInAllAndReturnsTheChoice() throws Exception {
        // Registered under the "media" authority, which MediaStore queries resolve to.
        Robolectric.buildContentProvider(Media.class).create("media");
        // currentNumber 8 means eight files are already chosen elsewhere. Picking one more reaches
        // 9/9, so the second checkbox click is refused and only the first file is returned.
        Activity a = open(intent(NormalFilePickActivity.class).putExtra("currentNumber", 8));
        RecyclerView rv = a.findViewById(R.id.rv);
        waitUntil(() -> rv.getChildCount() == 3);
        rv.getChildAt(0).findViewById(R.id.cbx).performClick();
        rv.getChildAt(1).findViewById(R.id.cbx).performClick();
        assertEquals("9/9", text(a, R.id.tv_count));
        click(a, R.id.tv_done);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        ArrayList<NormalFile> results = shadowOf(a).getResultIntent().getParcelableArrayListExtra("results");
        assertEquals(1, results.size());
        assertEquals("/sdcard/Download/营业执照.pdf", results.get(0).getPath());
    }

    @Test
    public void couponAndJudgmentScreensOpenAndGoBack() throws Exception {
        // Each screen finishes when its back icon is tapped.
        for (Class<?> type : new Class<?>[]{CouponActivity.class, MyJudgmentActivity.class}) {
            Activity a = open(intent(type));
            click(a, R.id.iv_back);
            assertTrue(a.isFinishing());
        }
    }
}
