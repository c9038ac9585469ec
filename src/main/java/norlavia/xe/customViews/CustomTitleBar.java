/*
 * A title bar that inflates its own layout and reads optional XML attributes for back-button
 * visibility, OK-button visibility and title text, then applies them to the inflated views.
 * Attribute parsing must run before setUpViews, because setUpViews reads the flags and title only
 * once. The attribute-less constructor skips parsing, so both buttons start hidden and the title
 * keeps whatever the layout holds. Tapping the back button finishes the hosting Activity. Getters
 * hand out the inflated views so hosts can attach their own listeners or change text.
 */
package norlavia.xe.customViews;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import norlavia.xe.R;

public class CustomTitleBar extends RelativeLayout {

    /**
     * Both flags default to false, so a button stays hidden unless its XML attribute is present
     * and true.
     */
    boolean showBackButton;
    boolean showOkButton;
    String title;
    ImageView backBtn;
    TextView titleView;
    TextView okBtn;


    public CustomTitleBar(Context context) {
        super(context);
        inflate(getContext(), R.layout.custom_title_bar, this);
        setUpViews();
    }

    private void processAttributeSet(AttributeSet attributeSet) {

        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.CustomTitleBar);

        // getString returns null for an attribute that is absent, so the boolean is only read when
        // the XML sets it; otherwise the field keeps its default.
        if (typedArray.getString(R.styleable.CustomTitleBar_showBackButton) != null) {
            showBackButton = typedArray.getBoolean(R.styleable.CustomTitleBar_showBackButton, true);
        }

        if (typedArray.getString(R.styleable.CustomTitleBar_showOkButton) != null) {
            showOkButton = typedArray.getBoolean(R.styleable.CustomTitleBar_showOkButton, false);
        }

        // A missing title attribute leaves title null, and setUpViews then leaves the layout's own
        // text alone.
        if (typedArray.getString(R.styleable.CustomTitleBar_title) != null) {
            title = typedArray.getString(R.styleable.CustomTitleBar_title);
        }
    }

    /**
     * Must run after inflation so the three lookups find the layout's children, and after
     * attribute parsing so the flags are final.
     */
    private void setUpViews() {

        backBtn = this.findViewById(R.id.back_iv);
        titleView = this.findViewById(R.id.title);
        okBtn = this.findViewById(R.id.ok);

        // INVISIBLE rather than GONE keeps the hidden button's space in the layout.
        if (showBackButton) {
            backBtn.setVisibility(VISIBLE);
        } else {
            backBtn.setVisibility(INVISIBLE);
        }

        if (showOkButton) {
            okBtn.setVisibility(VISIBLE);
        } else {
            okBtn.setVisibility(INVISIBLE);
        }

        if (title != null) {
            titleView.setText(title);
        }

        // Casts the view's Context to Activity, so the bar must be inflated with an Activity
        // context for the click to work.
        backBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity)getContext()).finish();
            }
        });
    }

    public ImageView getBackBtn() {
        return backBtn;
    }

    public TextView getOKBtn() {
        return okBtn;
    }

    public TextView getTitle() {
        return titleView;
    }

    /**
     * Only swaps the stored reference: the given view is not added to this layout and gets no
     * click listener.
     */
    public void setBackBtn(ImageView mbackBtn) {
        backBtn = mbackBtn;
    }

    public void setOKBtn(TextView mokBtn) {
        okBtn = mokBtn;
    }

    /**
     * Needs titleView, which every constructor sets through setUpViews.
     */
    public void setTitle(String mtitle) {
        title = mtitle;
        titleView.setText(title);
    }

    /**
     * XML inflation constructor: parses attributes before setUpViews so the visibility flags and
     * title are in place when they are applied.
     */
    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.custom_title_bar, this);
        processAttributeSet(attrs);
        setUpViews();
    }
    public CustomTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.custom_title_bar, this);
        processAttributeSet(attrs);
        setUpViews();
    }
}
