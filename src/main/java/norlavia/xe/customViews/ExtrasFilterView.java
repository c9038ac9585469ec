/*
 * A filter row that shows a label and a one-line summary of its Filter's current selection.
 * Clicking the row sets that Filter as pending in FilterManager and opens ExtraFiltersActivity.
 * Only the constructor taking a label and Filter stores them and wires the click. The framework
 * constructors leave both null, so refreshView does nothing and the label is blank. No constructor
 * calls refreshView, so the summary stays empty until the host calls it.
 */
package norlavia.xe.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import norlavia.xe.R;
import norlavia.xe.activities.filters.ExtraFiltersActivity;
import norlavia.xe.bins.Filter;
import norlavia.xe.helpers.ActivitiesNavigationManager;
import norlavia.xe.managers.FilterManager;

public class ExtrasFilterView extends FilterView {

    TextView labelView, selectedFiltersView;
    String label;

    Filter filter;

    public ExtrasFilterView(@NonNull Context context) {
        super(context);
        init();
    }

    public ExtrasFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExtrasFilterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        inflate(getContext(), R.layout.lookup_filter_layout, this);
        labelView = findViewById(R.id.lookuplabel);
        // In the framework constructors label is still null here; the label/filter constructor
        // assigns it before calling init.
        labelView.setText(label);

        selectedFiltersView = findViewById(R.id.selectedFilters);
    }

    /**
     * The filter argument is stored in the filter field.
     */
    public ExtrasFilterView(@NonNull Context context, String label, final Filter filter) {
        // Order matters: label and filter are set before init so the label shows, and the listener
        // is added last.
        super(context);
        this.label = label;
        this.filter = filter;
        init();
        setupListener(context);
    }

    @Override
    public void refreshView() {
        if(filter != null){

            // Only the first selected name is shown. A null list means nothing is selected, so the
            // row falls back to the all-string resource.
            if (filter.getSelectedValuesNames() !=  null){
                selectedFiltersView.setText(filter.getSelectedValuesNames().get(0));
            }else{
                selectedFiltersView.setText(getContext().getString(R.string.allstring));
            }
        }
    }

    /**
     * Public and overridable, and the constructor's call dispatches to a subclass override; this
     * is how InterestedFilterView opens a different screen.
     */
    public void setupListener(final Context context){
        ExtrasFilterView.this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // Stores the filter as pending in the FilterManager singleton before navigating;
                // the activity is started with only its class.
                FilterManager.getInstannce().setPendingFilter(filter);
                ActivitiesNavigationManager.INSTANCE.startSimpleActivity(context, ExtraFiltersActivity.class);
            }
        });
    }


}
