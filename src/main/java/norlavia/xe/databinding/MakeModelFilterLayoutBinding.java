/*
 * Gives typed access to the views of the make_model_filter_layout layout, so callers use fields
 * instead of repeated id lookups. An instance comes either from inflate, which builds the view
 * tree from that layout and passes it to bind, or from bind called directly on a tree that already
 * exists. bind looks up twelve child ids in a fixed order and constructs the object only once
 * every one is found. The first absent id ends the lookup with a NullPointerException that names
 * it. All fields are final and set once, so a binding stays tied to the one tree it was built
 * from.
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

public final class MakeModelFilterLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot; it is the view given to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrowmodel;

  @NonNull
  public final ImageView deleteRowBtn;

  @NonNull
  public final RelativeLayout hiddenLay;

  @NonNull
  public final RelativeLayout makeLay;

  @NonNull
  public final TextView makelabel;

  @NonNull
  public final TextView mekeselectedFilters;

  @NonNull
  public final RelativeLayout modelLay;

  @NonNull
  public final TextView modellabel;

  @NonNull
  public final TextView modelselectedFilters;

  @NonNull
  public final LinearLayout noHiddenLay;

  @NonNull
  public final ImageView plusBtn;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private MakeModelFilterLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView arrowmodel, @NonNull ImageView deleteRowBtn,
      @NonNull RelativeLayout hiddenLay, @NonNull RelativeLayout makeLay,
      @NonNull TextView makelabel, @NonNull TextView mekeselectedFilters,
      @NonNull RelativeLayout modelLay, @NonNull TextView modellabel,
      @NonNull TextView modelselectedFilters, @NonNull LinearLayout noHiddenLay,
      @NonNull ImageView plusBtn) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrowmodel = arrowmodel;
    this.deleteRowBtn = deleteRowBtn;
    this.hiddenLay = hiddenLay;
    this.makeLay = makeLay;
    this.makelabel = makelabel;
    this.mekeselectedFilters = mekeselectedFilters;
    this.modelLay = modelLay;
    this.modellabel = modellabel;
    this.modelselectedFilters = modelselectedFilters;
    this.noHiddenLay = noHiddenLay;
    this.plusBtn = plusBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeModelFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeModelFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are built for that container, but always passes
    // false for attaching, so the inflater returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.make_model_filter_layout, parent, false);
    // When true, parent must be non-null because addView is called on it; the view is added before
    // bind runs, so bind sees the same tree in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds these ids, not only one made by inflate; rootView itself must be
   * a LinearLayout or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static MakeModelFilterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in id.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so the throw
    // below is reached only when a view is absent.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrowmodel;
      ImageView arrowmodel = ViewBindings.findChildViewById(rootView, id);
      if (arrowmodel == null) {
        break missingId;
      }

      id = R.id.delete_row_btn;
      ImageView deleteRowBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteRowBtn == null) {
        break missingId;
      }

      id = R.id.hidden_lay;
      RelativeLayout hiddenLay = ViewBindings.findChildViewById(rootView, id);
      if (hiddenLay == null) {
        break missingId;
      }

      id = R.id.make_lay;
      RelativeLayout makeLay = ViewBindings.findChildViewById(rootView, id);
      if (makeLay == null) {
        break missingId;
      }

      id = R.id.makelabel;
      TextView makelabel = ViewBindings.findChildViewById(rootView, id);
      if (makelabel == null) {
        break missingId;
      }

      id = R.id.mekeselectedFilters;
      TextView mekeselectedFilters = ViewBindings.findChildViewById(rootView, id);
      if (mekeselectedFilters == null) {
        break missingId;
      }

      id = R.id.model_lay;
      RelativeLayout modelLay = ViewBindings.findChildViewById(rootView, id);
      if (modelLay == null) {
        break missingId;
      }

      id = R.id.modellabel;
      TextView modellabel = ViewBindings.findChildViewById(rootView, id);
      if (modellabel == null) {
        break missingId;
      }

      id = R.id.modelselectedFilters;
      TextView modelselectedFilters = ViewBindings.findChildViewById(rootView, id);
      if (modelselectedFilters == null) {
        break missingId;
      }

      id = R.id.no_hidden_lay;
      LinearLayout noHiddenLay = ViewBindings.findChildViewById(rootView, id);
      if (noHiddenLay == null) {
        break missingId;
      }

      id = R.id.plus_btn;
      ImageView plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views.
      return new MakeModelFilterLayoutBinding((LinearLayout) rootView, arrow, arrowmodel,
          deleteRowBtn, hiddenLay, makeLay, makelabel, mekeselectedFilters, modelLay, modellabel,
          modelselectedFilters, noHiddenLay, plusBtn);
    }
    // Example: if arrow and arrowmodel are found but delete_row_btn is not, id still holds
    // R.id.delete_row_btn, and the message ends with its full resource name, of the form
    // package:id/delete_row_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
