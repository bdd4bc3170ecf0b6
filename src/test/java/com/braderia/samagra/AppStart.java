/*
 * Runs the app's entry path under Robolectric and writes a text dump of each screen. The path is:
 * start the stub server, show the splash, advance the clock to the next activity, build that
 * activity, then build the home activity and wait for its first alert. print walks the shown view
 * tree and writes WebView addresses, visible toolbar menu titles and non-empty texts, then the
 * message of the latest alert dialog if it is still showing.
 */
package com.braderia.samagra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.braderia.samagra.app.common.LauncherActivity;
import com.braderia.samagra.app.home.HomeActivity;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.stubs.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/**
 * Starts the app as its users meet it here and prints what each screen shows: the stub server,
 * the splash, the web portal it opens, then the home screen. Run by the README's start command;
 * the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        // The server must be up before any activity is built, so their network calls reach it.
        StubServer.start();
        System.out.println("Server: " + Constants.REM_MUTHOOT_URL + " files: " + Constants.FILE_URL);

        // setup drives the activity through create, start, resume and visible.
        LauncherActivity splash = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        print(splash);
        // The main looper is paused under Robolectric, so three seconds of clock are advanced by
        // hand to let the splash's delayed start fire (see LaunchTest).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The intent the splash started; it is replayed to build the next activity, because
        // Robolectric does not start it by itself.
        Intent next = shadowOf(splash).getNextStartedActivity();
        print(Robolectric.buildActivity(MainActivity.class, next).setup().get());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits until the home screen has raised an alert, so the dump below includes that
        // dialog's message.
        Screens.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        print(home);
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
        // The latest dialog across the whole test run; the isShowing check skips one already
        // closed.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  dialog: " + shadowOf(dialog).getMessage());
        }
    }

    private static void print(View view) {
        // A hidden view ends the walk for its whole subtree, so children of a gone layout are not
        // printed.
        if (!view.isShown()) {
            return;
        }
        // Checked in this order so a Toolbar prints its menu instead of its title text. Its child
        // views are still walked below, since a Toolbar is a ViewGroup.
        if (view instanceof WebView) {
            System.out.println("  web page: " + ((WebView) view).getUrl());
        } else if (view instanceof Toolbar) {
            Menu menu = ((Toolbar) view).getMenu();
            for (int i = 0; i < menu.size(); i++) {
                if (menu.getItem(i).isVisible()) {
                    System.out.println("  menu: " + menu.getItem(i).getTitle());
                }
            }
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        // Depth-first, so lines come out in layout order, parents before their children.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
