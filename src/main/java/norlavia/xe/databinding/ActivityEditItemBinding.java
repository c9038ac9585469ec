/*
 * Holds typed references to the views of the activity_edit_item layout, so callers use fields
 * instead of looking views up by ID again and again. Both inflate overloads build the view tree
 * from that layout and pass its root to bind. bind finds each required view by ID, wraps the
 * included toolbar in its own binding class, and hands everything to the private constructor. An
 * instance exists only when every listed view was found; otherwise bind throws before anything is
 * built. getRoot returns the outer RelativeLayout of that tree.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norlavia.xe.R;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the single view
 * tree it was built from.
 */
public final class ActivityEditItemBinding implements ViewBinding {
  /**
   * Outer view of the layout, kept private and exposed only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout editItemActivityRootView;

  @NonNull
  public final TextView editItemName;

  @NonNull
  public final EditText editItemNameEdit;

  @NonNull
  public final TextView editItemNotifications;

  @NonNull
  public final RelativeLayout editItemNotificationsInstant;

  @NonNull
  public final RadioButton editItemNotificationsInstantChkbox;

  @NonNull
  public final RelativeLayout editItemNotificationsNo;

  @NonNull
  public final RadioButton editItemNotificationsNoChkbox;

  /**
   * The "One" row is paired with a TextView, while the Instant, No, Seven and Three rows are each
   * paired with a RadioButton.
   */
  @NonNull
  public final RelativeLayout editItemNotificationsOne;

  @NonNull
  public final TextView editItemNotificationsOneText;

  @NonNull
  public final RelativeLayout editItemNotificationsSeven;

  @NonNull
  public final RadioButton editItemNotificationsSevenChkbox;

  @NonNull
  public final RelativeLayout editItemNotificationsThree;

  @NonNull
  public final RadioButton editItemNotificationsThreeChkbox;

  @NonNull
  public final Button editItemSave;

  @NonNull
  public final LinearLayout editNotificationsLay;

  @NonNull
  public final ProgressBar loader;

  /**
   * Holds the binding of the included top bar rather than a View, so that layout's own views are
   * reached through this object's fields.
   */
  @NonNull
  public final TopbarWithBackLogoEditFiltersPlusBinding toolbar;

  private ActivityEditItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout editItemActivityRootView, @NonNull TextView editItemName,
      @NonNull EditText editItemNameEdit, @NonNull TextView editItemNotifications,
      @NonNull RelativeLayout editItemNotificationsInstant,
      @NonNull RadioButton editItemNotificationsInstantChkbox,
      @NonNull RelativeLayout editItemNotificationsNo,
      @NonNull RadioButton editItemNotificationsNoChkbox,
      @NonNull RelativeLayout editItemNotificationsOne,
      @NonNull TextView editItemNotificationsOneText,
      @NonNull RelativeLayout editItemNotificationsSeven,
      @NonNull RadioButton editItemNotificationsSevenChkbox,
      @NonNull RelativeLayout editItemNotificationsThree,
      @NonNull RadioButton editItemNotificationsThreeChkbox, @NonNull Button editItemSave,
      @NonNull LinearLayout editNotificationsLay, @NonNull ProgressBar loader,
      @NonNull TopbarWithBackLogoEditFiltersPlusBinding toolbar) {
    this.rootView = rootView;
    this.editItemActivityRootView = editItemActivityRootView;
    this.editItemName = editItemName;
    this.editItemNameEdit = editItemNameEdit;
    this.editItemNotifications = editItemNotifications;
    this.editItemNotificationsInstant = editItemNotificationsInstant;
    this.editItemNotificationsInstantChkbox = editItemNotificationsInstantChkbox;
    this.editItemNotificationsNo = editItemNotificationsNo;
    this.editItemNotificationsNoChkbox = editItemNotificationsNoChkbox;
    this.editItemNotificationsOne = editItemNotificationsOne;
    this.editItemNotificationsOneText = editItemNotificationsOneText;
    this.editItemNotificationsSeven = editItemNotificationsSeven;
    this.editItemNotificationsSevenChkbox = editItemNotificationsSevenChkbox;
    this.editItemNotificationsThree = editItemNotificationsThree;
    this.editItemNotificationsThreeChkbox = editItemNotificationsThreeChkbox;
    this.editItemSave = editItemSave;
    this.editNotificationsLay = editNotificationsLay;
    this.loader = loader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout_* attributes cannot be turned into
    // LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the root's layout parameters are built against it.
    // Attaching is always left to the addView below, so a call with attachToParent true and a null
    // parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditItemBinding bind(@NonNull View rootView) {
    // Each step sets this before its lookup, so after a break it still holds the ID of the view
    // that was not found.
    int id;
    // Labeled block: a failed lookup breaks out to the throw after it, and only a full pass
    // reaches the return inside. Lookups run in a fixed order, so if both edit_item_name and
    // loader are missing, the error names edit_item_name.
    missingId: {
      id = R.id.edit_item_activity_root_view;
      // findChildViewById searches rootView's descendants and returns null when none has this ID.
      // Assigning the result to a typed local means a view of another class with this ID fails
      // with a ClassCastException.
      LinearLayout editItemActivityRootView = ViewBindings.findChildViewById(rootView, id);
      if (editItemActivityRootView == null) {
        break missingId;
      }

      id = R.id.edit_item_name;
      TextView editItemName = ViewBindings.findChildViewById(rootView, id);
      if (editItemName == null) {
        break missingId;
      }

      id = R.id.edit_item_name_edit;
      EditText editItemNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (editItemNameEdit == null) {
        break missingId;
      }

      id = R.id.edit_item_notifications;
      TextView editItemNotifications = ViewBindings.findChildViewById(rootView, id);
      if (editItemNotifications == null) {
        break missingId;
      }

      id = R.id.edit_item_notifications_instant;
      RelativeLayout editItemNotificationsInstant = ViewBindings.findChildViewById(rootView, id);
      if (editItemNotificationsInstant == null) {
        break missingId;
      }

      id = R.id.edit_item_notifications_instant_chkbox;
      RadioButton editItemNotificationsInstantChkbox = ViewBindings.findChildViewById(rootView, id);
      if (editItemNotificationsInstantChkbox == null) {
        break missingId;
      }

      id = R.id.edit_item_notifications_no;
      RelativeLayout editItemNotificationsNo = ViewBindings.findChildViewById(rootView, id);
      if (editItemNotificationsNo == null) {
        break missingId;
      }

      id = R.id.edit_item_notifications_no_chkbox;
      RadioButton editItemNotificationsNoChkbox = ViewBindings.findChildViewById(rootView, id);
      if (editItemNotificationsNoChkbox == null) {
        break missingId;
      }

      id = R.id.edit_item_notifications_one;
      RelativeLayout editItemNotificationsOne = ViewBindings.findChildViewById(rootView, id);
      if (editItemNotificationsOne == null) {
        break missingId;
      }

      id = R.id.edit_item_notifications_one_text;
      TextView editItemNotificationsOneText = ViewBindings.findChildViewById(rootView, id);
      if (editItemNotificationsOneText == null) {
        break missingId;
      }

      id = R.id.edit_item_notifications_seven;
      RelativeLayout editItemNotificationsSeven = ViewBindings.findChildViewById(rootView, id);
      if (editItemNotificationsSeven == null) {
        break missingId;
      }

      id = R.id.edit_item_notifications_seven_chkbox;
      RadioButton editItemNotificationsSevenChkbox = ViewBindings.findChildViewById(rootView, id);
      if (editItemNotificationsSevenChkbox == null) {
        break missingId;
      }

      id = R.id.edit_item_notifications_three;
      RelativeLayout editItemNotificationsThree = ViewBindings.findChildViewById(rootView, id);
      if (editItemNotificationsThree == null) {
        break missingId;
      }

      id = R.id.edit_item_notifications_three_chkbox;
      RadioButton editItemNotificationsThreeChkbox = ViewBindings.findChildViewById(rootView, id);
      if (editItemNotificationsThreeChkbox == null) {
        break missingId;
      }

      id = R.id.edit_item_save;
      Button editItemSave = ViewBindings.findChildViewById(rootView, id);
      if (editItemSave == null) {
        break missingId;
      }

      id = R.id.edit_notifications_lay;
      LinearLayout editNotificationsLay = ViewBindings.findChildViewById(rootView, id);
      if (editNotificationsLay == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is the root of an included layout; the nested binding
      // checks that layout's own children next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // There is no catch here, so any exception from the nested bind leaves this method
      // unchanged, and no binding is created.
      TopbarWithBackLogoEditFiltersPlusBinding binding_toolbar = TopbarWithBackLogoEditFiltersPlusBinding.bind(toolbar);

      // The cast assumes the bound root is a RelativeLayout; any other root type throws
      // ClassCastException here, even after every lookup succeeded.
      return new ActivityEditItemBinding((RelativeLayout) rootView, editItemActivityRootView,
          editItemName, editItemNameEdit, editItemNotifications, editItemNotificationsInstant,
          editItemNotificationsInstantChkbox, editItemNotificationsNo, editItemNotificationsNoChkbox,
          editItemNotificationsOne, editItemNotificationsOneText, editItemNotificationsSeven,
          editItemNotificationsSevenChkbox, editItemNotificationsThree,
          editItemNotificationsThreeChkbox, editItemSave, editNotificationsLay, loader,
          binding_toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, such as
    // norlavia.xe:id/loader, so the message names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
