/*
 * Holds direct references to the views of the activity_ad_detailed_infos layout: a RelativeLayout
 * root with a content LinearLayout, a title, a toolbar, back and menu icons, and a nested
 * TopBarMenuBinding. Callers either inflate the layout through inflate, which hands the new tree
 * to bind, or pass an existing view tree straight to bind. bind looks up each required child by id
 * and fails on the first one it cannot find, so every public field of a returned instance is
 * non-null.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norlavia.xe.R;

public final class ActivityAdDetailedInfosBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final LinearLayout detailedInfosLay;

    public final TextView title;


    public final Toolbar toolbar;


    public final ImageView toolbarBack;
    /**
     * Wraps the included menu view found under top_bar_menu; it is built by
     * TopBarMenuBinding.bind, so its own required children are checked as well.
     */
    public final TopBarMenuBinding topBarMenu;


    public final ImageView topBarMenuIc;

    /**
     * Private: instances come only from bind, after every argument has passed its null check.
     */
    private ActivityAdDetailedInfosBinding(RelativeLayout rootView, LinearLayout detailedInfosLay, TextView title, Toolbar toolbar, ImageView toolbarBack, TopBarMenuBinding topBarMenu, ImageView topBarMenuIc) {
        this.rootView = rootView;
        this.detailedInfosLay = detailedInfosLay;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.topBarMenu = topBarMenu;
        this.topBarMenuIc = topBarMenuIc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAdDetailedInfosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdDetailedInfosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ad_detailed_infos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdDetailedInfosBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it still names the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.detailed_infos_lay;
            LinearLayout detailedInfosLay = ViewBindings.findChildViewById(rootView, id);
            if (detailedInfosLay == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_back;
            ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBack == null) {
                break missingId;
            }

            id = R.id.top_bar_menu;
            View topBarMenu = ViewBindings.findChildViewById(rootView, id);
            if (topBarMenu == null) {
                break missingId;
            }
            // The nested binding is created before the last lookup, so an error from inside the
            // included layout surfaces before top_bar_menu_ic is checked.
            TopBarMenuBinding binding_topBarMenu = TopBarMenuBinding.bind(topBarMenu);

            id = R.id.top_bar_menu_ic;
            ImageView topBarMenuIc = ViewBindings.findChildViewById(rootView, id);
            if (topBarMenuIc == null) {
                break missingId;
            }

            // The cast needs the given root to be a RelativeLayout; any other type throws
            // ClassCastException instead of the missing-view error.
            return new ActivityAdDetailedInfosBinding((RelativeLayout) rootView, detailedInfosLay, title, toolbar, toolbarBack, binding_topBarMenu, topBarMenuIc);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
