/*
 * Holds the views of the others_category_tree_dialog layout under its ConstraintLayout root. These
 * are a RecyclerView, two Buttons, a TextView header, a plain View line, an ImageView close icon
 * and a NestedScrollView. inflate builds the tree and hands the root to bind. bind looks up all
 * seven children by id, then either returns a binding whose fields are all set or throws for the
 * first one missing.
 */
package gr.xe.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.xe.android.home.R;

public final class OthersCategoryTreeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final Button chooseAllButton;

  @NonNull
  public final TextView headerTitle;

  /**
   * Typed as plain View, so any view class carrying the horizontalLine id satisfies this lookup.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final Button parentOneButton;

  @NonNull
  public final ImageView popUpCloseIcon;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private; bind constructs it only after all seven lookups returned non-null views.
   */
  private OthersCategoryTreeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryRecycler, @NonNull Button chooseAllButton,
      @NonNull TextView headerTitle, @NonNull View horizontalLine, @NonNull Button parentOneButton,
      @NonNull ImageView popUpCloseIcon, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.categoryRecycler = categoryRecycler;
    this.chooseAllButton = chooseAllButton;
    this.headerTitle = headerTitle;
    this.horizontalLine = horizontalLine;
    this.parentOneButton = parentOneButton;
    this.popUpCloseIcon = popUpCloseIcon;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OthersCategoryTreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must place getRoot() into the dialog's
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OthersCategoryTreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself, not the parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.others_category_tree_dialog, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a parent must be supplied in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OthersCategoryTreeDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // The returned type follows the variable it is assigned to. A view found with the right id but
    // of another class throws ClassCastException at the assignment rather than taking the
    // missing-id break.
    missingId: {
      id = R.id.categoryRecycler;
      RecyclerView categoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecycler == null) {
        break missingId;
      }

      id = R.id.chooseAllButton;
      Button chooseAllButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseAllButton == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.parentOneButton;
      Button parentOneButton = ViewBindings.findChildViewById(rootView, id);
      if (parentOneButton == null) {
        break missingId;
      }

      // Example: with popUpCloseIcon absent, the first five lookups succeed and this one breaks
      // with id set to R.id.popUpCloseIcon. The scrollView lookup never runs.
      id = R.id.popUpCloseIcon;
      ImageView popUpCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (popUpCloseIcon == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new OthersCategoryTreeDialogBinding((ConstraintLayout) rootView, categoryRecycler,
          chooseAllButton, headerTitle, horizontalLine, parentOneButton, popUpCloseIcon,
          scrollView);
    }
    // Reports only the first missing id, using its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
