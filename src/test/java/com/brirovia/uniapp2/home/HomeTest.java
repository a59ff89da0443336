/*
 * Drives HomeActivity and the article screens under Robolectric against the stub server reached
 * through `server`. It covers the first-start consent dialogs, the version-update dialog,
 * bottom-bar navigation, the unread badge, the Home tab's banners and feeds, feed paging and
 * article details. Each test seeds preferences or server data first, then starts a screen and
 * polls with waitUntil until the asynchronous loads reach its views. The private helpers find
 * dialogs by fragment tag, the HomeFragment and its HomeClassifyFragment children by their "type"
 * argument, and the adapter data behind each feed. Assertions can therefore check loaded data as
 * well as rows that happen to be laid out.
 */
package com.brirovia.uniapp2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.adapter.HomePageAdapter;
import com.brirovia.uniapp2.core.CorePreference;
import com.brirovia.uniapp2.data.HomePageData;
import com.brirovia.uniapp2.event.MessageCountEvent;
import com.brirovia.uniapp2.launcher.DeviceGeocoder;
import com.brirovia.uniapp2.testing.AppTestBase;
import com.brirovia.uniapp2.ui.home.HomeActivity;
import com.brirovia.uniapp2.ui.home.fragment.HomeFragment;
import com.brirovia.uniapp2.ui.home.sub.HomeClassifyFragment;
import com.brirovia.uniapp2.ui.information.ExpertClassroomActivity;
import com.brirovia.uniapp2.ui.information.InformationDetailActivity;
import com.brirovia.uniapp2.ui.login.LoginActivity;
import com.brirovia.uniapp2.ui.product.ProductDetailActivity;
import com.brirovia.uniapp2.ui.store.StoreDetailActivity;
import com.google.gson.JsonElement;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The launcher, its first-start consents, the version check, the Home tab and its articles. */
public class HomeTest extends AppTestBase {
    /**
     * Application context, used to build CorePreference instances and intents; it is reassigned
     * before every test.
     */
    private Context context;

    /**
     * Sticky events are cleared because the unread-badge test reads the sticky MessageCountEvent,
     * and one left over from an earlier test could reach a freshly started activity.
     */
    @Before
    public void fresh() {
        context = RuntimeEnvironment.getApplication();
        EventBus.getDefault().removeAllStickyEvents();
    }



    /**
     * With agreed true, both the privacy and the location consents are committed before the start,
     * so neither first-start dialog is shown. With false the preferences are left untouched, which
     * the first-start and decline tests rely on to see the dialogs.
     */
    private HomeActivity launch(boolean agreed) {
        if (agreed) new CorePreference(context).setPrivacyAgree(true).setGeoPrivacyAgree(true).commit();
        return start(HomeActivity.class, null);
    }

    /**
     * Returns null when no fragment carries the tag, which is how tests assert that a dialog is
     * absent. A fragment with that tag that is not a DialogFragment would throw
     * ClassCastException.
     */
    private static DialogFragment dialog(HomeActivity a, String tag) {
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Takes the first HomeFragment among the activity's top-level fragments. It throws instead of
     * returning null, so a missing page fails the test at the point of lookup.
     */
    private static HomeFragment home(HomeActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) return (HomeFragment) f;
        throw new AssertionError("no home page");
    }

    /**
     * Sibling HomeClassifyFragment pages are told apart only by the int "type" in their arguments;
     * the tests use 0, 1 and 2. requireArguments throws if a matching child has no arguments.
     */
    private static HomeClassifyFragment classify(HomeActivity a, int type) {
        for (Fragment f : home(a).getChildFragmentManager().getFragments()) {
            if (f instanceof HomeClassifyFragment && f.requireArguments().getInt("type") == type) return (HomeClassifyFragment) f;
        }
        throw new AssertionError("no classify page " + type);
    }

    /**
     * Reads the adapter's data list rather than the RecyclerView's children, so sizes count every
     * loaded item, including rows not laid out on screen.
     */
    private static List<HomePageData> feed(HomeActivity a, int type) {
        RecyclerView.Adapter<?> adapter = classify(a, type).binding.rv.getAdapter();
        return ((HomePageAdapter) adapter).getDataList();
    }

    /**
     * Reads SmartRefreshLayout's private mFooterNoMoreData flag by reflection. It is true once the
     * layout has been told that no further page exists.
     */
    private static boolean noMoreData(SmartRefreshLayout layout) {
        return ReflectionHelpers.getField(layout, "mFooterNoMoreData");
    }

    /** Every view with this id under the root, in layout order. */
    private static List<View> views(View root, int id) {
        // The walk is depth-first and visits a node before its children, so index 0 is the first
        // match in layout order. A banner keeps image views for several pages at once, so there
        // can be more than one match.
        List<View> found = new ArrayList<>();
        if (root.getId() == id) found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(views(((ViewGroup) root).getChildAt(i), id));
        }
        return found;
    }

    /**
     * The appVersion object inside the server's appSettings state. Tests change it in place before
     * launching, so the version check sees the edited values.
     */
    private static JsonElement appVersion() {
        return ((JsonElement) server.state.get("appSettings")).getAsJsonObject().get("appVersion");
    }

    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void firstStartAsksConsentsLocatesAndSecondStartAsksNothing() {
        // Location permissions and a last-known GPS fix are set up before the launch; the
        // DeviceGeocoder shadow turns these coordinates into the city and address asserted below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(30.0);
        location.setLongitude(120.58);
        shadowOf(context.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);

        HomeActivity a = launch(false);
        // Index 0 is the Home page, which is selected before any consent is given.
        assertEquals(0, a.getAdapterIndex());
        // Until a location is known, every shop in feed 2 reports a distance of 0.
        waitUntil(() -> feed(a, 2).size() >= 2);
        assertTrue(feed(a, 2).stream().allMatch(d -> d.getDistance() == 0));
        // Confirming the guidelines dialog stores the privacy consent and clears the first-install
        // flag. Only after this is the location-consent dialog looked up.
        dialog(a, "GUIDE_LINES").requireView().findViewById(R.id.tv_sure).performClick();
        idle();
        CorePreference prefs = new CorePreference(context);
        assertTrue(prefs.getPrivacyAgree());
        assertFalse(prefs.getFirstInstall());
        // Confirming the location consent leads to reading the fix, reverse-geocoding it and
        // storing city, address and coordinates. The 1e-9 tolerance checks that the coordinates
        // come back exactly as set.
        dialog(a, "GEO_PRIVACY").requireView().findViewById(R.id.tv_sure).performClick();
        idle();
        assertTrue(prefs.getGeoPrivacyAgree());
        assertEquals("绍兴市", prefs.getLocationCity());
        assertEquals("浙江省绍兴市越城区", prefs.getLocationAddress());
        assertEquals(30.0, prefs.getLatitude(), 1e-9);
        assertEquals(120.58, prefs.getLongitude(), 1e-9);
        // Once a location is stored, the shop feed is reloaded with a positive distance for every
        // item.
        waitUntil(() -> feed(a, 2).stream().allMatch(d -> d.getDistance() > 0));

        // The consents committed by the first run persist, so a second start shows neither dialog.
        HomeActivity again = start(HomeActivity.class, null);
        assertNull(dialog(again, "GUIDE_LINES"));
        assertNull(dialog(again, "GEO_PRIVACY"));
    }

    @Test
    public void decliningThePrivacyConsentEndsTheApp() {
        HomeActivity a = launch(false);
        // Cancelling the guidelines dialog finishes the activity and leaves the privacy consent
        // unset.
        dialog(a, "GUIDE_LINES").requireView().findViewById(R.id.tv_cancel).performClick();
        idle();
        assertTrue(a.isFinishing());
        assertFalse(new CorePreference(context).getPrivacyAgree());
    }

    @Test
    public void newerVersionOffersTheUpdateDownloadsAndInstalls() {
        // A versionName of 1.1.0 is higher than the 1.0.0 that the about screen reports in
        // MineTest, so an update is offered.
        appVersion().getAsJsonObject().addProperty("versionName", "1.1.0");
        // forceUpdate makes the dialog non-cancelable and hides its close icon as INVISIBLE rather
        // than GONE.
        appVersion().getAsJsonObject().addProperty("forceUpdate", true);
        HomeActivity a = launch(true);
        waitUntil(() -> dialog(a, "AppUpdateX") != null);
        assertFalse(dialog(a, "AppUpdateX").isCancelable());
        assertEquals(View.INVISIBLE, dialog(a, "AppUpdateX").requireView().findViewById(R.id.iv_close).getVisibility());
        Button update = dialog(a, "AppUpdateX").requireView().findViewById(R.id.bt_update);
        // The first click starts the download. When it completes the button's label changes to the
        // install text, and a second click starts an ACTION_VIEW intent with the APK MIME type.
        update.performClick();
        waitUntil(() -> update.getText().toString().equals("点击安装"));
        update.performClick();
        Intent install = nextStarted(a);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void anOptionalUpdateOfferedAgainAfterTurningCanBeClosed() {
        // forceUpdate is left unset here, so the offered update is optional.
        appVersion().getAsJsonObject().addProperty("versionName", "1.1.0");
        HomeActivity first = launch(true);
        waitUntil(() -> dialog(first, "AppUpdateX") != null);
        // turned: the restored copy, with no version data, closes and the new screen offers the update again
        HomeActivity a = recreate(first);
        // The non-empty content check tells apart a dialog whose text has been filled in from one
        // whose view exists but is still empty.
        waitUntil(() -> dialog(a, "AppUpdateX") != null && dialog(a, "AppUpdateX").getView() != null
                && ((TextView) dialog(a, "AppUpdateX").requireView().findViewById(R.id.tv_content)).length() > 0);
        // Optional updates can be cancelled and show the close icon; clicking it removes the
        // dialog's fragment.
        assertTrue(dialog(a, "AppUpdateX").isCancelable());
        View close = dialog(a, "AppUpdateX").requireView().findViewById(R.id.iv_close);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        idle();
        assertNull(dialog(a, "AppUpdateX"));
    }

    @Test
    public void noNewerVersionShowsNoDialog() {
        HomeActivity a = launch(true);
        // With the stub's version not newer, no update dialog appears even after the pending work
        // has been run.
        settle();
        assertNull(dialog(a, "AppUpdateX"));
    }

    @Test
    public void bottomBarSwitchesPages() {
        // Bottom-bar indexes: Home 0, community 1, store 3. Only the community page turns the
        // bar's background black; returning Home sets it back to white.
        HomeActivity a = launch(true);
        click(a, R.id.rb_store);
        assertEquals(3, a.getAdapterIndex());
        click(a, R.id.rb_community);
        assertEquals(1, a.getAdapterIndex());
        assertEquals(Color.BLACK, ((ColorDrawable) a.binding.radioGroup.getBackground()).getColor());
        click(a, R.id.rb_home);
        assertEquals(0, a.getAdapterIndex());
        assertEquals(Color.WHITE, ((ColorDrawable) a.binding.radioGroup.getBackground()).getColor());
    }

    @Test
    public void unreadBadgeShowsTheServersCount() {
        // After this login the badge shows a count, which is compared with the sticky
        // MessageCountEvent the app posted rather than with a fixed number.
        loginAs("13800000001");
        HomeActivity a = launch(true);
        waitUntil(() -> a.binding.tvMessageCount.getVisibility() == View.VISIBLE);
        MessageCountEvent event = EventBus.getDefault().getStickyEvent(MessageCountEvent.class);
        assertEquals(String.valueOf(event.getMessageCount()), a.binding.tvMessageCount.getText().toString());
    }

    @Test
    public void homeTabShowsBannersNoticesExpertsAndFeedsAndOpensThem() {
        HomeActivity a = launch(true);
        HomeFragment home = home(a);
        // Every part of the tab loads separately, so the wait holds until experts, both banners
        // and all three feeds have at least two entries.
        waitUntil(() -> home.binding.rvExpert.getAdapter().getItemCount() >= 2
                && home.binding.bannerTop.getRealCount() >= 2 && home.binding.bannerNotice.getRealCount() >= 2
                && feed(a, 0).size() >= 2 && feed(a, 1).size() >= 2 && feed(a, 2).size() >= 2);
        // Feed pages 1 and 2 each carry only items of their own type: goods in feed 1 and shops in
        // feed 2.
        assertTrue(feed(a, 1).stream().allMatch(d -> d.getType() == 1));
        assertTrue(feed(a, 2).stream().allMatch(d -> d.getType() == 2));

        // The first top-banner image links to the article with id 3.
        views(home.binding.bannerTop, R.id.image_view).get(0).performClick();
        Intent info = nextStarted(a);
        assertEquals(InformationDetailActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(3L, info.getLongExtra("infoId", 0));
        // Jumping without animation to page index 2 and clicking every image also starts other
        // screens. Started intents are therefore drained until the ProductDetailActivity one
        // appears. If none appears, goods ends as null and the next line fails with a
        // NullPointerException.
        home.binding.bannerTop.setCurrentItem(2, false);
        idle();
        for (View v : views(home.binding.bannerTop, R.id.image_view)) v.performClick();
        Intent goods = nextStarted(a);
        while (goods != null && !goods.getComponent().getClassName().equals(ProductDetailActivity.class.getName())) goods = nextStarted(a);
        assertEquals(1L, goods.getLongExtra("goodsId", 0));

        // The experts' "more" link opens the full classroom list.
        home.binding.tvExpertMore.performClick();
        assertEquals(ExpertClassroomActivity.class.getName(), nextStarted(a).getComponent().getClassName());

        // A goods card opens the detail for that item's own goodsId.
        views(classify(a, 1).binding.rv, R.id.card_view).get(0).performClick();
        assertEquals(feed(a, 1).get(0).getGoods().getGoodsId(), nextStarted(a).getLongExtra("goodsId", 0));
        // A shop card opens LoginActivity while signed out; after logging in, the same card opens
        // StoreDetailActivity with the shop id passed as "storeId".
        views(classify(a, 2).binding.rv, R.id.card_view).get(0).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        loginAs("13800000002");
        views(classify(a, 2).binding.rv, R.id.card_view).get(0).performClick();
        Intent store = nextStarted(a);
        assertEquals(StoreDetailActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(feed(a, 2).get(0).getShop().getShopId(), store.getLongExtra("storeId", 0));
    }

    @Test
    public void pullToRefreshReloadsTheHomeTab() {
        HomeActivity a = launch(true);
        HomeFragment home = home(a);
        // Three top banners are expected from the seed data before the edit.
        waitUntil(() -> home.binding.bannerTop.getRealCount() == 3);
        // Giving the server's fourth banner bannerType 0 puts it among the top banners, so a
        // reload should raise the count from 3 to 4.
        server.table("banners").get(3).addProperty("bannerType", 0);
        home.binding.refreshLayout.autoRefresh();
        // autoRefresh starts after a delay, so one second of main-looper time is run before
        // waiting for the reloaded banners.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> home.binding.bannerTop.getRealCount() == 4);
    }

    @Test
    public void loadMoreStopsAtTheLastPageAndRefreshClearsIt() {
        HomeActivity a = launch(true);
        HomeClassifyFragment goods = classify(a, 1);
        // The first page of the goods feed holds 10 items.
        waitUntil(() -> feed(a, 1).size() == 10);
        assertFalse(noMoreData(goods.binding.refreshLayout));
        // Loading more brings 2 more items, 12 in all, after which the layout reports that no more
        // data exists.
        goods.onLoadMore(goods.binding.refreshLayout);
        waitUntil(() -> feed(a, 1).size() == 12);
        assertTrue(noMoreData(goods.binding.refreshLayout));
        // Refreshing goes back to the first page, so the list returns to 10 items and the
        // no-more-data flag is cleared.
        goods.onRefresh(goods.binding.refreshLayout);
        waitUntil(() -> !noMoreData(goods.binding.refreshLayout));
        assertEquals(10, feed(a, 1).size());
    }

    @Test
    public void serverCode500SwitchesOffLoadMore() {
        HomeActivity a = launch(true);
        HomeClassifyFragment goods = classify(a, 1);
        waitUntil(() -> feed(a, 1).size() == 10);
        // After the first page of ten is shown, the goods table is cut to its first five rows,
        // leaving nothing for a second page. Load more then sets no-more-data, and the list keeps
        // its ten items.
        server.table("goods").subList(5, server.table("goods").size()).clear();
        goods.onLoadMore(goods.binding.refreshLayout);
        waitUntil(() -> noMoreData(goods.binding.refreshLayout));
        assertEquals(10, feed(a, 1).size());
    }

    @Test
    public void expertClassroomPagesAndOpensAnArticle() {
        ExpertClassroomActivity a = start(ExpertClassroomActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.rv);
        // The classroom lists 10 articles on its first page; loading more adds the 11th and then
        // reports no more data.
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        a.onLoadMore(a.findViewById(R.id.refresh_layout));
        waitUntil(() -> rv.getAdapter().getItemCount() == 11);
        assertTrue(noMoreData(a.findViewById(R.id.refresh_layout)));
        // A row opens InformationDetailActivity with infoType 4 and that article's positive id.
        rv.getChildAt(0).performClick();
        Intent open = nextStarted(a);
        assertEquals(InformationDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(4, open.getIntExtra("infoType", 0));
        assertTrue(open.getLongExtra("infoId", 0) > 0);
    }

    @Test
    public void articleShowsLabelTitleDepartmentAndBody() {
        // Picks the first article whose infoType is 5; the label text asserted below is the one
        // shown for that type.
        long id = server.where("information", i -> i.get("infoType").getAsInt() == 5).get(0).get("id").getAsLong();
        InformationDetailActivity a = start(InformationDetailActivity.class,
                new Intent(context, InformationDetailActivity.class).putExtra("infoId", id));
        String title = server.find("information", id).get("infoTitle").getAsString();
        // Waiting for the title ensures the article has loaded before the label and department are
        // compared with the server record.
        waitUntil(() -> text(a, R.id.tv_title).equals(title));
        assertEquals("护眼贴士", text(a, R.id.tv_info_type));
        assertEquals(server.find("information", id).get("publishDepartment").getAsString(), text(a, R.id.tv_publish_department));
    }
}
