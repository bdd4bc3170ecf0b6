/*
 * Attaches the two row views of LOListAdapter.DataListHolder and later detaches them. The
 * constructor finds each view by id in the row; ButterKnife's findRequiredViewAsType throws,
 * naming the field, if a view is missing or has the wrong type. unbind nulls the holder's fields
 * and its own reference.
 */
package com.braderia.samagra.app.teacherPlan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braderia.samagra.R;

public class LOListAdapter$DataListHolder_ViewBinding implements Unbinder {
  private LOListAdapter.DataListHolder target;

  public LOListAdapter$DataListHolder_ViewBinding(LOListAdapter.DataListHolder target,
      View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ll_line = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'll_line'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LOListAdapter.DataListHolder target = this.target;
    // Because target is cleared just below, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.ll_line = null;
  }
}
