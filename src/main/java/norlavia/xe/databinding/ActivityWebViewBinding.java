/*
 * Gives typed access to the activity_web_view layout: a toolbar, its back icon and a WebView under
 * a LinearLayout root. inflate builds the layout and hands its root to bind. bind looks up the
 * three views by id in that order and passes them to the private constructor, throwing a
 * NullPointerException that names the first one missing.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norlavia.xe.R;

public final class ActivityWebViewBinding implements ViewBinding {
  /**
   * The layout's root; unlike the other bindings here it is a LinearLayout, and bind casts to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final WebView webViewActivityWebView;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBack, @NonNull WebView webViewActivityWebView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.webViewActivityWebView = webViewActivityWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens separately, so bind always
    // gets the layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up, so a failed lookup leaves it set for the error
    // message.
    int id;
    // Breaking out of this labeled block skips the constructor call and goes straight to the
    // exception.
    missingId: {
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

      id = R.id.web_view_activity_web_view;
      WebView webViewActivityWebView = ViewBindings.findChildViewById(rootView, id);
      if (webViewActivityWebView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActivityWebViewBinding((LinearLayout) rootView, toolbar, toolbarBack,
          webViewActivityWebView);
    }
    // For example, if the toolbar exists but toolbar_back does not, id equals R.id.toolbar_back
    // here and the WebView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
