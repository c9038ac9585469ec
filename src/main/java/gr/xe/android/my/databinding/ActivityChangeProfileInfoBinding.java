/*
 * Typed holder for the activity_change_profile_info layout: its RelativeLayout root and fourteen
 * required children. inflate creates the layout and delegates to bind, and bind resolves every
 * child by id and passes them to the private constructor, the only place the fields are set. All
 * fields are final and checked non-null before construction, so callers can use any field without
 * a null test. The binding cannot be pointed at a different tree afterwards.
 */
package gr.xe.android.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.xe.android.my.R;

import norlavia.xe.customViews.CustomTitleBar;

public final class ActivityChangeProfileInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, the type bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout femaleBtn;

  @NonNull
  public final ImageView femaleCheckIcon;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final View loadersBuddy;

  @NonNull
  public final LinearLayout maleBtn;

  @NonNull
  public final ImageView maleCheckIcon;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final EditText nameEdittext;

  @NonNull
  public final EditText oldPass;

  @NonNull
  public final LinearLayout passContainer;

  @NonNull
  public final EditText passwordFirstET;

  @NonNull
  public final EditText passwordSecondET;

  @NonNull
  public final LinearLayout sexContainer;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument.
   */
  private ActivityChangeProfileInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout femaleBtn, @NonNull ImageView femaleCheckIcon,
      @NonNull ProgressBar loader, @NonNull View loadersBuddy, @NonNull LinearLayout maleBtn,
      @NonNull ImageView maleCheckIcon, @NonNull LinearLayout nameContainer,
      @NonNull EditText nameEdittext, @NonNull EditText oldPass, @NonNull LinearLayout passContainer,
      @NonNull EditText passwordFirstET, @NonNull EditText passwordSecondET,
      @NonNull LinearLayout sexContainer, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.femaleBtn = femaleBtn;
    this.femaleCheckIcon = femaleCheckIcon;
    this.loader = loader;
    this.loadersBuddy = loadersBuddy;
    this.maleBtn = maleBtn;
    this.maleCheckIcon = maleCheckIcon;
    this.nameContainer = nameContainer;
    this.nameEdittext = nameEdittext;
    this.oldPass = oldPass;
    this.passContainer = passContainer;
    this.passwordFirstET = passwordFirstET;
    this.passwordSecondET = passwordSecondET;
    this.sexContainer = sexContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view tree is built but left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater without attaching; attachment happens through addView,
    // which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_change_profile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeProfileInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one exit; id is assigned before each lookup so
    // it names the failed one when the block is left early.
    missingId: {
      id = R.id.female_btn;
      LinearLayout femaleBtn = ViewBindings.findChildViewById(rootView, id);
      if (femaleBtn == null) {
        break missingId;
      }

      id = R.id.femaleCheckIcon;
      ImageView femaleCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (femaleCheckIcon == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loadersBuddy;
      View loadersBuddy = ViewBindings.findChildViewById(rootView, id);
      if (loadersBuddy == null) {
        break missingId;
      }

      id = R.id.male_btn;
      LinearLayout maleBtn = ViewBindings.findChildViewById(rootView, id);
      if (maleBtn == null) {
        break missingId;
      }

      id = R.id.maleCheckIcon;
      ImageView maleCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (maleCheckIcon == null) {
        break missingId;
      }

      id = R.id.nameContainer;
      LinearLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.nameEdittext;
      EditText nameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (nameEdittext == null) {
        break missingId;
      }

      id = R.id.oldPass;
      EditText oldPass = ViewBindings.findChildViewById(rootView, id);
      if (oldPass == null) {
        break missingId;
      }

      id = R.id.passContainer;
      LinearLayout passContainer = ViewBindings.findChildViewById(rootView, id);
      if (passContainer == null) {
        break missingId;
      }

      // No lookup here depends on another; only this order decides which missing id is reported
      // when several are absent.
      id = R.id.passwordFirstET;
      EditText passwordFirstET = ViewBindings.findChildViewById(rootView, id);
      if (passwordFirstET == null) {
        break missingId;
      }

      id = R.id.passwordSecondET;
      EditText passwordSecondET = ViewBindings.findChildViewById(rootView, id);
      if (passwordSecondET == null) {
        break missingId;
      }

      id = R.id.sexContainer;
      LinearLayout sexContainer = ViewBindings.findChildViewById(rootView, id);
      if (sexContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Built only after all fourteen checks pass; the cast fails with ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityChangeProfileInfoBinding((RelativeLayout) rootView, femaleBtn,
          femaleCheckIcon, loader, loadersBuddy, maleBtn, maleCheckIcon, nameContainer,
          nameEdittext, oldPass, passContainer, passwordFirstET, passwordSecondET, sexContainer,
          titleBar);
    }
    // Example: if female_btn and femaleCheckIcon are present but loader is missing, the block
    // exits with id equal to R.id.loader and the exception message carries that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
