/*
 * Inflates the dashboard layout, binds it with ButterKnife and turns two buttons into navigation.
 * Each tap hands a new fragment to the host BaseActivity's addFragment, along with the
 * R.id.container slot, the enter-transition mask and a tag from Constants. The activity is cached
 * once in onCreate, so both click handlers depend on the fragment being attached to a BaseActivity
 * by then.
 */
package com.braderia.samagra.app.dashBoard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braderia.samagra.R;
import com.braderia.samagra.app.adminResourceList.AdminResourceListFragment;
import com.braderia.samagra.app.common.BaseActivity;
import com.braderia.samagra.app.common.BaseFragment;
import com.braderia.samagra.app.teacherPlan.TeacherPlanFragment;
import com.braderia.samagra.common.Constants;

/**
 * Logged-in member's entry to the resource lists and the teacher plans.
 */
public class DashboardFragment extends BaseFragment {

    /**
     * Captured in onCreate; the cast throws ClassCastException if the host activity is not a
     * BaseActivity.
     */
    private BaseActivity baseActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseActivity = (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // Binding here is what wires the two @OnClick methods below to their buttons.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.bt_resourceList)
    public void gotoResourceList() {
        baseActivity.addFragment(new AdminResourceListFragment(), R.id.container, true, FragmentTransaction.TRANSIT_ENTER_MASK, Constants.ADMIN_RESOURCE_LIST_FRAGMENT);
    }

    @OnClick(R.id.bt_teachersPlan)
    public void goToTeachersPlan() {
        baseActivity.addFragment(new TeacherPlanFragment(), R.id.container, true, FragmentTransaction.TRANSIT_ENTER_MASK, Constants.TEACHER_PLAN_FRAGMENT);
    }
}
