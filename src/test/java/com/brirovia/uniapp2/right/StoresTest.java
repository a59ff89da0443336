package com.brirovia.uniapp2.right;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.testing.AppTestBase;
import com.brirovia.uniapp2.ui.right.BusinessOverviewActivity;
import com.brirovia.uniapp2.ui.right.BusinessOverviewDetailActivity;
import com.brirovia.uniapp2.ui.right.GoodsOverviewChartActivity;
import com.brirovia.uniapp2.ui.right.fragment.BusinessOverviewFragment;
import com.brirovia.uniapp2.ui.right.fragment.GoodsOverviewFragment;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Issue 9: business overview, stores, store applications and enterprises. */
public class StoresTest extends AppTestBase {
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void close() {
        for (ActivityController<?> c : started) c.pause().stop().destroy();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        idle();
        return c.get();
    }

    private <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    private static <F extends Fragment> F page(FragmentActivity a, Class<F> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static int entries(View fragmentRoot) {
        LineChart chart = fragmentRoot.findViewById(R.id.line_chart);
        return chart.getLineData() == null ? 0 : chart.getLineData().getEntryCount();
    }

    @Test
    public void businessOverviewSwitchesRangeAndStoreAndOpensDetailsAndGoodsCharts() {
        loginAs("13800000001");
        BusinessOverviewActivity a = start(BusinessOverviewActivity.class);
        waitUntil(() -> a.getSupportFragmentManager().getFragments().size() == 2);
        View overview = page(a, BusinessOverviewFragment.class).requireView();
        waitUntil(() -> entries(overview) == 7);
        assertEquals("明眸视光越城店", text(a, R.id.tv_title));
        assertEquals(View.VISIBLE, overview.findViewById(R.id.ll_source).getVisibility());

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

        click(a, R.id.tv_title);
        RecyclerView stores = popup().findViewById(R.id.rv);
        ((TextView) stores.getChildAt(1).findViewById(R.id.tv)).performClick();
        idle();
        assertEquals("明眸视光(柯桥店)", text(a, R.id.tv_title));
        overview.findViewById(R.id.tv_detail).performClick();
        Intent detail = nextStarted(a);
        assertEquals(2L, detail.getLongExtra("storeId", 0));
        BusinessOverviewDetailActivity d = start(BusinessOverviewDetailActivity.class, detail);
        RecyclerView days = d.findViewById(R.id.rv);
        waitUntil(() -> days.getAdapter().getItemCount() == 30);

        GoodsOverviewFragment goods = page(a, GoodsOverviewFragment.class);
        RecyclerView list = goods.binding.rv;
        waitUntil(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.ll_chart).performClick();
        Intent chart = nextStarted(a);
        GoodsOverviewChartActivity c = start(GoodsOverviewChartActivity.class, chart);
        waitUntil(() -> entries(c.getWindow().getDecorView()) == 30);
        assertFalse(text(c, R.id.tv_goods_name).isEmpty());
    }
}
