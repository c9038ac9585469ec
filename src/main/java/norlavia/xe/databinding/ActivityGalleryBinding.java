/*
 * Binds the views of the activity_gallery layout to typed fields. inflate creates the tree and
 * passes its root to bind. bind resolves the views in a fixed order, and the private constructor
 * is reached only when every view was found. Otherwise bind throws, naming the first missing ID.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import norlavia.xe.R;

public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The androidx ViewPager found under gallery_pager; the other fields are the controls and text
   * shown around it.
   */
  @NonNull
  public final ViewPager galleryPager;

  @NonNull
  public final TextView galleryPagerInd;

  @NonNull
  public final ImageButton imgClsBtn;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final ImageView prevBtn;

  private ActivityGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager galleryPager, @NonNull TextView galleryPagerInd,
      @NonNull ImageButton imgClsBtn, @NonNull ImageView nextBtn, @NonNull ImageView prevBtn) {
    this.rootView = rootView;
    this.galleryPager = galleryPager;
    this.galleryPagerInd = galleryPagerInd;
    this.imgClsBtn = imgClsBtn;
    this.nextBtn = nextBtn;
    this.prevBtn = prevBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; when attachToParent is true, addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order pager, indicator, close button, next, previous; the first failure
    // breaks out with id set to that view's ID.
    missingId: {
      id = R.id.gallery_pager;
      ViewPager galleryPager = ViewBindings.findChildViewById(rootView, id);
      if (galleryPager == null) {
        break missingId;
      }

      id = R.id.gallery_pager_ind;
      TextView galleryPagerInd = ViewBindings.findChildViewById(rootView, id);
      if (galleryPagerInd == null) {
        break missingId;
      }

      id = R.id.imgClsBtn;
      ImageButton imgClsBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgClsBtn == null) {
        break missingId;
      }

      id = R.id.next_btn;
      ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.prev_btn;
      ImageView prevBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or a ClassCastException is
      // thrown here.
      return new ActivityGalleryBinding((RelativeLayout) rootView, galleryPager, galleryPagerInd,
          imgClsBtn, nextBtn, prevBtn);
    }
    // Converts the failed ID into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
