/*
 * Binds the keywords_filter_layout: a RelativeLayout root holding one ImageView and one EditText,
 * which are looked up by id and stored as final fields. Both inflate overloads end in bind. bind
 * returns the holder only when both children are present; otherwise it throws with the name of the
 * first missing id.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norlavia.xe.R;

public final class KeywordsFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clearkeywordsbtn;

  @NonNull
  public final EditText keywordsedittext;

  private KeywordsFilterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clearkeywordsbtn, @NonNull EditText keywordsedittext) {
    this.rootView = rootView;
    this.clearkeywordsbtn = clearkeywordsbtn;
    this.keywordsedittext = keywordsedittext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeywordsFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeywordsFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent here. Attaching is done by hand so that bind
    // receives the inflated root, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.keywords_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeywordsFilterLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.clearkeywordsbtn;
      ImageView clearkeywordsbtn = ViewBindings.findChildViewById(rootView, id);
      if (clearkeywordsbtn == null) {
        break missingId;
      }

      // This lookup comes after clearkeywordsbtn, so a layout that lacks both views reports
      // clearkeywordsbtn, not keywordsedittext.
      id = R.id.keywordsedittext;
      EditText keywordsedittext = ViewBindings.findChildViewById(rootView, id);
      if (keywordsedittext == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new KeywordsFilterLayoutBinding((RelativeLayout) rootView, clearkeywordsbtn,
          keywordsedittext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
