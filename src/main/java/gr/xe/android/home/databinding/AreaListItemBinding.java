/*
 * Wraps the area_list_item layout, a LinearLayout root with two TextViews, so callers get typed
 * references instead of repeated lookups. Both inflate overloads build the view tree and pass it
 * to bind, which finds both children and fails fast by naming the first ID it could not find.
 */
package gr.xe.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.xe.android.home.R;

public final class AreaListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaItemTextView;

  @NonNull
  public final TextView countTextView;

  private AreaListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView areaItemTextView,
      @NonNull TextView countTextView) {
    this.rootView = rootView;
    this.areaItemTextView = areaItemTextView;
    this.countTextView = countTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's own layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches separately below, so the parent only supplies layout
    // params; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.area_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so a break leaves id naming the first
    // missing view; e.g. if count_text_view is absent, the message ends with that ID's full
    // resource name.
    missingId: {
      id = R.id.area_item_text_view;
      TextView areaItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (areaItemTextView == null) {
        break missingId;
      }

      id = R.id.count_text_view;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AreaListItemBinding((LinearLayout) rootView, areaItemTextView, countTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
