/*
 * Base row for one create-ad field that switches between a hint state and a value state. setHint
 * shows the hint with an arrow and leaves the row tappable through itemClickListener. setValue
 * shows the value with a delete button, removes the row click and reports valid to the
 * ValidationChangeInter. Tapping delete calls reset, which restores the row click and the last
 * hint and reports invalid, and then calls clearPressed. Subclasses change the look by overriding
 * inflateTheLayout and initViews, which every constructor calls in that order.
 */
package norlavia.xe.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import norlavia.xe.R;
import norlavia.xe.models.CreateAdFieldItem;

public class CreateAdFieldItemLayout extends LinearLayout {
    public CreateAdFieldItem fieldItem;
    public String hint;
    public String value;
    public TextView valueT;
    public TextView topT;
    public TextView hintT;
    public ImageView arrowB;
    public ImageView deleteB;

    public View.OnClickListener oncl;
    public View.OnClickListener clearPressed;

    public ValidationChangeInter validationChangeInter;

    public boolean enabled = true;

    /**
     * Passes the whole row, not the tapped child view, to oncl, and drops taps while the row is
     * disabled.
     */
    OnClickListener itemClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (oncl != null && enabled) {
                oncl.onClick(CreateAdFieldItemLayout.this);
            }
        }
    };


    public CreateAdFieldItemLayout(Context context) {
        super(context);
        inflateTheLayout();
        initViews();
    }

    void initViews() {
        valueT = findViewById(R.id.bottomtext);
        topT = findViewById(R.id.toptext);
        hintT = findViewById(R.id.hint);
        arrowB = findViewById(R.id.arrow);
        deleteB = findViewById(R.id.clear);

        setOnClickListener(itemClickListener);
    }

    /**
     * Has an effect only after setValue has attached the delete listener.
     */
    public void clearPress() {
        deleteB.performClick();
    }

    /**
     * Clicks are blocked through the enabled check in itemClickListener; the alpha only dims the
     * row.
     */
    public void disable() {
        enabled = false;
        setAlpha(0.3f);
    }

    public void enable() {
        enabled = true;
        setAlpha(1.0f);
    }

    public CreateAdFieldItem getFieldItem() {
        return fieldItem;
    }

    public void inflateTheLayout() {
        inflate(getContext(), R.layout.create_ad_field_item, this);
    }

    /**
     * Uses the stored hint, so the row goes back to whatever setHint last showed.
     */
    public void reset() {
        setOnClickListener(itemClickListener);
        setHint(hint);
        if (validationChangeInter != null) {
            validationChangeInter.onValidationChange(false);
        }
    }

    public void setClearPressed(OnClickListener clearPressed) {
        this.clearPressed = clearPressed;
    }

    public void setFieldItem(CreateAdFieldItem fieldItem) {
        this.fieldItem = fieldItem;
    }

    public void setHint(String hint) {
        this.hint = hint;
        valueT.setVisibility(GONE);
        hintT.setVisibility(VISIBLE);
        topT.setVisibility(GONE);
        arrowB.setVisibility(VISIBLE);
        deleteB.setVisibility(View.GONE);
        hintT.setText(hint);
    }

    public void setPressedListenere(OnClickListener oncl) {
        this.oncl = oncl;
    }

    public void setTopText(String text) {
        valueT.setVisibility(VISIBLE);
        hintT.setVisibility(GONE);
        topT.setVisibility(VISIBLE);
        topT.setText(text);
    }


    public void setValidationChangeInter(ValidationChangeInter validationChangeInter) {
        this.validationChangeInter = validationChangeInter;
    }

    public void setValue(String value) {
        this.value = value;
        valueT.setVisibility(VISIBLE);
        hintT.setVisibility(GONE);
        topT.setVisibility(GONE);
        arrowB.setVisibility(View.GONE);
        deleteB.setVisibility(VISIBLE);
        valueT.setText(value);
        // A new listener is set on every call. reset runs before clearPressed, so the row is
        // already back in the hint state when the callback fires.
        deleteB.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
                if (clearPressed != null) {
                    clearPressed.onClick(deleteB);
                }
            }
        });

        // While a value is shown, the row itself cannot be tapped to reopen it; only the delete
        // button acts.
        setOnClickListener(null);

        if (validationChangeInter != null) {
            validationChangeInter.onValidationChange(true);
        }
    }

    public void showNotCompleteError() {
    }


    public void updateView() {
    }

    public CreateAdFieldItemLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateTheLayout();
        initViews();
    }

    public CreateAdFieldItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateTheLayout();
        initViews();
    }

    /**
     * Receives true when a value is set and false when the row is reset.
     */
    public interface ValidationChangeInter {
        void onValidationChange(Boolean validation);
    }
}
