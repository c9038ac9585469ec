/*
 * Binds the child views of the ad_list_job_item_layout resource to final fields. The inflate
 * overloads build the tree and call bind. bind looks up nine children by id and passes them, with
 * the RelativeLayout root, to the private constructor. A missing child stops bind at the first
 * absent id with a NullPointerException naming it, so an instance exists only when all nine were
 * found.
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

public final class AdListJobItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adListItemFavorite;

  @NonNull
  public final ImageView adListItemHide;

  @NonNull
  public final ImageView imgVNEA;

  @NonNull
  public final LinearLayout relFevhidLayout;

  @NonNull
  public final TextView txtVAdDesc;

  @NonNull
  public final TextView txtVAdDetails;

  @NonNull
  public final TextView txtVJobTitle;

  /**
   * Typed as plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  /**
   * Only bind calls this, and only with non-null views, so every field is set once and never null.
   */
  private AdListJobItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adListItemFavorite, @NonNull ImageView adListItemHide,
      @NonNull ImageView imgVNEA, @NonNull LinearLayout relFevhidLayout,
      @NonNull TextView txtVAdDesc, @NonNull TextView txtVAdDetails, @NonNull TextView txtVJobTitle,
      @NonNull View viewDivider, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.adListItemFavorite = adListItemFavorite;
    this.adListItemHide = adListItemHide;
    this.imgVNEA = imgVNEA;
    this.relFevhidLayout = relFevhidLayout;
    this.txtVAdDesc = txtVAdDesc;
    this.txtVAdDetails = txtVAdDetails;
    this.txtVJobTitle = txtVJobTitle;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdListJobItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller adds the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdListJobItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done below, so this call returns
    // the new root rather than the parent.
    View root = inflater.inflate(R.layout.ad_list_job_item_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdListJobItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the resource-name lookup, with id set to the failing id.
    // For example, if txtVAdDesc is absent, the four earlier lookups succeed and the message names
    // txtVAdDesc.
    missingId: {
      id = R.id.ad_list_item_favorite;
      ImageView adListItemFavorite = ViewBindings.findChildViewById(rootView, id);
      if (adListItemFavorite == null) {
        break missingId;
      }

      id = R.id.ad_list_item_hide;
      ImageView adListItemHide = ViewBindings.findChildViewById(rootView, id);
      if (adListItemHide == null) {
        break missingId;
      }

      id = R.id.imgVNEA;
      ImageView imgVNEA = ViewBindings.findChildViewById(rootView, id);
      if (imgVNEA == null) {
        break missingId;
      }

      id = R.id.rel_fevhid_layout;
      LinearLayout relFevhidLayout = ViewBindings.findChildViewById(rootView, id);
      if (relFevhidLayout == null) {
        break missingId;
      }

      id = R.id.txtVAdDesc;
      TextView txtVAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtVAdDesc == null) {
        break missingId;
      }

      id = R.id.txtVAdDetails;
      TextView txtVAdDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtVAdDetails == null) {
        break missingId;
      }

      id = R.id.txtVJobTitle;
      TextView txtVJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVJobTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // The result is assigned to View, so unlike the ImageView and TextView lookups above this
      // one cannot throw ClassCastException. Only absence makes it fail.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewDivider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new AdListJobItemLayoutBinding((RelativeLayout) rootView, adListItemFavorite,
          adListItemHide, imgVNEA, relFevhidLayout, txtVAdDesc, txtVAdDetails, txtVJobTitle,
          viewDivider, viewDivider2);
    }
    // Turns the failing id into its resource name for the message. An id with no matching resource
    // makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
