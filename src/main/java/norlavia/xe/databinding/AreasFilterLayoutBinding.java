/*
 * Gives typed access to the ten child views of the areas_filter_layout resource, including a
 * ChipView, an EditText, a ListView and a ScrollView. inflate creates the tree and passes its root
 * to bind. bind fetches each child by id in a fixed order and builds the binding through the
 * private constructor only when none is missing. Otherwise bind throws a NullPointerException
 * naming the first absent id. getRoot returns the RelativeLayout root.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chip.view.ChipView;

import norlavia.xe.R;

public final class AreasFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChipView chipView;

  @NonNull
  public final ImageView clearkeywordsbtn;

  @NonNull
  public final TextView clearplacesbtn;

  @NonNull
  public final LinearLayout clearplacesbtnLay;

  /**
   * A RelativeLayout nested inside the RelativeLayout root. It is a separate view from rootView
   * and is found by its own id.
   */
  @NonNull
  public final RelativeLayout fakeSearchBar;

  @NonNull
  public final EditText keywordsedittext;

  @NonNull
  public final TextView nearmeBtn;

  @NonNull
  public final TextView searchCancelBtn;

  @NonNull
  public final ListView searchResultsListview;

  @NonNull
  public final ScrollView textviewScroll;

  /**
   * Private: instances come only from bind, after each of the ten lookups has produced a view.
   */
  private AreasFilterLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ChipView chipView,
      @NonNull ImageView clearkeywordsbtn, @NonNull TextView clearplacesbtn,
      @NonNull LinearLayout clearplacesbtnLay, @NonNull RelativeLayout fakeSearchBar,
      @NonNull EditText keywordsedittext, @NonNull TextView nearmeBtn,
      @NonNull TextView searchCancelBtn, @NonNull ListView searchResultsListview,
      @NonNull ScrollView textviewScroll) {
    this.rootView = rootView;
    this.chipView = chipView;
    this.clearkeywordsbtn = clearkeywordsbtn;
    this.clearplacesbtn = clearplacesbtn;
    this.clearplacesbtnLay = clearplacesbtnLay;
    this.fakeSearchBar = fakeSearchBar;
    this.keywordsedittext = keywordsedittext;
    this.nearmeBtn = nearmeBtn;
    this.searchCancelBtn = searchCancelBtn;
    this.searchResultsListview = searchResultsListview;
    this.textviewScroll = textviewScroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreasFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout parameters cannot be built from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreasFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes this return the new root, which bind needs. The
    // parent, if any, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.areas_filter_layout, parent, false);
    if (attachToParent) {
      // Manual attach; this requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreasFilterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first absence. If clearplacesbtn is missing,
    // chipView and clearkeywordsbtn are found, the block is left with id set to clearplacesbtn,
    // and the exception names clearplacesbtn.
    missingId: {
      id = R.id.chipView;
      // ChipView comes from an external library. The view under this id must be that class, or the
      // assignment throws ClassCastException.
      ChipView chipView = ViewBindings.findChildViewById(rootView, id);
      if (chipView == null) {
        break missingId;
      }

      id = R.id.clearkeywordsbtn;
      ImageView clearkeywordsbtn = ViewBindings.findChildViewById(rootView, id);
      if (clearkeywordsbtn == null) {
        break missingId;
      }

      id = R.id.clearplacesbtn;
      TextView clearplacesbtn = ViewBindings.findChildViewById(rootView, id);
      if (clearplacesbtn == null) {
        break missingId;
      }

      id = R.id.clearplacesbtn_lay;
      LinearLayout clearplacesbtnLay = ViewBindings.findChildViewById(rootView, id);
      if (clearplacesbtnLay == null) {
        break missingId;
      }

      id = R.id.fake_search_bar;
      // Nested views like this one are found at any depth below rootView, not only among its
      // direct children.
      RelativeLayout fakeSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeSearchBar == null) {
        break missingId;
      }

      id = R.id.keywordsedittext;
      EditText keywordsedittext = ViewBindings.findChildViewById(rootView, id);
      if (keywordsedittext == null) {
        break missingId;
      }

      id = R.id.nearme_btn;
      TextView nearmeBtn = ViewBindings.findChildViewById(rootView, id);
      if (nearmeBtn == null) {
        break missingId;
      }

      id = R.id.search_cancel_btn;
      TextView searchCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchCancelBtn == null) {
        break missingId;
      }

      id = R.id.search_results_listview;
      // A view of another class under search_results_listview throws ClassCastException here
      // rather than being reported as missing.
      ListView searchResultsListview = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsListview == null) {
        break missingId;
      }

      id = R.id.textview_scroll;
      ScrollView textviewScroll = ViewBindings.findChildViewById(rootView, id);
      if (textviewScroll == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout, even though all ten children
      // were found.
      return new AreasFilterLayoutBinding((RelativeLayout) rootView, chipView, clearkeywordsbtn,
          clearplacesbtn, clearplacesbtnLay, fakeSearchBar, keywordsedittext, nearmeBtn,
          searchCancelBtn, searchResultsListview, textviewScroll);
    }
    // The id left from the failing lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
