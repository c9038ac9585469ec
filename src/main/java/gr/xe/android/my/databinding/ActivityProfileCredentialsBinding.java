/*
 * Gives typed, final references to the widgets of the profile-credentials screen layout, so
 * callers reach them without repeated lookups. Either inflate builds the view tree from
 * R.layout.activity_profile_credentials and passes its root to bind, or a caller hands bind an
 * existing root directly. bind finds each required child by its resource ID and stops with an
 * exception at the first one that is absent. If all are found, it passes them to the private
 * constructor. The included toolbar is wrapped in its own
 * TopbarWithBackLogoEditFiltersPlusBinding, so its widgets sit one level down, and the object
 * keeps no state beyond these view references.
 */
package gr.xe.android.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import gr.xe.android.my.R;

import norlavia.xe.databinding.TopbarWithBackLogoEditFiltersPlusBinding;

/**
 * Every field is final and non-null, and the private constructor is reached only from bind after
 * every lookup has succeeded, so a binding either exists fully populated or not at all.
 */
public final class ActivityProfileCredentialsBinding implements ViewBinding {
  /**
   * The layout's outermost view, cast from the View given to bind and handed out by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout changeName;

  @NonNull
  public final LinearLayout changePassword;

  @NonNull
  public final LinearLayout changeSex;

  @NonNull
  public final LinearLayout deleteAccount;

  @NonNull
  public final ImageView editEmailsEXP;

  /**
   * Typed as plain View, like loadersBuddy, so bind accepts a view of any class under this ID
   * without a cast.
   */
  @NonNull
  public final View editEmailsHitboxEXP;

  @NonNull
  public final ImageView editPhonesEXP;

  @NonNull
  public final View editPhonesHitboxEXP;

  @NonNull
  public final LinearLayout emailListViewEXP;

  @NonNull
  public final TextView emailPlaceholder;

  @NonNull
  public final TextView gender;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final View loadersBuddy;

  @NonNull
  public final TextView namePlaceholder;

  @NonNull
  public final ImageView notificationBtn;

  @NonNull
  public final RelativeLayout notificationBtnWrapper;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final LinearLayout phoneListViewEXP;

  @NonNull
  public final TextView profileAccountInfoText;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView stopEditingEmailsEXP;

  @NonNull
  public final TextView stopEditingPhonesEXP;

  /**
   * A child binding wrapped around the included toolbar view, so the toolbar's own widgets are
   * reached through it rather than through fields of this class.
   */
  @NonNull
  public final TopbarWithBackLogoEditFiltersPlusBinding toolbar;

  private ActivityProfileCredentialsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout changeName, @NonNull LinearLayout changePassword,
      @NonNull LinearLayout changeSex, @NonNull LinearLayout deleteAccount,
      @NonNull ImageView editEmailsEXP, @NonNull View editEmailsHitboxEXP,
      @NonNull ImageView editPhonesEXP, @NonNull View editPhonesHitboxEXP,
      @NonNull LinearLayout emailListViewEXP, @NonNull TextView emailPlaceholder,
      @NonNull TextView gender, @NonNull ProgressBar loader, @NonNull View loadersBuddy,
      @NonNull TextView namePlaceholder, @NonNull ImageView notificationBtn,
      @NonNull RelativeLayout notificationBtnWrapper, @NonNull TextView notificationText,
      @NonNull LinearLayout phoneListViewEXP, @NonNull TextView profileAccountInfoText,
      @NonNull CircleImageView profileImage, @NonNull ScrollView scrollView,
      @NonNull TextView stopEditingEmailsEXP, @NonNull TextView stopEditingPhonesEXP,
      @NonNull TopbarWithBackLogoEditFiltersPlusBinding toolbar) {
    this.rootView = rootView;
    this.changeName = changeName;
    this.changePassword = changePassword;
    this.changeSex = changeSex;
    this.deleteAccount = deleteAccount;
    this.editEmailsEXP = editEmailsEXP;
    this.editEmailsHitboxEXP = editEmailsHitboxEXP;
    this.editPhonesEXP = editPhonesEXP;
    this.editPhonesHitboxEXP = editPhonesHitboxEXP;
    this.emailListViewEXP = emailListViewEXP;
    this.emailPlaceholder = emailPlaceholder;
    this.gender = gender;
    this.loader = loader;
    this.loadersBuddy = loadersBuddy;
    this.namePlaceholder = namePlaceholder;
    this.notificationBtn = notificationBtn;
    this.notificationBtnWrapper = notificationBtnWrapper;
    this.notificationText = notificationText;
    this.phoneListViewEXP = phoneListViewEXP;
    this.profileAccountInfoText = profileAccountInfoText;
    this.profileImage = profileImage;
    this.scrollView = scrollView;
    this.stopEditingEmailsEXP = stopEditingEmailsEXP;
    this.stopEditingPhonesEXP = stopEditingPhonesEXP;
    this.toolbar = toolbar;
  }

  /**
   * Returns the outermost view of the layout, the one to place in a window or parent container;
   * every other field was found under it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until a
   * caller adds the root to a container.
   */
  @NonNull
  public static ActivityProfileCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards. Inflating with attach
    // true returns the parent rather than the layout's root, and bind needs the root. The parent
    // is still passed so the root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.activity_profile_credentials, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileCredentialsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was absent
    // and the message can name it.
    int id;
    // Each lookup breaks out of this labelled block on null and skips to the throw. Lookups run in
    // this order, so when several views are absent only the first one, starting from changeName,
    // is reported.
    missingId: {
      id = R.id.changeName;
      // The result type is inferred from the variable, so a view with this ID but another class
      // fails here with ClassCastException instead of the missing-view message.
      LinearLayout changeName = ViewBindings.findChildViewById(rootView, id);
      if (changeName == null) {
        break missingId;
      }

      id = R.id.changePassword;
      LinearLayout changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.changeSex;
      LinearLayout changeSex = ViewBindings.findChildViewById(rootView, id);
      if (changeSex == null) {
        break missingId;
      }

      id = R.id.deleteAccount;
      LinearLayout deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.editEmailsEXP;
      ImageView editEmailsEXP = ViewBindings.findChildViewById(rootView, id);
      if (editEmailsEXP == null) {
        break missingId;
      }

      id = R.id.editEmailsHitboxEXP;
      View editEmailsHitboxEXP = ViewBindings.findChildViewById(rootView, id);
      if (editEmailsHitboxEXP == null) {
        break missingId;
      }

      id = R.id.editPhonesEXP;
      ImageView editPhonesEXP = ViewBindings.findChildViewById(rootView, id);
      if (editPhonesEXP == null) {
        break missingId;
      }

      id = R.id.editPhonesHitboxEXP;
      View editPhonesHitboxEXP = ViewBindings.findChildViewById(rootView, id);
      if (editPhonesHitboxEXP == null) {
        break missingId;
      }

      id = R.id.emailListViewEXP;
      LinearLayout emailListViewEXP = ViewBindings.findChildViewById(rootView, id);
      if (emailListViewEXP == null) {
        break missingId;
      }

      id = R.id.emailPlaceholder;
      TextView emailPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emailPlaceholder == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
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

      id = R.id.namePlaceholder;
      TextView namePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (namePlaceholder == null) {
        break missingId;
      }

      // The resource ID is snake_case while the field is camelCase, so the layout must keep the ID
      // notification_btn for this lookup to succeed.
      id = R.id.notification_btn;
      ImageView notificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationBtn == null) {
        break missingId;
      }

      id = R.id.notification_btn_wrapper;
      RelativeLayout notificationBtnWrapper = ViewBindings.findChildViewById(rootView, id);
      if (notificationBtnWrapper == null) {
        break missingId;
      }

      id = R.id.notification_text;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.phoneListViewEXP;
      LinearLayout phoneListViewEXP = ViewBindings.findChildViewById(rootView, id);
      if (phoneListViewEXP == null) {
        break missingId;
      }

      id = R.id.profile_account_info_text;
      TextView profileAccountInfoText = ViewBindings.findChildViewById(rootView, id);
      if (profileAccountInfoText == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stopEditingEmailsEXP;
      TextView stopEditingEmailsEXP = ViewBindings.findChildViewById(rootView, id);
      if (stopEditingEmailsEXP == null) {
        break missingId;
      }

      id = R.id.stopEditingPhonesEXP;
      TextView stopEditingPhonesEXP = ViewBindings.findChildViewById(rootView, id);
      if (stopEditingPhonesEXP == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as plain View because it is the root of an included layout. It is then wrapped
      // in its own binding, and that binding, not the View, goes to the constructor.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      TopbarWithBackLogoEditFiltersPlusBinding binding_toolbar = TopbarWithBackLogoEditFiltersPlusBinding.bind(toolbar);

      // The root is cast to RelativeLayout only here, after every lookup, so a root of another
      // class fails with ClassCastException once all children have been found.
      return new ActivityProfileCredentialsBinding((RelativeLayout) rootView, changeName,
          changePassword, changeSex, deleteAccount, editEmailsEXP, editEmailsHitboxEXP,
          editPhonesEXP, editPhonesHitboxEXP, emailListViewEXP, emailPlaceholder, gender, loader,
          loadersBuddy, namePlaceholder, notificationBtn, notificationBtnWrapper, notificationText,
          phoneListViewEXP, profileAccountInfoText, profileImage, scrollView,
          stopEditingEmailsEXP, stopEditingPhonesEXP, binding_toolbar);
    }
    // Turns the numeric ID into its package:type/name string for the message; an ID not present in
    // the resources would make this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
