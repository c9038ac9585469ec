/*
 * Gives typed access to the map icon, save icon and save-search label of the bottom_bar layout.
 * Both inflate overloads build the view tree and pass its root to bind, which looks up each child
 * once and refuses to build the object if any child is absent.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norlavia.xe.R;

public final class BottomBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomBarMap;

  @NonNull
  public final ImageView bottomBarSave;

  @NonNull
  public final TextView saveSearchText;

  /**
   * Private, so bind is the only route to an instance, and every field is known to be non-null.
   */
  private BottomBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bottomBarMap,
      @NonNull ImageView bottomBarSave, @NonNull TextView saveSearchText) {
    this.rootView = rootView;
    this.bottomBarMap = bottomBarMap;
    this.bottomBarSave = bottomBarSave;
    this.saveSearchText = saveSearchText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given here only supplies layout parameters; attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves it naming the first missing view in check
    // order: if bottom_bar_save and save_search_text are both absent, the message names
    // bottom_bar_save.
    missingId: {
      id = R.id.bottom_bar_map;
      ImageView bottomBarMap = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarMap == null) {
        break missingId;
      }

      id = R.id.bottom_bar_save;
      ImageView bottomBarSave = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarSave == null) {
        break missingId;
      }

      id = R.id.save_search_text;
      TextView saveSearchText = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchText == null) {
        break missingId;
      }

      return new BottomBarBinding((RelativeLayout) rootView, bottomBarMap, bottomBarSave,
          saveSearchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
