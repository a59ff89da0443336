/*
 * Robolectric tests that drive the business-overview, store, store-application and enterprise
 * screens end to end against the base class's test server, logging in as a seeded account before
 * each flow. Each test starts activities, waits on view state and clicks views, then checks both
 * the UI and the rows the server stored. Started intents are not launched automatically: each test
 * pulls them with nextStarted and starts the target itself, feeding results back with
 * receiveResult. Helpers find fragments by class, count chart points, switch tabs and return a
 * real PNG through the picker result. Later steps rely on the dialog, popup or intent that earlier
 * steps left behind.
 */
package com.brirovia.uniapp2.right;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.launcher.DeviceGeocoder;
import com.brirovia.uniapp2.testing.AppTestBase;
import com.brirovia.uniapp2.ui.right.BusinessOverviewActivity;
import com.brirovia.uniapp2.ui.right.BusinessOverviewDetailActivity;
import com.brirovia.uniapp2.adapter.EnterpriseInReviewAdapter;
import com.brirovia.uniapp2.adapter.PicPdfEditAdapter;
import com.brirovia.uniapp2.data.EnterpriseItem;
import com.brirovia.uniapp2.ui.right.EnterpriseAuthActivity;
import com.brirovia.uniapp2.ui.right.EnterprisePickActivity;
import com.brirovia.uniapp2.ui.right.GoodsOverviewChartActivity;
import com.brirovia.uniapp2.ui.right.MyEnterpriseActivity;
import com.brirovia.uniapp2.ui.right.MyStoreActivity;
import com.brirovia.uniapp2.ui.right.StoreApplyActivity;
import com.brirovia.uniapp2.ui.store.StoreDetailActivity;
import com.brirovia.uniapp2.ui.right.fragment.AllEnterpriseFragment;
import com.brirovia.uniapp2.ui.right.fragment.BusinessOverviewFragment;
import com.brirovia.uniapp2.ui.right.fragment.EnterpriseInReviewFragment;
import com.brirovia.uniapp2.ui.right.fragment.GoodsOverviewFragment;
import com.brirovia.uniapp2.ui.right.fragment.MyStoreFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zhihu.matisse.custom.MatisseHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Business overview, stores, store applications and enterprises. */
public class StoresTest extends AppTestBase {



    /**
     * Builds an explicit intent for the class on the application context and passes it to the
     * two-argument start, for screens that need no extras.
     */
    private <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * Returns the first attached fragment of the class from the support manager. It fails the test
     * at once rather than returning null, so a missing pager page shows up as an assertion that
     * names the class.
     */
    private static <F extends Fragment> F page(FragmentActivity a, Class<F> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Content of the popup window Robolectric's shadow application saw shown most recently. It is
     * only meaningful right after a click that opens one, such as the store title.
     */
    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Counts the points in the line chart under the given root. A chart with no data yet counts as
     * zero, so the wait loops can poll it before loading ends; the later checks expect 7 before
     * the range change and 30 after picking the 30-day range.
     */
    private static int entries(View fragmentRoot) {
        LineChart chart = fragmentRoot.findViewById(R.id.line_chart);
        return chart.getLineData() == null ? 0 : chart.getLineData().getEntryCount();
    }

    @Test
    public void businessOverviewSwitchesRangeAndStoreAndOpensDetailsAndGoodsCharts() {
        loginAs("13800000001");
        BusinessOverviewActivity a = start(BusinessOverviewActivity.class);
        // Both pager pages, overview and goods, must be attached before page can look up either of
        // them.
        waitUntil(() -> a.getSupportFragmentManager().getFragments().size() == 2);
        View overview = page(a, BusinessOverviewFragment.class).requireView();
        waitUntil(() -> entries(overview) == 7);
        assertEquals("明眸视光越城店", text(a, R.id.tv_title));
        assertEquals(View.VISIBLE, overview.findViewById(R.id.ll_source).getVisibility());

        // The range picker opens twice: first to check that the close icon dismisses it, then to
        // pick the 30-day option, after which the label changes and the chart reloads from 7 to 30
        // points.
        click(a, R.id.ll_time);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        picker.findViewById(R.id.iv_close).performClick();
        assertFalse(picker.isShowing());
        click(a, R.id.ll_time);
        picker.findViewById(R.id.tv_30days).performClick();
        idle();
        assertEquals("30日数据", text(a, R.id.tv_time));
        waitUntil(() -> entries(overview) == 30);

        // The title opens a popup list of stores. Choosing the second row switches the current
        // store, and the detail intent then carries that store's id, 2.
        click(a, R.id.tv_title);
        RecyclerView stores = popup().findViewById(R.id.rv);
        ((TextView) stores.getChildAt(1).findViewById(R.id.tv)).performClick();
        idle();
        assertEquals("明眸视光(柯桥店)", text(a, R.id.tv_title));
        overview.findViewById(R.id.tv_detail).performClick();
        Intent detail = nextStarted(a);
        assertEquals(2L, detail.getLongExtra("storeId", 0));
        // The captured intent is replayed into a real detail activity, whose list should reach 30
        // rows, matching the range chosen above.
        BusinessOverviewDetailActivity d = start(BusinessOverviewDetailActivity.class, detail);
        RecyclerView days = d.findViewById(R.id.rv);
        waitUntil(() -> days.getAdapter().getItemCount() == 30);

        // The goods page lives in the same activity as the overview page, so its chart intent
        // comes from the same activity's started queue.
        GoodsOverviewFragment goods = page(a, GoodsOverviewFragment.class);
        RecyclerView list = goods.binding.rv;
        waitUntil(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.ll_chart).performClick();
        Intent chart = nextStarted(a);
        GoodsOverviewChartActivity c = start(GoodsOverviewChartActivity.class, chart);
        waitUntil(() -> entries(c.getWindow().getDecorView()) == 30);
        assertFalse(text(c, R.id.tv_goods_name).isEmpty());
    }

    /**
     * Unlike the two-argument page, this gathers every attached fragment of the class in manager
     * order and returns the one at index, for pagers that reuse one fragment class per tab. An
     * index past the end throws IndexOutOfBoundsException.
     */
    private static <F extends Fragment> F page(FragmentActivity a, Class<F> type, int index) {
        List<F> found = new ArrayList<>();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) found.add(type.cast(f));
        return found.get(index);
    }

    /**
     * Clicks the parent of the tab's title view rather than the title itself, then idles so the
     * pager switch and any reload it starts can run.
     */
    private static void tab(Activity a, int index) {
        ((View) ((SlidingTabLayout) a.findViewById(R.id.tab_layout)).getTitleView(index).getParent()).performClick();
        idle();
    }

    /**
     * Root view of the dialog fragment found by tag. An unknown tag leaves a null to dereference,
     * and requireView throws if the dialog has no view yet.
     */
    private static View dialogView(FragmentActivity a, String tag) {
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
    }

    @Test
    public void myStoresSearchOpenStoresAndApplicationsAndGateApplyingOnAnEnterprise() {
        loginAs("13800000001");
        MyStoreActivity first = start(MyStoreActivity.class);
        // The first activity instance must have loaded its first page of 10 stores before it is
        // recreated.
        waitUntil(() -> page(first, MyStoreFragment.class, 0).binding.rv.getAdapter().getItemCount() == 10);
        // turned: the search reaches the pages that the pager restored
        MyStoreActivity a = recreate(first);
        // The fragments are looked up again on the recreated activity, because the ones found
        // earlier belong to the destroyed instance.
        RecyclerView all = page(a, MyStoreFragment.class, 0).binding.rv;
        waitUntil(() -> all.getAdapter().getItemCount() == 10);
        EditText search = a.findViewById(R.id.et_search);
        search.setText("柯桥");
        // The search runs on the editor's search action, not on typing, and narrows the list from
        // 10 rows to 2.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> all.getAdapter().getItemCount() == 2);
        all.getChildAt(0).performClick();
        assertEquals(StoreDetailActivity.class.getName(), nextStarted(a).getComponent().getClassName());

        // Switching to the applications tab empties the search box, which the next assertion
        // checks.
        tab(a, 1);
        assertEquals("", search.getText().toString());
        RecyclerView applies = page(a, MyStoreFragment.class, 1).binding.rv;
        // The three application rows behave differently: the third only shows a toast, while the
        // first opens the apply screen with id 3 for editing.
        waitUntil(() -> applies.getChildCount() == 3);
        applies.getChildAt(2).performClick();
        assertEquals("开店申请审核中", lastToast());
        applies.getChildAt(0).performClick();
        Intent edit = nextStarted(a);
        assertEquals(StoreApplyActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(3L, edit.getLongExtra("id", 0));
        // For the first account the apply button leads to the apply screen. The start may follow a
        // server round trip, hence the wait on the started queue before reading it.
        click(a, R.id.bt_apply);
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(StoreApplyActivity.class.getName(), nextStarted(a).getComponent().getClassName());

        // A second account gets a ClassicalConfirm dialog instead, and confirming it opens the
        // enterprise screen.
        loginAs("13800000002");
        MyStoreActivity b = start(MyStoreActivity.class);
        click(b, R.id.bt_apply);
        waitUntil(() -> b.getSupportFragmentManager().findFragmentByTag("ClassicalConfirm") != null);
        View confirm = dialogView(b, "ClassicalConfirm");
        assertEquals("申请门店需要认证企业", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        confirm.findViewById(R.id.tv_sure).performClick();
        assertEquals(MyEnterpriseActivity.class.getName(), nextStarted(b).getComponent().getClassName());
    }

    /**
     * Sets the text and then idles, so watchers that enable buttons or check fields have run
     * before the next assertion.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        idle();
    }

    /**
     * Polls the visible rows for one whose name matches, clicks it and returns true to end the
     * wait. Because each pick refills the same list with the next level, the same call serves
     * province, city and district in turn.
     */
    private static void pickRow(RecyclerView rv, String name) {
        waitUntil(() -> {
            for (int i = 0; i < rv.getChildCount(); i++) {
                TextView tv = rv.getChildAt(i).findViewById(R.id.tv_name);
                if (tv.getText().toString().equals(name)) {
                    tv.performClick();
                    return true;
                }
            }
            return false;
        });
    }

    /** A picture chosen in the system picker that MatisseHelper opened. */
    private static void choosePicture(Activity a, String name) throws Exception {
        // Takes the intent the previous click started and checks it is a content request, so a
        // different launch fails here.
        Intent picker = nextStarted(a);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // Writes a real 8x8 PNG into the cache dir, so the returned file URI points at content
        // that decodes.
        File png = new File(a.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the file URI as the picker's OK result, then idles so the activity has handled
        // it before the caller checks anything.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        idle();
    }

    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void applyForAStoreWithRegionEnterpriseAndPicture() throws Exception {
        loginAs("13800000001");
        // Granting the album permissions up front lets the permission checks pass, so the picker
        // can open directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MatisseHelper.albumPermissions());
        StoreApplyActivity a = start(StoreApplyActivity.class);
        // The owner field starts filled, before anything is typed.
        assertEquals("张明", text(a, R.id.et_store_owner));
        type(a, R.id.et_store_name, "明眸视光(新城店)");
        click(a, R.id.tv_address);
        // The address picker is a dialog fragment tagged AddressPicker, with one list that each
        // pick refills with the next level.
        RecyclerView areas = dialogView(a, "AddressPicker").findViewById(R.id.rv_area);
        pickRow(areas, "浙江省");
        pickRow(areas, "绍兴市");
        pickRow(areas, "越城区");
        assertEquals("浙江省 绍兴市 越城区", text(a, R.id.tv_address));
        type(a, R.id.et_address_detail, "人民中路100号");

        click(a, R.id.tv_enterprise);
        Intent pick = nextStarted(a);
        EnterprisePickActivity p = start(EnterprisePickActivity.class, pick);
        RecyclerView enterprises = p.findViewById(R.id.rv);
        waitUntil(() -> enterprises.getChildCount() > 1);
        enterprises.getChildAt(1).performClick();
        click(p, R.id.bt_sure);
        assertTrue(p.isFinishing());
        // The pick screen's result code and data are copied back into the apply activity by hand,
        // because Robolectric does not route results between activities.
        shadowOf(a).receiveResult(pick, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        idle();
        assertEquals("绍兴清瞳眼镜有限公司", text(a, R.id.tv_enterprise));
        // Every text field is filled but no file is attached yet, so submit stays disabled.
        assertFalse(a.findViewById(R.id.bt_submit).isEnabled());

        RecyclerView files = a.findViewById(R.id.rv);
        // The first file row is the blank add slot. Choosing a picture in the PicPdf dialog takes
        // the adapter from 1 to 2 items and enables submit.
        files.getChildAt(0).findViewById(R.id.view_blank).performClick();
        dialogView(a, "PicPdf").findViewById(R.id.tv_pic).performClick();
        choosePicture(a, "licence.png");
        assertEquals(2, files.getAdapter().getItemCount());
        assertTrue(a.findViewById(R.id.bt_submit).isEnabled());

        // the upload fails while the file is gone: nothing is applied until it goes through
        File local = new File(((PicPdfEditAdapter) files.getAdapter()).getDataList().get(0).getPath());
        // The chosen file is renamed aside so reading it for upload fails; it is renamed back
        // before the second submit.
        File aside = new File(local.getPath() + ".aside");
        assertTrue(local.renameTo(aside));
        // Row count of the application table before the failing submit, compared afterwards to
        // show nothing was stored.
        int applies = server.table("shopApplies").size();
        click(a, R.id.bt_submit);
        // Submit becomes enabled again once the failure is handled, and settle lets any late work
        // finish before the count is compared.
        waitUntil(() -> a.findViewById(R.id.bt_submit).isEnabled());
        settle();
        assertEquals(applies, server.table("shopApplies").size());
        assertTrue(aside.renameTo(local));

        click(a, R.id.bt_submit);
        waitUntil(a::isFinishing);
        assertEquals("提交成功，等待审核", lastToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // Finds the new row by store name and checks that it is pending (audit 0), points at
        // enterprise 2 picked from the list, carries the latitude 30.0 expected while the
        // DeviceGeocoder shadow is in place, and holds an uploaded file URL.
        JsonObject row = server.where("shopApplies", r -> "明眸视光(新城店)".equals(r.get("shopName").getAsString())).get(0);
        assertEquals(0, row.get("audit").getAsInt());
        assertEquals(2, row.get("enterpriseId").getAsLong());
        assertEquals(30.0, row.get("latitude").getAsDouble(), 1e-9);
        assertTrue(row.get("otherInfo").getAsString().startsWith("http://127.0.0.1"));
    }

    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void aRefusedApplicationIsEditedAndATakenNameIsRefused() {
        loginAs("13800000001");
        // Passing id 3 opens that application for editing; submit becomes enabled only once its
        // data has loaded.
        StoreApplyActivity a = start(StoreApplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreApplyActivity.class).putExtra("id", 3L));
        waitUntil(() -> a.findViewById(R.id.bt_submit).isEnabled());
        assertEquals("清瞳眼镜(崧厦店)", text(a, R.id.et_store_name));
        assertEquals("失败原因：门店名称与营业执照不符", text(a, R.id.tv_reason));
        // Reusing an existing store's name gets a server toast and the screen stays open. A fresh
        // name then succeeds, and row 3 itself is updated and reset to audit 0.
        type(a, R.id.et_store_name, "明眸视光越城店");
        click(a, R.id.bt_submit);
        waitUntil(() -> "店名不可用".equals(lastToast()));
        assertFalse(a.isFinishing());
        type(a, R.id.et_store_name, "清瞳眼镜(崧厦二店)");
        click(a, R.id.bt_submit);
        waitUntil(a::isFinishing);
        JsonObject row = server.find("shopApplies", 3);
        assertEquals("清瞳眼镜(崧厦二店)", row.get("shopName").getAsString());
        assertEquals(0, row.get("audit").getAsInt());
    }

    /** Like waitUntil, letting the refresh layout's animations run. */
    private static void animateUntil(BooleanSupplier condition) {
        // Advances the main looper by 100 ms before each check, so the refresh layout's time-based
        // animations progress between polls.
        waitUntil(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    @Test
    public void myEnterprisesPageTheCertifiedOnesShowReviewStatesAndCertifyANewOne() throws Exception {
        loginAs("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MatisseHelper.albumPermissions());
        MyEnterpriseActivity a = start(MyEnterpriseActivity.class);
        AllEnterpriseFragment all = page(a, AllEnterpriseFragment.class);
        // The certified list first loads 10 rows. Auto load-more goes through the refresh layout's
        // animations, hence animateUntil, and adds one row to reach 11.
        waitUntil(() -> all.binding.rv.getAdapter().getItemCount() == 10);
        all.binding.refreshLayout.autoLoadMore();
        animateUntil(() -> all.binding.rv.getAdapter().getItemCount() == 11);

        tab(a, 1);
        RecyclerView review = page(a, EnterpriseInReviewFragment.class).binding.rv;
        // Review rows differ by state: row 2 only shows a toast, row 4 starts nothing, and row 0
        // opens the edit screen with enterprise 11 serialized in the data extra.
        waitUntil(() -> review.getChildCount() > 4);
        review.getChildAt(2).performClick();
        assertEquals("企业认证审核中", lastToast());
        review.getChildAt(4).performClick();
        assertEquals(null, nextStarted(a));
        review.getChildAt(0).performClick();
        Intent edit = nextStarted(a);
        assertEquals(11L, ((EnterpriseItem) edit.getSerializableExtra("data")).getId());

        tab(a, 0);
        click(a, R.id.bt_auth);
        Intent certify = nextStarted(a);
        EnterpriseAuthActivity e = start(EnterpriseAuthActivity.class, certify);
        type(e, R.id.et_enterprise_name, "绍兴新视界眼镜有限公司");
        type(e, R.id.et_enterprise_code, "91330600MA2NEW0001");
        type(e, R.id.et_address, "绍兴市越城区胜利东路8号");
        type(e, R.id.et_legal_name, "张明");
        // Submit stays disabled with every text field filled until a licence picture is chosen.
        assertFalse(e.findViewById(R.id.bt_submit).isEnabled());
        click(e, R.id.iv_licence);
        choosePicture(e, "licence.png");
        click(e, R.id.bt_submit);
        waitUntil(e::isFinishing);
        assertEquals("提交成功，等待审核", lastToast());
        // The new application is found by its credit code and must be pending (approvalStatus 0)
        // with an uploaded photo URL.
        JsonObject row = server.where("enterpriseApplies", r -> "91330600MA2NEW0001".equals(r.get("creditCode").getAsString())).get(0);
        assertEquals(0, row.get("approvalStatus").getAsInt());
        assertTrue(row.get("photoUrl").getAsString().startsWith("http://127.0.0.1"));
        // Returning the certify result switches the pager to the review tab, and after its refresh
        // the new enterprise must be the first review item.
        shadowOf(a).receiveResult(certify, shadowOf(e).getResultCode(), null);
        assertEquals(1, ((ViewPager) a.findViewById(R.id.vp)).getCurrentItem());
        animateUntil(() -> ((EnterpriseInReviewAdapter) review.getAdapter()).getDataList().get(0).getEnterpriseName().equals("绍兴新视界眼镜有限公司"));
    }

    @Test
    public void aRefusedCertificationIsEditedWithANewLicence() throws Exception {
        loginAs("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MatisseHelper.albumPermissions());
        // Server row 11 is deserialized straight into the data extra, the same key the review
        // tab's row 0 sent above.
        EnterpriseItem refused = new Gson().fromJson(server.find("enterpriseApplies", 11), EnterpriseItem.class);
        EnterpriseAuthActivity e = start(EnterpriseAuthActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EnterpriseAuthActivity.class).putExtra("data", refused));
        assertEquals("营业执照照片不清晰，请重新上传", text(e, R.id.tv_remark));
        // The refused item arrives complete, so submit is enabled before any change. Only the
        // licence is replaced, and the credit code must stay as it was.
        assertTrue(e.findViewById(R.id.bt_submit).isEnabled());
        click(e, R.id.iv_licence);
        choosePicture(e, "licence2.png");
        click(e, R.id.bt_submit);
        waitUntil(e::isFinishing);
        JsonObject row = server.find("enterpriseApplies", 11);
        assertEquals(0, row.get("approvalStatus").getAsInt());
        assertEquals(refused.getCreditCode(), row.get("creditCode").getAsString());
        assertTrue(row.get("photoUrl").getAsString().startsWith("http://127.0.0.1"));
    }
}
