/*
 * Binds the report-ad popup layout to typed fields: the root plus a close button, a success image
 * and two text views. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up each child by id and throws if any is absent. Every instance that exists therefore
 * holds all four children and a ConstraintLayout root, all set once through the private
 * constructor.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norlavia.xe.R;

public final class ReportAdPopupBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that bind received, so callers put this view on
   * screen and reach the children through the public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView imgViewSuccess;

  @NonNull
  public final TextView txtViewSuccess;

  @NonNull
  public final TextView txtViewThankYou;

  private ReportAdPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
      @NonNull ImageView imgViewSuccess, @NonNull TextView txtViewSuccess,
      @NonNull TextView txtViewThankYou) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.imgViewSuccess = imgViewSuccess;
    this.txtViewSuccess = txtViewSuccess;
    this.txtViewThankYou = txtViewThankYou;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportAdPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the root gets no layout params from a parent, and
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportAdPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false, so the inflater returns the layout root rather than the parent.
    // The parent only supplies layout params, and attaching is done by addView below. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.report_ad_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportAdPopupBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.imgViewSuccess;
      ImageView imgViewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgViewSuccess == null) {
        break missingId;
      }

      id = R.id.txtViewSuccess;
      TextView txtViewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSuccess == null) {
        break missingId;
      }

      id = R.id.txtViewThankYou;
      TextView txtViewThankYou = ViewBindings.findChildViewById(rootView, id);
      if (txtViewThankYou == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ReportAdPopupBinding((ConstraintLayout) rootView, closeButton, imgViewSuccess,
          txtViewSuccess, txtViewThankYou);
    }
    // This is reached only through a break. For example, if closeButton and imgViewSuccess are
    // found but txtViewSuccess is not, id still holds R.id.txtViewSuccess, and its full resource
    // name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
