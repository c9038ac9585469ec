/*
 * Binds the newsletter layout, whose root is a RelativeLayout, to typed fields for its form views
 * and for a nested toolbar binding. inflate builds the view tree and passes its root to bind. bind
 * looks each child up by ID, stops at the first one not found and reports it, and otherwise builds
 * the instance through the private constructor. The fields are final and set once, so an instance
 * stays tied to the tree it was bound from.
 */
package gr.xe.android.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.xe.android.my.R;

import norlavia.xe.databinding.TopbarWithBackLogoEditFiltersPlusBinding;

public final class ActivityNewsletterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox acceptTermsCheckbox;

  @NonNull
  public final LinearLayout acceptTermsLay;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView newsletterTermsBtn;

  @NonNull
  public final TextView subscribeToNewsletterButton;

  @NonNull
  public final TextView title;

  /**
   * Holds a binding object for the toolbar's view rather than the view itself.
   */
  @NonNull
  public final TopbarWithBackLogoEditFiltersPlusBinding toolbar;

  /**
   * Private, so bind is the only way an instance is made, and every field is non-null once all
   * lookups succeed.
   */
  private ActivityNewsletterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox acceptTermsCheckbox, @NonNull LinearLayout acceptTermsLay,
      @NonNull EditText emailField, @NonNull ProgressBar loader,
      @NonNull TextView newsletterTermsBtn, @NonNull TextView subscribeToNewsletterButton,
      @NonNull TextView title, @NonNull TopbarWithBackLogoEditFiltersPlusBinding toolbar) {
    this.rootView = rootView;
    this.acceptTermsCheckbox = acceptTermsCheckbox;
    this.acceptTermsLay = acceptTermsLay;
    this.emailField = emailField;
    this.loader = loader;
    this.newsletterTermsBtn = newsletterTermsBtn;
    this.subscribeToNewsletterButton = subscribeToNewsletterButton;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsletterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed to inflate only so the root's layout params can be
    // resolved against it; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_newsletter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsletterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error thrown below.
    int id;
    missingId: {
      // Lookups run in this order and id is updated before each one, so after a break it holds the
      // ID of the first missing view; e.g. if both email_field and loader were absent, the error
      // names email_field.
      id = R.id.accept_terms_checkbox;
      AppCompatCheckBox acceptTermsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (acceptTermsCheckbox == null) {
        break missingId;
      }

      id = R.id.accept_terms_lay;
      LinearLayout acceptTermsLay = ViewBindings.findChildViewById(rootView, id);
      if (acceptTermsLay == null) {
        break missingId;
      }

      id = R.id.email_field;
      EditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.newsletter_terms_btn;
      TextView newsletterTermsBtn = ViewBindings.findChildViewById(rootView, id);
      if (newsletterTermsBtn == null) {
        break missingId;
      }

      id = R.id.subscribe_to_newsletter_button;
      TextView subscribeToNewsletterButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeToNewsletterButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and only then handed to the toolbar binding's bind, so a missing
      // toolbar is reported here with the same message as the other views.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      TopbarWithBackLogoEditFiltersPlusBinding binding_toolbar = TopbarWithBackLogoEditFiltersPlusBinding.bind(toolbar);

      return new ActivityNewsletterBinding((RelativeLayout) rootView, acceptTermsCheckbox,
          acceptTermsLay, emailField, loader, newsletterTermsBtn, subscribeToNewsletterButton,
          title, binding_toolbar);
    }
    // getResourceName gives the full package:type/entry name, so for a missing title the message
    // ends in ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
