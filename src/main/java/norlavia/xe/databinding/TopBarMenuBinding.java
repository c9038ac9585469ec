/*
 * Binds the top bar menu layout, a LinearLayout holding five image buttons, to public final
 * fields. Callers either inflate the layout through inflate or wrap an existing view with bind;
 * inflate always ends by calling bind. bind resolves each button by id under the root and refuses
 * to build the object if one is missing. No other state is kept.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norlavia.xe.R;

public final class TopBarMenuBinding implements ViewBinding {
  /**
   * The layout root, which must be a LinearLayout because bind casts to it; getRoot returns it for
   * adding to the screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menuAutomotoBtn;

  @NonNull
  public final ImageView menuHomeBtn;

  @NonNull
  public final ImageView menuJobsBtn;

  @NonNull
  public final ImageView menuMoreBtn;

  @NonNull
  public final ImageView menuPrpertyBtn;

  /**
   * Reached only from bind, after all five lookups have returned non-null views.
   */
  private TopBarMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView menuAutomotoBtn,
      @NonNull ImageView menuHomeBtn, @NonNull ImageView menuJobsBtn,
      @NonNull ImageView menuMoreBtn, @NonNull ImageView menuPrpertyBtn) {
    this.rootView = rootView;
    this.menuAutomotoBtn = menuAutomotoBtn;
    this.menuHomeBtn = menuHomeBtn;
    this.menuJobsBtn = menuJobsBtn;
    this.menuMoreBtn = menuMoreBtn;
    this.menuPrpertyBtn = menuPrpertyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for detached inflation: null parent, not attached, no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This never attaches during inflation, so the returned view is the menu root and not the
    // parent. The optional addView below attaches it, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.top_bar_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarMenuBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still in "id".
    int id;
    // Checks run in this fixed order. If menu_home_btn and menu_more_btn were both absent, the
    // exception would name menu_home_btn, because the block exits at the first null.
    missingId: {
      id = R.id.menu_automoto_btn;
      ImageView menuAutomotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuAutomotoBtn == null) {
        break missingId;
      }

      id = R.id.menu_home_btn;
      ImageView menuHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuHomeBtn == null) {
        break missingId;
      }

      id = R.id.menu_jobs_btn;
      ImageView menuJobsBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuJobsBtn == null) {
        break missingId;
      }

      id = R.id.menu_more_btn;
      ImageView menuMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuMoreBtn == null) {
        break missingId;
      }

      // The id is used exactly as spelled; it must match the id in the layout resource, or this
      // lookup returns null and bind throws.
      id = R.id.menu_prperty_btn;
      ImageView menuPrpertyBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuPrpertyBtn == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root view passed to bind is some
      // other view type.
      return new TopBarMenuBinding((LinearLayout) rootView, menuAutomotoBtn, menuHomeBtn,
          menuJobsBtn, menuMoreBtn, menuPrpertyBtn);
    }
    // id holds whichever lookup failed. For example, a missing menu_jobs_btn yields a message
    // ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
