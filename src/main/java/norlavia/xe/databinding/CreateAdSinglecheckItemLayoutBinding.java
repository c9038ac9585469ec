/*
 * Wraps the create_ad_singlecheck_item_layout view tree: a LinearLayout root holding a
 * RelativeLayout, a TextView and an ImageView, each exposed as a final field. Both inflate
 * overloads end in bind, which looks up each child by id and throws if any is absent. Only after
 * all three lookups succeed does bind call the private constructor, so every instance holds three
 * non-null views.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norlavia.xe.R;

public final class CreateAdSinglecheckItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout categorySelectLayout;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final ImageView check;

  private CreateAdSinglecheckItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout categorySelectLayout, @NonNull TextView categoryText,
      @NonNull ImageView check) {
    this.rootView = rootView;
    this.categorySelectLayout = categorySelectLayout;
    this.categoryText = categoryText;
    this.check = check;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateAdSinglecheckItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build the root's layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateAdSinglecheckItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build the root's layout params;
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.create_ad_singlecheck_item_layout, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateAdSinglecheckItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so if both category_text and check are absent, the exception
    // names category_text.
    missingId: {
      id = R.id.category_select_layout;
      RelativeLayout categorySelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (categorySelectLayout == null) {
        break missingId;
      }

      id = R.id.category_text;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with
      // ClassCastException, after all child lookups have passed.
      return new CreateAdSinglecheckItemLayoutBinding((LinearLayout) rootView, categorySelectLayout,
          categoryText, check);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, such as
    // one ending in id/check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
