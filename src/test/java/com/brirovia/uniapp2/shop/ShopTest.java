/*
 * Robolectric tests that drive the shopping flow against the stub server in AppTestBase: the
 * Shopping tab's lists and search, the product page with its video and store picker, the share
 * gate and poster, the shared link that opens a product for buying, and the order and pay-code
 * screens. Each test edits server rows when it needs a different case and signs in with loginAs.
 * It then starts an activity, waits for its views to fill from the server, and acts on views.
 * Finally it checks toasts, the intents started and the server rows written. The helpers below
 * cover the repeated steps: building an intent, waiting for a product page to load, finding a
 * dialog by tag and tapping a row of the store picker.
 */
package com.brirovia.uniapp2.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.CorePreference;
import com.brirovia.uniapp2.data.LoginResp;
import com.brirovia.uniapp2.testing.AppTestBase;
import com.brirovia.uniapp2.ui.MainActivity;
import com.brirovia.uniapp2.ui.home.HomeActivity;
import com.brirovia.uniapp2.ui.home.fragment.ShoppingFragment;
import com.brirovia.uniapp2.ui.product.GoodsShareActivity;
import com.brirovia.uniapp2.ui.product.OrderConfirmActivity;
import com.brirovia.uniapp2.ui.product.PayCodeActivity;
import com.brirovia.uniapp2.ui.product.ProductDetailActivity;
import com.brirovia.uniapp2.ui.tiktok.JzvdStdTikTok;
import com.brirovia.uniapp2.ui.user.UserAuthActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import cn.jzvd.Jzvd;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/** The Shopping tab, a product, sharing it, opening a shared link and buying through it. */
public class ShopTest extends AppTestBase {
    /**
     * Application context from Robolectric, used to build intents and to reach system services for
     * shadowing.
     */
    private final Context context = RuntimeEnvironment.getApplication();



    private Intent intent(Class<?> type) {
        return new Intent(context, type);
    }

    /**
     * Waits until the name equals the expected one and the store name is non-empty, so both the
     * goods and store data have arrived before the caller taps anything; matching the exact name
     * also keeps a page showing other goods from passing.
     */
    private ProductDetailActivity product(Intent intent, String name) {
        ProductDetailActivity a = start(ProductDetailActivity.class, intent);
        waitUntil(() -> text(a, R.id.tv_name).equals(name) && !text(a, R.id.tv_store_name).isEmpty());
        return a;
    }

    /**
     * Returns null when no fragment holds the tag, which tests use to assert a dialog has closed;
     * the cast fails if the tag belongs to a fragment that is not a DialogFragment.
     */
    private static DialogFragment dialog(FragmentActivity a, String tag) {
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Taps row i of the store dialog. */
    private static void pickStore(FragmentActivity a, int i) {
        // getChildAt counts laid-out child views rather than adapter positions, and idle()
        // afterwards runs the work the click posted, so the page shows the chosen store before the
        // caller asserts.
        RecyclerView rv = dialog(a, "StoreSellable").requireView().findViewById(R.id.rv);
        rv.getChildAt(i).performClick();
        idle();
    }

    private static void user(long id, String field, Object value) {
        // The value is written as a string property of the user row with that id; the tests call
        // loginAs again after each change, before acting on the page.
        server.find("users", id).addProperty(field, String.valueOf(value));
    }

    /**
     * The seed data is expected to give two banners, four recommended goods and a first page of
     * ten goods; the second page adds two, for twelve in all.
     */
    @Test
    public void shoppingTabShowsBannerRecommendedAndPagedGoods() {
        // Both consents are saved before HomeActivity starts, the same setup storeTab in StoreTest
        // uses for the launcher.
        new CorePreference(context).setPrivacyAgree(true).setGeoPrivacyAgree(true).commit();
        HomeActivity home = start(HomeActivity.class, null);
        click(home, R.id.rb_shopping);
        ShoppingFragment shop = (ShoppingFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof ShoppingFragment).findFirst().get();
        waitUntil(() -> shop.binding.bannerTop.getRealCount() == 2 && shop.binding.rvRecommend.getAdapter().getItemCount() == 4
                && shop.binding.rvProduct.getAdapter().getItemCount() == 10);
        assertEquals(View.VISIBLE, shop.binding.llRecommend.getVisibility());
        // Calling onLoadMore directly pulls page two; reaching twelve rows, two more than a full
        // page, should leave the layout's private mFooterNoMoreData flag set, which is read
        // reflectively.
        shop.onLoadMore(shop.binding.refreshLayout2);
        waitUntil(() -> shop.binding.rvProduct.getAdapter().getItemCount() == 12);
        assertTrue((Boolean) ReflectionHelpers.getField(shop.binding.refreshLayout2, "mFooterNoMoreData"));
        // A search action with a keyword is expected to toast that same keyword back.
        shop.binding.etSearch.setText("镜片");
        shop.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("镜片", lastToast());
        // The first laid-out product row opens ProductDetailActivity with fromShopping true, the
        // flag that fromTheShoppingTabNoShareBeforeAStoreIsChosen relies on.
        shop.binding.rvProduct.getChildAt(0).performClick();
        Intent open = nextStarted(home);
        assertEquals(ProductDetailActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("fromShopping", false));
    }

    @Test
    public void noRecommendedGoodsToastsAndHidesTheSection() {
        // Clearing recommendGoods on every goods row leaves the recommended query empty, so the
        // tab toasts and sets the section's container to GONE.
        for (JsonObject g : server.table("goods")) g.addProperty("recommendGoods", 0);
        new CorePreference(context).setPrivacyAgree(true).setGeoPrivacyAgree(true).commit();
        HomeActivity home = start(HomeActivity.class, null);
        click(home, R.id.rb_shopping);
        waitUntil(() -> "暂无推荐商品".equals(lastToast()));
        assertEquals(View.GONE, home.findViewById(R.id.ll_recommend).getVisibility());
    }

    @Test
    public void productShowsDetailVideoAndSellingStoresToChooseFrom() {
        loginAs("13800000003");
        // Opened without a storeId, the page still shows a store name once its store data arrives.
        ProductDetailActivity a = product(intent(ProductDetailActivity.class).putExtra("goodsId", 1L), "渐进多焦点镜片");
        assertEquals("980.00", text(a, R.id.tv_price));
        assertEquals("明眸视光越城店", text(a, R.id.tv_store_name));
        JzvdStdTikTok video = a.binding.banner.findViewById(R.id.jz_video);
        assertEquals("https://img.example/goods/1.mp4", video.jzDataSource.getCurrentUrl().toString());
        // The shadow ConnectivityManager is given a connected Wi-Fi network before start is
        // tapped; the player then reaches STATE_PREPARING and becomes the current Jzvd.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        video.startButton.performClick();
        assertEquals(Jzvd.STATE_PREPARING, video.state);
        assertEquals(video, Jzvd.CURRENT_JZVD);

        // Choosing the second row of the store picker switches the shown store and dismisses the
        // StoreSellable dialog.
        click(a, R.id.rl_select);
        pickStore(a, 1);
        assertEquals("明眸视光(柯桥店)", text(a, R.id.tv_store_name));
        assertNull(dialog(a, "StoreSellable"));

        // turned while the picker is open: the restored copy, with no stores, closes
        click(a, R.id.rl_select);
        ProductDetailActivity turned = recreate(a);
        // Waiting for the name on the recreated instance lets its restore and load finish before
        // the dialog is looked up.
        waitUntil(() -> text(turned, R.id.tv_name).equals("渐进多焦点镜片"));
        assertNull(dialog(turned, "StoreSellable"));
    }

    /**
     * The share gate runs its checks in a fixed order: member level, then real-name audit, then
     * spec choice, with separate cases for goods whose sell levels or store list are empty.
     */
    @Test
    public void shareChecksLevelRealNameStoresAndSpecInOrder() {
        // This user's level is below the one sharing needs, so the first check refuses with a
        // toast.
        loginAs("13800000002");
        ProductDetailActivity a = product(intent(ProductDetailActivity.class).putExtra("goodsId", 1L).putExtra("storeId", 1L), "渐进多焦点镜片");
        click(a, R.id.bt_share);
        assertEquals("只有体验官及以上等级的会员才能分享商品", lastToast());

        // With identityCardAudit set to 2, sharing asks for confirmation and then opens
        // UserAuthActivity carrying that audit value and the login data.
        user(1, "identityCardAudit", 2);
        loginAs("13800000001");
        click(a, R.id.bt_share);
        dialog(a, "ClassicalConfirm").requireView().findViewById(R.id.tv_sure).performClick();
        Intent auth = nextStarted(a);
        assertEquals(UserAuthActivity.class.getName(), auth.getComponent().getClassName());
        assertEquals(2, auth.getIntExtra("identityCardAudit", 0));
        assertEquals("13800000001", ((LoginResp.Data) auth.getSerializableExtra("data")).getUserPhone());

        // Audit 0 gives a toast that the real-name review is still pending.
        user(1, "identityCardAudit", 0);
        loginAs("13800000001");
        click(a, R.id.bt_share);
        assertEquals("实名认证审核中，暂不能分享商品", lastToast());

        // Audit 1 passes the gate and opens the GoodsSpecShare dialog, which refuses to share
        // until refractive index and coating are both chosen.
        user(1, "identityCardAudit", 1);
        loginAs("13800000001");
        click(a, R.id.bt_share);
        View spec = dialog(a, "GoodsSpecShare").requireView();
        spec.findViewById(R.id.bt_share).performClick();
        assertEquals("请选择折射率和膜层", lastToast());
        RecyclerView dims = spec.findViewById(R.id.rv);
        // Each of the first two outer rows holds one spec dimension with its own inner list; the
        // first option of each is tapped, with idle() after every click.
        for (int i = 0; i < 2; i++) {
            ((RecyclerView) dims.getChildAt(i).findViewById(R.id.rv_spec_item)).getChildAt(0).findViewById(R.id.tv_item).performClick();
            idle();
        }
        spec.findViewById(R.id.bt_share).performClick();
        idle();
        // With both dimensions chosen, GoodsShareActivity gets storeId 1 and the chosen skuId 1.
        Intent share = nextStarted(a);
        assertEquals(GoodsShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(1L, share.getLongExtra("storeId", 0));
        assertEquals(1L, share.getLongExtra("skuId", 0));

        // An empty canSellUser array on goods 3 fails the level check, and an empty shopIds array
        // on goods 4 gives "0 stores selling" and a no-store toast.
        server.find("goods", 3).add("canSellUser", new JsonArray());
        server.find("goods", 4).add("shopIds", new JsonArray());
        click(product(intent(ProductDetailActivity.class).putExtra("goodsId", 3L).putExtra("storeId", 1L), "专业验光服务"), R.id.bt_share);
        assertEquals("未符合商品分享的会员等级", lastToast());
        // Started without product() because the helper waits for a non-empty store name; this page
        // is waited on by its store count and name instead.
        ProductDetailActivity none = start(ProductDetailActivity.class, intent(ProductDetailActivity.class).putExtra("goodsId", 4L));
        waitUntil(() -> text(none, R.id.tv_store_count).equals("0家门店在售") && text(none, R.id.tv_name).equals("角膜塑形镜验配"));
        click(none, R.id.bt_share);
        assertEquals("没有店铺在售此商品", lastToast());
    }

    @Test
    public void fromTheShoppingTabNoShareBeforeAStoreIsChosen() {
        loginAs("13800000003");
        ProductDetailActivity a = start(ProductDetailActivity.class,
                intent(ProductDetailActivity.class).putExtra("goodsId", 3L).putExtra("fromShopping", true));
        waitUntil(() -> text(a, R.id.tv_name).equals("专业验光服务") && !text(a, R.id.tv_store_count).isEmpty());
        // settle() lets all pending load work finish before share is tapped, so the empty result
        // is not only a page that is still loading.
        settle();
        click(a, R.id.bt_share);
        assertNull(nextStarted(a));
        pickStore(a, 2);
        Intent share = nextStarted(a);
        assertEquals(GoodsShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(3L, share.getLongExtra("storeId", 0));
        assertEquals(3L, share.getLongExtra("goodsId", 0));
    }

    /**
     * The poster page shows goods, store, sharer and masked phone, saves itself as a JPEG once
     * storage permission is granted, and shares text that carries the QR value.
     */
    @Test
    public void sharePosterCarriesTheLinkQrSavesAndShares() throws Exception {
        loginAs("13800000003");
        GoodsShareActivity a = start(GoodsShareActivity.class, intent(GoodsShareActivity.class).putExtra("storeId", 1L).putExtra("goodsId", 3L));
        waitUntil(() -> text(a, R.id.tv_goods_name).equals("专业验光服务"));
        assertEquals("明眸视光越城店", text(a, R.id.tv_store_name));
        assertEquals("王芳", text(a, R.id.tv_sharer));
        // Only the first three and last four digits of the phone number are shown.
        assertEquals("138****0003", text(a, R.id.tv_phone));
        String link = "uniapp2://share/goods?goodsId=3&shopId=1&sharer=3";
        // The stub keeps a state entry under qr: plus this link, showing a QR code was asked for
        // with exactly this text.
        assertTrue(server.state.containsKey("qr:" + link));

        click(a, R.id.bt_save);
        // The first save asks for permission; a denial is fed back through
        // onRequestPermissionsResult with the request's own code, and the page toasts that
        // permission is missing.
        int[] denied = {PackageManager.PERMISSION_DENIED};
        a.onRequestPermissionsResult(shadowOf(a).getLastRequestedPermission().requestCode, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, denied);
        idle();
        assertEquals("文件保存权限不足", lastToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The public Pictures directory is created first, because the save is expected to write
        // there and the test counts the .jpg files in it.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        click(a, R.id.bt_save);
        assertEquals("图片已保存", lastToast());
        assertEquals(1, pictures.listFiles((d, n) -> n.endsWith(".jpg")).length);

        // The share button opens a chooser whose inner intent's text starts with the goods name, a
        // newline and the QR value the stub stored for the link.
        click(a, R.id.iv_share);
        Intent chooser = nextStarted(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("专业验光服务\n" + server.state.get("qr:" + link)));
    }

    @Test
    public void sharedLinkOpensTheProductWithBuying() {
        // The BROWSABLE view intent must resolve through the manifest to MainActivity; the shopId
        // query parameter reappears as the storeId extra on the product intent.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("uniapp2://share/goods?goodsId=3&shopId=1&sharer=3"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(MainActivity.class.getName(),
                context.getPackageManager().queryIntentActivities(view, 0).get(0).activityInfo.name);
        // MainActivity only forwards the link: it finishes itself and starts
        // ProductDetailActivity.
        MainActivity main = start(MainActivity.class, view.setClass(context, MainActivity.class));
        assertTrue(main.isFinishing());
        Intent open = nextStarted(main);
        assertEquals(ProductDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(3L, open.getLongExtra("goodsId", 0));
        assertEquals(3L, open.getLongExtra("sharer", 0));
        assertEquals(1L, open.getLongExtra("storeId", 0));

        loginAs("13800000002");
        // With a sharer present the page offers buying, shows Buy and hides Share.
        ProductDetailActivity a = product(open, "专业验光服务");
        assertEquals(View.VISIBLE, a.binding.btBuy.getVisibility());
        assertEquals(View.GONE, a.binding.btShare.getVisibility());
    }

    @Test
    public void buyingCreatesTheOrderAndShowsItsPayCode() {
        loginAs("13800000002");
        Intent link = intent(ProductDetailActivity.class).putExtra("goodsId", 3L).putExtra("sharer", 3L).putExtra("storeId", 1L);
        ProductDetailActivity a = product(link, "专业验光服务");
        click(a, R.id.bt_buy);
        Intent confirm = nextStarted(a);
        assertEquals(OrderConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        OrderConfirmActivity c = start(OrderConfirmActivity.class, confirm);
        waitUntil(() -> text(c, R.id.tv_goods_name).equals("专业验光服务"));
        assertEquals("王芳", text(c, R.id.tv_sharer));
        // One tap on increase raises the quantity from one to two, and the total count label
        // follows.
        click(c, R.id.ib_increase);
        assertEquals("共2件", text(c, R.id.tv_total_count));
        click(c, R.id.bt_pay_code);
        Intent pay = nextStarted(c);
        // isCreate true asks PayCodeActivity to create the order when it opens.
        assertTrue(pay.getBooleanExtra("isCreate", false));

        // The orders count is taken before the pay page starts, so the order it creates is the row
        // at that index.
        int orders = server.table("orders").size();
        PayCodeActivity p = start(PayCodeActivity.class, pay);
        waitUntil(() -> text(p, R.id.tv_total_price).equals("实付 ¥136.00"));
        assertEquals("× 2", text(p, R.id.tv_count));
        JsonObject order = server.table("orders").get(orders);
        assertEquals(2L, order.get("userId").getAsLong());
        assertEquals(0, order.get("orderStatus").getAsInt());
        // Two verification codes point at the new order, one for each of the two units, and a pay
        // QR was asked for with the order's id.
        assertEquals(2, server.where("verificationCodes", v -> v.get("orderId").getAsLong() == order.get("id").getAsLong()).size());
        assertTrue(server.state.containsKey("qr:uniapp2://pay?orderId=" + order.get("id").getAsLong()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs();
        click(p, R.id.bt_save);
        assertEquals("图片已保存", lastToast());

        // Goods 11, opened by the same sharer and store, refuses to buy for this user's level.
        ProductDetailActivity other = product(intent(ProductDetailActivity.class).putExtra("goodsId", 11L)
                .putExtra("sharer", 3L).putExtra("storeId", 1L), "干眼症理疗");
        click(other, R.id.bt_buy);
        assertEquals("未符合商品购买的会员等级", lastToast());

        // A JSON null canBuyUser is refused too; the toast is reset first so the earlier identical
        // toast cannot satisfy the assertion, and nothing is started.
        server.find("goods", 3).add("canBuyUser", JsonNull.INSTANCE);
        ProductDetailActivity noLevels = product(link, "专业验光服务");
        ShadowToast.reset();
        click(noLevels, R.id.bt_buy);
        assertEquals("未符合商品购买的会员等级", lastToast());
        assertNull(nextStarted(noLevels));
    }

    @Test
    public void quantityCannotGoBelowOne() {
        loginAs("13800000002");
        OrderConfirmActivity c = start(OrderConfirmActivity.class, intent(OrderConfirmActivity.class)
                .putExtra("goodsId", 3L).putExtra("sharer", 3L).putExtra("storeId", 1L));
        waitUntil(() -> text(c, R.id.tv_goods_name).equals("专业验光服务"));
        // At a quantity of one, decrease toasts the minimum and leaves the count unchanged.
        click(c, R.id.ib_decrease);
        assertEquals("商品数量至少为1", lastToast());
        assertEquals("1", text(c, R.id.tv_count));
    }
}
