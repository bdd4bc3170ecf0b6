/*
 * Wires the dashboard's resource-list and teachers-plan buttons to the fragment's navigation
 * methods with debounced click listeners. It keeps the button views so unbind can detach them.
 */
package com.braderia.samagra.app.dashBoard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braderia.samagra.R;

public class DashboardFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind throws.
   */
  private DashboardFragment target;

  private View viewResourceList;

  private View viewTeachersPlan;

  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_resourceList, "method 'gotoResourceList'");
    viewResourceList = view;
    // Debounced so that a burst of taps does not call gotoResourceList repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoResourceList();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_teachersPlan, "method 'goToTeachersPlan'");
    viewTeachersPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToTeachersPlan();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the references are dropped, so the buttons no longer call back
    // into the released fragment.
    viewResourceList.setOnClickListener(null);
    viewResourceList = null;
    viewTeachersPlan.setOnClickListener(null);
    viewTeachersPlan = null;
  }
}
