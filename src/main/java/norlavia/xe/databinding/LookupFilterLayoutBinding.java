/*
 * Binds the lookup_filter_layout: a LinearLayout root with an ImageView, arrowimg, and two
 * TextViews, lookuplabel and selectedFilters. Both inflate overloads end in bind. bind finds the
 * three children in that order and throws with the name of the first one absent.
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

public final class LookupFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowimg;

  @NonNull
  public final TextView lookuplabel;

  @NonNull
  public final TextView selectedFilters;

  private LookupFilterLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowimg,
      @NonNull TextView lookuplabel, @NonNull TextView selectedFilters) {
    this.rootView = rootView;
    this.arrowimg = arrowimg;
    this.lookuplabel = lookuplabel;
    this.selectedFilters = selectedFilters;
  }

  /**
   * Returns LinearLayout rather than View, so callers can use methods specific to the layout
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookupFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookupFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding the root by hand keeps bind working on the
    // inflated root, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.lookup_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookupFilterLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.arrowimg;
      ImageView arrowimg = ViewBindings.findChildViewById(rootView, id);
      if (arrowimg == null) {
        break missingId;
      }

      id = R.id.lookuplabel;
      TextView lookuplabel = ViewBindings.findChildViewById(rootView, id);
      if (lookuplabel == null) {
        break missingId;
      }

      // For example, a layout that has arrowimg and lookuplabel but no selectedFilters leaves id
      // set to R.id.selectedFilters, and the message then names that resource.
      id = R.id.selectedFilters;
      TextView selectedFilters = ViewBindings.findChildViewById(rootView, id);
      if (selectedFilters == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, or the cast throws ClassCastException.
      return new LookupFilterLayoutBinding((LinearLayout) rootView, arrowimg, lookuplabel,
          selectedFilters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
