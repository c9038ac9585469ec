/*
 * Binds the activity_map_generic layout into ten final public fields. It shares the map, ad pager,
 * two progress indicators, bottom bar binding and total ads text with ActivityMapBinding. In place
 * of the filters button and top bar menu views, it has a toolbar title text. Both inflate
 * overloads feed bind, which resolves each id in order and wraps the included bottom bar in a
 * BottomBarBinding before calling the private constructor. A missing id ends the call with a
 * NullPointerException naming it.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import gr.xe.androidx.maps.MapView;

import norlavia.xe.R;

public final class ActivityMapGenericBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomBarBinding bottomBar;

  @NonNull
  public final ImageView changeMapBtn;

  @NonNull
  public final LinearProgressIndicator dotProgressBar;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ViewPager mapAdPager;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * A plain TextView for the toolbar title; this binding carries no nested top bar menu binding.
   */
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView totalAdsText;

  private ActivityMapGenericBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomBarBinding bottomBar, @NonNull ImageView changeMapBtn,
      @NonNull LinearProgressIndicator dotProgressBar, @NonNull ProgressBar loader,
      @NonNull ViewPager mapAdPager, @NonNull MapView mapview, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBack, @NonNull TextView toolbarTitle,
      @NonNull TextView totalAdsText) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.changeMapBtn = changeMapBtn;
    this.dotProgressBar = dotProgressBar;
    this.loader = loader;
    this.mapAdPager = mapAdPager;
    this.mapview = mapview;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.totalAdsText = totalAdsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root because attachToRoot is false; the parent only lends
    // layout params, and attaching happens below, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_map_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapGenericBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    // Ids are checked in a fixed order; for example, if toolbar_title and total_ads_text are both
    // missing, the message names toolbar_title, which comes first.
    missingId: {
      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // Wrapped only once the null check has passed, so the nested bind always receives a found
      // view.
      BottomBarBinding binding_bottomBar = BottomBarBinding.bind(bottomBar);

      id = R.id.change_map_btn;
      ImageView changeMapBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeMapBtn == null) {
        break missingId;
      }

      id = R.id.dot_progress_bar;
      LinearProgressIndicator dotProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dotProgressBar == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.map_ad_pager;
      ViewPager mapAdPager = ViewBindings.findChildViewById(rootView, id);
      if (mapAdPager == null) {
        break missingId;
      }

      id = R.id.mapview;
      // The generic return is cast on assignment, so a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.total_ads_text;
      TextView totalAdsText = ViewBindings.findChildViewById(rootView, id);
      if (totalAdsText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, the type that getRoot returns.
      return new ActivityMapGenericBinding((RelativeLayout) rootView, binding_bottomBar,
          changeMapBtn, dotProgressBar, loader, mapAdPager, mapview, toolbar, toolbarBack,
          toolbarTitle, totalAdsText);
    }
    // id still holds the lookup that failed; getResourceName turns it into package:id/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
