/*
 * Fills a DataListHolder's title, size and thumbnail fields from a row view. It throws if a
 * required id is missing or has the wrong type. unbind clears the three fields once, and a second
 * call throws IllegalStateException.
 */
package com.braderia.samagra.app.textBook;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braderia.samagra.R;

public class TextBookAdapter$DataListHolder_ViewBinding implements Unbinder {
  private TextBookAdapter.DataListHolder target;

  public TextBookAdapter$DataListHolder_ViewBinding(TextBookAdapter.DataListHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.iv_thumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'iv_thumbnail'", ImageView.class);
  }

  @Override
  public void unbind() {
    TextBookAdapter.DataListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any repeat unbind fail at the check above.
    this.target = null;

    target.tv_title = null;
    target.tv_size = null;
    target.iv_thumbnail = null;
  }
}
