/*
 * Robolectric tests of startup: the splash delay, the portal WebView's back handling, loading the
 * stored login in the Application, and WebViewActivity loading the address from its intent. The
 * clock is advanced by hand and the WebView is inspected through its shadow. A private field is
 * read by reflection to get the expected portal address.
 */
package com.braderia.samagra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.asksira.webviewsuite.WebViewSuite;
import com.braderia.samagra.app.common.LauncherActivity;
import com.braderia.samagra.app.common.Samagra;
import com.braderia.samagra.app.webviewActivity.WebViewActivity;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashOpensMainActivityAfterThreeSeconds() {
        LauncherActivity splash = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // At 2.9 s nothing has started; the extra 100 ms below reaches 3 s, where MainActivity is
        // started and the splash finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void portalLoadsAndBackStepsThroughHistoryThenAsksToExit() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebViewSuite suite = main.findViewById(R.id.webViewSuite);
        // The WebView is taken as the suite's first child.
        ShadowWebView web = shadowOf((WebView) suite.getChildAt(0));
        // WEB_URL is a private static field, so it is read by reflection and compared with the
        // first loaded address.
        Field url = MainActivity.class.getDeclaredField("WEB_URL");
        url.setAccessible(true);
        assertEquals(url.get(null), web.getLastLoadedUrl());

        // Two history entries make canGoBack true, so the first back steps back once instead of
        // asking to exit.
        web.pushEntryToHistory("a");
        web.pushEntryToHistory("b");
        main.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());

        // With no history left to go back to, back brings up the exit prompt; No keeps the
        // activity and Yes finishes it.
        main.onBackPressed();
        Screens.press(Screens.dialogWith(main.getString(R.string.exitMsg)), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        Screens.press(Screens.dialogWith(main.getString(R.string.exitMsg)), DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void applicationLoadsTheStoredLogin() {
        Samagra app = (Samagra) RuntimeEnvironment.getApplication();
        PreferenceUtils.getInstance().getPreference(app).edit()
                .putString(Constants.KEY_TOKEN, "t-1").putString(Constants.KEY_SERVER_TOKEN, "s-1").commit();
        // onCreate is called again after the write, so the values just stored end up in
        // Constants.TOKEN and Constants.AU.
        app.onCreate();
        assertEquals("t-1", Constants.TOKEN);
        assertEquals("s-1", Constants.AU);
    }

    @Test
    public void webPageShowsTheGivenAddress() {
        String page = Constants.FILE_URL + "page.html";
        // The address is passed under the "web_url" extra and must be the one the WebView loads.
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("web_url", page)).setup().get();
        assertEquals(page, shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
