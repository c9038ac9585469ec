/*
 * Exposes the views of the activity_phone_email_verify_resend_and_success layout, whose root is a
 * RelativeLayout, as twelve typed public fields besides the root. inflate creates the tree and
 * passes its root to bind. bind resolves every child by ID in a fixed order and throws on the
 * first missing one. Only after all lookups succeed does it call the private constructor, so a
 * returned binding never has an unset field.
 */
package gr.xe.android.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.xe.android.my.R;

public final class ActivityPhoneEmailVerifyResendAndSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout certifyContainer;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar loader;

  /**
   * Kept as a plain View, so the layout may declare any view type under this ID without a cast
   * failing.
   */
  @NonNull
  public final View loadersBuddy;

  @NonNull
  public final TextView phoneEmail;

  @NonNull
  public final TextView sentBtn;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final RelativeLayout verifyContainer;

  /**
   * Takes the root and each child in declaration order, and bind passes them in that same order.
   * Adding a view means changing the field list, this signature and the call in bind together.
   */
  private ActivityPhoneEmailVerifyResendAndSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout certifyContainer, @NonNull ImageView closeBtn, @NonNull TextView email,
      @NonNull ImageView image, @NonNull ProgressBar loader, @NonNull View loadersBuddy,
      @NonNull TextView phoneEmail, @NonNull TextView sentBtn, @NonNull TextView text1,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull RelativeLayout verifyContainer) {
    this.rootView = rootView;
    this.certifyContainer = certifyContainer;
    this.closeBtn = closeBtn;
    this.email = email;
    this.image = image;
    this.loader = loader;
    this.loadersBuddy = loadersBuddy;
    this.phoneEmail = phoneEmail;
    this.sentBtn = sentBtn;
    this.text1 = text1;
    this.text3 = text3;
    this.text4 = text4;
    this.verifyContainer = verifyContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneEmailVerifyResendAndSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root is returned unattached and nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneEmailVerifyResendAndSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate never attaches by itself. Any attachment is the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_phone_email_verify_resend_and_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneEmailVerifyResendAndSuccessBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error thrown below.
    int id;
    missingId: {
      // Every lookup searches the descendants of rootView and writes id first, so a break leaves
      // id naming the view that failed; with certifyContainer and verifyContainer both missing,
      // certifyContainer is checked first and is the one reported.
      id = R.id.certifyContainer;
      RelativeLayout certifyContainer = ViewBindings.findChildViewById(rootView, id);
      if (certifyContainer == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loader;
      // The lookup is typed by the assignment target, so a view of another type under this ID
      // fails with a ClassCastException rather than the missing-view error.
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loadersBuddy;
      View loadersBuddy = ViewBindings.findChildViewById(rootView, id);
      if (loadersBuddy == null) {
        break missingId;
      }

      id = R.id.phone_email;
      TextView phoneEmail = ViewBindings.findChildViewById(rootView, id);
      if (phoneEmail == null) {
        break missingId;
      }

      id = R.id.sentBtn;
      TextView sentBtn = ViewBindings.findChildViewById(rootView, id);
      if (sentBtn == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.verifyContainer;
      RelativeLayout verifyContainer = ViewBindings.findChildViewById(rootView, id);
      if (verifyContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a root of another type fails here with a
      // ClassCastException after all child lookups have passed.
      return new ActivityPhoneEmailVerifyResendAndSuccessBinding((RelativeLayout) rootView,
          certifyContainer, closeBtn, email, image, loader, loadersBuddy, phoneEmail, sentBtn,
          text1, text3, text4, verifyContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
