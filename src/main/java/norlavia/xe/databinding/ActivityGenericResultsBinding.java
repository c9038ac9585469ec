/*
 * Builds typed access to the views of the activity_generic_results layout. inflate creates the
 * view tree from a LayoutInflater and passes its root to bind. bind finds each required child by
 * resource id and wraps three of them (bottom_bar, category_select, toolbar) in their own nested
 * binding classes. bind either returns an instance whose final fields all refer to views found
 * under that root, or it throws. The private constructor only stores what bind found.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norlavia.xe.R;

public final class ActivityGenericResultsBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to RelativeLayout, so a layout whose top element is
   * another class fails at that cast with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding made from the bottom_bar child rather than the raw view, so its
   * children are reached through this object.
   */
  @NonNull
  public final BottomBarBinding bottomBar;

  /**
   * Requested only as the base View type, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View bottomNavigation;

  @NonNull
  public final CategorySelectBinding categorySelect;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView noResultsTxt;

  @NonNull
  public final TextView numberAdsText;

  @NonNull
  public final ListView resultsListview;

  @NonNull
  public final TopbarWithBackLogoEditFiltersPlusBinding toolbar;

  private ActivityGenericResultsBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomBarBinding bottomBar, @NonNull View bottomNavigation,
      @NonNull CategorySelectBinding categorySelect, @NonNull ProgressBar loader,
      @NonNull TextView noResultsTxt, @NonNull TextView numberAdsText,
      @NonNull ListView resultsListview, @NonNull TopbarWithBackLogoEditFiltersPlusBinding toolbar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomNavigation = bottomNavigation;
    this.categorySelect = categorySelect;
    this.loader = loader;
    this.noResultsTxt = noResultsTxt;
    this.numberAdsText = numberAdsText;
    this.resultsListview = resultsListview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenericResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so nothing resolves the root's layout params
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenericResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params but not attached by the inflater; the view is added
    // here only when asked. Passing true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_generic_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenericResultsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a null result breaks out with id still naming
    // the missing view. Lookups run in field order and stop at the first miss. For example, if
    // loader is absent, bottom_bar through category_select succeed, the break happens at loader,
    // and the message names the loader id.
    missingId: {
      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      BottomBarBinding binding_bottomBar = BottomBarBinding.bind(bottomBar);

      id = R.id.bottom_navigation;
      View bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.category_select;
      View categorySelect = ViewBindings.findChildViewById(rootView, id);
      if (categorySelect == null) {
        break missingId;
      }
      CategorySelectBinding binding_categorySelect = CategorySelectBinding.bind(categorySelect);

      id = R.id.loader;
      // The generic result takes the declared local type, so a view with this id but another class
      // throws ClassCastException rather than returning null.
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.no_results_txt;
      TextView noResultsTxt = ViewBindings.findChildViewById(rootView, id);
      if (noResultsTxt == null) {
        break missingId;
      }

      id = R.id.number_ads_text;
      TextView numberAdsText = ViewBindings.findChildViewById(rootView, id);
      if (numberAdsText == null) {
        break missingId;
      }

      id = R.id.results_listview;
      ListView resultsListview = ViewBindings.findChildViewById(rootView, id);
      if (resultsListview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      TopbarWithBackLogoEditFiltersPlusBinding binding_toolbar = TopbarWithBackLogoEditFiltersPlusBinding.bind(toolbar);

      return new ActivityGenericResultsBinding((RelativeLayout) rootView, binding_bottomBar,
          bottomNavigation, binding_categorySelect, loader, noResultsTxt, numberAdsText,
          resultsListview, binding_toolbar);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
