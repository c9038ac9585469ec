/*
 * Maps the profile layout, rooted in a RelativeLayout, to typed fields: four text views, eleven
 * row containers, a circular image view, a plain bottom navigation view and a nested toolbar
 * binding. inflate creates the view tree from the layout resource and hands the root to bind. bind
 * looks up all eighteen children by ID in one fixed order and stops at the first absent one,
 * throwing with its resource name. It builds the instance through the private constructor only
 * after every lookup succeeds. The fields are final and never reassigned, so one binding stays
 * tied to the tree it was built from.
 */
package gr.xe.android.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import gr.xe.android.my.R;

import norlavia.xe.databinding.TopbarWithBackLogoEditFiltersPlusBinding;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so whatever view the layout puts under bottom_navigation is accepted
   * without a cast.
   */
  @NonNull
  public final View bottomNavigation;

  @NonNull
  public final TextView deviceTokenText;

  @NonNull
  public final LinearLayout myCredentials;

  @NonNull
  public final TextView premiumdate;

  @NonNull
  public final LinearLayout premiumlay;

  @NonNull
  public final TextView profileAccountInfoText;

  @NonNull
  public final TextView profileConnectText;

  @NonNull
  public final LinearLayout profileConsent;

  @NonNull
  public final LinearLayout profileContact;

  @NonNull
  public final LinearLayout profileFaq;

  @NonNull
  public final LinearLayout profileFavorites;

  @NonNull
  public final LinearLayout profileHelp;

  @NonNull
  public final LinearLayout profileHidden;

  /**
   * A CircleImageView from the de.hdodenhof library; the lookup casts to it, so a different view
   * type under profile_image throws ClassCastException during bind.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final LinearLayout profileNotes;

  @NonNull
  public final LinearLayout profileSearches;

  @NonNull
  public final LinearLayout profileTerms;

  /**
   * Holds the toolbar's own binding, built in bind from the view found under R.id.toolbar, not the
   * toolbar view itself.
   */
  @NonNull
  public final TopbarWithBackLogoEditFiltersPlusBinding toolbar;

  /**
   * Parameters follow the field order, and bind passes the root plus the eighteen children in that
   * same order. Keep them in step: swapping two neighbours of the same type would still compile
   * and silently misassign fields.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView, @NonNull View bottomNavigation,
      @NonNull TextView deviceTokenText, @NonNull LinearLayout myCredentials,
      @NonNull TextView premiumdate, @NonNull LinearLayout premiumlay,
      @NonNull TextView profileAccountInfoText, @NonNull TextView profileConnectText,
      @NonNull LinearLayout profileConsent, @NonNull LinearLayout profileContact,
      @NonNull LinearLayout profileFaq, @NonNull LinearLayout profileFavorites,
      @NonNull LinearLayout profileHelp, @NonNull LinearLayout profileHidden,
      @NonNull CircleImageView profileImage, @NonNull LinearLayout profileNotes,
      @NonNull LinearLayout profileSearches, @NonNull LinearLayout profileTerms,
      @NonNull TopbarWithBackLogoEditFiltersPlusBinding toolbar) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.deviceTokenText = deviceTokenText;
    this.myCredentials = myCredentials;
    this.premiumdate = premiumdate;
    this.premiumlay = premiumlay;
    this.profileAccountInfoText = profileAccountInfoText;
    this.profileConnectText = profileConnectText;
    this.profileConsent = profileConsent;
    this.profileContact = profileContact;
    this.profileFaq = profileFaq;
    this.profileFavorites = profileFavorites;
    this.profileHelp = profileHelp;
    this.profileHidden = profileHidden;
    this.profileImage = profileImage;
    this.profileNotes = profileNotes;
    this.profileSearches = profileSearches;
    this.profileTerms = profileTerms;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached, and the layout params on the layout's root
    // are not applied since there is no parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false only to shape layout params. The optional
    // addView below does the attaching and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error thrown below.
    int id;
    missingId: {
      // id is set before each lookup, so when a view is absent the break leaves id holding that
      // view's ID; for example, if premiumlay and profile_terms were both missing, premiumlay
      // comes first and is the one reported.
      id = R.id.bottom_navigation;
      View bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.device_token_text;
      TextView deviceTokenText = ViewBindings.findChildViewById(rootView, id);
      if (deviceTokenText == null) {
        break missingId;
      }

      id = R.id.my_credentials;
      LinearLayout myCredentials = ViewBindings.findChildViewById(rootView, id);
      if (myCredentials == null) {
        break missingId;
      }

      id = R.id.premiumdate;
      TextView premiumdate = ViewBindings.findChildViewById(rootView, id);
      if (premiumdate == null) {
        break missingId;
      }

      id = R.id.premiumlay;
      LinearLayout premiumlay = ViewBindings.findChildViewById(rootView, id);
      if (premiumlay == null) {
        break missingId;
      }

      id = R.id.profile_account_info_text;
      TextView profileAccountInfoText = ViewBindings.findChildViewById(rootView, id);
      if (profileAccountInfoText == null) {
        break missingId;
      }

      id = R.id.profile_connect_text;
      TextView profileConnectText = ViewBindings.findChildViewById(rootView, id);
      if (profileConnectText == null) {
        break missingId;
      }

      id = R.id.profile_consent;
      LinearLayout profileConsent = ViewBindings.findChildViewById(rootView, id);
      if (profileConsent == null) {
        break missingId;
      }

      id = R.id.profile_contact;
      LinearLayout profileContact = ViewBindings.findChildViewById(rootView, id);
      if (profileContact == null) {
        break missingId;
      }

      id = R.id.profile_faq;
      LinearLayout profileFaq = ViewBindings.findChildViewById(rootView, id);
      if (profileFaq == null) {
        break missingId;
      }

      id = R.id.profile_favorites;
      LinearLayout profileFavorites = ViewBindings.findChildViewById(rootView, id);
      if (profileFavorites == null) {
        break missingId;
      }

      id = R.id.profile_help;
      LinearLayout profileHelp = ViewBindings.findChildViewById(rootView, id);
      if (profileHelp == null) {
        break missingId;
      }

      id = R.id.profile_hidden;
      LinearLayout profileHidden = ViewBindings.findChildViewById(rootView, id);
      if (profileHidden == null) {
        break missingId;
      }

      id = R.id.profile_image;
      // findChildViewById searches rootView's descendants, so profile_image must sit somewhere
      // under the root, not necessarily as a direct child.
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_notes;
      LinearLayout profileNotes = ViewBindings.findChildViewById(rootView, id);
      if (profileNotes == null) {
        break missingId;
      }

      id = R.id.profile_searches;
      LinearLayout profileSearches = ViewBindings.findChildViewById(rootView, id);
      if (profileSearches == null) {
        break missingId;
      }

      id = R.id.profile_terms;
      LinearLayout profileTerms = ViewBindings.findChildViewById(rootView, id);
      if (profileTerms == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View so its missing-view check and message match the other children
      // before it is handed to the toolbar binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      TopbarWithBackLogoEditFiltersPlusBinding binding_toolbar = TopbarWithBackLogoEditFiltersPlusBinding.bind(toolbar);

      // The root is cast to RelativeLayout only here, after every lookup, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view error.
      return new ActivityProfileBinding((RelativeLayout) rootView, bottomNavigation,
          deviceTokenText, myCredentials, premiumdate, premiumlay, profileAccountInfoText,
          profileConnectText, profileConsent, profileContact, profileFaq, profileFavorites,
          profileHelp, profileHidden, profileImage, profileNotes, profileSearches, profileTerms,
          binding_toolbar);
    }
    // getResourceName returns the package:type/entry form, so for a missing profile_faq row the
    // thrown message ends in ":id/profile_faq".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
