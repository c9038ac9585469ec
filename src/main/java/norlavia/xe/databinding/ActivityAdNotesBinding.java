/*
 * Holds direct references to the views of the activity_ad_notes layout: a RelativeLayout root with
 * a loading indicator, a text input for notes, a save button, a title, a toolbar, back and menu
 * icons, and a nested TopBarMenuBinding. inflate creates the view tree and passes it to bind, or
 * bind is called on a tree built elsewhere. bind resolves every required child by id in a fixed
 * order and throws on the first one missing, so a returned binding never holds a null field.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norlavia.xe.R;

public final class ActivityAdNotesBinding implements ViewBinding {

    private final RelativeLayout rootView;


    public final ProgressBar loader;

    public final EditText notesText;

    public final Button saveBtn;


    public final TextView title;


    public final Toolbar toolbar;


    public final ImageView toolbarBack;
    /**
     * Binding for the included top bar menu; its children are resolved by TopBarMenuBinding.bind,
     * not by this class.
     */
    public final TopBarMenuBinding topBarMenu;


    public final ImageView topBarMenuIc;

    /**
     * Private: only bind creates instances, once all views have been found.
     */
    private ActivityAdNotesBinding(RelativeLayout rootView, ProgressBar loader, EditText notesText, Button saveBtn, TextView title, Toolbar toolbar, ImageView toolbarBack, TopBarMenuBinding topBarMenu, ImageView topBarMenuIc) {
        this.rootView = rootView;
        this.loader = loader;
        this.notesText = notesText;
        this.saveBtn = saveBtn;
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
    public static ActivityAdNotesBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_* attributes have no container to resolve against,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attaching is done below, so
        // bind receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.activity_ad_notes, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdNotesBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup; a break leaves it pointing at the missing view for
        // the error message.
        int id;
        missingId:
        {
            // Lookups run in constructor order and the first missing id ends the search, so one
            // call reports at most one missing view.
            id = R.id.loader;
            ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.notes_text;
            EditText notesText = ViewBindings.findChildViewById(rootView, id);
            if (notesText == null) {
                break missingId;
            }

            id = R.id.save_btn;
            Button saveBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveBtn == null) {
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
            // Binding the include here means a view missing inside it fails before top_bar_menu_ic
            // is looked up.
            TopBarMenuBinding binding_topBarMenu = TopBarMenuBinding.bind(topBarMenu);

            id = R.id.top_bar_menu_ic;
            ImageView topBarMenuIc = ViewBindings.findChildViewById(rootView, id);
            if (topBarMenuIc == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
            return new ActivityAdNotesBinding((RelativeLayout) rootView, loader, notesText, saveBtn, title, toolbar, toolbarBack, binding_topBarMenu, topBarMenuIc);
        }
        // Reached only through a break; the resource name gives the readable id in the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
