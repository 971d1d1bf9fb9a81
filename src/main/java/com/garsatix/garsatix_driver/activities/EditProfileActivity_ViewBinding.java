/*
 * Connects an EditProfileActivity to the views of its layout through ButterKnife. The two-argument
 * constructor looks up each required view by id, casts it and stores it in the activity's fields,
 * then wires the save button to btnClicked. unbind reverses this once, clearing the fields and the
 * listener so the activity no longer holds the views.
 */
package com.garsatix.garsatix_driver.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.abdularis.civ.CircleImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.garsatix.garsatix_driver.R;

public class EditProfileActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null and uses that null to detect a second unbind call.
   */
  private EditProfileActivity target;

  /**
   * Kept only so unbind can remove the click listener, since the activity has no field for this
   * button.
   */
  private View btnSaveProfileView;

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    // With no explicit root, the whole window's decor view is searched, so the content view must
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.inputFirstName = Utils.findRequiredViewAsType(source, R.id.inputFirstName, "field 'inputFirstName'", EditText.class);
    target.inputLayoutFirstName = Utils.findRequiredViewAsType(source, R.id.input_layout_firstname, "field 'inputLayoutFirstName'", TextInputLayout.class);
    target.inputLastName = Utils.findRequiredViewAsType(source, R.id.inputLastName, "field 'inputLastName'", EditText.class);
    target.inputLayoutLastName = Utils.findRequiredViewAsType(source, R.id.input_layout_lastname, "field 'inputLayoutLastName'", TextInputLayout.class);
    target.inputEmail = Utils.findRequiredViewAsType(source, R.id.inputEmail, "field 'inputEmail'", EditText.class);
    target.inputLayoutEmail = Utils.findRequiredViewAsType(source, R.id.input_layout_email, "field 'inputLayoutEmail'", TextInputLayout.class);
    target.inputPhone = Utils.findRequiredViewAsType(source, R.id.inputPhone, "field 'inputPhone'", EditText.class);
    target.idProfilePic = Utils.findRequiredViewAsType(source, R.id.idProfilePic, "field 'idProfilePic'", CircleImageView.class);
    target.txtPicInfo = Utils.findRequiredViewAsType(source, R.id.txtPicInfo, "field 'txtPicInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSaveProfile, "method 'btnClicked'");
    btnSaveProfileView = view;
    // The debouncing listener drops clicks that follow too closely, so a quick double tap calls
    // btnClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputFirstName = null;
    target.inputLayoutFirstName = null;
    target.inputLastName = null;
    target.inputLayoutLastName = null;
    target.inputEmail = null;
    target.inputLayoutEmail = null;
    target.inputPhone = null;
    target.idProfilePic = null;
    target.txtPicInfo = null;

    // The listener captures the activity, so removing it keeps the button from holding the
    // activity after unbinding.
    btnSaveProfileView.setOnClickListener(null);
    btnSaveProfileView = null;
  }
}
