/*
 * Binds the bottom_bar_general layout, exposing the call and contact buttons and their icons as
 * typed fields; it has no text labels and its root is a RelativeLayout. inflate creates the tree,
 * then bind checks four children in order and builds the object only when all of them are present.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norlavia.xe.R;

public final class BottomBarGeneralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomBarCall;

  @NonNull
  public final LinearLayout bottomBarCallBtn;

  @NonNull
  public final ImageView bottomBarContact;

  @NonNull
  public final LinearLayout bottomBarContactBtn;

  /**
   * Stores views that have already been validated; nothing here checks for null, so instances must
   * come from bind.
   */
  private BottomBarGeneralBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomBarCall, @NonNull LinearLayout bottomBarCallBtn,
      @NonNull ImageView bottomBarContact, @NonNull LinearLayout bottomBarContactBtn) {
    this.rootView = rootView;
    this.bottomBarCall = bottomBarCall;
    this.bottomBarCallBtn = bottomBarCallBtn;
    this.bottomBarContact = bottomBarContact;
    this.bottomBarContactBtn = bottomBarContactBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static BottomBarGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_bar_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarGeneralBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: call icon, call button, contact icon, contact button. The first
    // failure ends the block, so a layout missing both buttons reports bottom_bar_call_btn.
    missingId: {
      id = R.id.bottom_bar_call;
      ImageView bottomBarCall = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarCall == null) {
        break missingId;
      }

      id = R.id.bottom_bar_call_btn;
      LinearLayout bottomBarCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarCallBtn == null) {
        break missingId;
      }

      id = R.id.bottom_bar_contact;
      ImageView bottomBarContact = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarContact == null) {
        break missingId;
      }

      id = R.id.bottom_bar_contact_btn;
      LinearLayout bottomBarContactBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarContactBtn == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast even when all four children were
      // found.
      return new BottomBarGeneralBinding((RelativeLayout) rootView, bottomBarCall, bottomBarCallBtn,
          bottomBarContact, bottomBarContactBtn);
    }
    // Reached only through a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
