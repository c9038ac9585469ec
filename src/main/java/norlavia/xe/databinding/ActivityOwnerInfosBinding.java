/*
 * Gives typed access to the views of the activity_owner_infos layout, so callers read fields
 * instead of calling findViewById. Both inflate overloads build the view tree and hand it to bind.
 * bind looks up each required id in turn, wraps the nested top_bar_menu view in its own
 * TopBarMenuBinding, and passes everything to the private constructor. bind either returns a
 * binding with every field set or throws, naming the first id it could not find. The fields are
 * final, so one binding keeps pointing at one view tree for its whole life.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norlavia.xe.R;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing this
 * concrete layout type.
 */
public final class ActivityOwnerInfosBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. bind casts it to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox acceptNewsletterChkbox;

  @NonNull
  public final TextView attackText;

  @NonNull
  public final LinearLayout cvAttachLay;

  @NonNull
  public final AppCompatCheckBox cvPoolConsentCheckbox;

  @NonNull
  public final LinearLayout cvPoolConsentLayout;

  @NonNull
  public final TextView gdprText;

  @NonNull
  public final ScrollView innerScroll;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final EditText mailEditText;

  @NonNull
  public final ScrollView mainScroll;

  @NonNull
  public final TextView ownerAdsBtn;

  @NonNull
  public final Button ownerCallBtn;

  @NonNull
  public final TextView ownerDesc;

  @NonNull
  public final ImageView ownerImg;

  @NonNull
  public final Button ownerMailBtn;

  @NonNull
  public final Button ownerSmsBtn;

  @NonNull
  public final TextView ownerTitle;

  @NonNull
  public final TextView ownerType;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * Not a widget but the binding of the included top_bar_menu layout. The views inside that layout
   * are reached through this object's own fields.
   */
  @NonNull
  public final TopBarMenuBinding topBarMenu;

  @NonNull
  public final ImageView topBarMenuIc;

  @NonNull
  public final EditText yourMailEditText;

  @NonNull
  public final EditText yourNameEditText;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has succeeded.
   * The arguments follow the same order as the lookups in bind.
   */
  private ActivityOwnerInfosBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox acceptNewsletterChkbox, @NonNull TextView attackText,
      @NonNull LinearLayout cvAttachLay, @NonNull AppCompatCheckBox cvPoolConsentCheckbox,
      @NonNull LinearLayout cvPoolConsentLayout, @NonNull TextView gdprText,
      @NonNull ScrollView innerScroll, @NonNull ProgressBar loader,
      @NonNull EditText mailEditText, @NonNull ScrollView mainScroll,
      @NonNull TextView ownerAdsBtn, @NonNull Button ownerCallBtn, @NonNull TextView ownerDesc,
      @NonNull ImageView ownerImg, @NonNull Button ownerMailBtn, @NonNull Button ownerSmsBtn,
      @NonNull TextView ownerTitle, @NonNull TextView ownerType, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack, @NonNull TopBarMenuBinding topBarMenu,
      @NonNull ImageView topBarMenuIc, @NonNull EditText yourMailEditText,
      @NonNull EditText yourNameEditText) {
    // Plain assignments with no checks, since bind has already rejected every null before getting
    // here.
    this.rootView = rootView;
    this.acceptNewsletterChkbox = acceptNewsletterChkbox;
    this.attackText = attackText;
    this.cvAttachLay = cvAttachLay;
    this.cvPoolConsentCheckbox = cvPoolConsentCheckbox;
    this.cvPoolConsentLayout = cvPoolConsentLayout;
    this.gdprText = gdprText;
    this.innerScroll = innerScroll;
    this.loader = loader;
    this.mailEditText = mailEditText;
    this.mainScroll = mainScroll;
    this.ownerAdsBtn = ownerAdsBtn;
    this.ownerCallBtn = ownerCallBtn;
    this.ownerDesc = ownerDesc;
    this.ownerImg = ownerImg;
    this.ownerMailBtn = ownerMailBtn;
    this.ownerSmsBtn = ownerSmsBtn;
    this.ownerTitle = ownerTitle;
    this.ownerType = ownerType;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.topBarMenu = topBarMenu;
    this.topBarMenuIc = topBarMenuIc;
    this.yourMailEditText = yourMailEditText;
    this.yourNameEditText = yourNameEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityOwnerInfosBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes, and nothing is
    // attached. The caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout parameters for the root. attachToRoot is
    // always false, so the returned view is the layout root and not the parent, which is what bind
    // needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_owner_infos, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null because addView is
      // called on it.
      parent.addView(root);
    }
    // The lookups run after attaching, so a missing view throws when the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOwnerInfosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in alphabetical order of id name, and that order decides which id is
    // reported. For example, if both owner_desc and title are absent, owner_desc is named because
    // it is checked first. Reaching the return at the end of the block means every lookup passed.
    missingId: {
      id = R.id.accept_newsletter_chkbox;
      // ViewBindings.findChildViewById searches below rootView and returns null when nothing
      // matches, instead of throwing. Each null check that follows relies on that.
      AppCompatCheckBox acceptNewsletterChkbox = ViewBindings.findChildViewById(rootView, id);
      if (acceptNewsletterChkbox == null) {
        break missingId;
      }

      id = R.id.attack_text;
      TextView attackText = ViewBindings.findChildViewById(rootView, id);
      if (attackText == null) {
        break missingId;
      }

      id = R.id.cv_attach_lay;
      LinearLayout cvAttachLay = ViewBindings.findChildViewById(rootView, id);
      if (cvAttachLay == null) {
        break missingId;
      }

      id = R.id.cv_pool_consent_checkbox;
      AppCompatCheckBox cvPoolConsentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cvPoolConsentCheckbox == null) {
        break missingId;
      }

      id = R.id.cv_pool_consent_layout;
      LinearLayout cvPoolConsentLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvPoolConsentLayout == null) {
        break missingId;
      }

      id = R.id.gdpr_text;
      TextView gdprText = ViewBindings.findChildViewById(rootView, id);
      if (gdprText == null) {
        break missingId;
      }

      id = R.id.inner_scroll;
      ScrollView innerScroll = ViewBindings.findChildViewById(rootView, id);
      if (innerScroll == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.mail_edit_text;
      EditText mailEditText = ViewBindings.findChildViewById(rootView, id);
      if (mailEditText == null) {
        break missingId;
      }

      id = R.id.main_scroll;
      ScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.owner_ads_btn;
      TextView ownerAdsBtn = ViewBindings.findChildViewById(rootView, id);
      if (ownerAdsBtn == null) {
        break missingId;
      }

      id = R.id.owner_call_btn;
      Button ownerCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (ownerCallBtn == null) {
        break missingId;
      }

      id = R.id.owner_desc;
      TextView ownerDesc = ViewBindings.findChildViewById(rootView, id);
      if (ownerDesc == null) {
        break missingId;
      }

      id = R.id.owner_img;
      ImageView ownerImg = ViewBindings.findChildViewById(rootView, id);
      if (ownerImg == null) {
        break missingId;
      }

      id = R.id.owner_mail_btn;
      Button ownerMailBtn = ViewBindings.findChildViewById(rootView, id);
      if (ownerMailBtn == null) {
        break missingId;
      }

      id = R.id.owner_sms_btn;
      Button ownerSmsBtn = ViewBindings.findChildViewById(rootView, id);
      if (ownerSmsBtn == null) {
        break missingId;
      }

      id = R.id.owner_title;
      TextView ownerTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownerTitle == null) {
        break missingId;
      }

      id = R.id.owner_type;
      TextView ownerType = ViewBindings.findChildViewById(rootView, id);
      if (ownerType == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.top_bar_menu;
      // Fetched as a plain View, because it becomes a nested binding on the next lines instead of
      // being stored as a widget.
      View topBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (topBarMenu == null) {
        break missingId;
      }
      // The nested bind runs here, after the ids above and before top_bar_menu_ic. Any failure it
      // raises surfaces before the remaining ids of this layout are checked.
      TopBarMenuBinding binding_topBarMenu = TopBarMenuBinding.bind(topBarMenu);

      id = R.id.top_bar_menu_ic;
      ImageView topBarMenuIc = ViewBindings.findChildViewById(rootView, id);
      if (topBarMenuIc == null) {
        break missingId;
      }

      id = R.id.your_mail_edit_text;
      EditText yourMailEditText = ViewBindings.findChildViewById(rootView, id);
      if (yourMailEditText == null) {
        break missingId;
      }

      id = R.id.your_name_edit_text;
      EditText yourNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (yourNameEditText == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other kind of root fails here with
      // a ClassCastException, even after every id was found.
      return new ActivityOwnerInfosBinding((RelativeLayout) rootView, acceptNewsletterChkbox,
          attackText, cvAttachLay, cvPoolConsentCheckbox, cvPoolConsentLayout, gdprText,
          innerScroll, loader, mailEditText, mainScroll, ownerAdsBtn, ownerCallBtn, ownerDesc,
          ownerImg, ownerMailBtn, ownerSmsBtn, ownerTitle, ownerType, title, toolbar, toolbarBack,
          binding_topBarMenu, topBarMenuIc, yourMailEditText, yourNameEditText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in the
    // package:id/name form, so the message shows which view is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException. Its message carries the resource name
    // built just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
