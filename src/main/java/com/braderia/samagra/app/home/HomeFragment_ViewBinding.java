/*
 * Binds the views of a HomeFragment from its inflated layout and wires three click handlers, then
 * undoes both in unbind. The constructor looks up each required view by id, casts it and stores it
 * in the fragment's fields. For the three clickable LinearLayouts it also keeps its own reference
 * and attaches a listener that forwards to the matching fragment method. unbind may run only once:
 * it drops the target, nulls the fragment fields, and detaches the listeners through the saved
 * references.
 */
package com.braderia.samagra.app.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braderia.samagra.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Saved here so unbind can detach the listener after the fragment's own fields have been nulled.
   */
  private View eResourcesClickTarget;

  private View textBooksClickTarget;

  private View questionBankClickTarget;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error ButterKnife raises when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.eResources, "field 'eResources' and method 'onEResourcesClick'");
    target.eResources = Utils.castView(view, R.id.eResources, "field 'eResources'", LinearLayout.class);
    eResourcesClickTarget = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onEResourcesClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEResourcesClick();
      }
    });
    // No click handler is bound here, so no click target is kept for this view.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.textBooks, "field 'textBooks' and method 'onTextBooksClick'");
    target.textBooks = Utils.castView(view, R.id.textBooks, "field 'textBooks'", LinearLayout.class);
    textBooksClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextBooksClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.questionBank, "field 'questionBank' and method 'onQuestionBankClick'");
    target.questionBank = Utils.castView(view, R.id.questionBank, "field 'questionBank'", LinearLayout.class);
    questionBankClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuestionBankClick();
      }
    });
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.image_view_flipper, "field 'viewFlipper'", ViewFlipper.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eResources = null;
    target.mainLayout = null;
    target.textBooks = null;
    target.questionBank = null;
    target.viewFlipper = null;

    // Listeners are cleared through the saved views because the fragment fields were already
    // nulled above.
    eResourcesClickTarget.setOnClickListener(null);
    eResourcesClickTarget = null;
    textBooksClickTarget.setOnClickListener(null);
    textBooksClickTarget = null;
    questionBankClickTarget.setOnClickListener(null);
    questionBankClickTarget = null;
  }
}
