/*
 * Binds the platinumads_first_list_item_layout layout: a button, its container and four thumbnail
 * views, each wrapped in its own PlatinumAdItemBinding. bind finds each thumbnail root by id and
 * immediately binds it, so the views inside a thumbnail are checked before the next thumbnail is
 * looked up. A missing thumbnail root or container throws here with that id, while a view missing
 * inside a thumbnail throws from PlatinumAdItemBinding.bind with the inner id. inflate builds the
 * tree from the layout and hands it to bind.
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

public final class PlatinumadsFirstListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView morePlatinumAdsBtn;

  @NonNull
  public final LinearLayout morePlatinumAdsLay;

  /**
   * A nested binding rather than a view; its getRoot gives the thumbnail root found under
   * platinumad_thumb1.
   */
  @NonNull
  public final PlatinumAdItemBinding platinumadThumb1;

  @NonNull
  public final PlatinumAdItemBinding platinumadThumb2;

  @NonNull
  public final PlatinumAdItemBinding platinumadThumb3;

  @NonNull
  public final PlatinumAdItemBinding platinumadThumb4;

  /**
   * Private; bind supplies the four nested bindings it has already built.
   */
  private PlatinumadsFirstListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView morePlatinumAdsBtn, @NonNull LinearLayout morePlatinumAdsLay,
      @NonNull PlatinumAdItemBinding platinumadThumb1,
      @NonNull PlatinumAdItemBinding platinumadThumb2,
      @NonNull PlatinumAdItemBinding platinumadThumb3,
      @NonNull PlatinumAdItemBinding platinumadThumb4) {
    this.rootView = rootView;
    this.morePlatinumAdsBtn = morePlatinumAdsBtn;
    this.morePlatinumAdsLay = morePlatinumAdsLay;
    this.platinumadThumb1 = platinumadThumb1;
    this.platinumadThumb2 = platinumadThumb2;
    this.platinumadThumb3 = platinumadThumb3;
    this.platinumadThumb4 = platinumadThumb4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatinumadsFirstListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the whole tree, thumbnails included, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatinumadsFirstListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done below so the layout root is returned.
    View root = inflater.inflate(R.layout.platinumads_first_list_item_layout, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, and each thumbnail root must hold all eight ids that
   * PlatinumAdItemBinding needs, or binding fails.
   */
  @NonNull
  public static PlatinumadsFirstListItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in id.
    int id;
    // Only lookups made directly in this block break out of it; failures inside the nested bind
    // calls throw straight through.
    missingId: {
      id = R.id.more_platinum_ads_btn;
      TextView morePlatinumAdsBtn = ViewBindings.findChildViewById(rootView, id);
      if (morePlatinumAdsBtn == null) {
        break missingId;
      }

      id = R.id.more_platinum_ads_lay;
      LinearLayout morePlatinumAdsLay = ViewBindings.findChildViewById(rootView, id);
      if (morePlatinumAdsLay == null) {
        break missingId;
      }

      id = R.id.platinumad_thumb1;
      // Looked up as a plain View because it is only passed on to the nested bind, which does its
      // own typing.
      View platinumadThumb1 = ViewBindings.findChildViewById(rootView, id);
      if (platinumadThumb1 == null) {
        break missingId;
      }
      // Runs before platinumad_thumb2 is searched, so if thumb1 and thumb2 each lack an inner
      // view, the error names the one from thumb1.
      PlatinumAdItemBinding binding_platinumadThumb1 = PlatinumAdItemBinding.bind(platinumadThumb1);

      id = R.id.platinumad_thumb2;
      View platinumadThumb2 = ViewBindings.findChildViewById(rootView, id);
      if (platinumadThumb2 == null) {
        break missingId;
      }
      PlatinumAdItemBinding binding_platinumadThumb2 = PlatinumAdItemBinding.bind(platinumadThumb2);

      id = R.id.platinumad_thumb3;
      View platinumadThumb3 = ViewBindings.findChildViewById(rootView, id);
      if (platinumadThumb3 == null) {
        break missingId;
      }
      PlatinumAdItemBinding binding_platinumadThumb3 = PlatinumAdItemBinding.bind(platinumadThumb3);

      id = R.id.platinumad_thumb4;
      View platinumadThumb4 = ViewBindings.findChildViewById(rootView, id);
      if (platinumadThumb4 == null) {
        break missingId;
      }
      PlatinumAdItemBinding binding_platinumadThumb4 = PlatinumAdItemBinding.bind(platinumadThumb4);

      // Reached only when the button, the container and all four thumbnails are bound.
      return new PlatinumadsFirstListItemLayoutBinding((LinearLayout) rootView, morePlatinumAdsBtn,
          morePlatinumAdsLay, binding_platinumadThumb1, binding_platinumadThumb2,
          binding_platinumadThumb3, binding_platinumadThumb4);
    }
    // Example: if platinumad_thumb3 is absent while thumbs 1 and 2 bound fully, id holds
    // R.id.platinumad_thumb3 and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
