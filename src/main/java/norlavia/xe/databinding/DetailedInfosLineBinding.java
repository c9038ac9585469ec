/*
 * Binds detailed_infos_line, a LinearLayout root holding two TextViews for a line's title and
 * value. inflate creates the tree and delegates to bind; bind finds the title view first and then
 * the value view, throwing a NullPointerException naming the first absent id. When both exist, the
 * private constructor stores them with the root, and the fields never change afterwards.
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

public final class DetailedInfosLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailedInfosLineTitle;

  @NonNull
  public final TextView detailedInfosLineValue;

  private DetailedInfosLineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailedInfosLineTitle, @NonNull TextView detailedInfosLineValue) {
    this.rootView = rootView;
    this.detailedInfosLineTitle = detailedInfosLineTitle;
    this.detailedInfosLineValue = detailedInfosLineValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailedInfosLineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout params from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailedInfosLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's own root, so bind starts from it even when parent
    // is given.
    View root = inflater.inflate(R.layout.detailed_infos_line, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailedInfosLineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The title view is looked up first, so when both views are absent the message names
    // detailed_infos_line_title.
    missingId: {
      id = R.id.detailed_infos_line_title;
      TextView detailedInfosLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailedInfosLineTitle == null) {
        break missingId;
      }

      id = R.id.detailed_infos_line_value;
      TextView detailedInfosLineValue = ViewBindings.findChildViewById(rootView, id);
      if (detailedInfosLineValue == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; it runs only after both TextViews were found.
      return new DetailedInfosLineBinding((LinearLayout) rootView, detailedInfosLineTitle,
          detailedInfosLineValue);
    }
    // Turns the int id into its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
