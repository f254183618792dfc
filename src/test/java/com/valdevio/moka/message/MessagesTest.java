/*
 * Drives the app's messaging screens against the test backend and the IM SDK under Robolectric.
 * setUp starts the backend and creates two users; each is a String array whose [0] serves as the
 * user id and [1] as the s_id session. startApp signs in as me and waits for the IM login, and
 * tearDown logs out of IM. Helpers take the intents the app started, build those activities and
 * advance the main looper, since most answers arrive asynchronously and are awaited with waitFor.
 * Server state is set up or read directly through MessageSupport.call.
 */
package com.valdevio.moka.message;

import static android.os.Looper.getMainLooper;
import static com.valdevio.moka.TestSupport.waitFor;
import static com.valdevio.moka.message.MessageSupport.call;
import static com.valdevio.moka.message.MessageSupport.findText;
import static com.valdevio.moka.message.MessageSupport.imLogout;
import static com.valdevio.moka.message.MessageSupport.newUser;
import static com.valdevio.moka.message.MessageSupport.shows;
import static com.valdevio.moka.message.MessageSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tencent.imsdk.message.LocationElement;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.valdevio.moka.R;
import com.valdevio.moka.TestSupport;
import com.valdevio.moka.tencentyun.chat.ChartLocationActivity;
import com.valdevio.moka.tencentyun.chat.ChatActivity;
import com.valdevio.moka.tencentyun.contact.BlackListActivity;
import com.valdevio.moka.tencentyun.contact.ChatEditRemarkActivity;
import com.valdevio.moka.tencentyun.contact.ChatSettingActivity;
import com.valdevio.moka.tencentyun.contact.FriendProfileActivity;
import com.valdevio.moka.tencentyun.conversation.ConversationFragment;
import com.valdevio.moka.tencentyun.conversation.ZanFangkeActivity;
import com.valdevio.moka.ui.MainActivity;
import com.valdevio.moka.ui.SysMessageListActivity;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.ui.person.PersonHomeActivity;
import com.valdevio.moka.view.SwitchButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

/** The message tab, one-to-one chat, chat settings, black list, system messages, location messages. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /**
     * me[0] is sent as to_user_id or item_id, me[1] as s_id.
     */
    private String[] me;
    private String[] other;

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        me = newUser("小美");
        other = newUser("阿杰");
    }

    @After
    public void tearDown() {
        // The IM login user is checked by startApp, so each test must end logged out for the next
        // wait to mean a fresh login.
        imLogout();
    }

    /** Opens the app as me and waits for its IM login (MainActivity.onResume -> getUserSign -> TUIKit.login). */
    private MainActivity startApp() {
        signIn(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The IM login finishes asynchronously after the screen resumes, so the test waits until
        // the SDK reports me as the login user.
        waitFor(() -> me[0].equals(V2TIMManager.getInstance().getLoginUser()));
        return main;
    }

    /** Taps the message tab and returns the view of the fragment it shows. */
    private static View messageTab(MainActivity main) {
        main.findViewById(R.id.ll_message).performClick();
        // Idling runs the fragment transaction the tab click posted, so the fragment exists before
        // the search.
        shadowOf(getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConversationFragment) {
                return f.getView();
            }
        }
        // Throwing here makes a missing fragment fail at this point rather than later on a null
        // view.
        throw new AssertionError("no message tab");
    }

    /** Lets posted work and layout passes run. */
    private static void settle() {
        // idleFor advances the looper clock by 50 ms, so work posted with a short delay also runs,
        // which idle() alone would leave pending.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The next activity of that class started from anywhere in the app (screens or the application context). */
    private static Intent started(Class<? extends Activity> type) {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<Intent> found = new AtomicReference<>();
        waitFor(() -> {
            Intent i;
            // Started intents are drained one at a time and those of other classes are dropped;
            // the loop stops at the first match, leaving later starts for the next call.
            while (found.get() == null && (i = shadowOf(app).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found.set(i);
                }
            }
            return found.get() != null;
        });
        return found.get();
    }

    private static Intent chatWith(String[] user, String name) {
        ChatInfo info = new ChatInfo();
        info.setType(1);
        info.setId(user[0]);
        info.setChatName(name);
        // ChatActivity reads its chat from the "chatInfo" extra; chatSettings lifts the same
        // ChatInfo out of this intent.
        return new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("chatInfo", info);
    }

    private static ChatLayout chatLayout(Activity chat) {
        // Settling first lets the chat screen finish its layout passes before the layout is looked
        // up.
        settle();
        return chat.findViewById(R.id.chat_layout);
    }

    /** Opens the other user's home page and taps its chat button. */
    private PersonHomeActivity tapChatOnHomePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonHomeActivity.class)
                .putExtra("userId", other[0]).putExtra("type", "");
        PersonHomeActivity home = Robolectric.buildActivity(PersonHomeActivity.class, intent).setup().get();
        // The name showing means the profile has loaded, so the chat tap comes after that.
        waitFor(() -> shows(home.getWindow().getDecorView(), "阿杰"));
        home.findViewById(R.id.tv_chart).performClick();
        shadowOf(getMainLooper()).idle();
        return home;
    }

    private static boolean dialogShows(String part) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is checked, and only while it is showing.
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), part);
    }

    @Test
    public void messageTabShowsTheRowsAndTheImConversations() throws Exception {
        // 阿杰 likes me, starts a chat with me and writes to me from his phone
        call("apim3/like/apiLike", "s_id", other[1], "item_id", me[0]);
        // Server state comes first: a like and a started chat from the other user, then an IM
        // login as that user to put a text into my conversation list.
        call("apichat/v1/chat/start", "s_id", other[1], "to_user_id", me[0], "scene", "1");
        String sign = call("apichat/v1/user/get_sign", "s_id", other[1]).getAsJsonObject("data").get("sign").getAsString();
        TUIKit.login(other[0], sign, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
        ConversationManagerKit.getInstance().addMessage(me[0], "小美", MessageInfoUtil.buildTextMessage("你好，在吗"));

        View tab = messageTab(startApp());
        View list = tab.findViewById(R.id.conversation_layout);
        TextView zanDot = tab.findViewById(R.id.tv_zan_dot);
        // Both the like count on the dot and the IM text must show before the checks run.
        waitFor(() -> "1".equals(zanDot.getText().toString()) && shows(list, "你好，在吗"));
        assertTrue(shows(list, "(1)"));
        // The started chat appears as the last system message, counted as one unread system
        // message.
        assertEquals("新的沟通", ((TextView) tab.findViewById(R.id.conversation_last_msg)).getText().toString());
        assertEquals("1", ((TextView) tab.findViewById(R.id.tv_sys_dot)).getText().toString());

        tab.findViewById(R.id.item_left).performClick();
        assertNotNull(started(SysMessageListActivity.class));
        tab.findViewById(R.id.ll_zan_message).performClick();
        Intent zan = started(ZanFangkeActivity.class);
        // The likes screen is opened with the count that the dot showed.
        assertEquals(1, zan.getIntExtra("zanNumber", 0));
        // the likes list shown, the like is no longer new
        Activity likes = Robolectric.buildActivity(ZanFangkeActivity.class, zan).setup().get();
        // Once the likes list shows the liker, the server's zan_count for me is expected to be 0.
        waitFor(() -> shows(likes.getWindow().getDecorView(), "阿杰"));
        assertEquals(0, call("apim3/Message/apiMessageIndex", "s_id", me[1]).get("zan_count").getAsInt());
    }

    @Test
    public void chatStartedFromAHomePageSendsAText() {
        startApp();
        tapChatOnHomePage();
        // The intent the home page's chat button produced is built into the chat screen.
        Activity chat = Robolectric.buildActivity(ChatActivity.class, started(ChatActivity.class)).setup().get();
        ChatLayout layout = chatLayout(chat);
        layout.getInputLayout().getInputText().setText("周六有空拍摄吗");
        findText(layout, "发送").performClick();
        settle();
        assertTrue(shows(layout.getMessageLayout(), "周六有空拍摄吗"));
        // After sending, the input field is expected to be empty.
        assertEquals("", layout.getInputLayout().getInputText().getText().toString());
    }

    @Test
    public void chatSettingsPinAndRemark() {
        startApp();
        Activity chat = Robolectric.buildActivity(ChatActivity.class, chatWith(other, "阿杰")).setup().get();
        // The title bar's right group opens the chat settings.
        chatLayout(chat).getTitleBar().getRightGroup().performClick();
        ActivityController<ChatSettingActivity> settingsController =
                Robolectric.buildActivity(ChatSettingActivity.class, started(ChatSettingActivity.class)).setup();
        ChatSettingActivity settings = settingsController.get();
        // ll_main turns visible once the settings have loaded.
        waitFor(() -> settings.findViewById(R.id.ll_main).getVisibility() == View.VISIBLE);
        assertEquals("阿杰", ((TextView) settings.findViewById(R.id.tv_name)).getText().toString());

        settings.findViewById(R.id.sc_top).performClick();
        waitFor(() -> dialogShows("设置成功"));

        settings.findViewById(R.id.rl_mark).performClick();
        ChatEditRemarkActivity remark = Robolectric.buildActivity(ChatEditRemarkActivity.class,
                started(ChatEditRemarkActivity.class)).setup().get();
        ((TextView) remark.findViewById(R.id.et_mark)).setText("摄影师阿杰");
        remark.findViewById(R.id.iv_save).performClick();
        waitFor(() -> dialogShows("保存成功"));

        // the server keeps both: the remark shows when the settings open again
        ChatSettingActivity again = Robolectric.buildActivity(ChatSettingActivity.class, settings.getIntent()).setup().get();
        // A new settings screen from the same intent loads again from the server, so the remark
        // seen here is the stored one.
        waitFor(() -> again.findViewById(R.id.ll_main).getVisibility() == View.VISIBLE);
        assertEquals("摄影师阿杰", ((TextView) again.findViewById(R.id.tv_mark)).getText().toString());
    }

    @Test
    public void aReceivedConversationShowsTheSendersName() {
        // 阿杰 writes first, from his own login
        signIn(other);
        // Building MainActivity as the other user triggers that user's IM login, which the next
        // line waits for.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> other[0].equals(V2TIMManager.getInstance().getLoginUser()));
        ChatLayout layout = chatLayout(Robolectric.buildActivity(ChatActivity.class, chatWith(me, "小美")).setup().get());
        layout.getInputLayout().getInputText().setText("你好");
        findText(layout, "发送").performClick();
        settle();

        // startApp then switches the session and the IM login to me before the tab is read.
        ViewGroup list = messageTab(startApp()).findViewById(R.id.conversation_layout);
        waitFor(() -> shows(list, "阿杰  你好"));
        list.getChildAt(0).performClick();
        // Tapping the first row opens the chat under the sender's name.
        assertEquals("阿杰", ((ChatInfo) started(ChatActivity.class).getSerializableExtra("chatInfo")).getChatName());
    }

    @Test
    public void eachChatShowsItsOwnPin() throws Exception {
        String[] third = newUser("小林");
        startApp();
        ChatSettingActivity settings = chatSettings(other, "阿杰");
        settings.findViewById(R.id.sc_top).performClick();
        waitFor(() -> dialogShows("设置成功"));

        // A chat with a third user starts unpinned while the pinned chat stays pinned, so the pin
        // belongs to one chat.
        assertFalse(((SwitchButton) chatSettings(third, "小林").findViewById(R.id.sc_top)).isChecked());
        assertTrue(((SwitchButton) chatSettings(other, "阿杰").findViewById(R.id.sc_top)).isChecked());
    }

    private static ChatSettingActivity chatSettings(String[] user, String name) {
        // ChatSettingActivity reads its ChatInfo from the "content" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatSettingActivity.class)
                .putExtra("content", chatWith(user, name).getSerializableExtra("chatInfo"));
        ChatSettingActivity settings = Robolectric.buildActivity(ChatSettingActivity.class, intent).setup().get();
        waitFor(() -> settings.findViewById(R.id.ll_main).getVisibility() == View.VISIBLE);
        return settings;
    }

    @Test
    public void blockedUserIsListedAndCanBeRemoved() {
        startApp();
        Intent settingsIntent = new Intent(RuntimeEnvironment.getApplication(), ChatSettingActivity.class)
                .putExtra("content", chatWith(other, "阿杰").getSerializableExtra("chatInfo"));
        ChatSettingActivity settings = Robolectric.buildActivity(ChatSettingActivity.class, settingsIntent).setup().get();
        waitFor(() -> settings.findViewById(R.id.ll_main).getVisibility() == View.VISIBLE);
        settings.findViewById(R.id.sc_add_black).performClick();
        // MessageSupport.blocked reads the block from the server, so the list below can show it.
        waitFor(() -> MessageSupport.blocked(me, other[0]));

        ActivityController<BlackListActivity> listController = Robolectric.buildActivity(BlackListActivity.class).setup();
        View list = listController.get().findViewById(R.id.black_list);
        waitFor(() -> shows(list, "阿杰"));

        findText(list, "阿杰").performClick();
        FriendProfileActivity profile = Robolectric.buildActivity(FriendProfileActivity.class,
                started(FriendProfileActivity.class)).setup().get();
        profile.findViewById(R.id.tv_remove_black).performClick();
        // Removing the block finishes the profile screen.
        waitFor(profile::isFinishing);

        // Pausing and resuming the list screen makes it load again, after which the empty-list
        // text is expected.
        listController.pause().resume();
        waitFor(() -> shows(list, "暂无数据"));
    }

    @Test
    public void systemMessageOpensItsAction() throws Exception {
        call("apichat/v1/chat/start", "s_id", other[1], "to_user_id", me[0], "scene", "1");
        signIn(me);
        SysMessageListActivity sys = Robolectric.buildActivity(SysMessageListActivity.class).setup().get();
        View list = sys.findViewById(R.id.rv_sys_message);
        // Settling inside the wait lets the list lay out its rows between polls.
        waitFor(() -> {
            settle();
            return shows(list, "阿杰 向你发起了沟通");
        });
        assertEquals(View.VISIBLE, list.findViewById(R.id.iv_new).getVisibility());

        // Tapping the message's status area opens the sender's home page; reading it also marks it
        // read on the server.
        list.findViewById(R.id.rl_sys_status).performClick();
        Intent home = started(PersonHomeActivity.class);
        assertEquals(other[0], home.getStringExtra("userId"));
        // read now: the message tab counts no unread system message
        assertEquals(0, call("apim3/Message/apiMessageIndex", "s_id", me[1]).get("sysmsg_count").getAsInt());
    }

    @Test
    public void locationMessageIsSentAndOpened() {
        startApp();
        ActivityController<ChatActivity> chatController = Robolectric.buildActivity(ChatActivity.class, chatWith(other, "阿杰")).setup();
        ChatActivity chat = chatController.get();
        ChatLayout layout = chatLayout(chat);
        ViewGroup input = layout.getInputLayout();
        ImageView more = null;
        // The last ImageView among the input bar's touchables is taken as the button that opens
        // the extra actions.
        for (View v : input.getTouchables()) {
            if (v instanceof ImageView) {
                more = (ImageView) v;
            }
        }
        more.performClick();
        findText(input, "位置").performClick();
        Intent pick = started(ChartLocationActivity.class);
        // The chat is paused as it would be while the picker is in front.
        chatController.pause();

        ChartLocationActivity picker = Robolectric.buildActivity(ChartLocationActivity.class, pick).setup().get();
        TextView send = picker.findViewById(R.id.tv_send);
        // The send button turns enabled once the picker has a place to send.
        waitFor(send::isEnabled);
        send.performClick();
        assertTrue(picker.isFinishing());
        // The picker's result code and intent are handed back to the chat as its activity result.
        shadowOf(chat).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        chatController.resume();
        layout = chatLayout(chat);

        View row = layout.getMessageLayout();
        assertTrue(shows(row, "上海市"));
        row.findViewById(R.id.content_image).performClick();
        Intent shown = started(ChartLocationActivity.class);
        // Opening the sent location carries the picked latitude in the "latitude" extra.
        assertEquals(31.2304, shown.getDoubleExtra("latitude", 0), 1e-6);
        ChartLocationActivity view = Robolectric.buildActivity(ChartLocationActivity.class, shown).setup().get();
        assertEquals("上海市", ((TextView) view.findViewById(R.id.tv_location_title)).getText().toString());
        // Viewing a sent location hides the send button.
        assertEquals(View.GONE, view.findViewById(R.id.tv_send).getVisibility());
    }

    @Test
    public void aLocationRowShowsItsOwnPlaceAfterAnotherIsDeleted() {
        startApp();
        ChatLayout layout = chatLayout(Robolectric.buildActivity(ChatActivity.class, chatWith(other, "阿杰")).setup().get());
        // Two location messages are added directly, without the picker.
        layout.sendMessage(MessageInfoUtil.buildLocationMessage(place("外滩\n\n上海市", 31.2400, 121.4900)), false);
        layout.sendMessage(MessageInfoUtil.buildLocationMessage(place("西湖\n\n杭州市", 30.2460, 120.1480)), false);
        settle();
        View list = layout.getMessageLayout();
        TestSupport.row(findText(list, "外滩")).findViewById(R.id.content_image).performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // A long click opens the row's popup menu; its first item is the one clicked.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        settle();

        // the row left (its holder reused for the other message) shows the West Lake on its map
        assertFalse(shows(list, "外滩"));
        View row = TestSupport.row(findText(list, "西湖"));
        TextureMapView map = row.findViewById(R.id.content_image_mv);
        // The remaining row's map camera must sit on its own latitude, not on the place that was
        // deleted.
        assertEquals(30.2460, map.getMap().getCameraPosition().target.getLatitude(), 1e-6);
    }

    private static LocationElement place(String description, double latitude, double longitude) {
        LocationElement element = new LocationElement();
        element.setDescription(description);
        element.setLatitude(latitude);
        element.setLongitude(longitude);
        return element;
    }

    @Test
    public void chatButtonCanBeTappedAgainAfterTheCheckFails() {
        startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonHomeActivity.class)
                .putExtra("userId", other[0]).putExtra("type", "");
        PersonHomeActivity home = Robolectric.buildActivity(PersonHomeActivity.class, intent).setup().get();
        waitFor(() -> shows(home.getWindow().getDecorView(), "阿杰"));
        View chat = home.findViewById(R.id.tv_chart);
        // the network drops before the tap
        BackendServer.stop();
        // With the backend stopped the chat check fails; finally restarts it so later tests have a
        // backend even if an assert fails.
        try {
            chat.performClick();
            waitFor(() -> dialogShows("请求失败"));
            // After the failure the chat button must accept taps again.
            assertTrue(chat.isClickable());
        } finally {
            TestSupport.startBackend();
        }
    }

    @Test
    public void fourthNewChatOfTheDayAsksForVip() throws Exception {
        // Three new chats are started today through the server, each expected to answer status 1,
        // so the tap below is the fourth.
        for (int i = 0; i < 3; i++) {
            String[] someone = newUser("用户" + i);
            assertEquals(1, call("apichat/v1/chat/start", "s_id", me[1], "to_user_id", someone[0], "scene", "1")
                    .get("status").getAsInt());
        }
        startApp();
        tapChatOnHomePage();
        waitFor(() -> dialogShows("开通VIP"));
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        // Every started intent is drained and none may open the chat screen.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            assertFalse(ChatActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }

    @Test
    public void blockedByTheOtherUserCannotChat() throws Exception {
        call("apichat/v1/blacklist/add", "s_id", other[1], "user_id", me[0]);
        startApp();
        tapChatOnHomePage();
        waitFor(() -> dialogShows("暂时无法沟通"));
    }

    @Test
    public void messageTabAsksToLogInWhenLoggedOut() {
        signIn(new String[]{"", ""});
        View tab = messageTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_no_item).getVisibility());
        // Logged out, the tab shows its no-item area and hides the scroll view.
        assertEquals(View.GONE, tab.findViewById(R.id.myscroll_view).getVisibility());
        tab.findViewById(R.id.tv_permission_button).performClick();
        assertNotNull(started(LoginActivity.class));
    }
}
