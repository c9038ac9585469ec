/*
 * Binds one university list row, a LinearLayout holding an arrow image and a main text, to final
 * fields. inflate creates the row and calls bind. bind looks up both children and builds the
 * binding only when both are present, throwing otherwise.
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

public final class UniversityListItemBinding implements ViewBinding {
  /**
   * The row root, cast from the view given to bind, so that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView valueMainText;

  private UniversityListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView valueMainText) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.valueMainText = valueMainText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UniversityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated without a parent and not attached; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UniversityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed here, the returned view is the row root, and the parent only provides
    // layout params. A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.university_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UniversityListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still in "id".
    int id;
    // arrow is checked first. If both views were missing, the message would name arrow only.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.value_main_text;
      TextView valueMainText = ViewBindings.findChildViewById(rootView, id);
      if (valueMainText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new UniversityListItemBinding((LinearLayout) rootView, arrow, valueMainText);
    }
    // id holds the failed lookup's id; a missing value_main_text yields its full resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
