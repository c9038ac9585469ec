/*
 * Typed holder for the views of the activity_add_email layout. inflate builds the layout and hands
 * its root to bind, which finds each required child by id, and the private constructor stores the
 * root and the nine children in final fields. The instance has no other state: callers reach views
 * through the public fields and the root through getRoot. bind fails fast with a
 * NullPointerException naming the first missing id, so no built binding holds a null child.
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

public final class ActivityAddEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout edittextHost;

  @NonNull
  public final EditText email;

  @NonNull
  public final ImageView emailImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final View loadersBuddy;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityAddEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout edittextHost, @NonNull EditText email,
      @NonNull ImageView emailImage, @NonNull ImageView image, @NonNull ProgressBar loader,
      @NonNull View loadersBuddy, @NonNull TextView submitBtn, @NonNull TextView subtitle,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.edittextHost = edittextHost;
    this.email = email;
    this.emailImage = emailImage;
    this.image = image;
    this.loader = loader;
    this.loadersBuddy = loadersBuddy;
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
  public static ActivityAddEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater but attachment is left to addView below. When
    // attachToParent is true the parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEmailBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it holds the id that was not found; the
    // labelled block lets every failed check jump to the single error path below.
    int id;
    missingId: {
      id = R.id.edittext_host;
      RelativeLayout edittextHost = ViewBindings.findChildViewById(rootView, id);
      if (edittextHost == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailImage;
      ImageView emailImage = ViewBindings.findChildViewById(rootView, id);
      if (emailImage == null) {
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

      // The root is cast to RelativeLayout, so binding a view of another type throws
      // ClassCastException after all children are found.
      return new ActivityAddEmailBinding((RelativeLayout) rootView, edittextHost, email, emailImage,
          image, loader, loadersBuddy, submitBtn, subtitle, titleBar);
    }
    // Example: if edittext_host is found but email is not, id holds R.id.email here and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
