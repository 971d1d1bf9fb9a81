/*
 * Binds HomeActivity's ride-control views through ButterKnife and routes their clicks to the
 * activity. Call us, cancel, accept, reject, arrived, start trip, end trip and call user each get
 * a debounced listener. Every handler except callUser receives the clicked view. Each clickable
 * view is also kept in a private field so unbind can detach the eight listeners after nulling the
 * activity's view fields. unbind may run only once, and a second call throws.
 */
package com.garsatix.garsatix_driver.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsatix.garsatix_driver.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a repeated call is detected.
   */
  private HomeActivity target;

  /**
   * These eight View fields mirror the clickable views so their listeners can be cleared later,
   * including btnCallUser, which has no field on the activity.
   */
  private View btnCallUsView;

  private View btnCancelView;

  private View btnAcceptRideView;

  private View btnRejectRideView;

  private View btnArrivedView;

  private View btnStartTripView;

  private View btnEndTripView;

  private View btnCallUserView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Searches the whole window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.btnCallUs, "field 'btnCallUs' and method 'callUsClicked'");
    // btnCallUs and btnCancel are stored without a cast, unlike the Button fields below.
    target.btnCallUs = view;
    btnCallUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callUsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'cancelClicked'");
    target.btnCancel = view;
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAcceptRide, "field 'btnAcceptRide' and method 'acceptRideClicked'");
    // castView checks that the found view is a Button and throws with the given description if
    // not. The listener is attached to the uncast reference.
    target.btnAcceptRide = Utils.castView(view, R.id.btnAcceptRide, "field 'btnAcceptRide'", Button.class);
    btnAcceptRideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptRideClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRejectRide, "field 'btnRejectRide' and method 'rejectRideClicked'");
    target.btnRejectRide = Utils.castView(view, R.id.btnRejectRide, "field 'btnRejectRide'", Button.class);
    btnRejectRideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rejectRideClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnArrived, "field 'btnArrived' and method 'arrivedClicked'");
    target.btnArrived = Utils.castView(view, R.id.btnArrived, "field 'btnArrived'", Button.class);
    btnArrivedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.arrivedClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStartTrip, "field 'btnStartTrip' and method 'startTripClicked'");
    target.btnStartTrip = Utils.castView(view, R.id.btnStartTrip, "field 'btnStartTrip'", Button.class);
    btnStartTripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTripClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEndTrip, "field 'btnEndTrip' and method 'endTripClicked'");
    target.btnEndTrip = Utils.castView(view, R.id.btnEndTrip, "field 'btnEndTrip'", Button.class);
    btnEndTripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTripClicked(p0);
      }
    });
    // These two text views are only bound and get no click handling.
    target.lblAddress = Utils.findRequiredViewAsType(source, R.id.lblAddress, "field 'lblAddress'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    // btnCallUser is looked up only for its click handler, and its sole reference is the private
    // field used by unbind.
    view = Utils.findRequiredView(source, R.id.btnCallUser, "method 'callUser'");
    btnCallUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callUser();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // target is cleared before anything else, so the binder counts as cleared even if a later step
    // in unbind fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCallUs = null;
    target.btnCancel = null;
    target.btnAcceptRide = null;
    target.btnRejectRide = null;
    target.btnArrived = null;
    target.btnStartTrip = null;
    target.btnEndTrip = null;
    target.lblAddress = null;
    target.txtAddress = null;

    // Each anonymous listener captures the activity, so detaching them stops views that outlive it
    // from keeping it reachable.
    btnCallUsView.setOnClickListener(null);
    btnCallUsView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnAcceptRideView.setOnClickListener(null);
    btnAcceptRideView = null;
    btnRejectRideView.setOnClickListener(null);
    btnRejectRideView = null;
    btnArrivedView.setOnClickListener(null);
    btnArrivedView = null;
    btnStartTripView.setOnClickListener(null);
    btnStartTripView = null;
    btnEndTripView.setOnClickListener(null);
    btnEndTripView = null;
    btnCallUserView.setOnClickListener(null);
    btnCallUserView = null;
  }
}
