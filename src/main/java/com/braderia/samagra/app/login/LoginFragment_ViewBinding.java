/*
 * Looks up LoginFragment's two text fields and its login button in a view tree, and throws if a
 * required id is missing or has the wrong type. Button taps go through a debouncing listener to
 * onLoginClick. unbind reverses this once by nulling the fields and removing the listener.
 */
package com.braderia.samagra.app.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braderia.samagra.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View viewLogin;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    viewLogin = Utils.findRequiredView(source, R.id.bt_login, "method 'onLoginClick'");
    // The debouncing listener ignores further taps until the main thread re-enables it, so a quick
    // double tap calls onLoginClick only once.
    viewLogin.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw IllegalStateException instead of touching
    // a released fragment.
    this.target = null;

    target.et_username = null;
    target.et_password = null;

    // Removing the listener drops its reference to the fragment held in the anonymous class.
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
