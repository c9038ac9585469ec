/*
 * Takes a phone number typed by the user, decides from its first digit whether it is a cellphone
 * or a local line, and sends it to the server as a new contact. The text watcher set up in
 * onCreate writes contactType and restyles the submit button. onClick reads contactType, validates
 * the number for that type, sends the add request and turns server error strings into warnings. On
 * success, startCellVerify or startLocalVerify close this screen and open either a verification
 * screen or the profile credentials screen, depending on whether the user already holds the
 * number.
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
import gr.xe.android.my.R;

import org.json.JSONObject;

import norlavia.xe.helpers.ActivitiesNavigationManager;
import norlavia.xe.helpers.Utils;
import norlavia.xe.managers.RequestsManager;
import norlavia.xe.managers.UserManager;

/**
 * The activity is its own click listener, but onCreate registers it only on submitButton.
 */
public class AddPhoneActivity extends MyActivityBase implements View.OnClickListener {

    //components
    EditText phoneField;
    ImageView phoneIcon;
    TextView submitButton;

    /**
     * Written by the text watcher and read by onClick, so the check made on submit follows
     * whatever type the last single-character input chose; onCreate sets it to 1 before any
     * typing.
     */
    int contactType = 0; //0.no type chosen 1.add a cellphone in the server 2.add a local number in the server

    /**
     * Closes this screen first, then opens the next one. If UserManager does not yet hold the
     * typed number, VerifyEmailOrPhoneActivity opens with the number under the
     * "VERIFYEMAILACTIVITYPHONE" extra; otherwise the credentials screen opens.
     */
    private void startCellVerify() {
        finish();
        boolean alreadyAdded = UserManager.getInstance().containsContant(phoneField.getText().toString());
        if (!alreadyAdded) {
            ActivitiesNavigationManager.INSTANCE.startSimpleActivityWithStringExtra(this, VerifyEmailOrPhoneActivity.class, "VERIFYEMAILACTIVITYPHONE", phoneField.getText().toString());
        } else {
            ActivitiesNavigationManager.INSTANCE.startSimpleActivity(this, ProfileCredentialsActivity.class);
        }
    }

    /**
     * Same flow as startCellVerify, but a new number goes to VerifyLocalPhoneActivity under the
     * "LOCALPHONEFORVERIFICATION" extra.
     */
    private void startLocalVerify() {
        finish();
        boolean alreadyAdded = UserManager.getInstance().containsContant(phoneField.getText().toString());
        if (!alreadyAdded) {
            ActivitiesNavigationManager.INSTANCE.startSimpleActivityWithStringExtra(this, VerifyLocalPhoneActivity.class, "LOCALPHONEFORVERIFICATION", phoneField.getText().toString());
        } else {
            ActivitiesNavigationManager.INSTANCE.startSimpleActivity(this, ProfileCredentialsActivity.class);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == submitButton) {
            switch (contactType) {
                // With no type chosen, any input is rejected with the wrong-number warning and no
                // request is sent.
                case 0:
                    showWarning(R.string.addPhoneWrongNumber);
                    break;
                case 1: //must add a cellphone
                    // The loading dialog is shown only once validation passes and the request is
                    // really sent, and both callbacks hide it before doing anything else.
                    if (Utils.isValidCellphone(phoneField.getText().toString())) {
                        showLoadingDialog();
                        RequestsManager.getInstannce().getContactAddOrRetrieveOrDelete(this, phoneField.getText().toString(), RequestsManager.ContactEnumeration.ADD_NEW_CONTACT, new RequestsManager.AccountInfoInter() {
                            @Override
                            public void onRequestCompleted(JSONObject response, Object plusData) {
                                hideLoaderDialog();
                                startCellVerify();
                            }

                            @Override
                            public void onRequestError(String error) {
                                hideLoaderDialog();
                                // Server errors are matched as exact strings, and any string not
                                // listed here ends in the generic error. In this branch token
                                // errors are not matched separately, so they also show the generic
                                // error.
                                if (error.equals("INVALID CONTACT")) {
                                    showWarning(R.string.addPhoneInvalidContact);
                                } else if (error.equals("EXISTING CONTACT ACTIVATED") || error.equals("EXISTING CONTACT INITIAL")) {
                                    showWarning(R.string.addPhoneExistingContact);
                                } else if (error.equals("CONTACT LOCKED")) {
                                    showWarning(R.string.contact_locked);
                                } else {
                                    displayGenericError();
                                }
                            }
                        });
                    } else {
                        //invalid number
                        showWarning(R.string.addPhoneWrongNumber);
                    }
                    break;
                case 2:  //must add a local number
                    if (Utils.isValidLocalphone(phoneField.getText().toString())) {
                        showLoadingDialog();
                        RequestsManager.getInstannce().getContactAddOrRetrieveOrDelete(this, phoneField.getText().toString(), RequestsManager.ContactEnumeration.ADD_NEW_CONTACT, new RequestsManager.AccountInfoInter() {
                            @Override
                            public void onRequestCompleted(JSONObject response, Object plusData) {
                                hideLoaderDialog();
                                // The "data" object of a successful local-number response carries
                                // activation_code_retrieval_number. It is stored on the shared
                                // UserManager instance before startLocalVerify navigates away.
                                JSONObject dataObject = response.optJSONObject("data");
                                if (dataObject.optString("activation_code_retrieval_number") != null) {
                                    UserManager.getInstance().phoneForVerification = dataObject.optString("activation_code_retrieval_number");
                                    startLocalVerify();
                                } else displayGenericError();
                            }

                            @Override
                            public void onRequestError(String error) {
                                hideLoaderDialog();
                                if (error.equals("INVALID CONTACT")) {
                                    showWarning(R.string.addPhoneInvalidContact);
                                } else if (error.equals("EXISTING CONTACT ACTIVATED") || error.equals("EXISTING CONTACT INITIAL")) {
                                    showWarning(R.string.addPhoneExistingContact);
                                } else if (error.equals("Security Token Error") || error.equals("ObjectNotFound")) {
                                    // An expired token or missing object sends the user to the
                                    // login screen for a result, not to a warning.
                                    ActivitiesNavigationManager.INSTANCE.startLoginActivityForResult(AddPhoneActivity.this);
                                } else if (error.equals("CONTACT LOCKED")) {
                                    showWarning(R.string.contact_locked);
                                    // For a locked contact, the warning layout (looked up by an id
                                    // from the login module's resources) becomes tappable and
                                    // opens a web contact page through an ACTION_VIEW intent.
                                    findViewById(gr.xe.android.login.R.id.warning_lay).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.marketplace.example/contact"));
                                            startActivity(browserIntent);
                                        }
                                    });
                                } else {
                                    displayGenericError();
                                }
                            }
                        });
                    } else {
                        //invalid number
                        showWarning(R.string.addPhoneWrongNumber);
                    }
                    break;
            }
        }
    }

    /**
     * Wires the views and listeners in order: the layout must be set before the findViewById
     * calls, and phoneIcon must exist before the watcher can swap its image.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_phone);
        phoneField = findViewById(R.id.phone);
        phoneIcon = (ImageView) findViewById(R.id.phoneLittleImage);
        // Cellphone is the default type, so input that starts with a digit other than "2" or "6"
        // is checked as a cellphone.
        contactType = 1;
        submitButton = findViewById(R.id.submit_btn);
        submitButton.setOnClickListener(this);
        reinitLoader();
        phoneField.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void afterTextChanged(Editable s) {
                //show the submit button only when there is text
                if (s.length() == 0) {
                    submitButton.setVisibility(View.INVISIBLE);
                } else {
                    submitButton.setVisibility(View.VISIBLE);
                }
                // The type switches only while the text is one character long. For example, typing
                // "2" sets type 2, the landline icon and the continue label, and typing
                // "2101234567" afterwards keeps type 2. If "2" is deleted and "3" typed, the type
                // stays 2, because "3" matches neither branch.
                if (s.length() == 1) {
                    if (s.toString().equals("2")) {
                        contactType = 2;
                        phoneIcon.setImageResource(R.drawable.ic_phone_black);
                        submitButton.setText(getResources().getString(R.string.addPhoneContinue));
                    } else if (s.toString().equals("6")) {
                        contactType = 1;
                        phoneIcon.setImageResource(R.drawable.ic_mobile_black);
                        submitButton.setText(getResources().getString(R.string.addPhoneBtn));
                    }
                }
                // The colour is only a hint: dark gray when the text is valid for the current
                // type, light gray otherwise, and always dark gray for type 0. The button stays
                // clickable either way, and onClick validates again.
                switch (contactType) {
                    case 0:
                        submitButton.setBackgroundColor(getResources().getColor(norlavia.xe.R.color.colorGrayDark));
                        break;
                    case 1:
                        if (Utils.isValidCellphone(phoneField.getText().toString())) {
                            submitButton.setBackgroundColor(getResources().getColor(norlavia.xe.R.color.colorGrayDark));
                        } else {
                            submitButton.setBackgroundColor(getResources().getColor(gr.xe.android.login.R.color.colorGray));
                        }
                        break;
                    case 2:
                        if (Utils.isValidLocalphone(phoneField.getText().toString())) {
                            submitButton.setBackgroundColor(getResources().getColor(norlavia.xe.R.color.colorGrayDark));
                        } else {
                            submitButton.setBackgroundColor(getResources().getColor(gr.xe.android.login.R.color.colorGray));
                        }
                        break;
                }
            }
        });
    }
}
