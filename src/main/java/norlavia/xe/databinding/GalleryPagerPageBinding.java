/*
 * Wraps the gallery_pager_page layout so callers get its RelativeLayout root and its single
 * zoomable ImageViewTouch as typed fields. Both inflate overloads end in bind. bind looks the
 * image up by id and either builds the holder or throws with the name of the missing id.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import norlavia.xe.R;

public final class GalleryPagerPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewTouch galleryPageMainImage;

  private GalleryPagerPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewTouch galleryPageMainImage) {
    this.rootView = rootView;
    this.galleryPageMainImage = galleryPageMainImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryPagerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryPagerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout params that suit it, and
    // attaching is left to the step below. If attachToParent is true while parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.gallery_pager_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryPagerPageBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.gallery_page_main_image;
      ImageViewTouch galleryPageMainImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryPageMainImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout, even
      // when the image was found.
      return new GalleryPagerPageBinding((RelativeLayout) rootView, galleryPageMainImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
