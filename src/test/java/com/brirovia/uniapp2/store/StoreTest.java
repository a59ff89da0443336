/*
 * Robolectric tests for the Store tab and store pages against the stub server: the list with
 * sorting and district filter, the city picker, store details, following, navigation and calls,
 * sharing, the album, writing a review and booking. The package-private static helpers are also
 * imported by MessageTest. row() makes and binds a view holder through the adapter, so a position
 * can be tapped whether or not the RecyclerView has laid it out. storeTab() gives the launcher
 * stored consents, location permission and a last known GPS fix before opening the Store tab. Each
 * test begins by clearing sticky EventBus events.
 */
package com.brirovia.uniapp2.store;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.CorePreference;
import com.brirovia.uniapp2.data.StoreItemDTO;
import com.brirovia.uniapp2.server.StubServer;
import com.brirovia.uniapp2.testing.AppTestBase;
import com.brirovia.uniapp2.ui.BrowseActivity;
import com.brirovia.uniapp2.ui.booking.MyReservationActivity;
import com.brirovia.uniapp2.ui.booking.PrebookActivity;
import com.brirovia.uniapp2.ui.comment.CommentDetailActivity;
import com.brirovia.uniapp2.ui.home.HomeActivity;
import com.brirovia.uniapp2.ui.home.fragment.ShoppingFragment;
import com.brirovia.uniapp2.ui.home.fragment.StoreFragment;
import com.brirovia.uniapp2.ui.home.sub.StoreSubFragment;
import com.brirovia.uniapp2.ui.login.LoginActivity;
import com.brirovia.uniapp2.ui.product.ProductDetailActivity;
import com.brirovia.uniapp2.ui.store.MyFollowedStoresActivity;
import com.brirovia.uniapp2.ui.store.StoreAlbumActivity;
import com.brirovia.uniapp2.ui.store.StoreDetailActivity;
import com.brirovia.uniapp2.ui.store.StoreEvaluateActivity;
import com.brirovia.uniapp2.ui.store.fragment.ProductFragment;
import com.brirovia.uniapp2.ui.store.fragment.ReceptionFragment;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zhihu.matisse.custom.MatisseHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/** The Store tab, store pages, following, navigation, sharing, album, reviews and bookings. */
public class StoreTest extends AppTestBase {
    private Context context;

    @Before
    public void fresh() {
        context = RuntimeEnvironment.getApplication();
        // EventBus.getDefault() is one instance for the whole process, so a sticky event from an
        // earlier test would otherwise reach the next test's subscribers.
        EventBus.getDefault().removeAllStickyEvents();
    }



    private StoreDetailActivity store(long id) {
        return start(StoreDetailActivity.class, new Intent(context, StoreDetailActivity.class).putExtra("storeId", id));
    }

    /** The launcher with the consents given and a located device, on the Store tab. */
    private StoreFragment storeTab() {
        // Consents, location permissions and a fixed last known GPS fix (30.0, 120.58) are all in
        // place before HomeActivity starts.
        new CorePreference(context).setPrivacyAgree(true).setGeoPrivacyAgree(true).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(30.0);
        location.setLongitude(120.58);
        shadowOf(context.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        HomeActivity a = start(HomeActivity.class, null);
        click(a, R.id.rb_store);
        return fragment(a.getSupportFragmentManager(), StoreFragment.class);
    }

    static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        // Returns the first fragment of that type in the manager's current list and fails if there
        // is none; tests pass the child manager when the fragment sits inside another one.
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    static DialogFragment dialog(FragmentManager fm, String tag) {
        // Null when no fragment holds the tag, which tests use to check whether a dialog was
        // shown.
        return (DialogFragment) fm.findFragmentByTag(tag);
    }

    static void tap(DialogFragment dialog, int id) {
        // idle() after the click runs the work the click posted before the caller asserts.
        dialog.requireView().findViewById(id).performClick();
        idle();
    }

    /** Row pos of the list, made and bound by its adapter as the list would. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View row(RecyclerView rv, int pos) {
        // A new holder is made and bound on every call, with the view type of that position, so it
        // shows the adapter's current data and carries the click listeners set in binding; it is
        // never attached to the list.
        RecyclerView.Adapter a = rv.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(pos));
        a.bindViewHolder(h, pos);
        return h.itemView;
    }

    static void tapRow(RecyclerView rv, int pos, int id) {
        // An id of 0 clicks the whole row; any other id clicks that child.
        View v = row(rv, pos);
        (id == 0 ? v : v.findViewById(id)).performClick();
        idle();
    }

    private static int count(RecyclerView rv) {
        // Zero until an adapter is set, so polling can begin before the first load.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static boolean noMoreData(SmartRefreshLayout layout) {
        // Reads the layout's private flag, set once a load brings fewer rows than a full page.
        return ReflectionHelpers.getField(layout, "mFooterNoMoreData");
    }

    private static String started(Activity a) {
        // Class name of the next started activity, or null when none was started.
        Intent i = nextStarted(a);
        return i == null ? null : i.getComponent().getClassName();
    }

    /**
     * The first page holds thirteen stores and the second one more; row 0 carries a goods list and
     * row 3 has none, as tagged stores come first.
     */
    @Test
    public void storeTabListsTaggedStoresFirstSortsAndFiltersByDistrict() {
        loginAs("13800000002");
        StoreSubFragment sub = fragment(storeTab().getChildFragmentManager(), StoreSubFragment.class);
        RecyclerView rv = sub.binding.rv;
        waitUntil(() -> count(rv) == 13);
        List<StoreItemDTO> stores = ReflectionHelpers.getField(rv.getAdapter(), "dataList");
        assertNotNull(stores.get(0).getGoodsDTOS());
        assertEquals(null, stores.get(3).getGoodsDTOS());
        tapRow(rv, 1, 0);
        assertEquals(stores.get(1).getShopId(), nextStarted(sub.requireActivity()).getLongExtra("storeId", 0));
        sub.onLoadMore(sub.binding.refreshLayout);
        waitUntil(() -> count(rv) == 14);
        assertTrue(noMoreData(sub.binding.refreshLayout));

        sub.binding.tvSort.performClick();
        PopupWindow sort = ReflectionHelpers.getField(sub, "sortPopupWindow");
        sort.getContentView().findViewById(R.id.rb_score_sort).performClick();
        // Advancing the main looper by one second runs delayed tasks posted after the sort choice,
        // before the reload is awaited.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> count(rv) == 13);
        assertEquals("好评优先", sub.binding.tvSort.getText().toString());
        List<StoreItemDTO> sorted = ReflectionHelpers.getField(rv.getAdapter(), "dataList");
        // Starting at i = 4 compares rows 3 and 4 onward, leaving the first three rows out of the
        // score order check.
        for (int i = 4; i < 13; i++) assertTrue(sorted.get(i - 1).getShopScore() >= sorted.get(i).getShopScore());

        // The district popup needs loaded districts, so the test waits for the list before opening
        // it.
        waitUntil(() -> !((List<?>) ReflectionHelpers.getField(sub, "districts")).isEmpty());
        sub.binding.tvLocation.performClick();
        PopupWindow where = ReflectionHelpers.getField(sub, "locationPopupWindow");
        View pop = where.getContentView();
        pop.findViewById(R.id.tv_location_refresh).performClick();
        waitUntil(() -> "定位已刷新".equals(lastToast()));
        RecyclerView areas = pop.findViewById(R.id.rv_area);
        // Every area row is bound and checked by label, and the matching one is tapped; the
        // location label takes the district name at once.
        for (int i = 0; i < count(areas); i++) {
            if ("柯桥区".equals(((TextView) row(areas, i).findViewById(R.id.tv)).getText().toString())) tapRow(areas, i, R.id.tv);
        }
        assertEquals("柯桥区", sub.binding.tvLocation.getText().toString());
        // Complete applies the district filter after a delay, leaving three stores.
        pop.findViewById(R.id.bt_complete).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> count(rv) == 3);
    }

    @Test
    public void districtPopupNeedsTheDistricts() {
        // With the districts table emptied, opening the district popup only toasts that district
        // data is not loaded.
        server.table("districts").clear();
        StoreSubFragment sub = fragment(storeTab().getChildFragmentManager(), StoreSubFragment.class);
        settle();
        sub.binding.tvLocation.performClick();
        assertEquals("地区数据未加载", lastToast());
    }

    @Test
    public void cityTextsOpenTheLocationPicker() {
        // The city picker walks province, city, district; choosing a district toasts its name and
        // code and dismisses the dialog.
        StoreFragment tab = storeTab();
        tab.binding.tvCity.performClick();
        DialogFragment picker = dialog(tab.getChildFragmentManager(), "Location");
        RecyclerView rv = picker.requireView().findViewById(R.id.rv_area);
        assertEquals(2, count(rv));
        pick(rv, "浙江省");
        pick(rv, "绍兴市");
        assertEquals(3, count(rv));
        pick(rv, "越城区");
        assertEquals("越城区 : 330602", lastToast());
        assertFalse(picker.isAdded());

        HomeActivity home = (HomeActivity) tab.requireActivity();
        click(home, R.id.rb_shopping);
        ShoppingFragment shopping = fragment(home.getSupportFragmentManager(), ShoppingFragment.class);
        shopping.binding.tvLocation.performClick();
        // The Shopping tab shows its own Location dialog in its child manager; the top-level entry
        // chosen there goes straight to a two-row district list.
        RecyclerView list = dialog(shopping.getChildFragmentManager(), "Location").requireView().findViewById(R.id.rv_area);
        pick(list, "上海市");
        assertEquals(2, count(list));
        assertEquals("黄浦区", ((TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString());
    }

    private static void pick(RecyclerView rv, String name) {
        // Clicks the first row whose tv_name equals the name and stops; a missing name fails the
        // test.
        for (int i = 0; i < count(rv); i++) {
            TextView tv = row(rv, i).findViewById(R.id.tv_name);
            if (name.equals(tv.getText().toString())) {
                tv.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no " + name);
    }

    @Test
    public void storePageShowsDetailGoodsAndReviewsAndOpensThem() {
        loginAs("13800000002");
        // Store 2's page loads ten goods and three reviews in two child fragments; a goods row
        // opens the product with storeId 2 and a review row opens CommentDetailActivity.
        StoreDetailActivity a = store(2);
        waitUntil(() -> text(a, R.id.tv_store_name).equals("明眸视光(柯桥店)"));
        assertEquals("营业时间 09:00 - 21:00", text(a, R.id.tv_business_hours));
        ProductFragment goods = fragment(a.getSupportFragmentManager(), ProductFragment.class);
        ReceptionFragment reviews = fragment(a.getSupportFragmentManager(), ReceptionFragment.class);
        waitUntil(() -> count(goods.binding.rv) == 10 && count(reviews.binding.rv) == 3);

        tapRow(goods.binding.rv, 0, 0);
        Intent product = nextStarted(a);
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(2, product.getLongExtra("storeId", 0));
        tapRow(reviews.binding.rv, 0, 0);
        Intent review = nextStarted(a);
        assertEquals(CommentDetailActivity.class.getName(), review.getComponent().getClassName());

        // as "我的评价" opens it, with the store card
        CommentDetailActivity comment = start(CommentDetailActivity.class, new Intent(review).putExtra("isMine", true));
        click(comment, R.id.cl_store);
        assertEquals(2, nextStarted(comment).getLongExtra("storeId", 0));

        // The album entry is opened with the same storeId.
        click(a, R.id.ll_album);
        assertEquals(2, nextStarted(a).getLongExtra("storeId", 0));
    }

    @Test
    public void followNeedsLoginThenToggles() {
        // A guest tapping follow is sent to LoginActivity and the box stays unchecked; a signed-in
        // user adds and then removes the server's follow row.
        StoreDetailActivity guest = store(2);
        waitUntil(() -> !text(guest, R.id.tv_store_name).isEmpty());
        click(guest, R.id.cb_collect);
        assertEquals(LoginActivity.class.getName(), started(guest));
        assertFalse(((CheckBox) guest.findViewById(R.id.cb_collect)).isChecked());

        loginAs("13800000003");
        StoreDetailActivity a = store(2);
        waitUntil(() -> !text(a, R.id.tv_store_name).isEmpty());
        click(a, R.id.cb_collect);
        waitUntil(() -> "已关注".equals(lastToast()));
        assertEquals(1, server.where("follows", f -> StubServer.lng(f, "userId") == 3 && StubServer.lng(f, "shopId") == 2).size());
        click(a, R.id.cb_collect);
        waitUntil(() -> "已取关".equals(lastToast()));
        assertTrue(server.where("follows", f -> StubServer.lng(f, "userId") == 3 && StubServer.lng(f, "shopId") == 2).isEmpty());
    }

    @Test
    public void myFollowedStoresPagesAndUnfollows() {
        loginAs("13800000002");
        // The followed list pages ten then eleven; a row opens the store, and cancel with confirm
        // removes one follow, leaving ten rows and ten server rows.
        MyFollowedStoresActivity a = start(MyFollowedStoresActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.rv);
        waitUntil(() -> count(rv) == 10);
        a.onLoadMore(a.findViewById(R.id.refresh_layout));
        waitUntil(() -> count(rv) == 11);
        tapRow(rv, 0, 0);
        assertEquals(StoreDetailActivity.class.getName(), started(a));
        tapRow(rv, 0, R.id.tv_cancel);
        tap(dialog(a.getSupportFragmentManager(), "ClassicalConfirm"), R.id.tv_sure);
        waitUntil(() -> count(rv) == 10);
        assertEquals(10, server.where("follows", f -> StubServer.lng(f, "userId") == 2).size());
    }

    @Test
    public void navigateAndCallNeedLoginThenOfferMapsAndDial() {
        StoreDetailActivity guest = store(1);
        waitUntil(() -> !text(guest, R.id.tv_store_name).isEmpty());
        // A guest is sent to LoginActivity before any map choice.
        click(guest, R.id.iv_location);
        assertEquals(LoginActivity.class.getName(), started(guest));

        loginAs("13800000002");
        StoreDetailActivity a = store(1);
        waitUntil(() -> !text(a, R.id.tv_store_name).isEmpty());
        FragmentManager fm = a.getSupportFragmentManager();
        click(a, R.id.iv_location);
        DialogFragment maps = dialog(fm, "MapSelect");
        // With no map app installed, the MapSelect dialog shows its no-map text.
        assertEquals(View.VISIBLE, maps.requireView().findViewById(R.id.tv_no_map).getVisibility());
        tap(maps, R.id.tv_cancel);
        // A package with that name is installed through the shadow PackageManager; the dialog's
        // option then starts an intent addressed to it, whose data holds the store's destination
        // latitude.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(context.getPackageManager()).installPackage(amap);
        click(a, R.id.iv_location);
        tap(dialog(fm, "MapSelect"), R.id.tv_mini_map);
        Intent nav = nextStarted(a);
        assertEquals("com.autonavi.minimap", nav.getPackage());
        assertTrue(nav.getDataString().contains("dlat=30.0005"));

        // The PhoneCall dialog's number opens the dialer with the store's phone.
        click(a, R.id.iv_contact_phone);
        tap(dialog(fm, "PhoneCall"), R.id.tv_phone);
        Intent dial = nextStarted(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0575-80001001", dial.getDataString());
    }

    @Test
    public void shareHandsTheStoreLinkOn() {
        loginAs("13800000002");
        StoreDetailActivity a = store(1);
        waitUntil(() -> !text(a, R.id.tv_store_name).isEmpty());
        // Share opens a chooser whose text holds the store name and the download page address.
        click(a, R.id.iv_share);
        Intent chooser = nextStarted(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared.contains("明眸视光越城店"));
        assertTrue(shared.contains("https://www.store-app.example/h5/download.html"));
    }

    @Test
    public void albumPagesStoreAndCustomerPhotos() {
        StoreAlbumActivity a = start(StoreAlbumActivity.class, new Intent(context, StoreAlbumActivity.class).putExtra("storeId", 1L));
        RecyclerView shop = a.findViewById(R.id.rv_store), customers = a.findViewById(R.id.rv_customer);
        // Two lists of ten each; the store list's next page is requested through the load-more
        // listener registered on refresh_store, read reflectively.
        waitUntil(() -> count(shop) == 10 && count(customers) == 10);
        ((OnLoadMoreListener) ReflectionHelpers.getField(a.findViewById(R.id.refresh_store), "mLoadMoreListener"))
                .onLoadMore(a.findViewById(R.id.refresh_store));
        waitUntil(() -> count(shop) == 11);
        // A customer photo opens BrowseActivity with all ten loaded customer items.
        tapRow(customers, 0, R.id.iv_cover);
        Intent browse = nextStarted(a);
        assertEquals(BrowseActivity.class.getName(), browse.getComponent().getClassName());
        assertEquals(10, ((List<?>) browse.getSerializableExtra("dataList")).size());
    }

    @Test
    public void reviewChecksRatingAndTitleUploadsPhotosAndShowsInTheStore() throws Exception {
        loginAs("13800000003");
        StoreEvaluateActivity a = start(StoreEvaluateActivity.class, new Intent(context, StoreEvaluateActivity.class).putExtra("storeId", 2L));
        View release = a.findViewById(R.id.bt_release);
        // Release stays disabled until content is typed, and is disabled again by a 24-character
        // title, three repeats of an eight-character phrase.
        assertFalse(release.isEnabled());
        ((EditText) a.findViewById(R.id.et_content)).setText("验光很仔细");
        assertTrue(release.isEnabled());
        ((EditText) a.findViewById(R.id.et_title)).setText("标题超过二十个字标题超过二十个字标题超过二十个字");
        assertFalse(release.isEnabled());
        ((EditText) a.findViewById(R.id.et_title)).setText("好店");
        // With content and a short title but no rating, release toasts for a score.
        release.performClick();
        assertEquals("请进行评分", lastToast());

        // Once album permissions are granted, the first photo slot starts the picker; a 4x4 PNG
        // written to the cache directory is returned as its result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MatisseHelper.albumPermissions());
        tapRow(a.findViewById(R.id.rv), 0, R.id.view_blank);
        Intent pick = nextStarted(a);
        File photo = new File(context.getCacheDir(), "shop.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ((RatingBar) a.findViewById(R.id.rating_bar)).setRating(4);
        // Releasing with rating 4 toasts thanks, finishes the page and stores a comment with score
        // 4 and one image.
        release.performClick();
        waitUntil(() -> "感谢您的精彩评价".equals(lastToast()));
        assertTrue(a.isFinishing());
        JsonObject added = server.where("comments", c -> "验光很仔细".equals(StubServer.str(c, "commentContent"))).get(0);
        assertEquals(4, StubServer.dbl(added, "shopScore"), 0);
        assertEquals(1, added.getAsJsonArray("commentImgs").size());

        // The new review becomes the fourth on store 2 and the first row of its list.
        ReceptionFragment reviews = fragment(store(2).getSupportFragmentManager(), ReceptionFragment.class);
        waitUntil(() -> count(reviews.binding.rv) == 4);
        assertEquals("验光很仔细", ((TextView) row(reviews.binding.rv, 0).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void bookingChecksLevelOrderAndTheFormThenBooks() {
        // Booking depends on the user: user 2 gets a ClassicalConfirm, user 1 a SingleConfirm
        // saying an order must come first, and user 3 goes on to the form.
        loginAs("13800000002");
        StoreDetailActivity plain = store(1);
        waitUntil(() -> !text(plain, R.id.tv_store_name).isEmpty());
        click(plain, R.id.tv_store_reservation);
        assertNotNull(dialog(plain.getSupportFragmentManager(), "ClassicalConfirm"));

        loginAs("13800000001");
        StoreDetailActivity owner = store(1);
        waitUntil(() -> !text(owner, R.id.tv_store_name).isEmpty());
        click(owner, R.id.tv_store_reservation);
        waitUntil(() -> dialog(owner.getSupportFragmentManager(), "SingleConfirm") != null);
        assertEquals("下单后才可预约该门店哦，详情请咨询门店",
                ((TextView) dialog(owner.getSupportFragmentManager(), "SingleConfirm").requireView().findViewById(R.id.tv_content)).getText().toString());

        loginAs("13800000003");
        StoreDetailActivity a = store(1);
        waitUntil(() -> !text(a, R.id.tv_store_name).isEmpty());
        click(a, R.id.tv_store_reservation);
        // The form is started for a result, so it is awaited on the shadow's for-result queue
        // rather than through nextStarted.
        waitUntil(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        Intent prebook = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(PrebookActivity.class.getName(), prebook.getComponent().getClassName());
        PrebookActivity form = start(PrebookActivity.class, prebook);

        // The form checks each field: no visit time, a seven-digit phone, and zero people, which
        // is refused and stays at one.
        click(form, R.id.bt_pre_book);
        assertEquals("请选择到店时间", lastToast());
        click(form, R.id.tip_phone);
        input(form, "1380000");
        assertEquals("请输入11位手机号码", lastToast());
        click(form, R.id.tv_number);
        input(form, "0");
        assertEquals("人数不少于1", lastToast());
        assertEquals("1", text(form, R.id.tv_number));
        click(form, R.id.fl_add);
        // Tapping the second time-slot row after fl_add fills the visit time, so booking finishes
        // the form.
        tapRow(form.findViewById(R.id.rv), 1, R.id.text_view);
        click(form, R.id.bt_pre_book);
        assertTrue(form.isFinishing());

        // The form's result intent is fed back to the store page by hand, which then saves the
        // booking and shows a SingleConfirm.
        shadowOf(a).receiveResult(prebook, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        waitUntil(() -> dialog(a.getSupportFragmentManager(), "SingleConfirm") != null);
        List<JsonObject> bookings = server.table("bookings");
        JsonObject booking = bookings.get(bookings.size() - 1);
        assertEquals("10:00", StubServer.str(booking, "visitTimeStart"));
        assertEquals(2, StubServer.lng(booking, "targetedNumber"));
        // The booking stores 10:00 and two people, and one type-2 message linked to it goes to
        // user 1.
        assertEquals(1, server.where("messages", m -> StubServer.lng(m, "toUserId") == 1 && StubServer.lng(m, "linkId") == StubServer.lng(booking, "id")
                && StubServer.lng(m, "messageType") == 2).size());
    }

    private static void input(FragmentActivity a, String value) {
        // Types into the SimpleInput dialog and sends IME_ACTION_DONE, which submits the value;
        // idle() lets the toast or label update happen.
        EditText et = dialog(a.getSupportFragmentManager(), "SimpleInput").requireView().findViewById(R.id.et_input);
        et.setText(value);
        et.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
    }

    @Test
    public void myReservationsListAndCheckTheVideoQuota() {
        // User 3's reservations page ten then eleven; a row opens its store, and release toasts
        // that the video quota is used up.
        loginAs("13800000003");
        MyReservationActivity a = start(MyReservationActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.rv);
        waitUntil(() -> count(rv) == 10);
        a.onLoadMore(a.findViewById(R.id.refresh_layout));
        waitUntil(() -> count(rv) == 11);
        tapRow(rv, 0, 0);
        assertEquals(StoreDetailActivity.class.getName(), started(a));
        click(a, R.id.bt_release);
        waitUntil(() -> "根据您的销售订单和门店预约，你的发视频额度已用完".equals(lastToast()));

        // User 2 sees the empty view, and release with album permissions granted is expected to
        // lead to a GET_CONTENT intent, polled because it is started asynchronously.
        loginAs("13800000002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MatisseHelper.albumPermissions());
        MyReservationActivity other = start(MyReservationActivity.class, null);
        waitUntil(() -> other.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        click(other, R.id.bt_release);
        waitUntil(() -> {
            Intent next = nextStarted(other);
            return next != null && Intent.ACTION_GET_CONTENT.equals(next.getAction());
        });
    }
}
