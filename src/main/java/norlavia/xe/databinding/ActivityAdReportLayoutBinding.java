/*
 * Binds the views of the activity_ad_report_layout layout, whose ConstraintLayout root carries a
 * header, a back button, five check boxes, a text input, several text views, a submit button and a
 * top bar. inflate creates the view tree and hands it to bind, and bind can also be called on a
 * tree inflated elsewhere. bind resolves every child by id in a fixed order, stops at the first
 * one that is absent and throws with its resource name, so a returned binding never holds a null
 * field. The root itself is exposed twice, through getRoot and as conFragmentLayout.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norlavia.xe.R;

public final class ActivityAdReportLayoutBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind passes the same object as conFragmentLayout.
     */
    private final ConstraintLayout rootView;


    public final TextView adReportHeader;

    public final ImageView backBtn;

    public final TextView bottomBar;

    /**
     * The five check boxes are separate fields looked up one by one; nothing in this class groups
     * them or links their states.
     */
    public final CheckBox checkBox1;

    public final CheckBox checkBox2;

    public final CheckBox checkBox3;

    public final CheckBox checkBox4;

    public final CheckBox checkBox5;


    /**
     * Not looked up by id: bind assigns the root view itself, so this field is always the same
     * object as getRoot().
     */
    public final ConstraintLayout conFragmentLayout;

    public final EditText editTextPersonName;

    public final TextView justifyReportxtView;

    public final TextView justifyReportxtView2;

    public final TextView moreInfo;

    public final TextView reportTitle;

    public final Button submitButton;

    public final TextView submitInfo;

    public final LinearLayout topBar;

    /**
     * Private: instances come only from bind, after every looked-up view has passed its null
     * check.
     */
    private ActivityAdReportLayoutBinding(ConstraintLayout rootView, TextView adReportHeader, ImageView backBtn, TextView bottomBar, CheckBox checkBox1, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, ConstraintLayout conFragmentLayout, EditText editTextPersonName, TextView justifyReportxtView, TextView justifyReportxtView2, TextView moreInfo, TextView reportTitle, Button submitButton, TextView submitInfo, LinearLayout topBar) {
        this.rootView = rootView;
        this.adReportHeader = adReportHeader;
        this.backBtn = backBtn;
        this.bottomBar = bottomBar;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.checkBox5 = checkBox5;
        this.conFragmentLayout = conFragmentLayout;
        this.editTextPersonName = editTextPersonName;
        this.justifyReportxtView = justifyReportxtView;
        this.justifyReportxtView2 = justifyReportxtView2;
        this.moreInfo = moreInfo;
        this.reportTitle = reportTitle;
        this.submitButton = submitButton;
        this.submitInfo = submitInfo;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAdReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_* attributes have no container to resolve against,
        // and the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdReportLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only to build layout params; attaching is done
        // explicitly below, so bind receives the layout's root and not the parent.
        View root = inflater.inflate(R.layout.activity_ad_report_layout, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdReportLayoutBinding bind(@NonNull View rootView) {
        // Tracks the id currently being resolved; when a lookup fails, the break leaves it set to
        // that id for the error message.
        int id;
        missingId:
        {
            // Lookups follow the order of the constructor's parameters. The first missing id ends
            // the search, so later ids go unchecked and one call reports at most one missing view.
            id = R.id.adReportHeader;
            TextView adReportHeader = ViewBindings.findChildViewById(rootView, id);
            if (adReportHeader == null) {
                break missingId;
            }

            id = R.id.back_btn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.bottomBar;
            TextView bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            // Each check box is required on its own; if the layout drops any one of the five,
            // binding fails with that box's id.
            id = R.id.checkBox1;
            CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox1 == null) {
                break missingId;
            }

            id = R.id.checkBox2;
            CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox2 == null) {
                break missingId;
            }

            id = R.id.checkBox3;
            CheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox3 == null) {
                break missingId;
            }

            id = R.id.checkBox4;
            CheckBox checkBox4 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox4 == null) {
                break missingId;
            }

            id = R.id.checkBox5;
            CheckBox checkBox5 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox5 == null) {
                break missingId;
            }

            // This cast, and the one in the constructor call, need a ConstraintLayout root; any
            // other root type throws ClassCastException instead of the missing-view error.
            ConstraintLayout conFragmentLayout = (ConstraintLayout) rootView;

            id = R.id.editTextPersonName;
            EditText editTextPersonName = ViewBindings.findChildViewById(rootView, id);
            if (editTextPersonName == null) {
                break missingId;
            }

            id = R.id.justifyReportxtView;
            TextView justifyReportxtView = ViewBindings.findChildViewById(rootView, id);
            if (justifyReportxtView == null) {
                break missingId;
            }

            id = R.id.justifyReportxtView2;
            TextView justifyReportxtView2 = ViewBindings.findChildViewById(rootView, id);
            if (justifyReportxtView2 == null) {
                break missingId;
            }

            id = R.id.moreInfo;
            TextView moreInfo = ViewBindings.findChildViewById(rootView, id);
            if (moreInfo == null) {
                break missingId;
            }

            id = R.id.reportTitle;
            TextView reportTitle = ViewBindings.findChildViewById(rootView, id);
            if (reportTitle == null) {
                break missingId;
            }

            id = R.id.submitButton;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.submitInfo;
            TextView submitInfo = ViewBindings.findChildViewById(rootView, id);
            if (submitInfo == null) {
                break missingId;
            }

            id = R.id.topBar;
            // The last lookup; once it succeeds, every field passed to the constructor is
            // non-null.
            LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            return new ActivityAdReportLayoutBinding((ConstraintLayout) rootView, adReportHeader, backBtn, bottomBar, checkBox1, checkBox2, checkBox3, checkBox4, checkBox5, conFragmentLayout, editTextPersonName, justifyReportxtView, justifyReportxtView2, moreInfo, reportTitle, submitButton, submitInfo, topBar);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form, and it throws Resources.NotFoundException if the id is unknown
        // to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
