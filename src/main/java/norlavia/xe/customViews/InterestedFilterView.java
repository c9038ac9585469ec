/*
 * An extras-style filter row whose summary lists the labels of a separate set of filters rather
 * than its own Filter's values. The host supplies that set through setInterstedFilters.
 * refreshView joins the label of each filter that has selected IDs, skipping the one keyed
 * Publication.age, and falls back to the all-string when none qualify. Clicking sets this row's
 * own Filter as pending and opens InterestedFiltersActivity.
 */
package norlavia.xe.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import norlavia.xe.R;
import norlavia.xe.activities.filters.InterestedFiltersActivity;
import norlavia.xe.bins.Filter;
import norlavia.xe.helpers.ActivitiesNavigationManager;
import norlavia.xe.managers.FilterManager;

public class InterestedFilterView extends ExtrasFilterView {

    /**
     * Raw-typed and cast per element in refreshView; it starts empty, so refreshing before the
     * setter shows the all-string.
     */
    ArrayList interestedFilters = new ArrayList<>();

    public ArrayList<Filter> getInterstedFilters() {
        return interestedFilters;
    }

    /**
     * Keeps the caller's list itself, so later changes to it appear on the next refreshView.
     */
    public void setInterstedFilters(ArrayList<Filter> interestedFilters) {
        this.interestedFilters = interestedFilters;
    }

    public InterestedFilterView(@NonNull Context context) {
        super(context);
    }

    public InterestedFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InterestedFilterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The super constructor calls setupListener, which dispatches to the override below.
     */
    public InterestedFilterView(@NonNull Context context, String label, Filter filter) {
        super(context, label, filter);
    }

    @Override
    public void refreshView(){

        // Cleared first because labels are appended to the current text.
        selectedFiltersView.setText("");
        boolean anySelection = false;
        for(int i=0; i<interestedFilters.size();i++){

            // Example: filters A with 2 IDs, Publication.age with 1 ID and B with 0 IDs give "A,".
            // Every appended label, including the last, is followed by a comma.
            if(!"Publication.age".equals(((Filter)interestedFilters.get(i)).getKey()) && ((Filter)interestedFilters.get(i)).getSelectedValuesIDs() != null && ((Filter)interestedFilters.get(i)).getSelectedValuesIDs().size() > 0){

                selectedFiltersView.setText(selectedFiltersView.getText().toString() + ((Filter)interestedFilters.get(i)).getLabel() + ",");
                anySelection = true;
            }
        }

        if(!anySelection){
            selectedFiltersView.setText(getContext().getString(R.string.allstring));
        }

    }

    /**
     * Same pending-filter handoff as the parent, but it targets InterestedFiltersActivity.
     */
    @Override
    public void setupListener(final Context context){
        InterestedFilterView.this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                FilterManager.getInstannce().setPendingFilter(filter);
                ActivitiesNavigationManager.INSTANCE.startSimpleActivity(context, InterestedFiltersActivity.class);
            }
        });
    }


}
