/*
 * A filter row for a lookup list. It shows a label and a comma-joined summary of the selected
 * value names. Clicking it sets its Filter as pending in FilterManager and opens
 * LookUpFilterValuesActivity. refreshView enables the row only when the filter offers more than
 * one value and otherwise dims it to 0.3 alpha and disables it. The label/filter constructor must
 * assign filter and context before init, because init calls refreshView, which reads both.
 */
package norlavia.xe.customViews;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import norlavia.xe.R;
import norlavia.xe.activities.filters.LookUpFilterValuesActivity;
import norlavia.xe.bins.Filter;
import norlavia.xe.helpers.ActivitiesNavigationManager;
import norlavia.xe.managers.FilterManager;

public class LookupFilterView extends FilterView {


    TextView labelView, selectedFiltersView;
    String label;
    /**
     * Kept separately from getContext() for string lookups in refreshView; only the label/filter
     * constructor sets it.
     */
    Context context;


    List values;

    Filter filter;

    public LookupFilterView(@NonNull Context context) {
        super(context);
        init();
    }

    public LookupFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LookupFilterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public LookupFilterView(@NonNull Context context, String label, Filter filter) {
        super(context);
        this.label = label;
        this.values = filter.getValues();
        this.filter = filter;
        // The click listener captures the parameter, so it can be wired before the context field
        // is assigned. init must still come after filter and context are set.
        setupListener(context);
        this.context = context;
        init();
    }

    /**
     * Ends with refreshView, so the summary and enabled state are correct as soon as the row is
     * built.
     */
    private void init(){
        inflate(getContext(), R.layout.lookup_filter_layout, this);
        labelView = findViewById(R.id.lookuplabel);
        labelView.setText(label);

        selectedFiltersView = findViewById(R.id.selectedFilters);
        refreshView();
    }

    private void setupListener(Context context){
        LookupFilterView.this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                FilterManager.getInstannce().setPendingFilter(filter);
                ActivitiesNavigationManager.INSTANCE.startSimpleActivity(context, LookUpFilterValuesActivity.class);
            }
        });
    }

    @Override
    public void refreshView() {

        //If the filter has more than one value then present the selected ones
        if(filter.getValues().size()>1){

            // A null names list means nothing is selected, so the all-string is shown instead.
            if (filter.getSelectedValuesNames() !=  null){

                String namesStr = "";
                // Example: names Red, Blue, Green become "Red,Blue,Green"; only the first name
                // gets no leading comma.
                for(int i=0;i<filter.getSelectedValuesNames().size();i++){

                    if(i == 0){
                        namesStr = namesStr + (String)filter.getSelectedValuesNames().get(i);
                    }else{
                        namesStr = namesStr + "," + (String)filter.getSelectedValuesNames().get(i);
                    }

                }

                selectedFiltersView.setText(namesStr);
            }else{
                selectedFiltersView.setText(context.getString(R.string.allstring));
            }
            ((LookupFilterView)this).setEnabled(true);
            ((LookupFilterView)this).setAlpha(1);
        }else{
            // With zero or one value there is nothing to choose, so the row shows the all-string
            // and is disabled, which also blocks the click that opens the lookup screen.
            selectedFiltersView.setText(context.getString(R.string.allstring));
            ((LookupFilterView)this).setEnabled(false);
            ((LookupFilterView)this).setAlpha((float) 0.3);
        }

        // Re-applied on every refresh, this keeps long summaries on one line with a trailing
        // ellipsis.
        selectedFiltersView.setEllipsize(TextUtils.TruncateAt.END);
        selectedFiltersView.setHorizontallyScrolling(false);
        selectedFiltersView.setSingleLine();
    }

}
