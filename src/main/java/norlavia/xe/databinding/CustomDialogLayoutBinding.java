/*
 * Holds the views of custom_dialog_layout: an ImageView and three TextViews under a RelativeLayout
 * root. inflate creates the tree, optionally attaches it, and always finishes in bind. bind
 * resolves the four children in a fixed order and stops at the first one it cannot find, reporting
 * that id in a NullPointerException. An instance therefore exists only when all four views were
 * present.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norlavia.xe.R;

public final class CustomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closebtn;

  @NonNull
  public final TextView continuebtn;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView warning;

  private CustomDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closebtn,
      @NonNull TextView continuebtn, @NonNull TextView msg, @NonNull TextView warning) {
    this.rootView = rootView;
    this.closebtn = closebtn;
    this.continuebtn = continuebtn;
    this.msg = msg;
    this.warning = warning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from the inflater and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, which
    // bind needs as its starting point.
    View root = inflater.inflate(R.layout.custom_dialog_layout, parent, false);
    // parent must be non-null here; a null parent with attachToParent true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is closebtn, continuebtn, msg, warning; for example with msg and warning both absent,
    // the first two succeed and the message names msg.
    missingId: {
      id = R.id.closebtn;
      ImageView closebtn = ViewBindings.findChildViewById(rootView, id);
      if (closebtn == null) {
        break missingId;
      }

      id = R.id.continuebtn;
      TextView continuebtn = ViewBindings.findChildViewById(rootView, id);
      if (continuebtn == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root must be a RelativeLayout or
      // the cast throws.
      return new CustomDialogLayoutBinding((RelativeLayout) rootView, closebtn, continuebtn, msg,
          warning);
    }
    // Converts the failing int id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
