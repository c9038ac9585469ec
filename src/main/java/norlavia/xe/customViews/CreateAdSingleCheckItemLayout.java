/*
 * A LinearLayout row that inflates a fixed item layout into itself and lets callers set its text
 * label and mark or clear a check view. Every constructor inflates the same layout first, so the
 * child views can be looked up however the row is built.
 */
package norlavia.xe.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import norlavia.xe.R;

public class CreateAdSingleCheckItemLayout extends LinearLayout {

    private boolean selected = false;

    public CreateAdSingleCheckItemLayout(Context context) {
        super(context);
        inflate(getContext(), R.layout.create_ad_singlecheck_item_layout, this);
    }

    public CreateAdSingleCheckItemLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.create_ad_singlecheck_item_layout, this);
    }

    public CreateAdSingleCheckItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.create_ad_singlecheck_item_layout, this);
    }

    /**
     * Overloads rather than overrides the framework's setSelected(boolean). It marks only the
     * check child, not this layout, and records the flag in the private field.
     */
    public void setSelected() {
        selected = true;
        findViewById(R.id.check).setSelected(true);
    }

    /**
     * Looks up the label view on each call, which works because every constructor inflates the
     * layout first.
     */
    public void setText(String text) {
        TextView textView = findViewById(R.id.category_text);
        textView.setText(text);
    }

    /**
     * Mirror of setSelected(): it clears both the private flag and the check child's selected
     * state.
     */
    public void unSetSelected() {
        selected = false;
        findViewById(R.id.check).setSelected(false);
    }
}
