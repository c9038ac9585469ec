/*
 * Builds and maintains a LinearLayout of VerificationLayout rows, one for each non-placeholder
 * phone or email entry, plus a separate "add new" row. The setUp methods fill the container only
 * while it is empty, so the refresh methods clear it first. The create methods build each row, set
 * its icon and verification tap handler, and tag the row with its VerificationStatus. The delete
 * toggles show or hide each row's stop sign, wired to the shared delete listener, and then make
 * sure the add row is in place. newContactView and loginEmailView remember the add row and the
 * login email row, so the toggles can compare children against them by identity.
 */
package gr.xe.android.my.helpers;

import android.view.View;
import android.widget.LinearLayout;

import gr.xe.android.my.MyActivityBase;
import gr.xe.android.my.R;
import gr.xe.android.my.customViews.VerificationLayout;
import gr.xe.android.my.view.profile_actions.AddPhoneActivity;
import gr.xe.android.my.view.profile_actions.EmailAddActivity;
import gr.xe.android.my.view.profile_actions.VerifyEmailOrPhoneActivity;
import gr.xe.android.my.view.profile_actions.VerifyLocalPhoneActivity;

import org.json.JSONObject;

import java.util.ArrayList;

import norlavia.xe.helpers.ActivitiesNavigationManager;
import norlavia.xe.managers.RequestsManager;
import norlavia.xe.managers.UserManager;
import norlavia.xe.models.VerificationStatus;

public class ListSetups {

    MyActivityBase activity;
    /**
     * True for the phone list and false for emails. It picks which add screen the add row opens,
     * and where that row is inserted: index 0 for phones, index 1 for emails.
     */
    boolean isPhone;
    LinearLayout container;
    View.OnClickListener deleteListener;
    /**
     * The placeholder "add" row. It is null until addNewPhoneContactView creates it, and null
     * again after removeNewContactView.
     */
    View newContactView;
    /**
     * Set by createEmail for the USER_LOGIN_EMAIL entry, so that enableDeleteButtons can skip that
     * row.
     */
    View loginEmailView;

    public ListSetups(LinearLayout container,View.OnClickListener  deleteListener,MyActivityBase activity,boolean type)
    {
        this.deleteListener = deleteListener;
        this.container = container;
        this.activity = activity;
        this.isPhone = type;
    }

    public void enableDeleteButtons()
    {
        for(int i =0;i<container.getChildCount();i++)
        {
            // The cast expects every child to be a VerificationLayout, which holds for all rows
            // this class adds.
            VerificationLayout v = (VerificationLayout)container.getChildAt(i);

            //the + sign and the login email get no delete button
            if(v == newContactView)
                continue;

            if(v == loginEmailView)
                continue;

            v.getStopSign().setVisibility(View.VISIBLE);
            v.getStopSign().setOnClickListener(deleteListener);
        }

        // Ensures the add row exists and is attached; if it is already in the container, this does
        // nothing.
        addNewPhoneContactView();
    }

    public void disableDeleteButtons()
    {
        for(int i =0;i<container.getChildCount();i++)
        {
            VerificationLayout v = (VerificationLayout)container.getChildAt(i);

            //i don't want to hide the + sign
            if(v == newContactView)
                continue;

            v.getStopSign().setVisibility(View.GONE);
            v.getStopSign().setOnClickListener(null);

        }

        // Removing first nulls newContactView, so the next call builds a fresh placeholder row
        // instead of reusing the old one.
        removeNewContactView();
        addNewPhoneContactView();
    }


    public void setUpForPhones(ArrayList<VerificationStatus> listData)
    {
        // Fills only an empty container, so a second call without clearing adds no duplicate rows.
        if(container.getChildCount() <1) {
            for (VerificationStatus item : listData) {
                View newView;
                // Placeholder entries produce no row here, because the add row is managed
                // separately. Entries whose type is neither LOCAL_PHONE nor CELL_PHONE are
                // skipped.
                if (item.getType() == VerificationStatus.Type.LOCAL_PHONE) {
                    if (item.getPhoneStatus() != VerificationStatus.VerificationStatusEnum.PLACEHOLDER) {
                        newView = createLocalPhone(item);
                        container.addView(newView);
                    }

                } else if (item.getType() == VerificationStatus.Type.CELL_PHONE) {
                    if (item.getPhoneStatus() != VerificationStatus.VerificationStatusEnum.PLACEHOLDER) {
                        newView = createMobilePhone(item);
                        container.addView(newView);

                    }
                }
            }
        }

    }

    public void setUpForEmails(ArrayList<VerificationStatus> listData)
    {
        if(container.getChildCount() <1)
        {
            for(VerificationStatus item : listData)
            {
                // No type check is made, so every non-placeholder entry becomes an email row.
                if(item.getPhoneStatus() != VerificationStatus.VerificationStatusEnum.PLACEHOLDER)
                {
                    View v = createEmail(item);
                    container.addView(v);
                }

            }

        }
    }

    public void  removeNewContactView()
    {
        if(newContactView !=null)
        {
            container.removeView(newContactView);
            newContactView = null;
        }
    }

    public void addNewPhoneContactView()
    {
        if(newContactView ==null)
        {
            VerificationLayout layout = new VerificationLayout(activity);
            layout.showPlaceholder();
            addBtnListener(layout.getAddNewWrapper());
            newContactView = layout;
            // Inserting at index 1 for emails puts the add row after the first row, so the
            // container needs at least one child already.
            if(isPhone)
                container.addView(newContactView,0);
            else
                container.addView(newContactView,1);

        }
        else if (newContactView.getParent() != container)
        {
            if(isPhone)
                container.addView(newContactView,0);
            else
                container.addView(newContactView,1);
        }
    }

    public void refreshListviewPhones(ArrayList<VerificationStatus> listData)
    {
        // removeAllViews detaches the add row but keeps newContactView set, so a later
        // addNewPhoneContactView re-attaches that same view.
        this.container.removeAllViews();
        this.setUpForPhones(listData);
    }

    public void refreshListViewEmails(ArrayList<VerificationStatus> listData)
    {
        this.container.removeAllViews();
        this.setUpForEmails(listData);
    }

    private void addBtnListener(View btn) {

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The add row opens the add-phone screen for the phone list and the add-email
                // screen otherwise.
                if (isPhone == true) {
                    ActivitiesNavigationManager.INSTANCE.startSimpleActivity(activity, AddPhoneActivity.class);
                } else {
                    ActivitiesNavigationManager.INSTANCE.startSimpleActivity(activity, EmailAddActivity.class);
                }
            }
        });

    }

    private void verifyBtnListenerForLocal(View btn, final VerificationStatus status) {

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Local phones make no server request. The number is stored on the UserManager
                // singleton and also passed as a string extra.
                UserManager.getInstance().phoneForVerification = status.getPhoneForVerification();
                ActivitiesNavigationManager.INSTANCE.startSimpleActivityWithStringExtra(activity, VerifyLocalPhoneActivity.class, "LOCALPHONEFORVERIFICATION", status.getPhoneNumberOrEmail());
            }
        });

    }

    private void verifyBtnListenerForMobile(View btn, final VerificationStatus status) {

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for an activation code for this number, and opens the verification screen
                // with the "VERIFYEMAILACTIVITYPHONE" extra only after the request succeeds.
                RequestsManager.getInstannce().getContactAddOrRetrieveOrDelete(v.getContext(), status.getPhoneNumberOrEmail(), RequestsManager.ContactEnumeration.RETRIEVE_ACTIVATION_CODE, new RequestsManager.AccountInfoInter() {
                    @Override
                    public void onRequestCompleted(JSONObject result, Object smth) {
                        ActivitiesNavigationManager.INSTANCE.startSimpleActivityWithStringExtra(activity, VerifyEmailOrPhoneActivity.class, "VERIFYEMAILACTIVITYPHONE", status.getPhoneNumberOrEmail());
                    }

                    @Override
                    public void onRequestError(String error) {
                        // These two error strings send the user to the login screen for a result;
                        // any other error shows the activity's generic error.
                        if (error.equals("Security Token Error") || error.equals("ObjectNotFound")) {
                            ActivitiesNavigationManager.INSTANCE.startLoginActivityForResult(activity);
                        } else {
                            activity.displayGenericError();
                        }
                    }
                });
            }
        });

    }

    private void verifyBtnListenerForEmail(View btn, final VerificationStatus status) {

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Same flow as for mobiles, except that the verification screen receives the
                // address under "VERIFYEMAILACTIVITYEMAIL".
                RequestsManager.getInstannce().getContactAddOrRetrieveOrDelete(v.getContext(), status.getPhoneNumberOrEmail(), RequestsManager.ContactEnumeration.RETRIEVE_ACTIVATION_CODE, new RequestsManager.AccountInfoInter() {
                    @Override
                    public void onRequestCompleted(JSONObject result, Object smth) {
                        ActivitiesNavigationManager.INSTANCE.startSimpleActivityWithStringExtra(activity, VerifyEmailOrPhoneActivity.class, "VERIFYEMAILACTIVITYEMAIL", status.getPhoneNumberOrEmail());

                    }

                    @Override
                    public void onRequestError(String error) {
                        if (error.equals("Security Token Error") || error.equals("ObjectNotFound")) {
                            ActivitiesNavigationManager.INSTANCE.startLoginActivityForResult(activity);
                        } else {
                            activity.displayGenericError();
                        }
                    }
                });

            }
        });

    }

    /**
     * A VERIFIED entry gets the validated icon and its verification control hidden. Any other
     * status gets the warning icon and a tap handler on the verification control. The row is
     * tagged with its entry.
     */
    private View createLocalPhone(VerificationStatus item) {
        VerificationLayout layout = new VerificationLayout(activity);
        layout.setNumberOrEmail(item.getPhoneNumberOrEmail());
        if (item.getPhoneStatus() == VerificationStatus.VerificationStatusEnum.VERIFIED) {
            layout.changeFrontImageResource(R.drawable.ic_profile_phone_validated);
            layout.getVerificationWrapper().setVisibility(View.GONE);
        } else {
            layout.changeFrontImageResource(R.drawable.ic_profile_phone_warning);
            verifyBtnListenerForLocal(layout.getVerificationWrapper(), item);
        }
        layout.setTag(item);
        return layout;
    }

    private View createMobilePhone(VerificationStatus item) {
        VerificationLayout layout = new VerificationLayout(activity);
        layout.setNumberOrEmail(item.getPhoneNumberOrEmail());
        if (item.getPhoneStatus() == VerificationStatus.VerificationStatusEnum.VERIFIED) {
            layout.changeFrontImageResource(R.drawable.ic_profile_mobile_validated);
            layout.getVerificationWrapper().setVisibility(View.GONE);
        } else {
            layout.changeFrontImageResource(R.drawable.ic_profile_mobile_warning);
            verifyBtnListenerForMobile(layout.getVerificationWrapper(), item);
        }
        layout.setTag(item);
        return layout;
    }

    /**
     * Handles three cases. VERIFIED entries and the login email both get the validated icon with
     * no verify control. The login email also shows the baseEmail marker and is recorded in
     * loginEmailView. Any other status gets the warning icon and the email verify handler.
     */
    private View createEmail(VerificationStatus item) {
        VerificationLayout layout = new VerificationLayout(activity);
        layout.setNumberOrEmail(item.getPhoneNumberOrEmail());
        if (item.getPhoneStatus() == VerificationStatus.VerificationStatusEnum.VERIFIED) {
            layout.changeFrontImageResource(R.drawable.ic_profile_email_validated);
            layout.getVerificationWrapper().setVisibility(View.GONE);
        } else if (item.getPhoneStatus() == VerificationStatus.VerificationStatusEnum.USER_LOGIN_EMAIL) {
            layout.changeFrontImageResource(R.drawable.ic_profile_email_validated);
            layout.getVerificationWrapper().setVisibility(View.GONE);
            layout.findViewById(R.id.baseEmail).setVisibility(View.VISIBLE);
            loginEmailView = layout;
        } else {
            layout.changeFrontImageResource(R.drawable.ic_profile_email_warning);
            verifyBtnListenerForEmail(layout.getVerificationWrapper(), item);
        }
        layout.setTag(item);
        return layout;
    }


}
