/*
 * Binds each ButterKnife field of TeacherPlanFragment to its view by id. findRequiredViewAsType
 * throws if a view is missing or of another type, so a layout without any of these ids fails here.
 */
package com.braderia.samagra.app.teacherPlan;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.braderia.samagra.R;

public class TeacherPlanFragment_ViewBinding implements Unbinder {
  private TeacherPlanFragment target;

  public TeacherPlanFragment_ViewBinding(TeacherPlanFragment target, View source) {
    this.target = target;

    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.el_list = Utils.findRequiredViewAsType(source, R.id.el_list, "field 'el_list'", ExpandableListView.class);
    target.sp_subject = Utils.findRequiredViewAsType(source, R.id.sp_subject, "field 'sp_subject'", Spinner.class);
    target.sp_class = Utils.findRequiredViewAsType(source, R.id.sp_class, "field 'sp_class'", Spinner.class);
    target.sp_medium = Utils.findRequiredViewAsType(source, R.id.sp_medium, "field 'sp_medium'", Spinner.class);
    target.sp_chapter = Utils.findRequiredViewAsType(source, R.id.sp_chapter, "field 'sp_chapter'", Spinner.class);
    target.sp_lo = Utils.findRequiredViewAsType(source, R.id.sp_lo, "field 'sp_lo'", Spinner.class);
    target.ll_noData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'll_noData'", LinearLayout.class);
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeacherPlanFragment target = this.target;
    // Unbinding twice throws. The target is cleared first, then every bound field is nulled so the
    // fragment keeps no views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerLayout = null;
    target.mTabLayout = null;
    target.el_list = null;
    target.sp_subject = null;
    target.sp_class = null;
    target.sp_medium = null;
    target.sp_chapter = null;
    target.sp_lo = null;
    target.ll_noData = null;
    target.ll_data = null;
  }
}
