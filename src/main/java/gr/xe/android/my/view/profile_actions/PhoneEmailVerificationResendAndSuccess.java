/*
 * Shows one of four screens that follow a contact verification step: an email or phone "code sent"
 * screen with a resend button, or an email or phone success screen. onCreate picks the case from
 * whichever known intent extra is present and makes the matching container visible through a setUp
 * helper. The contact string taken from that extra is captured for the send button. The send
 * button asks RequestsManager for a new activation code and closes the screen on success. A token
 * or not-found error opens login, and any other error shows a generic error.
 */
package gr.xe.android.my.view.profile_actions;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gr.xe.android.my.MyActivityBase;

import org.json.JSONObject;

import norlavia.xe.helpers.ActivitiesNavigationManager;
import norlavia.xe.helpers.Log;
import norlavia.xe.managers.RequestsManager;

public class PhoneEmailVerificationResendAndSuccess extends MyActivityBase{

    /**
     * Intent extra key whose presence selects the email success screen; its string value becomes
     * the contact.
     */
    public static final String EMAIL_SUCCESS = "PROFILEEDITPOPUPACTIVITYEMAILSUCCESS";

    /**
     * Intent extra key selecting the email resend screen; its value is shown in resendMessage and
     * sent with the resend request.
     */
    public static final String IS_EMAIL = "PROFILEEDITPOPUPKEYFORACTIVITYISEMAIL";

    public static final String IS_PHONE = "PROFILEEDITPOPUPKEYFORACTIVITYISPHONE";

    public static final String IS_PHONE_SUCESS = "PROFILEEDITPOPUPKEYFORACTIVITYISPHONESUCCESS";

    /**
     * Each screen makes exactly one of these visible and never hides the other, so the starting
     * visibility comes from the layout.
     */
    RelativeLayout resendContainer, successContainer;

    TextView sentButton, resendMessage;

    ImageView closeButton;

    /**
     * Set once in onCreate to match the branch taken; it stays null when no known extra arrives.
     */
    type currentType;

    private enum type {
        email_resend,
        email_success,
        phone_resend,
        phone_success
    }

    /**
     * Called from the request callback so the screen closes once a new code has been requested.
     */
    private void finishOnDemand() {
        finish();
    }

    /**
     * The email resend screen keeps the layout's own text4 wording, while the phone variant below
     * overwrites it.
     */
    private void setUpEmailResend(String contact) {
        resendContainer.setVisibility(View.VISIBLE);
        resendMessage.setText(contact);
    }

    /**
     * Replaces the phone_email text with the email subtitle; the phone success variant keeps the
     * layout's text.
     */
    private void setUpEmailSuccess() {
        successContainer.setVisibility(View.VISIBLE);
        ((TextView) findViewById(gr.xe.android.my.R.id.phone_email)).setText(getString(gr.xe.android.my.R.string.popUpCertifySubEmail));
    }

    private void setUpPhoneResend(String contact) {
        resendContainer.setVisibility(View.VISIBLE);
        ((TextView) findViewById(gr.xe.android.my.R.id.text4)).setText(getString(gr.xe.android.my.R.string.popUpPhoneSentSub));
        resendMessage.setText(contact);
    }

    private void setUpPhoneSucess() {
        successContainer.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(gr.xe.android.my.R.layout.activity_phone_email_verify_resend_and_success);

        resendContainer = (RelativeLayout) findViewById(gr.xe.android.my.R.id.verifyContainer);
        successContainer = (RelativeLayout) findViewById(gr.xe.android.my.R.id.certifyContainer);
        sentButton = findViewById(gr.xe.android.my.R.id.sentBtn);
        resendMessage = findViewById(gr.xe.android.my.R.id.email);
        closeButton = (ImageView) findViewById(gr.xe.android.my.R.id.close_btn);
        String contact = null;

        String keyCheckSuccess = getIntent().getStringExtra(EMAIL_SUCCESS);

        reinitLoader();

        // Extras are tried in the order EMAIL_SUCCESS, IS_EMAIL, IS_PHONE, IS_PHONE_SUCESS, and
        // the first non-null one wins. An empty string still counts as present, so an intent
        // carrying "" under IS_PHONE_SUCESS reaches the phone success branch.
        if (keyCheckSuccess != null) {
            //this is just success view
            contact = keyCheckSuccess;
            currentType = type.email_success;
            setUpEmailSuccess();
        } else {
            keyCheckSuccess = getIntent().getStringExtra(IS_EMAIL);
            if (keyCheckSuccess != null) {
                // this is just resend view
                contact = keyCheckSuccess;
                currentType = type.email_resend;
                setUpEmailResend(contact);
            } else {
                keyCheckSuccess = getIntent().getStringExtra(IS_PHONE);
                if (keyCheckSuccess != null) {
                    //this is just resend view
                    contact = keyCheckSuccess;
                    currentType = type.phone_resend;
                    setUpPhoneResend(contact);
                } else {
                    keyCheckSuccess = getIntent().getStringExtra(IS_PHONE_SUCESS);
                    if (keyCheckSuccess != null) {
                        //this is just success view
                        contact = keyCheckSuccess;
                        currentType = type.phone_success;
                        setUpPhoneSucess();
                    } else {
                        // When no key matches, this only logs: no container is made visible and
                        // contact stays null.
                        Log.d("ooopsie","something went wrong");
                    }
                }
            }
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The anonymous listener can capture only an effectively final variable, and contact is
        // reassigned in the branches above, so it is copied here first.
        final String finalContact = contact;
        sentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loader is hidden again in both callbacks before the screen closes or an
                // error is shown.
                showLoader();
                RequestsManager.getInstannce().getContactAddOrRetrieveOrDelete(PhoneEmailVerificationResendAndSuccess.this, finalContact, RequestsManager.ContactEnumeration.RETRIEVE_ACTIVATION_CODE, new RequestsManager.AccountInfoInter() {
                    @Override
                    public void onRequestCompleted(JSONObject object, Object contactType) {
                        hideLoaderNew();
                        finishOnDemand();
                    }

                    @Override
                    public void onRequestError(String error) {
                        hideLoaderNew();
                        // These two server error strings are treated as a lost session and lead to
                        // login for result; every other string falls through to the generic error.
                        if(error.equals("Security Token Error") || error.equals("ObjectNotFound")) {
                            ActivitiesNavigationManager.INSTANCE.startLoginActivityForResult(PhoneEmailVerificationResendAndSuccess.this);
                        } else  {
                            displayGenericError();
                        }
                    }
                });
            }
        });
    }
}
