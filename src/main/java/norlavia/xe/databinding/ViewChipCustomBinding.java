/*
 * Binds the custom chip layout, a LinearLayout containing one text view, to a single final field.
 * inflate builds the view tree and calls bind, and bind throws unless the text view is found.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norlavia.xe.R;

public final class ViewChipCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtChip;

  /**
   * Only bind calls this, after confirming txtChip is non-null.
   */
  private ViewChipCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView txtChip) {
    this.rootView = rootView;
    this.txtChip = txtChip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChipCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // The chip is inflated detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChipCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the chip's LinearLayout come back as root. If attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.view_chip_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChipCustomBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.txt_chip;
      TextView txtChip = ViewBindings.findChildViewById(rootView, id);
      if (txtChip == null) {
        break missingId;
      }

      // The cast makes a root of any type other than LinearLayout fail with ClassCastException.
      return new ViewChipCustomBinding((LinearLayout) rootView, txtChip);
    }
    // With a single lookup, the message can only ever name txt_chip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
