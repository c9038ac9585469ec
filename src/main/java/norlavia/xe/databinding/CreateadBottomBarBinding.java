/*
 * Binds the createad_bottom_bar layout, a RelativeLayout root with two TextViews found by id.
 * inflate builds the tree and hands it to bind. bind either throws a NullPointerException naming
 * the first absent id or returns a holder whose fields are all non-null and never reassigned.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norlavia.xe.R;

public final class CreateadBottomBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final TextView continuebtn;

  private CreateadBottomBarBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelbtn,
      @NonNull TextView continuebtn) {
    this.rootView = rootView;
    this.cancelbtn = cancelbtn;
    this.continuebtn = continuebtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateadBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateadBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; parent only supplies layout params, and
    // attaching happens below if asked.
    View root = inflater.inflate(R.layout.createad_bottom_bar, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateadBottomBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // cancelbtn is checked before continuebtn, so when both are absent the message names
    // cancelbtn.
    missingId: {
      id = R.id.cancelbtn;
      TextView cancelbtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelbtn == null) {
        break missingId;
      }

      id = R.id.continuebtn;
      TextView continuebtn = ViewBindings.findChildViewById(rootView, id);
      if (continuebtn == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and runs only once both buttons were found.
      return new CreateadBottomBarBinding((RelativeLayout) rootView, cancelbtn, continuebtn);
    }
    // The id left in id at the break is the one that was not found, and it becomes the message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
