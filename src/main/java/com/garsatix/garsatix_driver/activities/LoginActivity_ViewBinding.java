/*
 * Binds LoginActivity's submit button through ButterKnife, storing it in mBtSubmit and forwarding
 * debounced clicks, with the clicked view, to loginClicked. unbind clears the field and the
 * listener and may run only once.
 */
package com.garsatix.garsatix_driver.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsatix.garsatix_driver.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btnSubmitView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The button is found by the bt_submit id, not bt_login, and binding throws if the layout
    // lacks it.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mBtSubmit' and method 'loginClicked'");
    target.mBtSubmit = view;
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtSubmit = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
