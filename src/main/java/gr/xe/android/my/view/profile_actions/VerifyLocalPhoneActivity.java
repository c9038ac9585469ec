/*
 * Provides a code entry screen that confirms a local phone number passed in the LOCAL_PHONE_VERIFY
 * extra. onCreate shows a pending number held in UserManager.phoneForVerification once and then
 * clears it. It also wires a text watcher that tints the submit button by input length and a
 * submit listener that sends the typed code with the phone number through getActivateContact.
 * Success finishes this screen and opens the phone success screen with an empty contact. Errors
 * map to warnings, login or a generic error, and after CONTACT LOCKED the warning layout opens a
 * web page through onClick.
 */
package gr.xe.android.my.view.profile_actions;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import gr.xe.android.my.MyActivityBase;

import org.json.JSONObject;

import norlavia.xe.helpers.ActivitiesNavigationManager;
import norlavia.xe.managers.RequestsManager;
import norlavia.xe.managers.UserManager;

public  class VerifyLocalPhoneActivity extends MyActivityBase implements View.OnClickListener {

    public static final String LOCAL_PHONE_VERIFY = "LOCALPHONEFORVERIFICATION";

    EditText pinInput;

    String phoneNumber;

    /**
     * Serves only the warning layout, which gets this activity as its listener only after a
     * CONTACT LOCKED error.
     */
    @Override
    public void onClick(View view) {
        if (view == findViewById(gr.xe.android.login.R.id.warning_lay)) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.classifieds.example/contact"));
            startActivity(browserIntent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(gr.xe.android.my.R.layout.activity_verify_local_phone);
        // This extra is the number sent for activation; the number displayed on screen comes
        // separately from UserManager.
        phoneNumber = getIntent().getStringExtra(LOCAL_PHONE_VERIFY);
        pinInput = findViewById(gr.xe.android.my.R.id.pin);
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
        // equals is called on the field, so phoneForVerification must be non-null here. Clearing
        // it after display means a later onCreate finds it empty and leaves presentLocalPhone as
        // laid out.
        if (!UserManager.getInstance().phoneForVerification.equals("")) {
            ((TextView) findViewById(gr.xe.android.my.R.id.presentLocalPhone)).setText(UserManager.getInstance().phoneForVerification);
            // Clear the pending phone once it has been shown
                UserManager.getInstance().phoneForVerification = "";
        }
        reinitLoader();
        findViewById(gr.xe.android.my.R.id.submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At least two characters are needed, the same threshold the watcher uses; with
                // zero or one character a tap does nothing.
                if (pinInput.getText().length() > 1) {
                    showLoader();
                    RequestsManager.getInstannce().getActivateContact(VerifyLocalPhoneActivity.this, phoneNumber, pinInput.getText().toString(), new RequestsManager.AccountInfoInter() {
                        @Override
                        public void onRequestCompleted(JSONObject object, Object contactType) {
                            hideLoaderNew();
                            // Finishing first keeps this entry screen out of the back stack behind
                            // the success screen.
                            finish();
                            // An empty but non-null extra is enough for the success screen to take
                            // its phone success branch.
                            ActivitiesNavigationManager.INSTANCE.startSimpleActivityWithStringExtra(VerifyLocalPhoneActivity.this,
                                    PhoneEmailVerificationResendAndSuccess.class, PhoneEmailVerificationResendAndSuccess.IS_PHONE_SUCESS, "");
                        }

                        @Override
                        public void onRequestError(String error) {
                            hideLoaderNew();
                            // The listener is cleared before each error is handled, so the warning
                            // becomes clickable only when the latest error is CONTACT LOCKED.
                            findViewById(gr.xe.android.login.R.id.warning_lay).setOnClickListener(null);
                            if (error.equals("INVALID ACTIVATION TRY")) {
                                showWarning(gr.xe.android.my.R.string.invalid_validation_code);
                            } else if (error.equals("CONTACT NOT FOUND")) {
                                showWarning(gr.xe.android.my.R.string.contact_not_found);
                            } else if(error.equals("Security Token Error") || error.equals("ObjectNotFound")) {
                                ActivitiesNavigationManager.INSTANCE.startLoginActivityForResult(VerifyLocalPhoneActivity.this);
                            } else if(error.equals("CONTACT LOCKED")) {
                                findViewById(gr.xe.android.login.R.id.warning_lay).setOnClickListener(VerifyLocalPhoneActivity.this);
                                showWarning(gr.xe.android.my.R.string.contact_locked);
                            }

                            else {
                                displayGenericError();
                            }
                        }
                    });
                }
            }
        });
    }
}
