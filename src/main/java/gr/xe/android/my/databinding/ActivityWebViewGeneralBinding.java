/*
 * Holds typed references to the title bar and web view of the general web-view layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind, which looks up the two children in order
 * and throws with the name of the first one that is absent.
 */
package gr.xe.android.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.xe.android.my.R;

import norlavia.xe.customViews.CustomTitleBar;

public final class ActivityWebViewGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final WebView webViewActivityWebView;

  private ActivityWebViewGeneralBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar titleBar, @NonNull WebView webViewActivityWebView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webViewActivityWebView = webViewActivityWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attachment happens below, so a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_web_view_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewGeneralBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // A null lookup breaks to the throw with id left on the failed child, so a missing title bar
    // is reported before the web view is even looked up.
    missingId: {
      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web_view_activity_web_view;
      WebView webViewActivityWebView = ViewBindings.findChildViewById(rootView, id);
      if (webViewActivityWebView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityWebViewGeneralBinding((LinearLayout) rootView, titleBar,
          webViewActivityWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
