/*
 * Holds typed references to the eleven child views of the property_results_map_item layout and to
 * its RelativeLayout root. The inflate overloads inflate that layout, optionally add it to the
 * parent, and then call bind. bind looks up each child by id in a fixed order and stops at the
 * first one it cannot find. In that case it throws a NullPointerException whose message gives that
 * view's resource name. A binding is returned only when all eleven views are found.
 */
package gr.xe.android.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.xe.android.property.R;

public final class PropertyResultsMapItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView fake;

    @NonNull
    public final ImageView favorite;

    @NonNull
    public final ImageView hide;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView location;

    @NonNull
    public final TextView make;

    @NonNull
    public final ImageView overlay;

    @NonNull
    public final TextView price;

    @NonNull
    public final AppCompatImageView report;

    @NonNull
    public final TextView type;

    @NonNull
    public final TextView xlm;

    /**
     * Only bind calls this constructor, and only after every lookup has returned a view, so each
     * public field is non-null.
     */
    private PropertyResultsMapItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView fake,
            @NonNull ImageView favorite, @NonNull ImageView hide, @NonNull ImageView image,
            @NonNull TextView location, @NonNull TextView make, @NonNull ImageView overlay,
            @NonNull TextView price, @NonNull AppCompatImageView report, @NonNull TextView type,
            @NonNull TextView xlm) {
        this.rootView = rootView;
        this.fake = fake;
        this.favorite = favorite;
        this.hide = hide;
        this.image = image;
        this.location = location;
        this.make = make;
        this.overlay = overlay;
        this.price = price;
        this.report = report;
        this.type = type;
        this.xlm = xlm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PropertyResultsMapItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PropertyResultsMapItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns this layout's own root, which bind needs; the
        // view is only added to the parent when attachToParent is true. A null parent with
        // attachToParent set to true fails at addView.
        View root = inflater.inflate(R.layout.property_results_map_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PropertyResultsMapItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every lookup below sets id before searching. A break therefore leaves id holding the
        // failing view's id, and only a complete set of views reaches the return.
        missingId: {
            // The lookups run in a fixed order, and the first missing view stops the search. If
            // both fake and image are absent, for example, the error names only fake.
            id = R.id.fake;
            TextView fake = ViewBindings.findChildViewById(rootView, id);
            if (fake == null) {
                break missingId;
            }

            id = R.id.favorite;
            ImageView favorite = ViewBindings.findChildViewById(rootView, id);
            if (favorite == null) {
                break missingId;
            }

            id = R.id.hide;
            ImageView hide = ViewBindings.findChildViewById(rootView, id);
            if (hide == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.location;
            TextView location = ViewBindings.findChildViewById(rootView, id);
            if (location == null) {
                break missingId;
            }

            id = R.id.make;
            TextView make = ViewBindings.findChildViewById(rootView, id);
            if (make == null) {
                break missingId;
            }

            id = R.id.overlay;
            ImageView overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.report;
            // report is looked up as AppCompatImageView, not as a plain ImageView like favorite,
            // hide, image and overlay. The layout's element therefore has to be an
            // AppCompatImageView for this assignment to hold.
            AppCompatImageView report = ViewBindings.findChildViewById(rootView, id);
            if (report == null) {
                break missingId;
            }

            id = R.id.type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            id = R.id.xlm;
            TextView xlm = ViewBindings.findChildViewById(rootView, id);
            if (xlm == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
            return new PropertyResultsMapItemBinding((RelativeLayout) rootView, fake, favorite, hide,
                    image, location, make, overlay, price, report, type, xlm);
        }
        // getResourceName turns the failing id into its full resource name, so the message names
        // the view rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
