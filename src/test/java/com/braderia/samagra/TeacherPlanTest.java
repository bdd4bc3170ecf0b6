/*
 * Logs in, opens teacher plans from the dashboard and chooses medium, class, subject, chapter and
 * learning outcome through spinners that each wait for their server data. The resulting expandable
 * list is read through its adapter's getGroupView and getChildView, which build views on demand
 * instead of reading the list on screen. The test checks the SCERT and my-plan tabs, unit and
 * micro child rows, a row with no content, one click per tap and the collapse button.
 */
package com.braderia.samagra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.braderia.samagra.app.dashBoard.DashboardFragment;
import com.braderia.samagra.app.home.HomeActivity;
import com.braderia.samagra.app.teacherPlan.TeacherPlanFragment;
import com.braderia.samagra.app.teacherPlan.UnitPlanAdapter;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.models.response.UnitPlan;
import com.braderia.samagra.common.utils.PreferenceUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Teacher plans against the stub server's data: medium 2, class 5, Mathematics (1), Fractions
 * (10), learning outcome 200 has SCERT plans 300 and 301 and my plan 302; plan 300 has the micro
 * plans 400 and 401.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherPlanTest {

    @Test
    public void plansOfALearningOutcomeShowUnitAndMicroRows() {
        PreferenceUtils.getInstance().getPreference(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(Constants.KEY_ISLOGGEDIN, true).commit();
        HomeActivity home = Screens.home();
        Screens.menu(home, R.id.dashboard);
        DashboardFragment dashboard = Screens.top(home);
        Screens.click(dashboard.getView().findViewById(R.id.bt_teachersPlan));
        TeacherPlanFragment fragment = Screens.top(home);
        View root = fragment.getView();

        Screens.choose(root, R.id.sp_medium, 2, 5);
        Screens.choose(root, R.id.sp_class, 5, 13);
        Screens.choose(root, R.id.sp_subject, 1, 4);
        Screens.choose(root, R.id.sp_chapter, 1, 4);
        Screens.choose(root, R.id.sp_lo, 1, 4);

        ExpandableListView list = root.findViewById(R.id.el_list);
        ExpandableListAdapter plans = list.getExpandableListAdapter();
        // Tab 0 shows the SCERT plans 300 and 301 once the learning-outcome answer arrives.
        Screens.waitUntil(() -> plans.getGroupCount() == 2);
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_data).getVisibility());

        TabLayout tabs = root.findViewById(R.id.tabs);
        tabs.getTabAt(1).select();
        Screens.idle();
        // Tab 1 holds only my plan 302, and selecting tab 0 again brings both SCERT plans back.
        assertEquals(1, plans.getGroupCount());
        tabs.getTabAt(0).select();
        Screens.idle();
        assertEquals(2, plans.getGroupCount());

        // The unit view: seven rows under the selector
        View selector = plans.getChildView(0, 0, false, null, list);
        Screens.click(selector.findViewById(R.id.radioUnit));
        // Eight children are the selector plus the seven unit rows.
        assertEquals(8, plans.getChildrenCount(0));

        // The micro view: the plan's micro plans to choose from, then six rows
        Screens.click(selector.findViewById(R.id.radioMicro));
        // The wait needs a showing alert that has a list view, which tells the micro-plan chooser
        // apart from a message alert.
        Screens.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        // Plan 300 offers its two micro plans, 400 and 401, the first titled "Fold a paper in
        // half".
        assertEquals(2, choice.getListView().getAdapter().getCount());
        assertEquals("Fold a paper in half", choice.getListView().getAdapter().getItem(0));
        // Choosing position 0 with a null view is enough for the dialog to act on the item.
        choice.getListView().performItemClick(null, 0, 0);
        Screens.idle();
        // Seven children are the selector plus the six micro rows.
        assertEquals(7, plans.getChildrenCount(0));

        // A row without content shows as an empty row: plan 301 has no evaluation, the fifth row
        Screens.click(plans.getChildView(1, 0, false, null, list).findViewById(R.id.radioUnit));
        // Child 5 is the fifth row after the selector; a view is still built for it although plan
        // 301 has no evaluation.
        assertNotNull(plans.getChildView(1, 5, false, null, list));

        // One tap on a heading is one click
        int[] taps = new int[1];
        // A separate adapter over a copy of group 0 isolates the listener from the screen's own
        // adapter.
        ArrayList<UnitPlan> one = new ArrayList<>(Collections.singletonList((UnitPlan) plans.getGroup(0)));
        // The counter sits in a one-element array because the lambda cannot assign a local int.
        View tapped = new UnitPlanAdapter(home, one, (group, id, plan) -> taps[0]++).getGroupView(0, false, null, list);
        tapped.findViewById(R.id.heading).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // DOWN at 0 ms and UP at 50 ms at the same point (5, 5) make one tap, so exactly one click
        // must be counted.
        tapped.findViewById(R.id.heading).dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(1, taps[0]);

        // Collapse hides the button again
        View heading = plans.getGroupView(0, true, null, list);
        // Built as expanded, the heading shows the collapse button.
        assertEquals(View.VISIBLE, heading.findViewById(R.id.bt_collapse_expand).getVisibility());
        Screens.click(heading.findViewById(R.id.bt_collapse_expand));
        // Built again as collapsed after the click, the heading keeps the button's space but hides
        // it.
        assertEquals(View.INVISIBLE, plans.getGroupView(0, false, null, list).findViewById(R.id.bt_collapse_expand).getVisibility());
    }
}
