/*
 * Wraps the verify-local-phone layout and holds typed references to its nine named child views
 * under a RelativeLayout root. Both inflate overloads end in bind, and a view inflated elsewhere
 * can also be passed to bind directly. bind looks up each child by id in a fixed order. It builds
 * the instance only when every child is present; otherwise it throws with the resource name of the
 * first id that came back null.
 */
package gr.xe.android.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.xe.android.my.R;

import norlavia.xe.customViews.CustomTitleBar;

public final class ActivityVerifyLocalPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hugeHint;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final View loadersBuddy;

  @NonNull
  public final EditText pin;

  @NonNull
  public final TextView presentLocalPhone;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView top;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityVerifyLocalPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hugeHint, @NonNull ProgressBar loader, @NonNull View loadersBuddy,
      @NonNull EditText pin, @NonNull TextView presentLocalPhone, @NonNull TextView submitBtn,
      @NonNull TextView subtitle, @NonNull CustomTitleBar titleBar, @NonNull TextView top) {
    this.rootView = rootView;
    this.hugeHint = hugeHint;
    this.loader = loader;
    this.loadersBuddy = loadersBuddy;
    this.pin = pin;
    this.presentLocalPhone = presentLocalPhone;
    this.submitBtn = submitBtn;
    this.subtitle = subtitle;
    this.titleBar = titleBar;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityVerifyLocalPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyLocalPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the parent's layout params on the root while attachToParent alone
    // decides attachment. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_verify_local_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyLocalPhoneBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the constructor and lands on the throw, with id
    // still holding the failed lookup. For example, if both pin and top are absent, pin is
    // reported because it is checked first.
    missingId: {
      id = R.id.hugeHint;
      TextView hugeHint = ViewBindings.findChildViewById(rootView, id);
      if (hugeHint == null) {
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

      id = R.id.presentLocalPhone;
      TextView presentLocalPhone = ViewBindings.findChildViewById(rootView, id);
      if (presentLocalPhone == null) {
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

      id = R.id.top;
      TextView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityVerifyLocalPhoneBinding((RelativeLayout) rootView, hugeHint, loader,
          loadersBuddy, pin, presentLocalPhone, submitBtn, subtitle, titleBar, top);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
