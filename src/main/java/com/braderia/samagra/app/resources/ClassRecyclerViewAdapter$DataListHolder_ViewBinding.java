/*
 * Fills a ClassRecyclerViewAdapter.DataListHolder's grid and name fields from the views with ids
 * grid and name inside the row view, and clears them on unbind. findRequiredViewAsType throws if
 * either view is missing or has a different type.
 */
package com.braderia.samagra.app.resources;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braderia.samagra.R;

public class ClassRecyclerViewAdapter$DataListHolder_ViewBinding implements Unbinder {
  private ClassRecyclerViewAdapter.DataListHolder target;

  public ClassRecyclerViewAdapter$DataListHolder_ViewBinding(ClassRecyclerViewAdapter.DataListHolder target,
      View source) {
    this.target = target;

    target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassRecyclerViewAdapter.DataListHolder target = this.target;
    // unbind may run only once, because the target is set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grid = null;
    target.name = null;
  }
}
