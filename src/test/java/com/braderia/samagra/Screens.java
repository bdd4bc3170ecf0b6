package com.braderia.samagra;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.braderia.samagra.app.home.HomeActivity;
import com.braderia.samagra.stubs.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.BooleanSupplier;

/**
 * Drives the app as a person would: starts the home screen against the stub server, waits for
 * answers, reads what is shown.
 */
final class Screens {

    private Screens() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds, while the server answers on its own threads.
     */
    static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Waits for a new alert dialog with the given text and returns it.
     */
    static AlertDialog dialogWith(String text) {
        waitUntil(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() && text.equals(String.valueOf(shadowOf(d).getMessage()));
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    /**
     * HomeActivity once its version check has answered: the server's 1.1 against the app's 1.0
     * brings the update prompt, which is closed here.
     */
    static HomeActivity home() {
        StubServer.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        press(dialogWith("New update is available, please update it now"), DialogInterface.BUTTON_POSITIVE);
        shadowOf(home).getNextStartedActivity();
        return home;
    }

    /**
     * Clicks, then lets the main looper run, which also re-arms ButterKnife's debounced clicks.
     */
    static void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    static void menu(HomeActivity home, int id) {
        shadowOf(home).clickMenuItem(id);
        idle();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T top(HomeActivity home) {
        return (T) home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * A row of the list as its adapter builds and binds it, listeners included.
     */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Waits until the spinner holds the given number of entries, then chooses one; the screen
     * hears of it once the main looper runs.
     */
    static void choose(View root, int spinner, int position, int entries) {
        Spinner view = root.findViewById(spinner);
        waitUntil(() -> view.getCount() == entries);
        // setSelection(int) would tell the listener twice under Robolectric
        view.setSelection(position, false);
        idle();
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
