/*
 * An ArrayAdapter that renders VerificationStatus entries as VerificationLayout rows, for either
 * an email list or a phone list. getView builds a fresh row for each position and picks its icon
 * and controls from the entry's status and type. The deleting flag, changed through setIsDeleting,
 * controls whether the placeholder add row is shown and whether verified and unverified rows show
 * a stop sign. Tapping verify on a cell phone or an email first requests an activation code and
 * then opens the verification screen. Tapping verify on any other phone type goes straight to the
 * local-phone screen.
 */
package gr.xe.android.my.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import gr.xe.android.my.R;
import gr.xe.android.my.customViews.VerificationLayout;
import gr.xe.android.my.view.profile_actions.AddPhoneActivity;
import gr.xe.android.my.view.profile_actions.EmailAddActivity;
import gr.xe.android.my.view.profile_actions.VerifyEmailOrPhoneActivity;
import gr.xe.android.my.view.profile_actions.VerifyLocalPhoneActivity;

import org.json.JSONObject;

import java.util.ArrayList;

import norlavia.xe.activities.XETopBarActivity;
import norlavia.xe.helpers.ActivitiesNavigationManager;
import norlavia.xe.managers.RequestsManager;
import norlavia.xe.managers.UserManager;
import norlavia.xe.models.VerificationStatus;

public class VerificationStatusAdapter extends ArrayAdapter<VerificationStatus> {

    /**
     * Decides which add screen the placeholder row opens. In verifyBtnListener, PHONE routes
     * entries by their phone type, while EMAIL treats every entry as an email.
     */
    public enum Type {
        EMAIL,
        PHONE
    }

    Activity activity;
    Type type;
    ArrayList items;
    /**
     * False by default, so placeholder rows start hidden and no stop signs appear until
     * setIsDeleting(true) is called.
     */
    boolean deleting = false;
    View.OnClickListener deleteListener = null;

    public VerificationStatusAdapter(Context context, ArrayList<VerificationStatus> items, Type type, View.OnClickListener deleteListener) {
        super(context, 0, items);
        this.type = type;
        // The context must be an Activity or this cast throws. The error handlers later cast the
        // same object to XETopBarActivity.
        this.activity = (Activity) context;
        this.items = items;
        this.deleteListener = deleteListener;
    }

    private void addBtnListener(View btn) {

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (type == Type.PHONE) {
                    ActivitiesNavigationManager.INSTANCE.startSimpleActivity(activity, AddPhoneActivity.class);
                } else {
                    ActivitiesNavigationManager.INSTANCE.startSimpleActivity(activity, EmailAddActivity.class);
                }
            }
        });

    }

    /**
     * getView passes the whole row here, so in delete mode any tap on the row goes to
     * deleteListener, not only a tap on the stop sign.
     */
    private void deleteBtnListener(View btn) {
        btn.setOnClickListener(deleteListener);
    }

    private void verifyBtnListener(View btn, final VerificationStatus status) {

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Within the phone list, a CELL_PHONE entry requests an activation code first; any
                // other type is handled as a local phone.
                if (type == Type.PHONE) {

                    //Request activation code
                    if (status.getType() == VerificationStatus.Type.CELL_PHONE) {
                        RequestsManager.getInstannce().getContactAddOrRetrieveOrDelete(view.getContext(), status.getPhoneNumberOrEmail(), RequestsManager.ContactEnumeration.RETRIEVE_ACTIVATION_CODE, new RequestsManager.AccountInfoInter() {
                            @Override
                            public void onRequestCompleted(JSONObject result, Object smth) {
                                ActivitiesNavigationManager.INSTANCE.startSimpleActivityWithStringExtra(activity, VerifyEmailOrPhoneActivity.class, "VERIFYEMAILACTIVITYPHONE", status.getPhoneNumberOrEmail());
                            }

                            // Every request error shows the generic error screen; no error string
                            // leads to the login screen.
                            @Override
                            public void onRequestError(String error) {
                                ((XETopBarActivity) activity).displayGenericError();
                            }
                        });
                    } else {
                        UserManager.getInstance().phoneForVerification = status.getPhoneForVerification();
                        ActivitiesNavigationManager.INSTANCE.startSimpleActivityWithStringExtra(activity, VerifyLocalPhoneActivity.class, "LOCALPHONEFORVERIFICATION",status.getPhoneNumberOrEmail());
                    }


                } else {
                    RequestsManager.getInstannce().getContactAddOrRetrieveOrDelete(view.getContext(), status.getPhoneNumberOrEmail(), RequestsManager.ContactEnumeration.RETRIEVE_ACTIVATION_CODE, new RequestsManager.AccountInfoInter() {
                        @Override
                        public void onRequestCompleted(JSONObject result, Object smth) {
                            ActivitiesNavigationManager.INSTANCE.startSimpleActivityWithStringExtra(activity, VerifyEmailOrPhoneActivity.class, "VERIFYEMAILACTIVITYEMAIL", status.getPhoneNumberOrEmail());
                        }

                        @Override
                        public void onRequestError(String error) {
                            ((XETopBarActivity) activity).displayGenericError();
                        }
                    });
                }
            }
        });

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View newView = convertView;

        final VerificationStatus item = (VerificationStatus) getItem(position);

        // Both branches below are identical and always build a new VerificationLayout; convertView
        // is returned only when the status matches none of the four cases.
        if (convertView == null) {

            // The placeholder is the add row, set to GONE unless deleting, so it appears only
            // while in delete mode.
            if (item.getPhoneStatus() == VerificationStatus.VerificationStatusEnum.PLACEHOLDER) {
                VerificationLayout layout = new VerificationLayout(activity);
                newView = layout;
                layout.showPlaceholder();
                addBtnListener(layout.getAddNewWrapper());

                if (deleting == false) {
                    newView.setVisibility(View.GONE);
                }

            } else if (item.getPhoneStatus() == VerificationStatus.VerificationStatusEnum.VERIFIED) {
                VerificationLayout layout = new VerificationLayout(activity);
                newView = layout;

                // The icon follows the entry type; a type not listed keeps the layout's default
                // icon.
                if (item.getType() == VerificationStatus.Type.CELL_PHONE) {
                    layout.changeFrontImageView(activity.getResources().getDrawable(R.drawable.ic_profile_mobile_validated));
                } else if (item.getType() == VerificationStatus.Type.LOCAL_PHONE) {
                    layout.changeFrontImageView(activity.getResources().getDrawable(R.drawable.ic_profile_phone_validated));
                } else if (item.getType() == VerificationStatus.Type.EMAIL) {
                    layout.changeFrontImageView(activity.getResources().getDrawable(R.drawable.ic_profile_email_validated));
                }

                // In delete mode, the stop sign is shown and taps on the whole row are routed to
                // deleteListener.
                if (deleting == true) {
                    layout.getStopSign().setVisibility(View.VISIBLE);
                    deleteBtnListener(newView);
                }
                layout.getPhoneOrEmailTxt().setText(item.getPhoneNumberOrEmail());
                layout.getVerificationWrapper().setVisibility(View.GONE);

            } else if (item.getPhoneStatus() == VerificationStatus.VerificationStatusEnum.UNVERIFIED) {
                VerificationLayout layout = new VerificationLayout(activity);
                newView = layout;

                if (item.getType() == VerificationStatus.Type.CELL_PHONE) {
                    layout.changeFrontImageView(activity.getResources().getDrawable(R.drawable.ic_profile_mobile_warning));
                } else if (item.getType() == VerificationStatus.Type.LOCAL_PHONE) {
                    layout.changeFrontImageView(activity.getResources().getDrawable(R.drawable.ic_profile_phone_warning));
                } else if (item.getType() == VerificationStatus.Type.EMAIL) {
                    layout.changeFrontImageView(activity.getResources().getDrawable(R.drawable.ic_profile_email_warning));
                }

                if (deleting == true) {
                    layout.getStopSign().setVisibility(View.VISIBLE);
                    deleteBtnListener(newView);
                }
                layout.getPhoneOrEmailTxt().setText(item.getPhoneNumberOrEmail());
                // Unverified rows keep their verification control visible and wired to the
                // request-or-navigate logic.
                verifyBtnListener(layout.getVerificationWrapper(), item);
            } else if (item.getPhoneStatus() == VerificationStatus.VerificationStatusEnum.USER_LOGIN_EMAIL) {
             VerificationLayout layout = new VerificationLayout(activity);
             newView = layout;
             layout.getPhoneOrEmailTxt().setText(item.getPhoneNumberOrEmail());
             layout.getStopSign().setVisibility(View.GONE);
             layout.getVerificationWrapper().setVisibility(View.GONE);
             newView.findViewById(R.id.baseEmail).setVisibility(View.VISIBLE);
             layout.changeFrontImageView(activity.getResources().getDrawable(R.drawable.ic_profile_email_validated));
        }
        } else {
            // Same as the branch above, so a recycled convertView is ignored and replaced with a
            // new row.
            if (item.getPhoneStatus() == VerificationStatus.VerificationStatusEnum.PLACEHOLDER) {
                VerificationLayout layout = new VerificationLayout(activity);
                newView = layout;
                layout.showPlaceholder();
                addBtnListener(layout.getAddNewWrapper());

                if (deleting == false) {
                    newView.setVisibility(View.GONE);
                }

            } else if (item.getPhoneStatus() == VerificationStatus.VerificationStatusEnum.VERIFIED) {
                VerificationLayout layout = new VerificationLayout(activity);
                newView = layout;

                if (item.getType() == VerificationStatus.Type.CELL_PHONE) {
                    layout.changeFrontImageView(activity.getResources().getDrawable(R.drawable.ic_profile_mobile_validated));
                } else if (item.getType() == VerificationStatus.Type.LOCAL_PHONE) {
                    layout.changeFrontImageView(activity.getResources().getDrawable(R.drawable.ic_profile_phone_validated));
                } else if (item.getType() == VerificationStatus.Type.EMAIL) {
                    layout.changeFrontImageView(activity.getResources().getDrawable(R.drawable.ic_profile_email_validated));
                }

                if (deleting == true) {
                    layout.getStopSign().setVisibility(View.VISIBLE);
                    deleteBtnListener(newView);
                }
                layout.getPhoneOrEmailTxt().setText(item.getPhoneNumberOrEmail());
                layout.getVerificationWrapper().setVisibility(View.GONE);

            } else if (item.getPhoneStatus() == VerificationStatus.VerificationStatusEnum.UNVERIFIED) {
                VerificationLayout layout = new VerificationLayout(activity);
                newView = layout;

                if (item.getType() == VerificationStatus.Type.CELL_PHONE) {
                    layout.changeFrontImageView(activity.getResources().getDrawable(R.drawable.ic_profile_mobile_warning));
                } else if (item.getType() == VerificationStatus.Type.LOCAL_PHONE) {
                    layout.changeFrontImageView(activity.getResources().getDrawable(R.drawable.ic_profile_phone_warning));
                } else if (item.getType() == VerificationStatus.Type.EMAIL) {
                    layout.changeFrontImageView(activity.getResources().getDrawable(R.drawable.ic_profile_email_warning));
                }

                if (deleting == true) {
                    layout.getStopSign().setVisibility(View.VISIBLE);
                    deleteBtnListener(newView);
                }
                layout.getPhoneOrEmailTxt().setText(item.getPhoneNumberOrEmail());

                verifyBtnListener(layout.getVerificationWrapper(), item);
            } else if (item.getPhoneStatus() == VerificationStatus.VerificationStatusEnum.USER_LOGIN_EMAIL) {
                VerificationLayout layout = new VerificationLayout(activity);
                newView = layout;
                layout.getPhoneOrEmailTxt().setText(item.getPhoneNumberOrEmail());
                layout.getStopSign().setVisibility(View.GONE);
                layout.getVerificationWrapper().setVisibility(View.GONE);
                newView.findViewById(R.id.baseEmail).setVisibility(View.VISIBLE);
                layout.changeFrontImageView(activity.getResources().getDrawable(R.drawable.ic_profile_email_validated));
            }
        }

        // Tagging the row with its entry lets listeners that receive the row read which
        // VerificationStatus it shows.
        newView.setTag(item);

        return newView;
    }

    public boolean isDeleting() {
        return deleting;
    }

    /**
     * notifyDataSetChanged makes the list call getView again, so every row reapplies placeholder
     * visibility and stop signs for the new flag.
     */
    public void setIsDeleting(boolean isDeleting) {
        this.deleting = isDeleting;
        this.notifyDataSetChanged();
    }

}
