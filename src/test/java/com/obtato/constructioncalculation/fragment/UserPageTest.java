package com.obtato.constructioncalculation.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obtato.constructioncalculation.AppDriver;
import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.activity.WxLoginActivity;
import com.obtato.constructioncalculation.bean.PersonBean;
import com.obtato.constructioncalculation.event.MessageEvent;
import com.obtato.constructioncalculation.utils.LoginUtil;
import com.obtato.constructioncalculation.utils.SPManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class UserPageTest {

    /** Records the types of the EventBus messages. */
    public static class Events {
        /**
         * Filled in delivery order as messages arrive; the polling loops only check whether a type
         * is present.
         */
        final List<Integer> types = new ArrayList<>();

        @Subscribe
        public void onMessageEvent(MessageEvent event) {
            types.add(event.getType());
        }
    }

    /** Main screen, tab 我的. */
    private static Activity openUserPage() throws Exception {
        Activity main = AppDriver.startApp();
        main.findViewById(R.id.linear_user_page).performClick();
        AppDriver.idle();
        return main;
    }

    /** Login row shown, user block and logout row hidden (or the reverse). */
    private static void assertLoggedIn(Activity main, boolean in) {
        // The login row and the user block with the logout row are always shown in opposite
        // states.
        assertEquals(in ? View.GONE : View.VISIBLE, main.findViewById(R.id.login_linear).getVisibility());
        assertEquals(in ? View.VISIBLE : View.GONE, main.findViewById(R.id.show_user_info).getVisibility());
        assertEquals(in ? View.VISIBLE : View.GONE, main.findViewById(R.id.logout_linear).getVisibility());
    }

    /**
     * Builds only the two fields the page shows; the VIP expiration is a plain string displayed as
     * given.
     */
    private static PersonBean person(String name, String vipExpirationTime) {
        PersonBean person = new PersonBean();
        person.setName(name);
        person.setVipExpirationTime(vipExpirationTime);
        return person;
    }

    @Test
    public void loggedOutPageShowsTheLoginRowWhichOpensTheLoginScreen() throws Exception {
        Activity main = openUserPage();
        assertLoggedIn(main, false);
        main.findViewById(R.id.login_linear).performClick();
        // getNextStartedActivity gives the intent the click started without launching it;
        // AppDriver.start then opens it.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WxLoginActivity.class.getName(), next.getComponent().getClassName());
        Activity login = AppDriver.start(next);
        Button wx = login.findViewById(R.id.wx_login);
        assertEquals("微信登录", wx.getText().toString());
        // sign-in is not rebuilt: the button does nothing
        wx.performClick();
        AppDriver.idle();
        // No started activity and a login screen that stays open show that the button has no
        // handler.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void storedPersonIsShownAndLogoutClearsIt() throws Exception {
        // Stored before openUserPage so the page starts in the logged-in state.
        LoginUtil.setPerson(person("张三", "2030-12-31"));
        SPManager.save(SPManager.PERSON, SPManager.TOKEN, "token-zhang-san");
        Activity main = openUserPage();
        assertLoggedIn(main, true);
        assertEquals("张三", ((TextView) main.findViewById(R.id.show_tv_to_login)).getText().toString());
        // The VIP expiration appears in the description line exactly as stored.
        assertEquals("2030-12-31", ((TextView) main.findViewById(R.id.show_tv_login_desc)).getText().toString());

        main.findViewById(R.id.logout_linear).performClick();
        assertEquals("已退出登录", AppDriver.latestToast());
        assertLoggedIn(main, false);
        assertNull(LoginUtil.getPerson());
        // Logout leaves the token as an empty string, not null.
        assertEquals("", SPManager.getToken());
        // a new start stays logged out
        assertLoggedIn(openUserPage(), false);
    }

    @Test
    public void getUserInfoStoresAKnownUserAndLogsOutAnUnknownToken() throws Exception {
        Path data = Files.createTempDirectory("backend");
        Files.copy(Paths.get("stubs/backend/users.json"), data.resolve("users.json"));
        // start returns only after server.start, so the server is already listening when
        // getUserInfo sends its request.
        BackendStandIn backend = BackendStandIn.start(18080, data.toFile());
        Events events = new Events();
        // Registered before any request, so neither awaited message can arrive unseen.
        EventBus.getDefault().register(events);
        try {
            SPManager.save(SPManager.PERSON, SPManager.TOKEN, "token-li-si");
            Activity main = openUserPage();
            LoginUtil.getUserInfo(main);
            // One 20-second deadline covers both waits, not each wait separately.
            long end = System.currentTimeMillis() + 20000;
            while (!events.types.contains(MessageEvent.FLUSH_USER_INFO)) {
                assertTrue("no user info", System.currentTimeMillis() < end);
                // Each round idles the main looper so work posted back to it can run, then sleeps
                // 20 ms to give the HTTP exchange time.
                AppDriver.idle();
                Thread.sleep(20);
            }
            // users.json: token-li-si is 李四, VIP until 2026-06-30
            assertEquals("李四", LoginUtil.getPerson().getName());
            assertEquals("2026-06-30", LoginUtil.getPerson().getVipExpirationTime());

            SPManager.save(SPManager.PERSON, SPManager.TOKEN, "token-unknown");
            LoginUtil.getUserInfo(main);
            while (!events.types.contains(MessageEvent.LOGOUT)) {
                assertTrue("no logout", System.currentTimeMillis() < end);
                AppDriver.idle();
                Thread.sleep(20);
            }
            assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
            // The LOGOUT path clears the person and the token, just as the logout row does in the
            // earlier test.
            assertNull(LoginUtil.getPerson());
            assertEquals("", SPManager.getToken());
        } finally {
            // Runs even when an assertion fails, so the subscriber does not outlive this test and
            // port 18080 is freed.
            EventBus.getDefault().unregister(events);
            backend.stop();
        }
    }
}
