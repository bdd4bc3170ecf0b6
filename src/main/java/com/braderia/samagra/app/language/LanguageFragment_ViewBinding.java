/*
 * Binds lv_langauge from the fragment's inflated view and clears it on unbind. The lookup throws
 * if the layout lacks that id, and a second unbind throws IllegalStateException because target is
 * already null.
 */
package com.braderia.samagra.app.language;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braderia.samagra.R;

public class LanguageFragment_ViewBinding implements Unbinder {
  private LanguageFragment target;

  public LanguageFragment_ViewBinding(LanguageFragment target, View source) {
    this.target = target;

    target.lv_langauge = Utils.findRequiredViewAsType(source, R.id.lv_langauge, "field 'lv_langauge'", ListView.class);
  }

  @Override
  public void unbind() {
    LanguageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_langauge = null;
  }
}
