/*
 * Gives typed access to the call and contact controls of the bottom_bar_details layout: each
 * control's container, icon and label, plus a progress bar tied to the call button. inflate
 * creates the tree from the layout and hands the root to bind, and bind can also be given a tree
 * inflated elsewhere. bind resolves all seven children in a fixed order and throws on the first
 * one it cannot find, so a returned binding never holds a null view.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norlavia.xe.R;

public final class BottomBarDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomBarCall;

  @NonNull
  public final LinearLayout bottomBarCallBtn;

  @NonNull
  public final TextView bottomBarCallTxt;

  @NonNull
  public final ImageView bottomBarContact;

  @NonNull
  public final LinearLayout bottomBarContactBtn;

  @NonNull
  public final TextView bottomBarContactTxt;

  @NonNull
  public final ProgressBar callButtonLoader;

  /**
   * Only reachable from bind, after all seven lookups have succeeded.
   */
  private BottomBarDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView bottomBarCall,
      @NonNull LinearLayout bottomBarCallBtn, @NonNull TextView bottomBarCallTxt,
      @NonNull ImageView bottomBarContact, @NonNull LinearLayout bottomBarContactBtn,
      @NonNull TextView bottomBarContactTxt, @NonNull ProgressBar callButtonLoader) {
    this.rootView = rootView;
    this.bottomBarCall = bottomBarCall;
    this.bottomBarCallBtn = bottomBarCallBtn;
    this.bottomBarCallTxt = bottomBarCallTxt;
    this.bottomBarContact = bottomBarContact;
    this.bottomBarContactBtn = bottomBarContactBtn;
    this.bottomBarContactTxt = bottomBarContactTxt;
    this.callButtonLoader = callButtonLoader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout parameters from a container and is
   * not attached.
   */
  @NonNull
  public static BottomBarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so bind always
    // receives the layout's own root view.
    View root = inflater.inflate(R.layout.bottom_bar_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID that was being searched for.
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

      id = R.id.bottom_bar_call_txt;
      TextView bottomBarCallTxt = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarCallTxt == null) {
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

      id = R.id.bottom_bar_contact_txt;
      TextView bottomBarContactTxt = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarContactTxt == null) {
        break missingId;
      }

      id = R.id.call_button_loader;
      ProgressBar callButtonLoader = ViewBindings.findChildViewById(rootView, id);
      if (callButtonLoader == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type raises
      // ClassCastException here, even after all lookups have passed.
      return new BottomBarDetailsBinding((LinearLayout) rootView, bottomBarCall, bottomBarCallBtn,
          bottomBarCallTxt, bottomBarContact, bottomBarContactBtn, bottomBarContactTxt,
          callButtonLoader);
    }
    // The message uses the resource name, e.g. one ending in call_button_loader when only the
    // progress bar is missing, which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
