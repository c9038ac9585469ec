/*
 * Titled section container. Inflation creates a title view and a fields layout, setCategoryTitle
 * sets the heading, and addNewItem appends child rows to the fields layout in call order.
 */
package norlavia.xe.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import norlavia.xe.R;

public class CreateAdCategoryLayout extends LinearLayout {
    private LinearLayout fieldsLayout;

    private TextView titleT;

    public CreateAdCategoryLayout(Context context) {
        super(context);
        inflateTheLayout();
        initViews();
    }

    /**
     * Looks up views created by inflateTheLayout, so each constructor calls this second.
     */
    void initViews(){
        titleT = findViewById(R.id.categorytitle);
        fieldsLayout = findViewById(R.id.fieldslayout);
    }

    /**
     * Needs initViews to have run; each view is appended after the rows already added.
     */
    public void addNewItem(View view){
        fieldsLayout.addView(view);
    }

    public void inflateTheLayout(){
        inflate(getContext(), R.layout.create_ad_category, this);
    }

    public void setCategoryTitle(String title){
        titleT.setText(title);
    }

    public CreateAdCategoryLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateTheLayout();
        initViews();
    }

    public CreateAdCategoryLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateTheLayout();
        initViews();
    }
}
