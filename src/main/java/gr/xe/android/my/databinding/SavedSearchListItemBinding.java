/*
 * Binds one saved-search list row: a RelativeLayout root with arrow, delete and edit image views
 * and two text views. A row can be inflated through either inflate overload, both of which end in
 * bind, or an existing row view can be passed to bind directly. bind resolves the five children by
 * id in a fixed order. It returns a binding only when all five exist and otherwise throws with the
 * name of the first missing id.
 */
package gr.xe.android.my.databinding;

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

import gr.xe.android.my.R;

public final class SavedSearchListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView savedSearchArrow;

  @NonNull
  public final ImageView savedSearchDeleteBtn;

  @NonNull
  public final ImageView savedSearchEditBtn;

  @NonNull
  public final TextView savedSearchNotTxt;

  @NonNull
  public final TextView savedSearchTitleTxt;

  private SavedSearchListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView savedSearchArrow, @NonNull ImageView savedSearchDeleteBtn,
      @NonNull ImageView savedSearchEditBtn, @NonNull TextView savedSearchNotTxt,
      @NonNull TextView savedSearchTitleTxt) {
    this.rootView = rootView;
    this.savedSearchArrow = savedSearchArrow;
    this.savedSearchDeleteBtn = savedSearchDeleteBtn;
    this.savedSearchEditBtn = savedSearchEditBtn;
    this.savedSearchNotTxt = savedSearchNotTxt;
    this.savedSearchTitleTxt = savedSearchTitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row the parent's layout params.
    // attachToParent then decides whether addView is called, and that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.saved_search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedSearchListItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // Each failed lookup jumps past the return with id set to that child. For a row lacking both
    // the edit button and the title text, the edit button id is the one reported, since it is
    // checked earlier.
    missingId: {
      id = R.id.saved_search_arrow;
      ImageView savedSearchArrow = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchArrow == null) {
        break missingId;
      }

      id = R.id.saved_search_delete_btn;
      ImageView savedSearchDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchDeleteBtn == null) {
        break missingId;
      }

      id = R.id.saved_search_edit_btn;
      ImageView savedSearchEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchEditBtn == null) {
        break missingId;
      }

      id = R.id.saved_search_not_txt;
      TextView savedSearchNotTxt = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchNotTxt == null) {
        break missingId;
      }

      id = R.id.saved_search_title_txt;
      TextView savedSearchTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchTitleTxt == null) {
        break missingId;
      }

      // Casting to RelativeLayout means bind accepts only a root of that type, even when all five
      // children were found.
      return new SavedSearchListItemBinding((RelativeLayout) rootView, savedSearchArrow,
          savedSearchDeleteBtn, savedSearchEditBtn, savedSearchNotTxt, savedSearchTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
