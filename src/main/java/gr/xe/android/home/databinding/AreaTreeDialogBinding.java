/*
 * Binds the area_tree_dialog layout: a ConstraintLayout root holding a RecyclerView, three parent
 * buttons, a choose-all button, a header title, a divider view, a close icon and a
 * NestedScrollView. Either inflate overload builds the tree and delegates to bind, which resolves
 * all nine children in a fixed order and throws on the first one that is missing. The binding
 * stores only these references and the root; it keeps no other state.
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

public final class AreaTreeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView areaWidgetRecycler;

  @NonNull
  public final Button chooseAllButton;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final Button parentOneButton;

  @NonNull
  public final Button parentThreeButton;

  @NonNull
  public final Button parentTwoButton;

  @NonNull
  public final ImageView popUpCloseIcon;

  @NonNull
  public final NestedScrollView scrollView;

  private AreaTreeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView areaWidgetRecycler, @NonNull Button chooseAllButton,
      @NonNull TextView headerTitle, @NonNull View horizontalLine, @NonNull Button parentOneButton,
      @NonNull Button parentThreeButton, @NonNull Button parentTwoButton,
      @NonNull ImageView popUpCloseIcon, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.areaWidgetRecycler = areaWidgetRecycler;
    this.chooseAllButton = chooseAllButton;
    this.headerTitle = headerTitle;
    this.horizontalLine = horizontalLine;
    this.parentOneButton = parentOneButton;
    this.parentThreeButton = parentThreeButton;
    this.parentTwoButton = parentTwoButton;
    this.popUpCloseIcon = popUpCloseIcon;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaTreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaTreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached; when attachToParent is true it is added to parent
    // afterwards, so parent must not be null in that case or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.area_tree_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaTreeDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as one shared failure exit: every lookup stores its ID in id first,
    // so whichever check breaks out leaves id pointing at the absent view.
    missingId: {
      id = R.id.areaWidgetRecycler;
      RecyclerView areaWidgetRecycler = ViewBindings.findChildViewById(rootView, id);
      if (areaWidgetRecycler == null) {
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

      // Lookups run in alphabetical order of ID (parentOne, parentThree, parentTwo), and that
      // order decides which ID is reported when several views are absent.
      id = R.id.parentThreeButton;
      Button parentThreeButton = ViewBindings.findChildViewById(rootView, id);
      if (parentThreeButton == null) {
        break missingId;
      }

      id = R.id.parentTwoButton;
      Button parentTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (parentTwoButton == null) {
        break missingId;
      }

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

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new AreaTreeDialogBinding((ConstraintLayout) rootView, areaWidgetRecycler,
          chooseAllButton, headerTitle, horizontalLine, parentOneButton, parentThreeButton,
          parentTwoButton, popUpCloseIcon, scrollView);
    }
    // Example: if only popUpCloseIcon is absent, the first seven lookups pass, id ends as
    // R.id.popUpCloseIcon, and the exception message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
