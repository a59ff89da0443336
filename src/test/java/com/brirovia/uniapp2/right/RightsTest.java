/*
 * Robolectric tests that drive the rights-centre screens of the app against the test server's
 * fixture data. Each test logs in as one of three phone-number accounts, starts an activity, waits
 * for the asynchronous load to fill its views, and asserts the texts shown. It then taps rows,
 * dialogs or popups and checks the Intent the activity tried to start, or checks that none was
 * started. The `server` object from `AppTestBase` is read and changed directly so that later
 * screens see new records. The two nested shadow classes let `PDFViewerActivity` open a real
 * downloaded file while drawing nothing.
 */
package com.brirovia.uniapp2.right;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.adapter.WithdrawRecordAdapter;
import com.brirovia.uniapp2.data.AuditRecordDTO;
import com.brirovia.uniapp2.data.WithdrawItemDTO;
import com.brirovia.uniapp2.testing.AppTestBase;
import com.brirovia.uniapp2.ui.BrowseActivity;
import com.brirovia.uniapp2.ui.PDFViewerActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.brirovia.uniapp2.ui.right.AlipayBindActivity;
import com.brirovia.uniapp2.ui.right.BusinessOverviewActivity;
import com.brirovia.uniapp2.ui.right.CommissionRecordActivity;
import com.brirovia.uniapp2.ui.right.LevelRuleActivity;
import com.brirovia.uniapp2.ui.right.MyAreaActivity;
import com.brirovia.uniapp2.ui.right.MyContractActivity;
import com.brirovia.uniapp2.ui.right.MyTeamActivity;
import com.brirovia.uniapp2.ui.right.RightCenterActivity;
import com.brirovia.uniapp2.ui.right.WithdrawApplyActivity;
import com.brirovia.uniapp2.ui.right.WithdrawDetailActivity;
import com.brirovia.uniapp2.ui.right.WithdrawRecordActivity;
import com.brirovia.uniapp2.ui.right.fragment.MemberCommissionFragment;
import com.brirovia.uniapp2.ui.right.fragment.WithdrawRecordFragment;
import com.brirovia.uniapp2.ui.settings.BankCardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

/** The rights centre, withdrawals, commissions, team, area and contracts. */
public class RightsTest extends AppTestBase {



    /**
     * Builds an explicit Intent for the class on the application context and hands it to the
     * two-argument `start`, for screens that need no extras.
     */
    private <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * Polls `nextStarted` until it returns a non-null Intent, for launches that happen only after
     * an asynchronous step. The one-element array is there because a lambda cannot assign a local
     * variable, so the condition stores its result there.
     */
    private static Intent waitStarted(Activity a) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted(a)) != null);
        return next[0];
    }

    /** The labels of a list's rows that hold a TextView with this id. */
    private static List<String> labels(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        // Reads only the attached child views, not every adapter item. Each child must hold a
        // TextView with this id, or `findViewById` returns null and the call throws.
        for (int i = 0; i < rv.getChildCount(); i++) out.add(((TextView) rv.getChildAt(i).findViewById(id)).getText().toString());
        return out;
    }

    /**
     * Clicks the first attached row whose `R.id.tv` text equals the label, then idles so the
     * click's effects have run before the caller checks them. If no visible row matches, it fails
     * with an AssertionError rather than returning quietly.
     */
    private static void tapLabel(RecyclerView rv, String label) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView tv = rv.getChildAt(i).findViewById(R.id.tv);
            if (tv.getText().toString().equals(label)) {
                tv.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no entry " + label);
    }

    @Test
    public void rightsCentreShowsBalancesMenuAndOpensItsScreens() {
        loginAs("13800000003");
        RightCenterActivity a = start(RightCenterActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        // Waits for both the eight menu rows and a commission other than "0.00", so the balance
        // asserts below do not read the text shown before loading.
        waitUntil(() -> rv.getChildCount() == 8 && !text(a, R.id.tv_commission).equals("0.00"));
        assertEquals("王芳", text(a, R.id.tv_user_name));
        assertEquals("ID:U00003", text(a, R.id.tv_user_id));
        assertEquals("[经营概况, 提现记录, 佣金记录, 我的区域, 我的企业, 我的门店, 我的团队, 佣工合同]", labels(rv, R.id.tv).toString());
        assertEquals("1846.80", text(a, R.id.tv_commission));
        assertEquals("1246.80", text(a, R.id.tv_withdrawal));
        assertEquals("470.00", text(a, R.id.tv_frozen));
        tapLabel(rv, "我的区域");
        // This launch is read at once, but the overview launch below is awaited with
        // `waitStarted`. The second test shows that the overview is gated by a later store check.
        assertEquals(MyAreaActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        tapLabel(rv, "经营概况");
        // If the overview Intent were read straight away with `nextStarted`, it could still be
        // null here.
        Intent overview = waitStarted(a);
        assertEquals(BusinessOverviewActivity.class.getName(), overview.getComponent().getClassName());
        click(a, R.id.tv_rule);
        assertEquals(LevelRuleActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        click(a, R.id.iv_apply);
        assertEquals(WithdrawApplyActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void shopOwnerHasNoWithdrawalsLevelGatesTheAreaAndNoStoreGatesTheOverview() {
        loginAs("13800000001");
        RightCenterActivity a = start(RightCenterActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        waitUntil(() -> rv.getChildCount() == 6);
        assertFalse(labels(rv, R.id.tv).contains("提现记录"));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.iv_apply).getVisibility());
        tapLabel(rv, "我的区域");
        assertEquals("您的会员等级暂无法开启此功能", lastToast());
        // A null `nextStarted` means the level check stopped the area screen from opening at all.
        assertEquals(null, nextStarted(a));

        loginAs("13800000002");
        RightCenterActivity b = start(RightCenterActivity.class);
        RecyclerView rv2 = b.findViewById(R.id.rv);
        waitUntil(() -> rv2.getChildCount() == 7);
        tapLabel(rv2, "经营概况");
        // The refusal toast comes only after an asynchronous check, so it is awaited instead of
        // read directly.
        waitUntil(() -> "您暂无开通相关门店".equals(lastToast()));
        assertEquals(null, nextStarted(b));
    }

    /**
     * Idling after `setText` lets any reaction to the new text run before the caller checks it,
     * such as the withdraw button's enabled state.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        idle();
    }

    private static View dialogView(FragmentActivity a, String tag) {
        // Finds the dialog by its fragment tag. An unknown tag, or a dialog whose view is not yet
        // created, makes this call throw instead of returning null.
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
    }

    @Test
    public void withdrawToAlipayLowersTheBalanceAndOpensTheRecords() {
        loginAs("13800000003");
        WithdrawApplyActivity a = start(WithdrawApplyActivity.class);
        // The charge tip is filled only once the balance is known, so its "提示" prefix marks the
        // end of loading.
        waitUntil(() -> text(a, R.id.tv_charge).startsWith("提示"));
        assertEquals("1246.80", text(a, R.id.tv_withdraw_available));
        // The expected figures agree with each other: 1246.80 − 12.47 = 1234.33.
        assertEquals("提示：提现手续费12.47元，实际提现金额1234.33。", text(a, R.id.tv_charge));
        click(a, R.id.ll_method);
        View dialog = dialogView(a, "WithdrawApply");
        waitUntil(() -> ((TextView) dialog.findViewById(R.id.tv_zfb)).getText().toString().equals("支付宝(13800000003)"));
        dialog.findViewById(R.id.ll_zfb).performClick();
        // Picking Alipay shows the account holder's name with the phone number masked in the
        // middle.
        assertEquals("王芳(138****0003)", text(a, R.id.tv_method_select));
        assertTrue(a.findViewById(R.id.bt_withdraw).isEnabled());
        type(a, R.id.et_amount, "100");
        click(a, R.id.bt_withdraw);
        waitUntil(() -> "提现已申请".equals(lastToast()));
        Intent records = nextStarted(a);
        assertEquals(WithdrawRecordActivity.class.getName(), records.getComponent().getClassName());
        // The records screen is opened at index 2, and after the refresh the available balance
        // drops by exactly the 100 withdrawn: 1246.80 − 100 = 1146.80.
        assertEquals(2, records.getIntExtra("index", 0));
        waitUntil(() -> text(a, R.id.tv_withdraw_available).equals("1146.80"));
        assertEquals("230.00", text(a, R.id.tv_withdraw_audit));
    }

    @Test
    public void anAmountOverTheBalanceOrNotAPositiveNumberKeepsWithdrawOff() {
        loginAs("13800000003");
        WithdrawApplyActivity a = start(WithdrawApplyActivity.class);
        waitUntil(() -> text(a, R.id.tv_withdraw_available).equals("1246.80"));
        click(a, R.id.ll_method);
        View dialog = dialogView(a, "WithdrawApply");
        // The single child of the dialog's list is this account's one bank card.
        waitUntil(() -> ((RecyclerView) dialog.findViewById(R.id.rv)).getChildCount() == 1);
        ((RecyclerView) dialog.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.ll).performClick();
        assertEquals("中国农业银行(6228480320000033333)", text(a, R.id.tv_method_select));
        View button = a.findViewById(R.id.bt_withdraw);
        assertTrue(button.isEnabled());
        // This amount is one cent over the 1246.80 balance, which both disables the button and
        // shows the limit tip.
        type(a, R.id.et_amount, "1246.81");
        assertFalse(button.isEnabled());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tip_beyond).getVisibility());
        assertEquals("提现金额不得超过1246.80", text(a, R.id.tip_beyond));
        // Empty, zero, zero with decimals and non-numeric input all disable the button, but they
        // hide the over-balance tip instead of showing it. The message argument names which input
        // failed.
        for (String amount : new String[]{"", "0", "0.00", "abc"}) {
            type(a, R.id.et_amount, amount);
            assertFalse(amount, button.isEnabled());
            assertEquals(View.GONE, a.findViewById(R.id.tip_beyond).getVisibility());
        }
    }

    @Test
    public void bindAlipayFromTheWithdrawMethodsAndPickACard() {
        loginAs("13800000002");
        WithdrawApplyActivity a = start(WithdrawApplyActivity.class);
        click(a, R.id.ll_method);
        View dialog = dialogView(a, "WithdrawApply");
        TextView zfb = dialog.findViewById(R.id.tv_zfb);
        // "绑定支付宝" in the Alipay row means account ...02 has no Alipay account bound yet.
        waitUntil(() -> zfb.getText().toString().equals("绑定支付宝"));
        dialog.findViewById(R.id.ll_bank_card).performClick();
        Intent cards = nextStarted(a);
        assertEquals(BankCardActivity.class.getName(), cards.getComponent().getClassName());
        // The `select` extra opens the card screen for picking a card rather than for managing
        // cards.
        assertTrue(cards.getBooleanExtra("select", false));
        dialog.findViewById(R.id.ll_zfb).performClick();
        Intent bind = nextStarted(a);
        assertEquals(AlipayBindActivity.class.getName(), bind.getComponent().getClassName());

        // Starts the bind screen with the exact Intent the apply screen built, so the result can
        // be matched to it later.
        AlipayBindActivity b = start(AlipayBindActivity.class, bind);
        type(b, R.id.et_account, "13800000002");
        // With only the account filled in, confirm stays disabled until the name is typed too.
        assertFalse(b.findViewById(R.id.bt_confirm).isEnabled());
        type(b, R.id.et_name, "李小明");
        click(b, R.id.bt_confirm);
        waitUntil(b::isFinishing);
        assertEquals("绑定成功", lastToast());
        assertEquals(Activity.RESULT_OK, shadowOf(b).getResultCode());
        // Each activity here is started on its own, so the bind result is handed to the apply
        // screen by hand. The dialog is expected to update its Alipay row with the new account
        // after that.
        shadowOf(a).receiveResult(bind, Activity.RESULT_OK, null);
        waitUntil(() -> zfb.getText().toString().equals("支付宝(13800000002)"));
    }

    /** The fragment of a pager screen that holds this list page. */
    private static <F extends Fragment> F page(FragmentActivity a, Class<F> type, int index) {
        // Collects the fragment manager's fragments of the given type in the order it lists them,
        // and the index picks the nth. An index past the fragments present throws
        // IndexOutOfBoundsException.
        List<F> found = new ArrayList<>();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) found.add(type.cast(f));
        return found.get(index);
    }

    /** Each shown row has its month header exactly when it is its month's first row in the list. */
    private static void assertHeadersOnFirstRows(RecyclerView rv) {
        List<String> months = new ArrayList<>();
        // Works out each item's month key. For an item with `audit` not 0 and at least one audit
        // record, it uses the last record's audit time. Otherwise it uses the creation time. In
        // both cases it keeps the first seven characters, which is the year-month part of the
        // `yyyy-MM-dd` format.
        for (WithdrawItemDTO w : ((WithdrawRecordAdapter) rv.getAdapter()).getDataList()) {
            List<AuditRecordDTO> r = w.getAuditRecordDTOList();
            months.add((w.getAudit() != 0 && !r.isEmpty() ? r.get(r.size() - 1).getAuditTime() : w.getCreateTime()).substring(0, 7));
        }
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Rows are recycled views, so each child's real adapter position is looked up. With
            // month keys A, A, B, headers must show at positions 0 and 2 and be hidden at 1.
            int p = rv.getChildAdapterPosition(rv.getChildAt(i));
            assertEquals("row " + p, months.indexOf(months.get(p)) == p, rv.getChildAt(i).findViewById(R.id.ll_sort).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void withdrawRecordsGroupByMonthAndARejectedOneIsAppealed() {
        loginAs("13800000003");
        WithdrawRecordActivity a = start(WithdrawRecordActivity.class);
        RecyclerView all = page(a, WithdrawRecordFragment.class, 0).binding.rv;
        // Waiting for attached children as well as the item count ensures the first row can be
        // read.
        waitUntil(() -> all.getAdapter().getItemCount() == 10 && all.getChildCount() > 0);
        View first = all.getChildAt(0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_sort).getVisibility());
        // The header text is a two-digit month followed by that month's withdrawal total.
        assertTrue(((TextView) first.findViewById(R.id.tv_month_amount)).getText().toString().matches("\\d{2}月总提现：[\\d.,]+元"));
        assertEquals("提现到-王芳(138****0003)", ((TextView) first.findViewById(R.id.tv_withdraw_to)).getText().toString());
        assertEquals("申请中", ((TextView) first.findViewById(R.id.tv_status)).getText().toString());

        // refreshed while scrolled down, with a new withdrawal on top: headers stay on each month's first row
        all.scrollToPosition(9);
        idle();
        // Copies withdrawal 1 and stamps it with the current time, so it falls in the newest month
        // and sorts first. Its `withdrawalApplyId` is set to the id the server assigned on insert.
        JsonObject added = server.find("withdrawals", 1).deepCopy();
        added.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        added.addProperty("withdrawalApplyId", server.insert("withdrawals", added).get("id").getAsLong());
        WithdrawRecordFragment allPage = page(a, WithdrawRecordFragment.class, 0);
        // Calls the fragment's refresh handler directly with its own refresh layout, the same call
        // a pull-to-refresh would make.
        allPage.onRefresh(allPage.binding.refreshLayout);
        // The wait ends once the first item's id is no longer 1, which marks the refreshed list
        // with the new withdrawal on top as bound.
        waitUntil(() -> ((WithdrawRecordAdapter) all.getAdapter()).getDataList().get(0).getWithdrawalApplyId() != 1);
        assertHeadersOnFirstRows(all);
        all.scrollToPosition(0);
        // After scrolling back up, the top rows are bound again and the header rule is checked
        // once more.
        idle();
        assertHeadersOnFirstRows(all);
        // a month with no total in the answer shows none, not the text the row had before
        ((WithdrawRecordAdapter) all.getAdapter()).setTotalAmountMap(new TreeMap<>());
        // Rebinding every row makes the adapter read the empty total map.
        all.getAdapter().notifyDataSetChanged();
        idle();
        assertEquals("", ((TextView) all.getChildAt(0).findViewById(R.id.tv_month_amount)).getText().toString());

        ((View) ((SlidingTabLayout) a.findViewById(R.id.tab_layout)).getTitleView(3).getParent()).performClick();
        RecyclerView rejected = page(a, WithdrawRecordFragment.class, 3).binding.rv;
        waitUntil(() -> rejected.getChildCount() == 2);
        assertEquals(3, ((ViewPager) a.findViewById(R.id.vp)).getCurrentItem());
        rejected.getChildAt(0).performClick();
        Intent detail = nextStarted(a);
        // The first rejected row opens the detail screen with audit state 2 and application 5.
        assertEquals(2, detail.getIntExtra("audit", 0));
        assertEquals(5L, detail.getLongExtra("applyId", 0));

        WithdrawDetailActivity d = start(WithdrawDetailActivity.class, detail);
        RecyclerView rows = d.findViewById(R.id.rv);
        waitUntil(() -> rows.getChildCount() == 1);
        assertEquals("提现申请失败，已驳回", text(d, R.id.tv_description));
        assertEquals("驳回原因：收款信息有误，请核对后重新申请", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_reason)).getText().toString());
        click(d, R.id.tv_appeal);
        waitUntil(() -> "申诉成功，等待客服联系".equals(lastToast()));
        // Exactly one appeal row was stored for application 5.
        assertEquals(1, server.where("appeals", r -> r.get("withdrawalApplyId").getAsLong() == 5).size());
    }

    @Test
    public void commissionRecordsFilterByMonthAndCopyTheOrderNumber() {
        loginAs("13800000003");
        CommissionRecordActivity a = start(CommissionRecordActivity.class);
        MemberCommissionFragment f = page(a, MemberCommissionFragment.class, 0);
        RecyclerView rv = f.binding.rv;
        waitUntil(() -> rv.getAdapter().getItemCount() == 10 && rv.getChildCount() > 0);
        assertEquals("全部", f.binding.tvTime.getText().toString());
        // The "全部" filter shows the grand total, with a plus sign.
        assertEquals("总收入：+1640.30", f.binding.tvAmount.getText().toString());
        // The copy icon of the first row puts that row's order number on the system clipboard.
        rv.getChildAt(0).findViewById(R.id.iv_copy).performClick();
        idle();
        assertEquals("已复制", lastToast());
        ClipboardManager clipboard = a.getSystemService(ClipboardManager.class);
        assertEquals("202500010444", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        f.binding.tvTime.performClick();
        idle();
        // Tapping the time label opens a popup whose list starts with "全部" and then lists months.
        RecyclerView months = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv);
        assertEquals("全部", ((TextView) months.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
        months.getChildAt(months.getChildCount() - 1).findViewById(R.id.tv_time).performClick();
        // Picking the last month shrinks the list below the ten unfiltered items.
        waitUntil(() -> rv.getAdapter().getItemCount() < 10);
        // With a month chosen, the total label names the month instead of showing the grand total.
        assertTrue(f.binding.tvAmount.getText().toString().matches("\\d{2}月总收入：\\+[\\d.,]+"));
    }

    private static void search(Activity a, String keyword) {
        EditText et = a.findViewById(R.id.et_search);
        et.setText(keyword);
        // Fires the keyboard's search action on the field. The title or empty view checked
        // afterwards shows the search's outcome.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    private static View popup() {
        // Returns the most recently shown popup, so each call must follow the click that opens a
        // new one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void myTeamFiltersByLevelAndSearchesByName() {
        loginAs("13800000003");
        MyTeamActivity a = start(MyTeamActivity.class);
        // The title's count in brackets tracks the filtered team size: 10 for all, 8 for level B,
        // 1 for the name "钱多".
        waitUntil(() -> text(a, R.id.tv_title).equals("我的团队(10)"));
        click(a, R.id.tv_level_select);
        ((RadioButton) popup().findViewById(R.id.rb_b)).setChecked(true);
        waitUntil(() -> text(a, R.id.tv_title).equals("我的团队(8)"));
        assertEquals("B级", text(a, R.id.tv_level_select));
        click(a, R.id.tv_level_select);
        ((RadioButton) popup().findViewById(R.id.rb_c)).setChecked(true);
        RecyclerView rv = a.findViewById(R.id.rv);
        // Level C holds the remaining 2 of the 10 members.
        assertEquals(2, rv.getAdapter().getItemCount());
        click(a, R.id.tv_level_select);
        ((RadioButton) popup().findViewById(R.id.rb_all)).setChecked(true);
        waitUntil(() -> text(a, R.id.tv_title).equals("我的团队(10)"));
        search(a, "钱多");
        waitUntil(() -> text(a, R.id.tv_title).equals("我的团队(1)"));
        search(a, "无此人");
        waitUntil(() -> a.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        // A name matching nobody shows the empty view and its message instead of an empty list.
        assertEquals("暂无团队数据", text(a, R.id.tv_empty));
    }

    @Test
    public void myAreaListsItsStoresAndFiltersByDistrict() {
        loginAs("13800000003");
        MyAreaActivity a = start(MyAreaActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        click(a, R.id.tv_area_select);
        RecyclerView areas = popup().findViewById(R.id.rv);
        // The district popup offers five entries. Picking the third narrows the ten stores to two.
        assertEquals(5, areas.getAdapter().getItemCount());
        areas.getChildAt(2).findViewById(R.id.tv_district).performClick();
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("清瞳眼镜(上虞店)", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_store_name)).getText().toString());
        rv.getChildAt(0).performClick();
        // Tapping a store passes its id (3 for the first store here) to the next screen.
        assertEquals(3L, nextStarted(a).getLongExtra("storeId", 0));
    }

    /** Android's PDF renderer, which Robolectric lacks: counts the pages of the downloaded file and draws nothing. */
    @Implements(PdfRenderer.class)
    public static class PdfPages {
        /**
         * Robolectric injects the real renderer here, and `openPage` passes it on to the Page
         * constructor.
         */
        @RealObject
        private PdfRenderer real;
        /**
         * Set once by the constructor, from the file's contents.
         */
        private int pages;

        @Implementation
        protected void __constructor__(ParcelFileDescriptor input) throws IOException {
            // Decodes as ISO-8859-1 so that every byte becomes one character and binary PDF data
            // never fails decoding.
            String pdf = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
            // The `\b` skips "/Type /Pages", the page-tree node, and the -1 limit keeps trailing
            // empty pieces. A file with two page objects and one "/Type /Pages" therefore splits
            // into 3 pieces, giving 2 pages.
            pages = pdf.split("/Type /Page\\b", -1).length - 1;
        }

        @Implementation
        protected int getPageCount() {
            return pages;
        }

        @Implementation
        protected PdfRenderer.Page openPage(int index) {
            // Calls Page's hidden two-argument constructor by reflection. The PdfPage shadow's
            // `__constructor__` intercepts it, so no native code runs.
            return ReflectionHelpers.callConstructor(PdfRenderer.Page.class, ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
        }

        @Implementation
        protected void close() {
        }
    }

    @Implements(PdfRenderer.Page.class)
    public static class PdfPage {
        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
        }

        @Implementation
        protected int getWidth() {
            return 595;
        }

        @Implementation
        protected int getHeight() {
            return 842;
        }

        @Implementation
        protected void render(Bitmap bitmap, Rect clip, Matrix transform, int mode) {
        }

        @Implementation
        protected void close() {
        }
    }

    @Test
    @Config(shadows = {PdfPages.class, PdfPage.class})
    public void contractsOpenPdfsInTheViewerPicturesInTheBrowserAndAMissingFileIsAnError() {
        loginAs("13800000003");
        MyContractActivity a = start(MyContractActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        // Waiting for more than three attached children ensures the fourth row can be tapped.
        waitUntil(() -> rv.getAdapter().getItemCount() == 10 && rv.getChildCount() > 3);
        assertEquals(View.GONE, a.findViewById(R.id.ll_empty).getVisibility());
        rv.getChildAt(0).findViewById(R.id.tv_view).performClick();
        Intent pdf = nextStarted(a);
        assertEquals(PDFViewerActivity.class.getName(), pdf.getComponent().getClassName());
        // A PDF contract opens the viewer with a local path ending in `.pdf`.
        assertTrue(pdf.getStringExtra("path").endsWith(".pdf"));
        rv.getChildAt(1).findViewById(R.id.tv_view).performClick();
        // The second contract's attachment is unusable, so there is an error toast and no launch.
        assertEquals("附件链接出错", lastToast());
        assertEquals(null, nextStarted(a));
        rv.getChildAt(3).findViewById(R.id.tv_view).performClick();
        Intent browse = nextStarted(a);
        assertEquals(BrowseActivity.class.getName(), browse.getComponent().getClassName());
        // A picture contract opens the browser with its list of two images.
        assertEquals(2, ((List<?>) browse.getSerializableExtra("dataList")).size());

        PDFViewerActivity viewer = start(PDFViewerActivity.class, pdf);
        // The hidden progress bar marks the end of the download and page counting.
        waitUntil(() -> viewer.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        RecyclerView pages = viewer.findViewById(R.id.rv);
        assertNotNull(pages.getAdapter());
        // The PdfPages shadow counts one page object in the downloaded file, so the adapter holds
        // one page.
        assertEquals(1, pages.getAdapter().getItemCount());
        assertNotNull(((ImageView) pages.getChildAt(0)).getDrawable());
    }
}
