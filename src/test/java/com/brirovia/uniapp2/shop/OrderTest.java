/*
 * Robolectric tests for the order flows: the buyer's order tabs, the store confirming a payment
 * with a voucher image, write-off code lists and detail, the store's write-off records with their
 * date range, and scanning codes to redeem or open a payment. Tests log in as the buyer or the
 * store account, drive screens through clicks, captured intents and faked activity results, and
 * check both the views and the rows the test server holds. Order tabs are found by their
 * orderStatus argument and write-off tabs by class among fragments that have views. Wheel pickers
 * are turned with synthetic taps.
 */
package com.brirovia.uniapp2.shop;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.databinding.SimpleRefreshBinding;
import com.brirovia.uniapp2.testing.AppTestBase;
import com.brirovia.uniapp2.ui.BrowseActivity;
import com.brirovia.uniapp2.ui.product.MyGoodsActivity;
import com.brirovia.uniapp2.ui.product.OrderConfirmStoreActivity;
import com.brirovia.uniapp2.ui.product.PayCodeActivity;
import com.brirovia.uniapp2.ui.product.PaymentVoucherActivity;
import com.brirovia.uniapp2.ui.product.fragment.OrderSubFragment;
import com.brirovia.uniapp2.ui.writeoff.CodeWriteOffActivity;
import com.brirovia.uniapp2.ui.writeoff.CustomCaptureActivity;
import com.brirovia.uniapp2.ui.writeoff.MyWriteOffCodeActivity;
import com.brirovia.uniapp2.ui.writeoff.WriteOffCodeDetailActivity;
import com.brirovia.uniapp2.ui.writeoff.fragment.StoreWriteOffCodeFragment;
import com.brirovia.uniapp2.ui.writeoff.fragment.WriteOffCodeAvailableFragment;
import com.brirovia.uniapp2.ui.writeoff.fragment.WriteOffCodeUsedFragment;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/** My orders, the store confirming a payment, write-off codes, the store's records and scan-and-redeem. */
public class OrderTest extends AppTestBase {
    /**
     * Application context used to build every explicit intent in this class.
     */
    private final Context context = RuntimeEnvironment.getApplication();



    private Intent intent(Class<?> type) {
        return new Intent(context, type);
    }

    /** Lets animations (auto refresh, load more) run, then waits for the condition. */
    private static void later(java.util.function.BooleanSupplier condition) {
        // Advances the main looper by 500 ms before each check, so delayed refresh and load-more
        // work can run between polls.
        waitUntil(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
            return condition.getAsBoolean();
        });
    }

    private static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> type) {
        // Only fragments that currently have a view count, so pages without a view are skipped
        // rather than returned.
        for (Fragment f : fragments) if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static OrderSubFragment tab(MyGoodsActivity a, int status) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Matches tabs by their orderStatus argument, where -1 is the all-orders tab.
            // requireArguments throws if any attached fragment lacks arguments, and the cast
            // assumes every match is an OrderSubFragment.
            if (f.requireArguments().getInt("orderStatus") == status && f.getView() != null) return (OrderSubFragment) f;
        }
        throw new AssertionError("no tab " + status);
    }

    private static int rows(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    private static boolean noMoreData(SmartRefreshLayout layout) {
        // Reads SmartRefreshLayout's private no-more-data flag by reflection, to tell whether
        // paging has stopped.
        return ReflectionHelpers.getField(layout, "mFooterNoMoreData");
    }

    private static void tap(View row, int id) {
        // Clicks a child of a list row and idles, so the dialog or intent it causes exists before
        // the caller looks for it.
        row.findViewById(id).performClick();
        idle();
    }

    @Test
    public void myOrdersPageCancelAndOpenPayCodeWriteOffCodeAndVoucher() {
        loginAs("13800000002");
        MyGoodsActivity a = start(MyGoodsActivity.class, intent(MyGoodsActivity.class));
        RecyclerView all = tab(a, -1).binding.rv, unpaid = tab(a, 0).binding.rv;
        // All orders loads a first page of 10 and the unpaid tab loads 2. Calling onLoadMore
        // directly adds 5 more, making 15.
        waitUntil(() -> rows(all) == 10 && rows(unpaid) == 2);
        tab(a, -1).onLoadMore(tab(a, -1).binding.refreshLayout);
        waitUntil(() -> rows(all) == 15);

        // The second unpaid row is order 13, cancelled below. Its code button opens the pay code
        // screen with isCreate false.
        tap(unpaid.getChildAt(1), R.id.tv_code);
        Intent pay = nextStarted(a);
        assertEquals(PayCodeActivity.class.getName(), pay.getComponent().getClassName());
        assertFalse(pay.getBooleanExtra("isCreate", false));
        tap(unpaid.getChildAt(1), R.id.tv_cancel);
        OrderSubFragment unpaidTab = tab(a, 0);
        View dialog = ((DialogFragment) unpaidTab.getChildFragmentManager().findFragmentByTag("ClassicalConfirm")).requireView();
        // The dialog is hosted by the tab's child fragment manager. After its tv_cancel view is
        // clicked, the unpaid list drops to 1 and order 13 has status 10 on the server.
        dialog.findViewById(R.id.tv_cancel).performClick();
        later(() -> rows(unpaid) == 1);
        assertEquals(10, server.find("orders", 13).get("orderStatus").getAsInt());

        // Pager page 2 is selected first so that the orderStatus 2 tab gets a view and tab can
        // find it.
        a.binding.vp.setCurrentItem(2);
        idle();
        RecyclerView usable = tab(a, 2).binding.rv;
        waitUntil(() -> rows(usable) == 10);
        tap(usable.getChildAt(0), R.id.tv_code);
        Intent code = nextStarted(a);
        assertEquals(WriteOffCodeDetailActivity.class.getName(), code.getComponent().getClassName());
        // The first usable row is order 12, which is passed as orderId to the write-off code
        // detail.
        assertEquals(12L, code.getLongExtra("orderId", 0));
        tap(usable.getChildAt(0), R.id.tv_payment_voucher);
        assertEquals(BrowseActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void cancellingAnOrderPaidMeanwhileIsRefused() {
        loginAs("13800000002");
        MyGoodsActivity a = start(MyGoodsActivity.class, intent(MyGoodsActivity.class));
        RecyclerView unpaid = tab(a, 0).binding.rv;
        waitUntil(() -> rows(unpaid) == 2);
        // The server row is set to paid behind the app's back, so the cancel request meets a state
        // the list does not show. The server refuses it and the status stays 1.
        server.find("orders", 13).addProperty("orderStatus", 1);
        tap(unpaid.getChildAt(1), R.id.tv_cancel);
        ((DialogFragment) tab(a, 0).getChildFragmentManager().findFragmentByTag("ClassicalConfirm")).requireView()
                .findViewById(R.id.tv_cancel).performClick();
        waitUntil(() -> "订单已支付，不能取消".equals(lastToast()));
        assertEquals(1, server.find("orders", 13).get("orderStatus").getAsInt());
    }

    @Test
    public void storeConfirmsAPaymentWithAVoucher() throws Exception {
        loginAs("13800000001");
        OrderConfirmStoreActivity store = start(OrderConfirmStoreActivity.class, intent(OrderConfirmStoreActivity.class).putExtra("orderId", 13L));
        waitUntil(() -> text(store, R.id.tv_goods_name).equals("防蓝光眼镜"));
        assertEquals("小李同学", text(store, R.id.tv_user_name));
        assertEquals(View.VISIBLE, store.findViewById(R.id.bt_confirm).getVisibility());
        click(store, R.id.bt_confirm);
        // Confirm starts the voucher screen for a result, carrying the same order id.
        Intent voucherIntent = shadowOf(store).getNextStartedActivityForResult().intent;
        assertEquals(13L, voucherIntent.getLongExtra("orderId", 0));

        // The media read permissions are granted so the image picker behind iv_voucher can open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        PaymentVoucherActivity v = start(PaymentVoucherActivity.class, voucherIntent);
        click(v, R.id.iv_voucher);
        // A real 4x4 PNG is written so that the returned file URI decodes.
        File photo = new File(context.getCacheDir(), "voucher.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(v).receiveResult(shadowOf(v).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        idle();
        assertTrue(v.findViewById(R.id.bt_submit).isEnabled());
        click(v, R.id.bt_submit);
        ((DialogFragment) v.getSupportFragmentManager().findFragmentByTag("ClassicalConfirm")).requireView()
                .findViewById(R.id.tv_sure).performClick();
        // After the confirm dialog's sure button, the server marks order 13 paid (status 1) and
        // stores the proof under the server's files path.
        waitUntil(() -> "确认成功，订单完成".equals(lastToast()));
        assertTrue(v.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(v).getResultCode());
        JsonObject order = server.find("orders", 13);
        assertEquals(1, order.get("orderStatus").getAsInt());
        assertTrue(order.get("payProof").getAsString().startsWith(server.baseUrl() + "/files/"));
        // Returning OK to the order screen makes it finish too.
        shadowOf(store).receiveResult(voucherIntent, Activity.RESULT_OK, null);
        assertTrue(store.isFinishing());

        loginAs("13800000002");
        // The buyer's code tabs are nested in the first top-level fragment, hence the
        // child-manager lookup. The goods just confirmed now head the usable list.
        MyWriteOffCodeActivity codes = start(MyWriteOffCodeActivity.class, intent(MyWriteOffCodeActivity.class));
        RecyclerView usable = fragment(codes.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments(),
                WriteOffCodeAvailableFragment.class).binding.rv;
        waitUntil(() -> rows(usable) == 10);
        assertEquals("防蓝光眼镜", ((android.widget.TextView) usable.getChildAt(0).findViewById(R.id.tv_goods_name)).getText().toString());
    }

    @Test
    public void myWriteOffCodesUsableUsedAndTheCodePicker() {
        loginAs("13800000002");
        MyWriteOffCodeActivity a = start(MyWriteOffCodeActivity.class, intent(MyWriteOffCodeActivity.class));
        List<Fragment> tabs = a.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments();
        SimpleRefreshBinding usable = fragment(tabs, WriteOffCodeAvailableFragment.class).binding;
        SimpleRefreshBinding used = fragment(tabs, WriteOffCodeUsedFragment.class).binding;
        // Both tabs load 10 rows. Load-more on the usable tab adds 2 to reach 12, and the fourth
        // row belongs to order 9.
        waitUntil(() -> rows(usable.rv) == 10 && rows(used.rv) == 10);
        fragment(tabs, WriteOffCodeAvailableFragment.class).onLoadMore(usable.refreshLayout);
        waitUntil(() -> rows(usable.rv) == 12);
        usable.rv.getChildAt(3).performClick();
        Intent open = nextStarted(a);
        assertEquals(9L, open.getLongExtra("orderId", 0));

        WriteOffCodeDetailActivity d = start(WriteOffCodeDetailActivity.class, open);
        // Order 9 shows two codes. The picker opened by ll_qr is turned one row down and confirmed
        // by its button text, which switches the code number shown.
        waitUntil(() -> text(d, R.id.tv_code_count).equals("2张"));
        assertEquals("600009026955", text(d, R.id.tv_code_number));
        click(d, R.id.ll_qr);
        Dialog picker = ShadowDialog.getLatestDialog();
        turn(find(picker.findViewById(android.R.id.content), WheelView.class), 1);
        click(picker.findViewById(android.R.id.content), "确定");
        assertEquals("600009030968", text(d, R.id.tv_code_number));

        used.rv.getChildAt(0).performClick();
        Intent record = nextStarted(a);
        // Used rows open the detail with from set to 1 and the code in writeOffCode, which the
        // detail shows in tv_code_used.
        assertEquals(1, record.getIntExtra("from", 0));
        WriteOffCodeDetailActivity r = start(WriteOffCodeDetailActivity.class, record);
        waitUntil(() -> !text(r, R.id.tv_goods_name).isEmpty());
        assertEquals("已核销", text(r, R.id.tv_title));
        assertEquals(record.getStringExtra("writeOffCode"), text(r, R.id.tv_code_used));
    }

    @Test
    public void storeRecordsPageAndTheDateRangeIsAtMostThirtyDays() {
        loginAs("13800000001");
        MyWriteOffCodeActivity a = start(MyWriteOffCodeActivity.class, intent(MyWriteOffCodeActivity.class).putExtra("hasStore", true));
        StoreWriteOffCodeFragment f = fragment(a.getSupportFragmentManager().getFragments(), StoreWriteOffCodeFragment.class);
        // Store records load 10 rows, then 2 more. After that the footer must report no more data.
        waitUntil(() -> rows(f.binding.rv) == 10);
        f.binding.refreshLayout.autoLoadMore();
        later(() -> rows(f.binding.rv) == 12 && noMoreData(f.binding.refreshLayout));

        String before = f.binding.tvTime.getText().toString();
        f.binding.tvTime.performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The start year is moved one row up and the end year one row down, so OK only shows the
        // span toast and the picker stays open.
        picker.findViewById(R.id.tv_start_time).performClick();
        turn(picker.findViewById(R.id.year), -1);
        picker.findViewById(R.id.tv_end_time).performClick();
        turn(picker.findViewById(R.id.year), 1);
        picker.findViewById(R.id.tv_ok).performClick();
        assertEquals("日期跨度不超过30天", lastToast());
        assertTrue(picker.isShowing());

        // After a second change to the start year the picker accepts the range: it closes, the
        // label changes, and the list reloads to 10 rows with paging reset.
        picker.findViewById(R.id.tv_start_time).performClick();
        turn(picker.findViewById(R.id.year), 1);
        picker.findViewById(R.id.tv_ok).performClick();
        idle();
        assertFalse(picker.isShowing());
        assertNotEquals(before, f.binding.tvTime.getText().toString());
        waitUntil(() -> rows(f.binding.rv) == 10);
        assertFalse(noMoreData(f.binding.refreshLayout));

        // The tap reopens the same dialog instance, which the close icon dismisses.
        f.binding.tvTime.performClick();
        picker.findViewById(R.id.iv_close).performClick();
        assertFalse(picker.isShowing());
    }

    @Test
    public void scanningRedeemsAWriteOffCodeOnceAndOpensAPayCode() {
        loginAs("13800000001");
        CustomCaptureActivity scan = start(CustomCaptureActivity.class, intent(CustomCaptureActivity.class));
        // Feeds a decoded QR result straight into the capture callback, without the camera. A
        // plain code number opens the redeem screen, and the capture screen finishes.
        scan.barcodeResult(new BarcodeResult(new Result("600001022471", null, null, BarcodeFormat.QR_CODE), null));
        Intent redeem = nextStarted(scan);
        assertTrue(scan.isFinishing());
        assertEquals(CodeWriteOffActivity.class.getName(), redeem.getComponent().getClassName());
        assertEquals("600001022471", redeem.getStringExtra("code"));

        CodeWriteOffActivity c = start(CodeWriteOffActivity.class, redeem);
        waitUntil(() -> text(c, R.id.tv_code_number).equals("600001022471"));
        click(c, R.id.bt_confirm);
        waitUntil(() -> "核销成功".equals(lastToast()));
        assertTrue(c.isFinishing());
        // Code row 2 is now verified. Redeeming the same code again is refused by the server, and
        // the screen stays open.
        assertEquals(1, server.find("verificationCodes", 2).get("verified").getAsInt());

        CodeWriteOffActivity again = start(CodeWriteOffActivity.class, redeem);
        waitUntil(() -> text(again, R.id.tv_code_number).equals("600001022471"));
        click(again, R.id.bt_confirm);
        waitUntil(() -> "该核销码已核销，不能重复核销".equals(lastToast()));
        assertFalse(again.isFinishing());

        CustomCaptureActivity pay = start(CustomCaptureActivity.class, intent(CustomCaptureActivity.class));
        // A pay URI with an orderId query opens the store's order confirm screen for order 13.
        pay.barcodeResult(new BarcodeResult(new Result("uniapp2://pay?orderId=13", null, null, BarcodeFormat.QR_CODE), null));
        Intent confirm = nextStarted(pay);
        assertEquals(OrderConfirmStoreActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(13L, confirm.getLongExtra("orderId", 0));
    }

    /** Taps the wheel's row this many rows below (negative: above) its centre. */
    private static void turn(WheelView wheel, int rows) {
        // Taps the centre column at an offset of rows/5 of the height from the middle, treating
        // one row as a fifth of the wheel. For rows = 1 on a 500 px wheel, y = 500 * 0.7 = 350.
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() * (0.5f + rows / 5f);
        // A down and up pair at the same point with zero times reads as a tap, not a fling.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // Depth-first search that returns the first view of the type, the root included, or null
        // if there is none.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void click(View root, String text) {
        // Clicks every TextView whose text equals the string. It keeps searching the whole tree
        // after a match, and contentEquals compares against the CharSequence directly.
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            root.performClick();
            idle();
            return;
        }
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) click(((ViewGroup) root).getChildAt(i), text);
    }
}
