/*
 * Binds the create_ad_field_item layout, whose RelativeLayout root holds images, text views, two
 * LinearLayouts and a plain View. inflate builds the tree, and bind fetches eight children by id
 * in a fixed order. bind throws a NullPointerException with the resource name of the first child
 * that is absent, so a returned binding has every field set. The root is stored twice, as rootView
 * and as categorySelectLayout.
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

public final class CreateAdFieldItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView bottomtext;

  /**
   * Same object as the root: bind assigns rootView here and does not look up a child.
   */
  @NonNull
  public final RelativeLayout categorySelectLayout;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final LinearLayout fakemainlay;

  /**
   * Typed only as View, so any widget with this id satisfies bind without a class mismatch.
   */
  @NonNull
  public final View firstLine;

  @NonNull
  public final TextView hint;

  @NonNull
  public final LinearLayout mainlay;

  @NonNull
  public final TextView toptext;

  private CreateAdFieldItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView bottomtext, @NonNull RelativeLayout categorySelectLayout,
      @NonNull ImageView clear, @NonNull LinearLayout fakemainlay, @NonNull View firstLine,
      @NonNull TextView hint, @NonNull LinearLayout mainlay, @NonNull TextView toptext) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bottomtext = bottomtext;
    this.categorySelectLayout = categorySelectLayout;
    this.clear = clear;
    this.fakemainlay = fakemainlay;
    this.firstLine = firstLine;
    this.hint = hint;
    this.mainlay = mainlay;
    this.toptext = toptext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateAdFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateAdFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. A true attachToParent needs a non-null parent, and addView
    // runs before bind can fail.
    View root = inflater.inflate(R.layout.create_ad_field_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateAdFieldItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bottomtext;
      TextView bottomtext = ViewBindings.findChildViewById(rootView, id);
      if (bottomtext == null) {
        break missingId;
      }

      // No lookup and no change to id, so this step never reports a missing view; a root that is
      // not a RelativeLayout throws ClassCastException here instead.
      RelativeLayout categorySelectLayout = (RelativeLayout) rootView;

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.fakemainlay;
      LinearLayout fakemainlay = ViewBindings.findChildViewById(rootView, id);
      if (fakemainlay == null) {
        break missingId;
      }

      id = R.id.firstLine;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.mainlay;
      LinearLayout mainlay = ViewBindings.findChildViewById(rootView, id);
      if (mainlay == null) {
        break missingId;
      }

      id = R.id.toptext;
      TextView toptext = ViewBindings.findChildViewById(rootView, id);
      if (toptext == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the root fills both the rootView and
      // categorySelectLayout slots.
      return new CreateAdFieldItemBinding((RelativeLayout) rootView, arrow, bottomtext,
          categorySelectLayout, clear, fakemainlay, firstLine, hint, mainlay, toptext);
    }
    // id still holds the value set just before the failed lookup; for example, it is R.id.hint
    // when hint alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
