/*
 * Looks up the eight views TextBookFragment needs in a view tree and assigns them to its fields.
 * These are the drawer, the list, three spinners and three panels, and it throws if an id is
 * missing or has the wrong type. unbind nulls the same eight fields once, and a second call throws
 * IllegalStateException. The fragment's setUpAdapters and toggling code depend on all of these
 * being set.
 */
package com.braderia.samagra.app.textBook;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braderia.samagra.R;

public class TextBookFragment_ViewBinding implements Unbinder {
  private TextBookFragment target;

  public TextBookFragment_ViewBinding(TextBookFragment target, View source) {
    this.target = target;

    // Each lookup names the field in its failure message, so a layout missing an id reports which
    // field could not be bound.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.sp_medium = Utils.findRequiredViewAsType(source, R.id.sp_medium, "field 'sp_medium'", Spinner.class);
    target.sp_class = Utils.findRequiredViewAsType(source, R.id.sp_class, "field 'sp_class'", Spinner.class);
    target.sp_subject = Utils.findRequiredViewAsType(source, R.id.sp_subject, "field 'sp_subject'", Spinner.class);
    target.ll_noData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'll_noData'", LinearLayout.class);
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
    target.fl_pdf = Utils.findRequiredViewAsType(source, R.id.fl_pdf, "field 'fl_pdf'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TextBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat unbind fail at the check above instead of
    // writing to a released fragment.
    this.target = null;

    target.mDrawerLayout = null;
    target.recycle_view = null;
    target.sp_medium = null;
    target.sp_class = null;
    target.sp_subject = null;
    target.ll_noData = null;
    target.ll_data = null;
    target.fl_pdf = null;
  }
}
