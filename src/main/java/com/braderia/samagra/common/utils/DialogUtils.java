/*
 * Static helpers that show alert dialogs, snackbars and a shared loading fragment. Confirm,
 * OK-with-action and pick-from-list report the user's choice through the given Callback, so
 * callers continue in that callback rather than after the call returns. Showing and hiding the
 * loading dialog are both posted to the main looper, so they run in the order they were called,
 * whatever thread calls them. The loading dialog is added under one fixed tag, and the isAdded
 * checks keep a second show or a stray hide from doing anything.
 */
package com.braderia.samagra.common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.braderia.samagra.common.Callback;
import com.braderia.samagra.common.models.response.UnitPlan;
import com.braderia.samagra.common.views.ProgressDialog;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class DialogUtils {

    /**
     * Fixed tag used for every loading dialog, so at most one added progress fragment carries it
     * at a time.
     */
    private static final String PROGRESS_TAG = "progress_dialog";

    /**
     * Yes gives true and No gives false.
     */
    public static void showConfirm(Context context, String message, final Callback<Boolean> callback) {
        // Not cancelable, so back or an outside tap cannot close the dialog without an answer and
        // the callback always hears true or false.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.execute(true);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.execute(false);
                    }
                })
                .show();
    }

    /**
     * The OK button has no listener, so it only closes the dialog and the caller gets no notice.
     */
    public static void showMessage(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * OK gives true.
     */
    public static void showOKWithAction(Context context, String message, final Callback<Boolean> callback) {
        // Cancel is off, so OK is the only way out, and the callback runs exactly once with true.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.execute(true);
                    }
                })
                .show();
    }

    public static void showToast(View view, String message) {
        // Short snackbar tied to the given view; the view must sit in a laid-out hierarchy that
        // Snackbar can attach to.
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Showing and hiding are posted in order to the main thread, so a hide that follows a show at
     * once, even inside a fragment transaction, still takes the dialog down.
     */
    public static void showLoadingDialog(final ProgressDialog dialog, final FragmentActivity activity) {
        // Posting rather than running at once keeps shows and hides in call order on the main
        // thread, even when the caller is on a background thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                FragmentManager fm = activity.getSupportFragmentManager();
                // isAdded stops a second show of the same dialog. isStateSaved and isDestroyed
                // skip the show once the activity has saved state or gone, where showNow would
                // throw.
                if (!dialog.isAdded() && !fm.isStateSaved() && !fm.isDestroyed()) {
                    // showNow commits synchronously, so by the time a later posted hide runs,
                    // isAdded is already true and the dismiss goes ahead.
                    dialog.showNow(fm, PROGRESS_TAG);
                }
            }
        });
    }

    public static void hideLoadingDialog(final ProgressDialog dialog) {
        // A null dialog is ignored, so callers may hide before ever creating one.
        if (dialog == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // When the dialog was never shown, for example because the activity had saved
                // state at show time, nothing is dismissed.
                if (dialog.isAdded()) {
                    // The manager is read before dismissing, because after removal the fragment is
                    // no longer attached to one.
                    FragmentManager fm = dialog.getParentFragmentManager();
                    // Allowing state loss lets the hide go through even after the activity has
                    // saved its state.
                    dialog.dismissAllowingStateLoss();
                    // Running the pending removal now means a show posted right after finds
                    // isAdded false and can add the dialog again.
                    fm.executePendingTransactions();
                }
            }
        });
    }

    /**
     * Lists the plans by name; the chosen one goes to the callback.
     */
    public static void showPopUpList(Context context, final ArrayList<UnitPlan> plans, final Callback<UnitPlan> callback) {
        // The names array follows the order of plans, so the tapped index 'which' picks the same
        // plan. For example, tapping row 2 returns plans.get(2).
        String[] names = new String[plans.size()];
        for (int i = 0; i < plans.size(); i++) {
            names[i] = plans.get(i).getPlan_name();
        }
        new AlertDialog.Builder(context)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The list dialog closes on its own after a tap; the chosen plan is handed
                        // on as-is.
                        callback.execute(plans.get(which));
                    }
                })
                .show();
    }
}
