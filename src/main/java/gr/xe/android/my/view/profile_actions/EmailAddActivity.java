/*
 * Adds an email address to the user's contacts. The text watcher recolours the submit button
 * according to Utils.isValidEmail. The click handler validates again, sends the add request and
 * turns server error strings into warnings. On success, navigateAfterSubmit closes this screen and
 * opens email verification for an address the user does not yet hold, or the credentials screen
 * otherwise.
 */
package gr.xe.android.my.view.profile_actions;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import gr.xe.android.my.MyActivityBase;
import gr.xe.android.my.R;

import org.json.JSONObject;

import norlavia.xe.helpers.ActivitiesNavigationManager;
import norlavia.xe.helpers.Utils;
import norlavia.xe.managers.RequestsManager;
import norlavia.xe.managers.UserManager;

public class EmailAddActivity extends MyActivityBase {

//component
    TextView emailField;
    TextView submitButton;

    /**
     * Closes first, then opens VerifyEmailOrPhoneActivity with the address under the
     * "VERIFYEMAILACTIVITYEMAIL" extra when UserManager does not yet contain it; otherwise it
     * opens ProfileCredentialsActivity.
     */
    private void navigateAfterSubmit(){
        finish();
        boolean alreadyAdded = UserManager.getInstance().containsContant(emailField.getText().toString());
        if (!alreadyAdded) {
            ActivitiesNavigationManager.INSTANCE.startSimpleActivityWithStringExtra(this, VerifyEmailOrPhoneActivity.class, "VERIFYEMAILACTIVITYEMAIL", emailField.getText().toString());
        } else {
            ActivitiesNavigationManager.INSTANCE.startSimpleActivity(this, ProfileCredentialsActivity.class);
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_email);
        reinitLoader();
        emailField = findViewById(R.id.email);
        submitButton = findViewById(R.id.submit_btn);
        // Only the button colour follows validity. The button stays clickable, so onClick checks
        // the address again.
        emailField.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void afterTextChanged(Editable s) {
                //IF THE EMAIL ENTERED IS VALID ACTIVATE THE BTN
                if (Utils.isValidEmail(s)) {
                    submitButton.setBackgroundColor(getResources().getColor(norlavia.xe.R.color.colorGrayDark));

                } else {
                    submitButton.setBackgroundColor(getResources().getColor(gr.xe.android.login.R.color.colorGray));
                }

            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An invalid address shows the invalid-contact warning without sending a request.
                // No loading dialog is shown around this request.
                if (Utils.isValidEmail(emailField.getText())) {
                    RequestsManager.getInstannce().getContactAddOrRetrieveOrDelete(EmailAddActivity.this, emailField.getText().toString() , RequestsManager.ContactEnumeration.ADD_NEW_CONTACT , new RequestsManager.AccountInfoInter() {
                        @Override
                        public void onRequestCompleted(JSONObject response, Object plusData) {
                            navigateAfterSubmit();
                        }
                        @Override
                        public void onRequestError(String error) {
                            if (error.equals("INVALID CONTACT")) {
                                showWarning(R.string.addEmailInvalidContact);
                            } else if (error.equals("EXISTING EMAIL CONTACT") || error.equals("EXISTING CONTACT ACTIVATED") || error.equals("EXISTING CONTACT INITIAL")) {
                                showWarning(R.string.addEmailExistingContact);
                            } else if (error.equals("Security Token Error") || error.equals("ObjectNotFound")) {
                                ActivitiesNavigationManager.INSTANCE.startLoginActivityForResult(EmailAddActivity.this);
                            } else {
                                displayGenericError();
                            }
                        }
                    });
                }else showWarning(R.string.addEmailInvalidContact);
            }
        });
    }
}
