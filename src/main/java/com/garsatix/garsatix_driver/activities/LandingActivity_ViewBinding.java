/*
 * Binds LandingActivity's login button through ButterKnife, storing it in mBtLogin and forwarding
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

public class LandingActivity_ViewBinding implements Unbinder {
  private LandingActivity target;

  private View btnLoginView;

  @UiThread
  public LandingActivity_ViewBinding(LandingActivity target) {
    // The decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LandingActivity_ViewBinding(final LandingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'mBtLogin' and method 'loginClicked'");
    target.mBtLogin = view;
    btnLoginView = view;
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
    LandingActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtLogin = null;

    btnLoginView.setOnClickListener(null);
    // The listener captures the activity, so it is detached before the reference is dropped.
    btnLoginView = null;
  }
}
