/*
 * Typed holder for the activity_email_or_phone_verification layout, giving direct field access to
 * its nine required children plus the RelativeLayout root. Both inflate overloads end in bind,
 * which can also be called on an existing tree. bind checks each id in a set order and either
 * builds the binding or throws a NullPointerException naming the first absent id. Instances hold
 * only final view references and no other state, so one binding serves exactly one inflated tree.
 */
package gr.xe.android.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.xe.android.my.R;

import norlavia.xe.customViews.CustomTitleBar;

public final class ActivityEmailOrPhoneVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hugeHint;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final View loadersBuddy;

  @NonNull
  public final EditText pin;

  @NonNull
  public final TextView resendBtn;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityEmailOrPhoneVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hugeHint, @NonNull ImageView image, @NonNull ProgressBar loader,
      @NonNull View loadersBuddy, @NonNull EditText pin, @NonNull TextView resendBtn,
      @NonNull TextView submitBtn, @NonNull TextView subtitle, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.hugeHint = hugeHint;
    this.image = image;
    this.loader = loader;
    this.loadersBuddy = loadersBuddy;
    this.pin = pin;
    this.resendBtn = resendBtn;
    this.submitBtn = submitBtn;
    this.subtitle = subtitle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailOrPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailOrPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but never attaches; addView below does that when asked, and
    // needs parent to be non-null then.
    View root = inflater.inflate(R.layout.activity_email_or_phone_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailOrPhoneVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so breaking out of this block leaves id set to the
    // first view that was not found.
    missingId: {
      id = R.id.hugeHint;
      TextView hugeHint = ViewBindings.findChildViewById(rootView, id);
      if (hugeHint == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loadersBuddy;
      View loadersBuddy = ViewBindings.findChildViewById(rootView, id);
      if (loadersBuddy == null) {
        break missingId;
      }

      id = R.id.pin;
      EditText pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.resendBtn;
      TextView resendBtn = ViewBindings.findChildViewById(rootView, id);
      if (resendBtn == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind is handed a root of another
      // type, even when all nine children were found.
      return new ActivityEmailOrPhoneVerificationBinding((RelativeLayout) rootView, hugeHint, image,
          loader, loadersBuddy, pin, resendBtn, submitBtn, subtitle, titleBar);
    }
    // Example: if hugeHint, image and loader resolve but loadersBuddy does not, id is
    // R.id.loadersBuddy and getResourceName supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
