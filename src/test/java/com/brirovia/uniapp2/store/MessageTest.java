/*
 * Robolectric tests for the message centre behind the Store tab: the unread badge, the summary
 * page, the message lists by type, and the interactive messages, checked against rows in the stub
 * server. The tests reuse StoreTest's fragment, row and tapRow, which bind rows through the
 * adapter, so any position can be tapped without layout. rows() reads the adapter's private
 * dataList, so assertions see the loaded data itself and not only what is on screen. Unread counts
 * come from the server's messages table, so a test can check what opening a list marks as read.
 */
package com.brirovia.uniapp2.store;

import static com.brirovia.uniapp2.store.StoreTest.fragment;
import static com.brirovia.uniapp2.store.StoreTest.row;
import static com.brirovia.uniapp2.store.StoreTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.adapter.InteractiveMessageAdapter;
import com.brirovia.uniapp2.core.CorePreference;
import com.brirovia.uniapp2.data.MessageDTO;
import com.brirovia.uniapp2.server.StubServer;
import com.brirovia.uniapp2.testing.AppTestBase;
import com.brirovia.uniapp2.ui.BrowseActivity;
import com.brirovia.uniapp2.ui.WebViewActivity;
import com.brirovia.uniapp2.ui.comment.CommentDetailActivity;
import com.brirovia.uniapp2.ui.home.HomeActivity;
import com.brirovia.uniapp2.ui.home.fragment.StoreFragment;
import com.brirovia.uniapp2.ui.home.sub.MessageSubFragment;
import com.brirovia.uniapp2.ui.message.InteractiveMessageActivity;
import com.brirovia.uniapp2.ui.message.MessageListActivity;
import com.brirovia.uniapp2.ui.release.MyReleaseActivity;
import com.brirovia.uniapp2.ui.user.UserAuthActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** The message centre of the Store tab, the message lists and the interactive messages. */
public class MessageTest extends AppTestBase {



    /**
     * The messageType extra picks the list: these tests use 0 for notices, 1 for system messages
     * and 2 for bookings.
     */
    private MessageListActivity list(int type) {
        return start(MessageListActivity.class, new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class).putExtra("messageType", type));
    }

    private static List<MessageDTO> rows(RecyclerView rv) {
        // Returns a new empty list before the adapter exists, so waitUntil can poll size() before
        // the first response; afterwards it is the adapter's own field, so later loads show in the
        // same list.
        return rv.getAdapter() == null ? new ArrayList<>() : ReflectionHelpers.getField(rv.getAdapter(), "dataList");
    }

    /**
     * Returns the first adapter index whose row matches; an AssertionError instead of -1 makes a
     * missing seed row fail the test plainly.
     */
    private static int first(RecyclerView rv, java.util.function.Predicate<MessageDTO> p) {
        List<MessageDTO> rows = rows(rv);
        for (int i = 0; i < rows.size(); i++) if (p.test(rows.get(i))) return i;
        throw new AssertionError("no such row");
    }

    private static long unread(long user) {
        // Counts the server's messages for that user whose read flag is still false.
        return server.where("messages", m -> StubServer.lng(m, "toUserId") == user && !m.get("read").getAsBoolean()).size();
    }

    @Test
    public void messagePageShowsTheSummaryAndTheBadges() {
        loginAs("13800000001");
        new CorePreference(RuntimeEnvironment.getApplication()).setPrivacyAgree(true).setGeoPrivacyAgree(true).commit();
        HomeActivity a = start(HomeActivity.class, null);
        click(a, R.id.rb_store);
        StoreFragment tab = fragment(a.getSupportFragmentManager(), StoreFragment.class);
        // The badge turns visible once the count loads, and its number must equal the stub's
        // unread count for user 1.
        waitUntil(() -> tab.binding.ivMessageCount.getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(unread(1)), text(a, R.id.tv_message_count));

        // Moves the Store tab's pager to its second page without animation; idle() lets that
        // page's fragment attach before it is looked up.
        tab.binding.vp.setCurrentItem(1, false);
        idle();
        MessageSubFragment page = fragment(tab.getChildFragmentManager(), MessageSubFragment.class);
        waitUntil(() -> page.binding.rv.getAdapter().getItemCount() == 4);
        // Position 2 of the four summary rows opens the type-2 list and position 3 the interactive
        // messages; an id of 0 clicks the whole row.
        tapRow(page.binding.rv, 2, 0);
        Intent open = nextStarted(a);
        assertEquals(MessageListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(2, open.getIntExtra("messageType", -1));
        tapRow(page.binding.rv, 3, 0);
        assertEquals(InteractiveMessageActivity.class.getName(), nextStarted(a).getComponent().getClassName());

        // Loading the type-2 list marks it read: once its ten rows arrive, user 1 has no unread
        // type-2 message left.
        MessageListActivity read = start(MessageListActivity.class, open);
        waitUntil(() -> rows(read.findViewById(R.id.rv)).size() == 10);
        assertEquals(0, server.where("messages", m -> StubServer.lng(m, "toUserId") == 1 && StubServer.lng(m, "messageType") == 2
                && !m.get("read").getAsBoolean()).size());
    }

    @Test
    public void noticesAndSystemMessagesOpenTheirPages() {
        loginAs("13800000001");
        MessageListActivity notices = list(0);
        RecyclerView rv0 = notices.findViewById(R.id.rv);
        waitUntil(() -> rows(rv0).size() == 2);
        assertEquals("官方小助手", text(notices, R.id.tv_title));
        // Of the two notices, the one with isLink 1 opens WebViewActivity with its link.
        tapRow(rv0, first(rv0, m -> m.getIsLink() == 1), R.id.ll_detail);
        Intent web = nextStarted(notices);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.store-app.example/h5/welcome.html", web.getStringExtra("link"));

        MessageListActivity system = list(1);
        RecyclerView rv = system.findViewById(R.id.rv);
        SmartRefreshLayout refresh = system.findViewById(R.id.refresh_layout);
        // The system list pages ten then one more; refresh reloads page one and clears the
        // no-more-data flag.
        waitUntil(() -> rows(rv).size() == 10);
        system.onLoadMore(refresh);
        waitUntil(() -> rows(rv).size() == 11);
        assertTrue((Boolean) ReflectionHelpers.getField(refresh, "mFooterNoMoreData"));
        system.onRefresh(refresh);
        waitUntil(() -> rows(rv).size() == 10);
        assertFalse((Boolean) ReflectionHelpers.getField(refresh, "mFooterNoMoreData"));

        // sysStatus "0" opens UserAuthActivity only after an asynchronous step, so it is awaited;
        // sysStatus "1" opens MyReleaseActivity at once.
        tapRow(rv, first(rv, m -> "0".equals(m.getSysStatus())), R.id.ll_detail);
        Intent auth = awaitStarted(system);
        assertEquals(UserAuthActivity.class.getName(), auth.getComponent().getClassName());
        assertEquals(1, auth.getIntExtra("identityCardAudit", -1));
        assertNotNull(auth.getSerializableExtra("data"));
        tapRow(rv, first(rv, m -> "1".equals(m.getSysStatus())), R.id.ll_detail);
        assertEquals(MyReleaseActivity.class.getName(), nextStarted(system).getComponent().getClassName());
    }

    private static Intent awaitStarted(Activity a) {
        Intent[] next = new Intent[1];
        // The one-slot array lets the lambda keep the intent it saw, since a lambda cannot assign
        // a local variable.
        waitUntil(() -> (next[0] = nextStarted(a)) != null);
        return next[0];
    }

    @Test
    public void bookingMessagesCallAndAcceptThenReload() {
        loginAs("13800000001");
        MessageListActivity a = list(2);
        RecyclerView rv = a.findViewById(R.id.rv);
        waitUntil(() -> rows(rv).size() == 10);
        // Call and send both act on the first booking still at audit 0; call opens the dialer with
        // that booker's mobile.
        int pending = first(rv, m -> m.getAudit() == 0);
        MessageDTO booking = rows(rv).get(pending);
        tapRow(rv, pending, R.id.tv_call);
        Intent dial = nextStarted(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + booking.getMobile(), dial.getDataString());

        // Sending sets audit 1 in the list and on the booking row and leaves one unread result
        // message for the booker; row() binds a fresh holder, so the status label shows the
        // updated data.
        tapRow(rv, pending, R.id.tv_send_message);
        waitUntil(() -> rows(rv).get(pending).getAudit() == 1);
        assertEquals("已发送", ((TextView) row(rv, pending).findViewById(R.id.tv_status)).getText().toString());
        assertEquals(1, StubServer.lng(server.find("bookings", booking.getLinkId()), "audit"));
        assertEquals(1, server.where("messages", m -> StubServer.lng(m, "toUserId") == booking.getUserId()
                && "预约结果".equals(StubServer.str(m, "messageTitle")) && !m.get("read").getAsBoolean()).size());

        // After the first booking is accepted, the next row at audit 0 is cancelled and its audit
        // becomes 2.
        int next = first(rv, m -> m.getAudit() == 0);
        tapRow(rv, next, R.id.tv_cancel);
        waitUntil(() -> rows(rv).get(next).getAudit() == 2);
    }

    @Test
    public void interactiveMessagesOpenTheCommentOrTheVideo() {
        loginAs("13800000001");
        InteractiveMessageActivity a = start(InteractiveMessageActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.rv);
        waitUntil(() -> rows(rv).size() == 10);
        assertTrue(rv.getAdapter() instanceof InteractiveMessageAdapter);

        // sysStatus 4 opens the comment with id 20; sysStatus 5 opens BrowseActivity at position 0
        // with a one-item list, after an asynchronous step that is awaited.
        tapRow(rv, first(rv, m -> "4".equals(m.getSysStatus())), R.id.root);
        Intent comment = nextStarted(a);
        assertEquals(CommentDetailActivity.class.getName(), comment.getComponent().getClassName());
        assertEquals(20, comment.getLongExtra("commentId", 0));

        tapRow(rv, first(rv, m -> "5".equals(m.getSysStatus())), R.id.root);
        Intent video = awaitStarted(a);
        assertEquals(BrowseActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(0, video.getIntExtra("position", -1));
        assertEquals(1, ((List<?>) video.getSerializableExtra("dataList")).size());

        // With video 3 removed from the server, tapping the sysStatus 6 row ends in the
        // deleted-video toast rather than BrowseActivity.
        server.table("videos").removeIf(v -> StubServer.lng(v, "id") == 3);
        tapRow(rv, first(rv, m -> "6".equals(m.getSysStatus())), R.id.root);
        waitUntil(() -> "该视频已被删除".equals(lastToast()));
    }
}
