/*
 * Binds the bottom_bar_job_details layout, giving typed fields for the call and contact
 * containers, their icons and their labels on a LinearLayout root. It holds the same six children
 * as the details bar, without the progress bar. inflate builds the tree without attaching it
 * through the inflater, optionally adds it to the parent, and then bind resolves each child. bind
 * throws rather than returning a partial binding.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norlavia.xe.R;

public final class BottomBarJobDetailsBinding implements ViewBinding {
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

  /**
   * Called only from bind, once all six lookups have returned non-null views.
   */
  private BottomBarJobDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomBarCall, @NonNull LinearLayout bottomBarCallBtn,
      @NonNull TextView bottomBarCallTxt, @NonNull ImageView bottomBarContact,
      @NonNull LinearLayout bottomBarContactBtn, @NonNull TextView bottomBarContactTxt) {
    this.rootView = rootView;
    this.bottomBarCall = bottomBarCall;
    this.bottomBarCallBtn = bottomBarCallBtn;
    this.bottomBarCallTxt = bottomBarCallTxt;
    this.bottomBarContact = bottomBarContact;
    this.bottomBarContactBtn = bottomBarContactBtn;
    this.bottomBarContactTxt = bottomBarContactTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so the result is detached and ready to be added
   * by the caller.
   */
  @NonNull
  public static BottomBarJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; with
    // true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.bottom_bar_job_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarJobDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before every lookup so the error path below knows which lookup failed.
    // Reordering these blocks changes which ID is reported when several views are missing.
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

      // The root cast assumes the layout's top view is a LinearLayout.
      return new BottomBarJobDetailsBinding((LinearLayout) rootView, bottomBarCall, bottomBarCallBtn,
          bottomBarCallTxt, bottomBarContact, bottomBarContactBtn, bottomBarContactTxt);
    }
    // getResourceName turns the integer ID into its resource name for the message, such as one
    // ending in bottom_bar_contact_txt when only that label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
