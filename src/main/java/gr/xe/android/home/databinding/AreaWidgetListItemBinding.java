/*
 * Binds area_widget_list_item, whose ConstraintLayout root also serves as the selectAreaContainer
 * field, plus one TextView child. With a single required child, bind checks it directly instead of
 * using a labeled block and throws with that ID's resource name when it is absent.
 */
package gr.xe.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.xe.android.home.R;

public final class AreaWidgetListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areaWidgetListItem;

  /**
   * Same object as the root; bind assigns it from rootView rather than finding it by ID.
   */
  @NonNull
  public final ConstraintLayout selectAreaContainer;

  private AreaWidgetListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView areaWidgetListItem, @NonNull ConstraintLayout selectAreaContainer) {
    this.rootView = rootView;
    this.areaWidgetListItem = areaWidgetListItem;
    this.selectAreaContainer = selectAreaContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaWidgetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaWidgetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.area_widget_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaWidgetListItemBinding bind(@NonNull View rootView) {
    int id = R.id.area_widget_list_item;
    TextView areaWidgetListItem = ViewBindings.findChildViewById(rootView, id);
    if (areaWidgetListItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting the root covers the container role, so no extra lookup is needed; a root of another
    // type throws ClassCastException.
    ConstraintLayout selectAreaContainer = (ConstraintLayout) rootView;

    return new AreaWidgetListItemBinding((ConstraintLayout) rootView, areaWidgetListItem,
        selectAreaContainer);
  }
}
