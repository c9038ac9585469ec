/*
 * Finds the seven views of the home_screen_error_popup layout by ID and holds them as final
 * fields: two images, three texts, a plain View and a Group. inflate builds the layout and passes
 * its root to bind. bind returns a binding only when every view is present, and otherwise throws,
 * naming the first ID it could not find. HomeScreenBinding.bind calls this bind on its errorPopup
 * subtree, so a failure here also surfaces from that call.
 */
package gr.xe.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.xe.android.home.R;

public final class HomeScreenErrorPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView infoMessage;

  /**
   * This is a ConstraintLayout Group, so visibility set on it applies to every view it references.
   */
  @NonNull
  public final Group infoSection;

  @NonNull
  public final TextView title;

  private HomeScreenErrorPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView errorMessage,
      @NonNull View horizontalLine, @NonNull ImageView infoIcon, @NonNull TextView infoMessage,
      @NonNull Group infoSection, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.errorMessage = errorMessage;
    this.horizontalLine = horizontalLine;
    this.infoIcon = infoIcon;
    this.infoMessage = infoMessage;
    this.infoSection = infoSection;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenErrorPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the popup root's layout_ attributes are not applied until a container gives
    // it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenErrorPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, which is the view bind expects. Attaching,
    // when asked for, is done by hand afterwards.
    View root = inflater.inflate(R.layout.home_screen_error_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast runs only after all seven lookups succeed, so a
   * root of the wrong type that has all seven views throws ClassCastException.
   */
  @NonNull
  public static HomeScreenErrorPopupBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.infoMessage;
      TextView infoMessage = ViewBindings.findChildViewById(rootView, id);
      if (infoMessage == null) {
        break missingId;
      }

      id = R.id.infoSection;
      Group infoSection = ViewBindings.findChildViewById(rootView, id);
      if (infoSection == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HomeScreenErrorPopupBinding((ConstraintLayout) rootView, closeButton, errorMessage,
          horizontalLine, infoIcon, infoMessage, infoSection, title);
    }
    // For example, with title absent and the other six present, id still holds R.id.title when the
    // block is left, so the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
