/*
 * Gives typed access to the views of the range_filter_layout layout: a range seek bar from the
 * Crystal Range Seekbar library, a switch and three text views. inflate builds the tree from the
 * layout and passes it to bind, which looks up all five ids in order. The object is built only
 * when every view is present; otherwise a NullPointerException names the first absent id. Fields
 * are final, so each binding refers to one fixed tree.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import norlavia.xe.R;

public final class RangeFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's CrystalRangeSeekbar, so the view under rangeSeekbar1 must be that class
   * or a subclass.
   */
  @NonNull
  public final CrystalRangeSeekbar rangeSeekbar1;

  @NonNull
  public final Switch rangeSwitch;

  @NonNull
  public final TextView rangelabel;

  @NonNull
  public final TextView rangevaluemax;

  @NonNull
  public final TextView rangevaluemin;

  /**
   * Private; only bind creates instances, after all five views are found.
   */
  private RangeFilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CrystalRangeSeekbar rangeSeekbar1, @NonNull Switch rangeSwitch,
      @NonNull TextView rangelabel, @NonNull TextView rangevaluemax,
      @NonNull TextView rangevaluemin) {
    this.rootView = rootView;
    this.rangeSeekbar1 = rangeSeekbar1;
    this.rangeSwitch = rangeSwitch;
    this.rangelabel = rangelabel;
    this.rangevaluemax = rangevaluemax;
    this.rangevaluemin = rangevaluemin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, supplies layout params; attaching is kept separate so the layout root is
    // what comes back.
    View root = inflater.inflate(R.layout.range_filter_layout, parent, false);
    // When true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree holding these ids; rootView must be a LinearLayout for the final cast.
   */
  @NonNull
  public static RangeFilterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in id.
    int id;
    // Each break carries the id that failed out of this block to the throw below.
    missingId: {
      id = R.id.rangeSeekbar1;
      CrystalRangeSeekbar rangeSeekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekbar1 == null) {
        break missingId;
      }

      id = R.id.range_switch;
      // The platform Switch class is expected here; a view of another type under range_switch
      // makes this assignment throw ClassCastException.
      Switch rangeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rangeSwitch == null) {
        break missingId;
      }

      id = R.id.rangelabel;
      TextView rangelabel = ViewBindings.findChildViewById(rootView, id);
      if (rangelabel == null) {
        break missingId;
      }

      id = R.id.rangevaluemax;
      TextView rangevaluemax = ViewBindings.findChildViewById(rootView, id);
      if (rangevaluemax == null) {
        break missingId;
      }

      id = R.id.rangevaluemin;
      TextView rangevaluemin = ViewBindings.findChildViewById(rootView, id);
      if (rangevaluemin == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new RangeFilterLayoutBinding((LinearLayout) rootView, rangeSeekbar1, rangeSwitch,
          rangelabel, rangevaluemax, rangevaluemin);
    }
    // Example: if rangevaluemax is absent, the seek bar, switch and label were found, id holds
    // R.id.rangevaluemax, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
