/*
 * Binds free_text_item, a layout whose root is itself a Button, so getRoot and freeTextButton
 * return the same instance. There are no child lookups, so bind fails only on a null view or on a
 * root that is not a Button.
 */
package gr.xe.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gr.xe.android.home.R;

public final class FreeTextItemBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button freeTextButton;

  private FreeTextItemBinding(@NonNull Button rootView, @NonNull Button freeTextButton) {
    this.rootView = rootView;
    this.freeTextButton = freeTextButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and attached afterwards only if attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.free_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeTextItemBinding bind(@NonNull View rootView) {
    // Explicit check, since no lookup exists to catch a null view and casting null would otherwise
    // succeed silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields come from the one root view; a non-Button root throws ClassCastException.
    Button freeTextButton = (Button) rootView;

    return new FreeTextItemBinding((Button) rootView, freeTextButton);
  }
}
