/*
 * Binds the lookup_value_item row: a LinearLayout root with a TextView and a RadioButton, both
 * resolved by id in bind. The two inflate overloads delegate to bind. bind builds the holder once
 * both views are found, or throws with the name of the first missing id.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norlavia.xe.R;

public final class LookupValueItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView valueMainText;

  /**
   * Typed as RadioButton, so the view under value_selected_chkbox must be a RadioButton, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadioButton valueSelectedChkbox;

  private LookupValueItemBinding(@NonNull LinearLayout rootView, @NonNull TextView valueMainText,
      @NonNull RadioButton valueSelectedChkbox) {
    this.rootView = rootView;
    this.valueMainText = valueMainText;
    this.valueSelectedChkbox = valueSelectedChkbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookupValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookupValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout params. Because bind needs the inflated root, attaching is done
    // by hand, which needs a non-null parent whenever attaching is requested.
    View root = inflater.inflate(R.layout.lookup_value_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookupValueItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.value_main_text;
      TextView valueMainText = ViewBindings.findChildViewById(rootView, id);
      if (valueMainText == null) {
        break missingId;
      }

      id = R.id.value_selected_chkbox;
      RadioButton valueSelectedChkbox = ViewBindings.findChildViewById(rootView, id);
      if (valueSelectedChkbox == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a LinearLayout.
      return new LookupValueItemBinding((LinearLayout) rootView, valueMainText,
          valueSelectedChkbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
