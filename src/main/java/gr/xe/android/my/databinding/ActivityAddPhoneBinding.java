/*
 * Typed holder for the thirteen child views of activity_add_phone plus its RelativeLayout root. It
 * is created either by inflate, which builds the layout and passes the root on, or by bind for a
 * view tree that already exists. bind looks the children up in a fixed order and stops at the
 * first one that is missing, reporting its resource name in a NullPointerException, so every
 * public field of a built instance is non-null. Fields are final, so a binding keeps referring to
 * the views of the tree it was built from, and a newly inflated tree needs a new binding.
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

public final class ActivityAddPhoneBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same view that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialicon;

  @NonNull
  public final RelativeLayout errorHost;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView errorTextFake;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final View loadersBuddy;

  @NonNull
  public final EditText phone;

  @NonNull
  public final RelativeLayout phoneHost;

  @NonNull
  public final ImageView phoneLittleImage;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityAddPhoneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dialicon,
      @NonNull RelativeLayout errorHost, @NonNull ImageView errorIcon, @NonNull TextView errorText,
      @NonNull TextView errorTextFake, @NonNull ProgressBar loader, @NonNull View loadersBuddy,
      @NonNull EditText phone, @NonNull RelativeLayout phoneHost,
      @NonNull ImageView phoneLittleImage, @NonNull TextView submitBtn, @NonNull TextView subtitle,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.dialicon = dialicon;
    this.errorHost = errorHost;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
    this.errorTextFake = errorTextFake;
    this.loader = loader;
    this.loadersBuddy = loadersBuddy;
    this.phone = phone;
    this.phoneHost = phoneHost;
    this.phoneLittleImage = phoneLittleImage;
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
  public static ActivityAddPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: the root has no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, and it needs a
    // non-null parent when true; bind runs after attachment, so it sees the same tree either way.
    View root = inflater.inflate(R.layout.activity_add_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order; each sets id first so the error path below knows which lookup
    // failed.
    missingId: {
      id = R.id.dialicon;
      ImageView dialicon = ViewBindings.findChildViewById(rootView, id);
      if (dialicon == null) {
        break missingId;
      }

      id = R.id.error_host;
      RelativeLayout errorHost = ViewBindings.findChildViewById(rootView, id);
      if (errorHost == null) {
        break missingId;
      }

      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.error_text_fake;
      TextView errorTextFake = ViewBindings.findChildViewById(rootView, id);
      if (errorTextFake == null) {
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

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneHost;
      RelativeLayout phoneHost = ViewBindings.findChildViewById(rootView, id);
      if (phoneHost == null) {
        break missingId;
      }

      id = R.id.phoneLittleImage;
      ImageView phoneLittleImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneLittleImage == null) {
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

      // Reached only when all thirteen lookups succeeded; the root cast throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new ActivityAddPhoneBinding((RelativeLayout) rootView, dialicon, errorHost, errorIcon,
          errorText, errorTextFake, loader, loadersBuddy, phone, phoneHost, phoneLittleImage,
          submitBtn, subtitle, titleBar);
    }
    // Example: with dialicon through error_text found but error_text_fake absent, id equals
    // R.id.error_text_fake, and getResourceName returns its package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
