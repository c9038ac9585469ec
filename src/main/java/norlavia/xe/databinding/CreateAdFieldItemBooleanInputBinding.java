/*
 * Binds the create_ad_field_item_boolean_input layout: a RelativeLayout root with a Switch, a
 * LinearLayout, a plain View and a TextView. inflate builds the tree and hands it to bind. bind
 * looks up these four views by id in order and throws a NullPointerException naming the first one
 * missing. The root is kept both as rootView and as categorySelectLayout.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norlavia.xe.R;

public final class CreateAdFieldItemBooleanInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as android.widget.Switch, so the view with this id must be that class or a subclass,
   * or the generic lookup cast throws ClassCastException.
   */
  @NonNull
  public final Switch booleanswitch;

  @NonNull
  public final RelativeLayout categorySelectLayout;

  @NonNull
  public final LinearLayout fakemainlay;

  @NonNull
  public final View firstLine;

  @NonNull
  public final TextView hint;

  private CreateAdFieldItemBooleanInputBinding(@NonNull RelativeLayout rootView,
      @NonNull Switch booleanswitch, @NonNull RelativeLayout categorySelectLayout,
      @NonNull LinearLayout fakemainlay, @NonNull View firstLine, @NonNull TextView hint) {
    this.rootView = rootView;
    this.booleanswitch = booleanswitch;
    this.categorySelectLayout = categorySelectLayout;
    this.fakemainlay = fakemainlay;
    this.firstLine = firstLine;
    this.hint = hint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateAdFieldItemBooleanInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateAdFieldItemBooleanInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root. When attachToParent is true, parent must be
    // non-null, and the root is added before bind checks its children.
    View root = inflater.inflate(R.layout.create_ad_field_item_boolean_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateAdFieldItemBooleanInputBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.booleanswitch;
      Switch booleanswitch = ViewBindings.findChildViewById(rootView, id);
      if (booleanswitch == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so it adds no missing-view case; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout categorySelectLayout = (RelativeLayout) rootView;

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

      // Reached only when all four lookups returned views.
      return new CreateAdFieldItemBooleanInputBinding((RelativeLayout) rootView, booleanswitch,
          categorySelectLayout, fakemainlay, firstLine, hint);
    }
    // Reached only through a break; id names the view whose lookup returned null, such as
    // R.id.firstLine when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
