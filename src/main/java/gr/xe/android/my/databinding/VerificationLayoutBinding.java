/*
 * Binds the verification layout: a RelativeLayout root whose thirteen named descendants are
 * layouts, image views and text views for the verification, add-new and phone-or-email areas. Both
 * inflate overloads lead into bind, which also accepts a view inflated elsewhere. bind checks the
 * thirteen ids one after another and stops at the first null lookup, throwing with that id's
 * resource name. A binding therefore exists only when all thirteen views were found, and its final
 * fields keep those references for its lifetime.
 */
package gr.xe.android.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.xe.android.my.R;

public final class VerificationLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same object that was passed to bind, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addNew;

  @NonNull
  public final ImageView addNewIcon;

  @NonNull
  public final TextView addNewTxt;

  @NonNull
  public final LinearLayout addNewWrapper;

  @NonNull
  public final TextView baseEmail;

  @NonNull
  public final LinearLayout baseRepresentative;

  @NonNull
  public final RelativeLayout notNew;

  @NonNull
  public final ImageView phoneOrEmailIcon;

  @NonNull
  public final TextView phoneOrEmailText;

  @NonNull
  public final ImageView stopSign;

  @NonNull
  public final ImageView verificationIcon;

  @NonNull
  public final TextView verificationText;

  @NonNull
  public final LinearLayout verificationWrapper;

  /**
   * Private so that every instance comes from bind with all thirteen views already checked for
   * null.
   */
  private VerificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addNew, @NonNull ImageView addNewIcon, @NonNull TextView addNewTxt,
      @NonNull LinearLayout addNewWrapper, @NonNull TextView baseEmail,
      @NonNull LinearLayout baseRepresentative, @NonNull RelativeLayout notNew,
      @NonNull ImageView phoneOrEmailIcon, @NonNull TextView phoneOrEmailText,
      @NonNull ImageView stopSign, @NonNull ImageView verificationIcon,
      @NonNull TextView verificationText, @NonNull LinearLayout verificationWrapper) {
    this.rootView = rootView;
    this.addNew = addNew;
    this.addNewIcon = addNewIcon;
    this.addNewTxt = addNewTxt;
    this.addNewWrapper = addNewWrapper;
    this.baseEmail = baseEmail;
    this.baseRepresentative = baseRepresentative;
    this.notNew = notNew;
    this.phoneOrEmailIcon = phoneOrEmailIcon;
    this.phoneOrEmailText = phoneOrEmailText;
    this.stopSign = stopSign;
    this.verificationIcon = verificationIcon;
    this.verificationText = verificationText;
    this.verificationWrapper = verificationWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params and is attached nowhere.
   */
  @NonNull
  public static VerificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so that parent only provides layout params here. With attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.verification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // The labeled block lets any of the thirteen checks jump straight to the throw, and id at that
    // point is the last id tried. If stopSign and verificationText are both missing, stopSign is
    // named because it is checked earlier.
    missingId: {
      id = R.id.addNew;
      RelativeLayout addNew = ViewBindings.findChildViewById(rootView, id);
      if (addNew == null) {
        break missingId;
      }

      id = R.id.addNewIcon;
      ImageView addNewIcon = ViewBindings.findChildViewById(rootView, id);
      if (addNewIcon == null) {
        break missingId;
      }

      id = R.id.addNewTxt;
      TextView addNewTxt = ViewBindings.findChildViewById(rootView, id);
      if (addNewTxt == null) {
        break missingId;
      }

      id = R.id.addNewWrapper;
      LinearLayout addNewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (addNewWrapper == null) {
        break missingId;
      }

      id = R.id.baseEmail;
      TextView baseEmail = ViewBindings.findChildViewById(rootView, id);
      if (baseEmail == null) {
        break missingId;
      }

      id = R.id.baseRepresentative;
      LinearLayout baseRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (baseRepresentative == null) {
        break missingId;
      }

      id = R.id.notNew;
      RelativeLayout notNew = ViewBindings.findChildViewById(rootView, id);
      if (notNew == null) {
        break missingId;
      }

      id = R.id.phoneOrEmailIcon;
      ImageView phoneOrEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneOrEmailIcon == null) {
        break missingId;
      }

      id = R.id.phoneOrEmailText;
      TextView phoneOrEmailText = ViewBindings.findChildViewById(rootView, id);
      if (phoneOrEmailText == null) {
        break missingId;
      }

      id = R.id.stopSign;
      ImageView stopSign = ViewBindings.findChildViewById(rootView, id);
      if (stopSign == null) {
        break missingId;
      }

      id = R.id.verificationIcon;
      ImageView verificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (verificationIcon == null) {
        break missingId;
      }

      id = R.id.verificationText;
      TextView verificationText = ViewBindings.findChildViewById(rootView, id);
      if (verificationText == null) {
        break missingId;
      }

      id = R.id.verificationWrapper;
      LinearLayout verificationWrapper = ViewBindings.findChildViewById(rootView, id);
      if (verificationWrapper == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new VerificationLayoutBinding((RelativeLayout) rootView, addNew, addNewIcon, addNewTxt,
          addNewWrapper, baseEmail, baseRepresentative, notNew, phoneOrEmailIcon, phoneOrEmailText,
          stopSign, verificationIcon, verificationText, verificationWrapper);
    }
    // Resolves the numeric id to its resource name for the message; the exception raised is a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
