/*
 * Provides a code entry screen that confirms either a phone number or an email address. onCreate
 * reads the PHONE extra first; if it is present, the screen is set up for a phone, and otherwise
 * it loads the EMAIL extra and clears isPhone. onClick is the single handler for resend, submit
 * and the warning layout. Resend opens PhoneEmailVerificationResendAndSuccess with IS_EMAIL or
 * IS_PHONE. Submit sends the typed code through RequestsManager.getActivateContact and, on
 * success, finishes this activity and opens the success screen with the matching key. Server error
 * strings are mapped to warnings, login or a generic error, and a CONTACT LOCKED error makes the
 * warning layout open a web page.
 */
package gr.xe.android.my.view.profile_actions;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import gr.xe.android.my.MyActivityBase;

import org.json.JSONObject;

import norlavia.xe.customViews.CustomTitleBar;
import norlavia.xe.helpers.ActivitiesNavigationManager;
import norlavia.xe.managers.RequestsManager;

public class VerifyEmailOrPhoneActivity extends MyActivityBase implements View.OnClickListener {

    /**
     * Intent extra key carrying the phone number; it is checked before EMAIL, so it decides the
     * mode.
     */
    public static final String PHONE = "VERIFYEMAILACTIVITYPHONE";

    public static final String EMAIL = "VERIFYEMAILACTIVITYEMAIL";

    public static final String KEY = "VERIFYEMAILACTIVITYKEY";

    EditText pinInput;

    View submitButton, resendButton;

    /**
     * Starts true and becomes false only when the PHONE extra is absent. It chooses the resend
     * key, the error handling and the success screen.
     */
    boolean isPhone = true;

    /**
     * Contact value sent along with the code and forwarded to the next screens; it comes from the
     * PHONE extra or, failing that, the EMAIL extra.
     */
    String contactValue;

    /**
     * Set to 1 only on the phone path in onCreate; otherwise it stays 0.
     */
    int verificationMode = 0;

    /**
     * finish() runs before the new screen starts, so the code entry screen does not remain in the
     * back stack behind the success screen.
     */
    private void startEmailSuccess() {
        finish();
        ActivitiesNavigationManager.INSTANCE.startSimpleActivityWithStringExtra(VerifyEmailOrPhoneActivity.this,
                PhoneEmailVerificationResendAndSuccess.class,
                PhoneEmailVerificationResendAndSuccess.EMAIL_SUCCESS, contactValue);
    }

    private void startPhoneSuccess() {
        finish();
        ActivitiesNavigationManager.INSTANCE.startSimpleActivityWithStringExtra(VerifyEmailOrPhoneActivity.this,
                PhoneEmailVerificationResendAndSuccess.class,
                PhoneEmailVerificationResendAndSuccess.IS_PHONE_SUCESS, contactValue);
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity. Both onCreate paths assign resendButton and submitButton
        // and register this activity on them.
        if (view == resendButton) {
            // The resend screen is opened without finishing this one, so the user returns here to
            // type the new code.
            if (!isPhone) {
                ActivitiesNavigationManager.INSTANCE.startSimpleActivityWithStringExtra(VerifyEmailOrPhoneActivity.this,
                        PhoneEmailVerificationResendAndSuccess.class,
                        PhoneEmailVerificationResendAndSuccess.IS_EMAIL, contactValue);
            } else {
                ActivitiesNavigationManager.INSTANCE.startSimpleActivityWithStringExtra(VerifyEmailOrPhoneActivity.this,
                        PhoneEmailVerificationResendAndSuccess.class,
                        PhoneEmailVerificationResendAndSuccess.IS_PHONE, contactValue);
            }
        } else if (view == findViewById(gr.xe.android.login.R.id.warning_lay)) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.classifieds.example/contact"));
            startActivity(browserIntent);
        } else if (view == submitButton) {
            // Any non-empty code is submitted here, while the text watcher darkens the button only
            // from two characters. For example, a single "5" leaves the button light gray, but
            // tapping it still sends the request and darkens the button here.
            if (pinInput.getText().length() > 0) {
                findViewById(gr.xe.android.my.R.id.submit_btn).setBackgroundColor(getResources().getColor(norlavia.xe.R.color.colorGrayDark));
                showLoader();
                // Both branches send the same request with the same arguments. They differ only in
                // the success screen and in how the warning layout's listener is handled.
                if (!isPhone) {
                    RequestsManager.getInstannce().getActivateContact(this, contactValue, pinInput.getText().toString(), new RequestsManager.AccountInfoInter() {
                        @Override
                        public void onRequestCompleted(JSONObject object, Object contactType) {
                            hideLoaderNew();
                            startEmailSuccess();
                        }

                        @Override
                        public void onRequestError(String error) {
                            hideLoaderNew();
                            if (error.equals("INVALID ACTIVATION TRY")) {
                                showWarning(gr.xe.android.my.R.string.invalid_validation_code);
                            } else if (error.equals("CONTACT NOT FOUND")) {
                                showWarning(gr.xe.android.my.R.string.contact_not_found);
                            } else if (error.equals("CONTACT LOCKED")) {
                                // Makes the warning layout clickable so that a later tap reaches
                                // the browser branch of onClick. This email path never clears that
                                // listener afterwards.
                                findViewById(gr.xe.android.login.R.id.warning_lay).setOnClickListener(VerifyEmailOrPhoneActivity.this);
                                showWarning(gr.xe.android.my.R.string.contact_locked);
                            } else if (error.equals("Security Token Error") || error.equals("ObjectNotFound")) {
                                ActivitiesNavigationManager.INSTANCE.startLoginActivityForResult(VerifyEmailOrPhoneActivity.this);
                            } else {
                                displayGenericError();
                            }
                        }
                    });
                } else {
                    RequestsManager.getInstannce().getActivateContact(this, contactValue, pinInput.getText().toString(), new RequestsManager.AccountInfoInter() {
                        @Override
                        public void onRequestCompleted(JSONObject object, Object contactType) {
                            hideLoaderNew();
                            startPhoneSuccess();
                        }

                        @Override
                        public void onRequestError(String error) {
                            hideLoaderNew();
                            // The listener is cleared before every error is handled, so on the
                            // phone path the warning stays clickable only when the latest error
                            // was CONTACT LOCKED.
                            findViewById(gr.xe.android.login.R.id.warning_lay).setOnClickListener(null);
                            if (error.equals("INVALID ACTIVATION TRY")) {
                                showWarning(gr.xe.android.my.R.string.invalid_validation_code);
                            } else if (error.equals("CONTACT NOT FOUND")) {
                                showWarning(gr.xe.android.my.R.string.contact_not_found);
                            }else if(error.equals("Security Token Error") || error.equals("ObjectNotFound")) {
                                ActivitiesNavigationManager.INSTANCE.startLoginActivityForResult(VerifyEmailOrPhoneActivity.this);
                            } else if(error.equals("CONTACT LOCKED")) {
                                findViewById(gr.xe.android.login.R.id.warning_lay).setOnClickListener(VerifyEmailOrPhoneActivity.this);
                                showWarning(gr.xe.android.my.R.string.contact_locked);
                            }
                             else {
                                displayGenericError();
                            }
                        }
                    });
                }
            } else {
                // With empty input no request is sent, and the button is reset to light gray.
                findViewById(gr.xe.android.my.R.id.submit_btn).setBackgroundColor(getResources().getColor(gr.xe.android.login.R.color.colorGray));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(gr.xe.android.my.R.layout.activity_email_or_phone_verification);
        pinInput = findViewById(gr.xe.android.my.R.id.pin);
        // The button tint tracks the input length: two or more characters give dark gray, and
        // fewer give light gray. For example, "12" is dark and "1" is light.
        pinInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (pinInput.getText().length() > 1) {
                    findViewById(gr.xe.android.my.R.id.submit_btn).setBackgroundColor(getResources().getColor(norlavia.xe.R.color.colorGrayDark));
                } else {
                    findViewById(gr.xe.android.my.R.id.submit_btn).setBackgroundColor(getResources().getColor(gr.xe.android.login.R.color.colorGray));
                }
            }
        });
        contactValue = getIntent().getStringExtra(PHONE);
        reinitLoader();
        // On the phone path the title and resend texts are replaced, and the "XX" placeholder in
        // the subtitle becomes the phone number.
        if (contactValue != null) {
            ((CustomTitleBar) findViewById(gr.xe.android.my.R.id.title_bar)).getTitle().setText(getString(gr.xe.android.my.R.string.verifyPhoneTitle));
            ((TextView) findViewById(gr.xe.android.my.R.id.resendBtn)).setText(getString(gr.xe.android.my.R.string.verifyCellphoneResend));
            ((TextView) findViewById(gr.xe.android.my.R.id.subtitle)).setText(getString(gr.xe.android.my.R.string.verifyCellphoneSub).replace("XX", contactValue));
            submitButton = findViewById(gr.xe.android.my.R.id.submit_btn);
            resendButton = findViewById(gr.xe.android.my.R.id.resendBtn);
            resendButton.setOnClickListener(this);
            submitButton.setOnClickListener(this);
            verificationMode = 1;
        }
        // Runs only when PHONE was absent. It swaps the image and reads EMAIL, and it leaves the
        // title and texts as they are in the layout.
        if (contactValue == null) {
            ((ImageView) findViewById(gr.xe.android.my.R.id.image)).setImageResource(gr.xe.android.my.R.drawable.validate_email);
            contactValue = getIntent().getStringExtra(EMAIL);
            isPhone = false;
            submitButton = findViewById(gr.xe.android.my.R.id.submit_btn);
            resendButton = findViewById(gr.xe.android.my.R.id.resendBtn);
            resendButton.setOnClickListener(this);
            submitButton.setOnClickListener(this);
        }
    }
}
