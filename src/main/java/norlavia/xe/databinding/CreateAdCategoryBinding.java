/*
 * Binds the create_ad_category layout, whose LinearLayout root holds a categorytitle TextView and
 * a fieldslayout LinearLayout. inflate builds the tree and passes it to bind. bind looks up both
 * children in that order and throws a NullPointerException naming the first one absent. The root
 * itself must be a LinearLayout, or the cast in bind fails with ClassCastException.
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

public final class CreateAdCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categorytitle;

  @NonNull
  public final LinearLayout fieldslayout;

  private CreateAdCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView categorytitle,
      @NonNull LinearLayout fieldslayout) {
    this.rootView = rootView;
    this.categorytitle = categorytitle;
    this.fieldslayout = fieldslayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateAdCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateAdCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null, and addView runs before bind, so a bind failure leaves the root already attached.
    View root = inflater.inflate(R.layout.create_ad_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateAdCategoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.categorytitle;
      TextView categorytitle = ViewBindings.findChildViewById(rootView, id);
      if (categorytitle == null) {
        break missingId;
      }

      id = R.id.fieldslayout;
      LinearLayout fieldslayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldslayout == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; if fieldslayout alone is missing, id is
      // R.id.fieldslayout when the error below is built.
      return new CreateAdCategoryBinding((LinearLayout) rootView, categorytitle, fieldslayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
