/*
 * Binds ProductActivity's product card, details layout, container and title through ButterKnife.
 * The card and the container each get a debounced click listener, and their handlers take no view
 * argument. Both clickable views are also kept here, so unbind can detach those listeners after
 * clearing the activity's four fields.
 */
package com.garsatix.garsatix_driver.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsatix.garsatix_driver.R;

public class ProductActivity_ViewBinding implements Unbinder {
  private ProductActivity target;

  /**
   * Private references kept only so unbind can remove the click listeners.
   */
  private View cvProductDetailsView;

  private View rlContainerView;

  @UiThread
  public ProductActivity_ViewBinding(ProductActivity target) {
    // The decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductActivity_ViewBinding(final ProductActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cv_product_details, "field 'cvProductDetails' and method 'onProductDetailsClick'");
    // castView throws if the view at this id is not a CardView, while the listener is attached to
    // the uncast reference.
    target.cvProductDetails = Utils.castView(view, R.id.cv_product_details, "field 'cvProductDetails'", CardView.class);
    cvProductDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProductDetailsClick();
      }
    });
    // The details layout and the title are only bound and get no click handling.
    target.llProductDetails = Utils.findRequiredViewAsType(source, R.id.ll_product_details, "field 'llProductDetails'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_container, "field 'rlContainer' and method 'onContainerClick'");
    target.rlContainer = Utils.castView(view, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    rlContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductActivity target = this.target;
    // target is nulled before the fields are cleared, so unbind can run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvProductDetails = null;
    target.llProductDetails = null;
    target.rlContainer = null;
    target.tvProductTitle = null;

    cvProductDetailsView.setOnClickListener(null);
    cvProductDetailsView = null;
    rlContainerView.setOnClickListener(null);
    rlContainerView = null;
  }
}
