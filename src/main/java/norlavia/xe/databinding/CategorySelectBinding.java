/*
 * Binds the category_select layout. inflate builds the view tree from the layout resource and
 * passes it to bind. bind looks up each required child by id and stores the typed references in
 * final fields, so callers can use them in place of repeated findViewById calls. The checks run in
 * a fixed order and stop at the first view that is absent, throwing a NullPointerException that
 * names that id, so a binding object exists only when every view was found. The root view also
 * serves as startScreenRelativeLayout and must be a ConstraintLayout.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norlavia.xe.R;

/**
 * Immutable holder: every reference is set once in the private constructor, so instances come only
 * from bind or from inflate, which calls bind.
 */
public final class CategorySelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier helpers inside the root ConstraintLayout; bind fails unless the layout contains both
   * of them, like any other child.
   */
  @NonNull
  public final Barrier bottomOfFirstRow;

  @NonNull
  public final Barrier bottomOfSecondRow;

  /**
   * The ten ImageView fields come in Btn and Icon pairs, five of each, and bind requires all ten.
   */
  @NonNull
  public final ImageView startScreenAutoMotoBtn;

  @NonNull
  public final ImageView startScreenAutoMotoIcon;

  @NonNull
  public final ImageView startScreenJobsBtn;

  @NonNull
  public final ImageView startScreenJobsIcon;

  @NonNull
  public final ImageView startScreenMarketplaceBtn;

  @NonNull
  public final ImageView startScreenMarketplaceIcon;

  @NonNull
  public final ImageView startScreenProfIcon;

  @NonNull
  public final ImageView startScreenProfessionalBtn;

  @NonNull
  public final ImageView startScreenPropertyBtn;

  @NonNull
  public final ImageView startScreenPropertyIcon;

  /**
   * Not a separate child: bind assigns the root view itself here, so this field and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout startScreenRelativeLayout;

  /**
   * The five TextView field names follow the layout ids as they stand: textView, then textView3
   * through textView6.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Private, so the only way in is through bind, which has already checked that each argument is
   * non-null.
   */
  private CategorySelectBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier bottomOfFirstRow,
      @NonNull Barrier bottomOfSecondRow, @NonNull ImageView startScreenAutoMotoBtn,
      @NonNull ImageView startScreenAutoMotoIcon, @NonNull ImageView startScreenJobsBtn,
      @NonNull ImageView startScreenJobsIcon, @NonNull ImageView startScreenMarketplaceBtn,
      @NonNull ImageView startScreenMarketplaceIcon, @NonNull ImageView startScreenProfIcon,
      @NonNull ImageView startScreenProfessionalBtn, @NonNull ImageView startScreenPropertyBtn,
      @NonNull ImageView startScreenPropertyIcon, @NonNull ConstraintLayout startScreenRelativeLayout,
      @NonNull TextView textView, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.bottomOfFirstRow = bottomOfFirstRow;
    this.bottomOfSecondRow = bottomOfSecondRow;
    this.startScreenAutoMotoBtn = startScreenAutoMotoBtn;
    this.startScreenAutoMotoIcon = startScreenAutoMotoIcon;
    this.startScreenJobsBtn = startScreenJobsBtn;
    this.startScreenJobsIcon = startScreenJobsIcon;
    this.startScreenMarketplaceBtn = startScreenMarketplaceBtn;
    this.startScreenMarketplaceIcon = startScreenMarketplaceIcon;
    this.startScreenProfIcon = startScreenProfIcon;
    this.startScreenProfessionalBtn = startScreenProfessionalBtn;
    this.startScreenPropertyBtn = startScreenPropertyBtn;
    this.startScreenPropertyIcon = startScreenPropertyIcon;
    this.startScreenRelativeLayout = startScreenRelativeLayout;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the View return type of the ViewBinding interface method to ConstraintLayout, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static CategorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent while the tree stays detached; any attaching is done afterwards by hand. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.category_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static CategorySelectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id always holds the last id tried. For example, if start_screen_jobs_icon is absent, the
    // break leaves id equal to R.id.start_screen_jobs_icon, and that id is the one reported.
    missingId: {
      id = R.id.bottomOfFirstRow;
      // findChildViewById is generic, so the declared variable type decides the cast; a view with
      // this id but of another class raises ClassCastException instead of taking the missing path.
      Barrier bottomOfFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (bottomOfFirstRow == null) {
        break missingId;
      }

      id = R.id.bottomOfSecondRow;
      Barrier bottomOfSecondRow = ViewBindings.findChildViewById(rootView, id);
      if (bottomOfSecondRow == null) {
        break missingId;
      }

      id = R.id.start_screen_auto_moto_btn;
      ImageView startScreenAutoMotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (startScreenAutoMotoBtn == null) {
        break missingId;
      }

      id = R.id.start_screen_auto_moto_icon;
      ImageView startScreenAutoMotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (startScreenAutoMotoIcon == null) {
        break missingId;
      }

      id = R.id.start_screen_Jobs_btn;
      ImageView startScreenJobsBtn = ViewBindings.findChildViewById(rootView, id);
      if (startScreenJobsBtn == null) {
        break missingId;
      }

      id = R.id.start_screen_jobs_icon;
      ImageView startScreenJobsIcon = ViewBindings.findChildViewById(rootView, id);
      if (startScreenJobsIcon == null) {
        break missingId;
      }

      id = R.id.start_screen_marketplace_btn;
      ImageView startScreenMarketplaceBtn = ViewBindings.findChildViewById(rootView, id);
      if (startScreenMarketplaceBtn == null) {
        break missingId;
      }

      id = R.id.start_screen_marketplace_icon;
      ImageView startScreenMarketplaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (startScreenMarketplaceIcon == null) {
        break missingId;
      }

      id = R.id.start_screen_prof_icon;
      ImageView startScreenProfIcon = ViewBindings.findChildViewById(rootView, id);
      if (startScreenProfIcon == null) {
        break missingId;
      }

      id = R.id.start_screen_Professional_btn;
      ImageView startScreenProfessionalBtn = ViewBindings.findChildViewById(rootView, id);
      if (startScreenProfessionalBtn == null) {
        break missingId;
      }

      id = R.id.start_screen_Property_btn;
      ImageView startScreenPropertyBtn = ViewBindings.findChildViewById(rootView, id);
      if (startScreenPropertyBtn == null) {
        break missingId;
      }

      id = R.id.start_screen_property_icon;
      ImageView startScreenPropertyIcon = ViewBindings.findChildViewById(rootView, id);
      if (startScreenPropertyIcon == null) {
        break missingId;
      }

      // Taken from the root, not from a lookup, so id is not updated and this step cannot take the
      // missing path; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout startScreenRelativeLayout = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root is passed both as rootView and
      // as startScreenRelativeLayout.
      return new CategorySelectBinding((ConstraintLayout) rootView, bottomOfFirstRow,
          bottomOfSecondRow, startScreenAutoMotoBtn, startScreenAutoMotoIcon, startScreenJobsBtn,
          startScreenJobsIcon, startScreenMarketplaceBtn, startScreenMarketplaceIcon,
          startScreenProfIcon, startScreenProfessionalBtn, startScreenPropertyBtn,
          startScreenPropertyIcon, startScreenRelativeLayout, textView, textView3, textView4,
          textView5, textView6);
    }
    // getResourceName turns the int id into its package:type/name form, so the error names the
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
