/*
 * Robolectric tests of the home screen: the update prompt, back and exit, login and logout,
 * language choice, the unavailable question bank, and dashboard navigation. Login state is seeded
 * straight into the encrypted preferences before the activity is built. Screen driving and waiting
 * go through the shared Screens helpers. Most checks read the toolbar menu's visibility, the
 * fragment on top, and preference values after taps.
 */
package com.braderia.samagra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.braderia.samagra.app.adminResourceList.AdminResourceListFragment;
import com.braderia.samagra.app.dashBoard.DashboardFragment;
import com.braderia.samagra.app.home.HomeActivity;
import com.braderia.samagra.app.home.HomeFragment;
import com.braderia.samagra.app.language.LanguageFragment;
import com.braderia.samagra.app.login.LoginFragment;
import com.braderia.samagra.app.teacherPlan.TeacherPlanFragment;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.utils.PreferenceUtils;
import com.braderia.samagra.stubs.StubServer;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The same encrypted store the app reads, so values written here are seen by the screens.
     */
    private static EncryptedPreferences prefs() {
        return PreferenceUtils.getInstance().getPreference(RuntimeEnvironment.getApplication());
    }

    private static void logIn() {
        // commit writes at once, so the activity built next already sees a logged-in user with
        // token "t".
        prefs().edit().putBoolean(Constants.KEY_ISLOGGEDIN, true).putString(Constants.KEY_TOKEN, "t").commit();
    }

    /**
     * Reads the live toolbar menu; throws if the item id is not in that menu.
     */
    private static boolean visible(HomeActivity home, int item) {
        Menu menu = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
        return menu.findItem(item).isVisible();
    }

    @Test
    public void updatePromptOpensTheStore() {
        StubServer.start();
        // With the stub server running, building the home screen leads to the update prompt.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.press(Screens.dialogWith("New update is available, please update it now"), DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().startsWith("market://details"));
    }

    @Test
    public void sameVersionBringsNoPrompt() {
        HomeActivity home = Screens.home();
        // Calls the version success callback directly with "1.0"; afterwards no alert may be left
        // showing.
        home.getAppVersionSuccess("1.0");
        Screens.idle();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void backOnHomeAsksToExit() {
        HomeActivity home = Screens.home();
        // A fresh, logged-out home shows HomeFragment with only login in the menu.
        assertTrue(Screens.top(home) instanceof HomeFragment);
        assertTrue(visible(home, R.id.login));
        assertFalse(visible(home, R.id.logout));
        assertFalse(visible(home, R.id.dashboard));
        home.onBackPressed();
        // Confirming the exit prompt finishes the activity.
        Screens.press(Screens.dialogWith(home.getString(R.string.exitMsg)), DialogInterface.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }

    @Test
    public void loginStoresTheUserAndSwitchesTheMenu() {
        HomeActivity home = Screens.home();
        Screens.menu(home, R.id.login);
        LoginFragment login = Screens.top(home);
        View root = login.getView();
        EditText username = root.findViewById(R.id.et_username);
        EditText password = root.findViewById(R.id.et_password);

        // An empty username puts the error on the field and sends no request.
        Screens.click(root.findViewById(R.id.bt_login));
        assertEquals("Enter username", String.valueOf(username.getError()));

        username.setText("teacher1");
        password.setText("wrong");
        Screens.click(root.findViewById(R.id.bt_login));
        // A wrong password brings up the login error dialog and stores nothing, so the logged-in
        // flag stays false.
        Screens.press(Screens.dialogWith(Constants.ERR_LOGIN), DialogInterface.BUTTON_POSITIVE);
        assertFalse(prefs().getBoolean(Constants.KEY_ISLOGGEDIN, false));

        password.setText("pass123");
        Screens.click(root.findViewById(R.id.bt_login));
        // The login answer arrives on another thread, so the test waits for both the stored flag
        // and the menu switch.
        Screens.waitUntil(() -> prefs().getBoolean(Constants.KEY_ISLOGGEDIN, false) && visible(home, R.id.logout));
        assertFalse(Constants.TOKEN.isEmpty());
        // The token in memory and the stored token must match after login.
        assertEquals(Constants.TOKEN, prefs().getString(Constants.KEY_TOKEN, ""));
        assertEquals("teacher1", prefs().getString(Constants.KEY_USERNAME, ""));
        assertTrue(visible(home, R.id.dashboard));
        assertFalse(visible(home, R.id.login));
        // After success the login fragment is no longer on top.
        assertFalse(Screens.top(home) instanceof LoginFragment);
    }

    @Test
    public void logoutAsksThenClearsTheLogin() {
        // Seeded before the activity is built, so the first menu already shows logout.
        logIn();
        HomeActivity home = Screens.home();
        assertTrue(visible(home, R.id.logout));

        Screens.menu(home, R.id.logout);
        // No keeps the login flag set.
        Screens.press(Screens.dialogWith(home.getString(R.string.logoutMsg)), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(prefs().getBoolean(Constants.KEY_ISLOGGEDIN, false));

        Screens.menu(home, R.id.logout);
        Screens.press(Screens.dialogWith(home.getString(R.string.logoutMsg)), DialogInterface.BUTTON_POSITIVE);
        assertFalse(prefs().getBoolean(Constants.KEY_ISLOGGEDIN, false));
        // Yes removes the token from the preferences and blanks it in Constants, the two effects
        // of PreferenceUtils.clearLogin.
        assertFalse(prefs().contains(Constants.KEY_TOKEN));
        assertEquals("", Constants.TOKEN);
        assertTrue(visible(home, R.id.login));
        assertFalse(visible(home, R.id.dashboard));
    }

    @Test
    public void languageTapSavesItAndMovesTheTick() {
        HomeActivity home = Screens.home();
        Screens.menu(home, R.id.language);
        LanguageFragment fragment = Screens.top(home);
        ListView list = fragment.getView().findViewById(R.id.lv_langauge);
        // Four languages, and with nothing stored the tick is on row 0.
        assertEquals(4, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, tick(list, 0));

        // Tapping position 1 stores 2, and the tick moves from row 0 to row 1.
        list.performItemClick(null, 1, 1);
        assertEquals(2, prefs().getInt(Constants.KEY_LANGUAGE, 1));
        assertEquals(View.INVISIBLE, tick(list, 0));
        assertEquals(View.VISIBLE, tick(list, 1));
    }

    private static int tick(ListView list, int position) {
        // Builds a fresh row through the adapter, so the result reflects the adapter's current
        // state and not an old view.
        return list.getAdapter().getView(position, null, list).findViewById(R.id.iv_image).getVisibility();
    }

    @Test
    public void questionBankSaysItIsNotAvailable() {
        HomeActivity home = Screens.home();
        Screens.click(home.findViewById(R.id.questionBank));
        // Searches the whole window for the not-available message after the tap.
        assertTrue(Screens.shows(home.getWindow().getDecorView(), home.getString(R.string.ftrnotavailmsg)));
    }

    @Test
    public void dashboardOpensResourceListsAndTeacherPlans() {
        logIn();
        HomeActivity home = Screens.home();
        Screens.menu(home, R.id.dashboard);
        DashboardFragment dashboard = Screens.top(home);

        // Tapping the resource list button puts AdminResourceListFragment on top.
        Screens.click(dashboard.getView().findViewById(R.id.bt_resourceList));
        assertTrue(Screens.top(home) instanceof AdminResourceListFragment);

        home.onBackPressed();
        // Runs the pending back-stack pop before the top fragment is checked.
        Screens.idle();
        assertTrue(Screens.top(home) instanceof DashboardFragment);
        // The same dashboard instance is used again after the pop, so its view is still the one to
        // click.
        Screens.click(dashboard.getView().findViewById(R.id.bt_teachersPlan));
        assertTrue(Screens.top(home) instanceof TeacherPlanFragment);
    }
}
