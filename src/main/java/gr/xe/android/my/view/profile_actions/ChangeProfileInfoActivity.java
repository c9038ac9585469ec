/*
 * Edits a single profile field (gender, name or password), chosen by the "PROFILECREDKEY123"
 * intent extra held in pendingAction. onCreate shows only the matching container and wires its
 * controls. For gender and name there is no OK button: the overridden finish() catches leaving the
 * screen, saves through oclGender or oclName, and clears pendingAction so that the request
 * callback's later finish() really closes the activity. The password flow instead uses the title
 * bar's OK button and checks length and matching before sending the change request.
 */
package gr.xe.android.my.view.profile_actions;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import gr.xe.android.my.MyActivityBase;
import gr.xe.android.my.R;

import org.json.JSONObject;

import norlavia.xe.customViews.CustomTitleBar;
import norlavia.xe.helpers.ActivitiesNavigationManager;
import norlavia.xe.helpers.Utils;
import norlavia.xe.managers.RequestsManager;
import norlavia.xe.managers.UserManager;

public class ChangeProfileInfoActivity extends MyActivityBase {

    /**
     * Holds "GENDER", "NAME", "PASS" or null. finish() sets it to null after starting a save,
     * which turns the next finish() into a real close.
     */
    String pendingAction;
    CustomTitleBar titleBar;
    View passContainer, sexContainer, nameContainer;
    /**
     * Set to true once the user taps a gender button or a stored gender is loaded. oclGender falls
     * back to NA while it is false.
     */
    boolean genderChosen = false;
    Gender selectedGender;

    ImageView maleCheckIcon;
    ImageView femaleCheckIcon;
    View maleButton;
    View femaleButton;
    EditText  oldPassField ,newPassField, confirmPassField, nameField;

    //ONCLICKS

    private View.OnClickListener oclName = new View.OnClickListener() {
        // Saves the typed name only when full user info is loaded. The loader is shown before that
        // check.
        @Override
        public void onClick(View v) {
            showLoader();
            if (UserManager.getInstance().getFullUserInfo() != null) {

                String name = nameField.getText().toString();
                RequestsManager.getInstannce().getSaveUserInfo(ChangeProfileInfoActivity.this, name, RequestsManager.UserInfoCategory.NAME, new RequestsManager.AccountInfoInter() {
                    @Override
                    public void onRequestCompleted(JSONObject response, Object plusData) {

                        // By the time this callback runs, finish() has already cleared
                        // pendingAction, so this call closes the activity instead of saving again.
                        finish();
                        hideLoaderNew();
                    }

                    @Override
                    public void onRequestError(String error) {
                        hideLoaderNew();
                        displayGenericError();
                    }
                });
            }
        }
    };


    private View.OnClickListener oclGender = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With no choice made, the gender defaults to NA, so a save request is still sent.
            if (!genderChosen) {
                selectedGender = Gender.NA;
                genderChosen = true;
            }
            if (genderChosen) {
                showLoader();

                if (UserManager.getInstance().getFullUserInfo() != null) {
                    // Maps the enum to the strings the server receives: "FEMALE", "MALE", or "NA"
                    // for anything else.
                    String gender = "NA";
                    if (selectedGender == Gender.FEMALE) {
                        gender = "FEMALE";
                    }else if (selectedGender == Gender.MALE) {
                        gender = "MALE";
                    }
                   RequestsManager.getInstannce().getSaveUserInfo(ChangeProfileInfoActivity.this, gender, RequestsManager.UserInfoCategory.GENDER, new RequestsManager.AccountInfoInter() {
                       @Override
                       public void onRequestCompleted(JSONObject response, Object plusData) {
                           hideLoaderNew();
                           // pendingAction was cleared when the save started, so this finish
                           // really closes the screen.
                           finishOnDemand();
                       }

                       @Override
                       public void onRequestError(String error) {
                           hideLoaderNew();
                           displayGenericError();
                       }
                   });
                }
            } else {
                showWarning(R.string.changeInfo_select_sex);
            }
        }
    };

    private View.OnClickListener oclPass = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //check if text exists


            if ((newPassField.getText().length() > 5 && (confirmPassField.getText().length() > 5))) {

                if (!newPassField.getText().toString().equals(confirmPassField.getText().toString())) {
                    showWarning(R.string.notmatchpasses);
                    return;
                }

                // Rejects a new password that equals the current one before any request is made.
                if (newPassField.getText().toString().equals(confirmPassField.getText().toString()) && (newPassField.getText().toString().equals(oldPassField.getText().toString()))) {
                    showWarning(R.string.changeInfo_oldNewPassSame);

                } else {
                    if (newPassField.getText().toString().equals(confirmPassField.getText().toString())) {
                        showLoader();
                        // Sends the current and new password. Success closes the screen through
                        // finishOnDemand, which reaches super.finish because the PASS action is
                        // never intercepted.
                        RequestsManager.getInstannce().getChangePassRequest(ChangeProfileInfoActivity.this, oldPassField.getText().toString(), newPassField.getText().toString(), new RequestsManager.AccountInfoInter() {
                            @Override
                            public void onRequestCompleted(JSONObject response, Object plusData) {
                                Log.wtf("ChangePassTrial", response.toString());
                                hideLoaderNew();
                                finishOnDemand();
                            }

                            @Override
                            public void onRequestError(String error) {
                                Log.wtf("ChangePassTrial", error);
                                hideLoaderNew();
                                // The current-password error and the invalid-new-password error
                                // get separate warnings, and token errors redirect to login.
                                if (error.equals("INVALID PASSWORD")) {
                                    showWarning(R.string.invalid_password);
                                } else if (error.equals("INVALID_CURRENT_PASSWORD")) {
                                    showWarning(R.string.invalidcurrentpassword);
                                } else if (error.equals("Security Token Error") || error.equals("ObjectNotFound")) {
                                    ActivitiesNavigationManager.INSTANCE.startLoginActivityForResult(ChangeProfileInfoActivity.this);
                                } else {
                                    displayGenericError();
                                }
                            }
                        });
                    } else showWarning(R.string.changeInfo_passNoMatch);
                }

            } else {
                // Each field's parent view is shaken, not the EditText itself.
                Utils.shake((View)(newPassField.getParent()));
                Utils.shake((View)(confirmPassField.getParent()));

            }
        }
    };

    /**
     * Routes through the overridden finish(), so any pending action is still handled.
     */
    private void finishOnDemand(){
        finish();
    }

    /**
     * Must run after setContentView and before onCreate touches titleBar or the containers.
     */
    private void init() {
        nameContainer = findViewById(R.id.nameContainer);
        sexContainer = findViewById(R.id.sexContainer);
        passContainer = findViewById(R.id.passContainer);
        titleBar = (CustomTitleBar) findViewById(R.id.title_bar);
        reinitLoader();

    }


    //ActivityMethods
    @Override
    public void finish() {
        // GENDER and NAME start their save and clear pendingAction instead of closing. The save
        // callback closes the activity later. If user info is not loaded, no request is sent and
        // the screen stays open, and the next finish closes it because pendingAction is now null.
        // Any other value, including "PASS", closes at once.
        if (pendingAction != null) {
            if (pendingAction.equals("GENDER")) {
                // The handlers never read their View argument, so null is passed.
                oclGender.onClick(null);
                pendingAction = null;
            } else if (pendingAction.equals("NAME")) {
                oclName.onClick(null);
                pendingAction = null;
            } else {
                super.finish();
            }
        } else {
            super.finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_profile_info);
        init();
        Intent intent = getIntent();
        pendingAction = intent.getStringExtra("PROFILECREDKEY123");

        // The back button goes through the overridden finish(), so leaving a gender or name screen
        // saves the edit.
        titleBar.getBackBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        //PENDING ACTION EXISTS BEGIN HANDLING

        if (pendingAction != null) {
            if (pendingAction.equals("GENDER"))  {
                // The check icons are looked up even without user info, since the male and female
                // handlers use them.
                maleCheckIcon = (ImageView) findViewById(R.id.maleCheckIcon);
                femaleCheckIcon = (ImageView) findViewById(R.id.femaleCheckIcon);
                // The check icons only show state. Taps are handled by the male and female row
                // buttons.
                maleCheckIcon.setClickable(false);
                femaleCheckIcon.setClickable(false);
                // Preselects the stored gender. Any value other than "MALE" or "FEMALE" leaves
                // nothing selected and genderChosen false.
                if (UserManager.getInstance().getFullUserInfo() != null) {
                    if (UserManager.getInstance().getFullUserInfo().getGender().equals("MALE")) {
                        genderChosen = true;
                        selectedGender = Gender.MALE;
                        maleCheckIcon.setSelected(true);
                        femaleCheckIcon.setSelected(false);
                    } else if (UserManager.getInstance().getFullUserInfo().getGender().equals("FEMALE")) {
                        genderChosen = true;
                        selectedGender = Gender.FEMALE;
                        femaleCheckIcon.setSelected(true);
                        maleCheckIcon.setSelected(false);
                    } else genderChosen = false;

                }
                maleButton = findViewById(R.id.male_btn);
                femaleButton = findViewById(R.id.female_btn);
                maleButton.setOnClickListener(oclClickedMale);
                femaleButton.setOnClickListener(oclClickedFemale);
                sexContainer.setVisibility(View.VISIBLE);
                titleBar.getTitle().setText(getString(R.string.changeInfo_titleSex));
                // The OK button is hidden because the gender is saved when the screen is left.
                titleBar.getOKBtn().setVisibility(View.INVISIBLE);



            } else if (pendingAction.equals("NAME")) {

                nameContainer.setVisibility(View.VISIBLE);
                // The name field is prefilled with the stored name when user info is loaded, and
                // it is saved on leaving.
                nameField = nameContainer.findViewById(R.id.nameEdittext);
                if (UserManager.getInstance().getFullUserInfo() != null) {
                    nameField.setText(UserManager.getInstance().getFullUserInfo().getName());
                }
                titleBar.getTitle().setText(getString(R.string.changeInfo_titleUsername));
                titleBar.getOKBtn().setVisibility(View.INVISIBLE);

            } else if (pendingAction.equals("PASS")) {

                passContainer.setVisibility(View.VISIBLE);
                // The password fields are looked up only in this branch, so oclPass relies on PASS
                // being the active action.
                oldPassField = passContainer.findViewById(R.id.oldPass);
                newPassField = passContainer.findViewById(R.id.passwordFirstET);
                confirmPassField = passContainer.findViewById(R.id.passwordSecondET);
                titleBar.getTitle().setText(getString(R.string.changeInfo_titlePass));
                titleBar.getOKBtn().setOnClickListener(oclPass);
            }
        }
    }
    /**
     * NA stands for no gender selected and is sent to the server as "NA".
     */
    private enum Gender {
        MALE, FEMALE, NA
    }
    /**
     * Toggles male. Tapping an already selected male clears it to NA, and female is always
     * deselected. genderChosen stays true even when cleared, so leaving the screen saves "NA".
     */
    private View.OnClickListener oclClickedMale = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            selectedGender = Gender.MALE;
            genderChosen = true;
            maleCheckIcon.setSelected(!maleCheckIcon.isSelected());
            if (maleCheckIcon.isSelected()) {
                selectedGender = Gender.MALE;
            } else {
                selectedGender = Gender.NA;
            }
            femaleCheckIcon.setSelected(false);
        }
    };
    /**
     * Mirrors the male toggle. Selecting female deselects male, and tapping it again clears the
     * choice to NA.
     */
    private View.OnClickListener oclClickedFemale = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            genderChosen = true;
            femaleCheckIcon.setSelected(!femaleCheckIcon.isSelected());
            if (femaleCheckIcon.isSelected()) {
                selectedGender = Gender.FEMALE;
            } else {
                selectedGender = Gender.NA;
            }
            maleCheckIcon.setSelected(false);
        }
    };

}
