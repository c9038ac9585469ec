/*
 * Binds a toolbar layout to typed fields: a Toolbar root, a ConstraintLayout child, and seven
 * image views for back, edit, filters, plus, two save-search states and a menu icon. The inflate
 * overloads create the view tree and pass its root to bind. bind finds the eight children one
 * after another and constructs the object only if every lookup succeeds. Otherwise it throws,
 * naming the first id that was not found. Callers reach the views through the public final fields
 * and add getRoot to their hierarchy.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norlavia.xe.R;

public final class TopbarWithBackLogoEditFiltersPlusBinding implements ViewBinding {
  /**
   * Typed as Toolbar because this layout's root is a Toolbar; bind casts the given view to it.
   */
  @NonNull
  private final Toolbar rootView;

  /**
   * Unlike the other children, this one is a ConstraintLayout, so its lookup is typed accordingly.
   * A view with this id of another type would fail the implicit cast in findChildViewById's
   * generic return.
   */
  @NonNull
  public final ConstraintLayout alwaysWhite;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarEdit;

  @NonNull
  public final ImageView toolbarFilters;

  @NonNull
  public final ImageView toolbarPlus;

  /**
   * toolbarSaveSearch and toolbarSaveSearchSaved are separate views, and both must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final ImageView toolbarSaveSearch;

  @NonNull
  public final ImageView toolbarSaveSearchSaved;

  @NonNull
  public final ImageView topBarMenuIc;

  /**
   * Private, so instances come only from bind, which supplies eight views from one root.
   */
  private TopbarWithBackLogoEditFiltersPlusBinding(@NonNull Toolbar rootView,
      @NonNull ConstraintLayout alwaysWhite, @NonNull ImageView toolbarBack,
      @NonNull ImageView toolbarEdit, @NonNull ImageView toolbarFilters,
      @NonNull ImageView toolbarPlus, @NonNull ImageView toolbarSaveSearch,
      @NonNull ImageView toolbarSaveSearchSaved, @NonNull ImageView topBarMenuIc) {
    this.rootView = rootView;
    this.alwaysWhite = alwaysWhite;
    this.toolbarBack = toolbarBack;
    this.toolbarEdit = toolbarEdit;
    this.toolbarFilters = toolbarFilters;
    this.toolbarPlus = toolbarPlus;
    this.toolbarSaveSearch = toolbarSaveSearch;
    this.toolbarSaveSearchSaved = toolbarSaveSearchSaved;
    this.topBarMenuIc = topBarMenuIc;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TopbarWithBackLogoEditFiltersPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the toolbar comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarWithBackLogoEditFiltersPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the Toolbar root, which bind requires; the parent only
    // shapes its layout params. Attaching is done separately, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.topbar_with_back_logo_edit_filters_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbarWithBackLogoEditFiltersPlusBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still in "id".
    int id;
    // The eight lookups run in field order, and the first null ends the block. If toolbar_edit and
    // toolbar_plus were both missing, only toolbar_edit would be reported.
    missingId: {
      id = R.id.always_white;
      ConstraintLayout alwaysWhite = ViewBindings.findChildViewById(rootView, id);
      if (alwaysWhite == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_edit;
      ImageView toolbarEdit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEdit == null) {
        break missingId;
      }

      id = R.id.toolbar_filters;
      ImageView toolbarFilters = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFilters == null) {
        break missingId;
      }

      id = R.id.toolbar_plus;
      ImageView toolbarPlus = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPlus == null) {
        break missingId;
      }

      id = R.id.toolbar_save_search;
      ImageView toolbarSaveSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSaveSearch == null) {
        break missingId;
      }

      id = R.id.toolbar_save_search_saved;
      ImageView toolbarSaveSearchSaved = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSaveSearchSaved == null) {
        break missingId;
      }

      id = R.id.top_bar_menu_ic;
      ImageView topBarMenuIc = ViewBindings.findChildViewById(rootView, id);
      if (topBarMenuIc == null) {
        break missingId;
      }

      // Casting to Toolbar throws ClassCastException when bind is given a root of another type,
      // even if all eight children were found.
      return new TopbarWithBackLogoEditFiltersPlusBinding((Toolbar) rootView, alwaysWhite,
          toolbarBack, toolbarEdit, toolbarFilters, toolbarPlus, toolbarSaveSearch,
          toolbarSaveSearchSaved, topBarMenuIc);
    }
    // Reached only on a break. If the first seven views exist but top_bar_menu_ic does not, id
    // holds R.id.top_bar_menu_ic and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
