/*
 * Binds custom_title_bar, a RelativeLayout root holding one ImageView and two TextViews. Each
 * inflate path produces the root view and passes it to bind, which checks back_iv, ok and title in
 * that order. The first absent id ends the lookups and is reported in a NullPointerException;
 * otherwise the private constructor stores all three views for direct field access.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norlavia.xe.R;

public final class CustomTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView title;

  private CustomTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView ok, @NonNull TextView title) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout's root; parent only feeds layout params.
    View root = inflater.inflate(R.layout.custom_title_bar, parent, false);
    // Requires a non-null parent when true; addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTitleBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With ok absent, back_iv is found first, id is then set to the ok id, and the break leaves
    // that id for the message; title is never looked up.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Cast to RelativeLayout happens only after all three children were found.
      return new CustomTitleBarBinding((RelativeLayout) rootView, backIv, ok, title);
    }
    // getResourceName maps the int id to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
