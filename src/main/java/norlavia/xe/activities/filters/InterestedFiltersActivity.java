/*
 * Shows the filters for the current category that are both flagged for this screen (isIamInterest)
 * and marked to be shown, with one view per filter type. onCreate asks FilterManager for the
 * filters. On success, the Jobs category first drops the Asset.has_photos filter, then the list is
 * stored and setupViews builds the views into filters_main_lay. On error a toast is shown and the
 * screen closes. Boolean filters on Owner.type with unit priv or prof get switches linked so that
 * turning one on turns the other off. Both callbacks share the two switch fields for this.
 */
package norlavia.xe.activities.filters;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import java.util.ArrayList;

import norlavia.xe.R;
import norlavia.xe.activities.XETopBarActivity;
import norlavia.xe.bins.Filter;
import norlavia.xe.customViews.BooleanFilterView;
import norlavia.xe.customViews.KeywordsFilterView;
import norlavia.xe.customViews.LookupFilterView;
import norlavia.xe.customViews.RangeFilterSeekbar;
import norlavia.xe.managers.CategoryManager;
import norlavia.xe.managers.FilterManager;

public class InterestedFiltersActivity extends XETopBarActivity implements RangeFilterSeekbar.ChangeValuesInter {

    LinearLayout filtersLayout;
    ArrayList filterViews = new ArrayList();
    View lastView = null;
    ArrayList filters;
    /**
     * Switches of the private and professional owner-type views. Each is assigned only when its
     * filter is built, so either may still be null while the other's listener runs.
     */
    Switch ownerPrivateSwitch, ownerProfSwitch;

    private void setupViews(){
        filtersLayout = findViewById(R.id.filters_main_lay);
        for(int i = 0; i < filters.size(); i++){
            // A filter needs both flags set to appear here; either one alone is not enough.
            if(((Filter)filters.get(i)).isIamInterest() && ((Filter)filters.get(i)).isShow()) {
                Filter singleFilter = (Filter)filters.get(i);
                // The filter labelled "Μάρκα" is skipped entirely and adds nothing to filterViews.
                if (singleFilter.getLabel().equals("Μάρκα")){
                    continue;
                }
                if (singleFilter.getType() == Filter.FilterType.Range) {
                    lastView = new RangeFilterSeekbar(this, singleFilter, 1, this);
                    filtersLayout.addView(lastView);
                }
                if (singleFilter.getType() == Filter.FilterType.Lookup) {
                    lastView = new LookupFilterView(this, singleFilter.getLabel(), singleFilter);
                    filtersLayout.addView(lastView);
                }
                if (singleFilter.getType() == Filter.FilterType.Keywords) {
                    lastView = new KeywordsFilterView(this, singleFilter.getLabel(), singleFilter, this);
                    filtersLayout.addView(lastView);
                }
                if (singleFilter.getType() == Filter.FilterType.Boolean) {
                    // Only the first name of the filter decides whether it is an owner-type
                    // switch; other boolean filters fall through to a plain BooleanFilterView.
                    if (singleFilter.getNames().get(0).equals("Owner.type")) {
                        if (singleFilter.getUnit().equals("priv")) {
                            // The listener reads ownerPrivateSwitch, which is assigned right after
                            // construction. The null check on ownerProfSwitch covers the case
                            // where the professional filter comes later in the list or is missing.
                            // For example, turning private on while professional is on sets
                            // professional off.
                            lastView = new BooleanFilterView(this, singleFilter,new RangeFilterSeekbar.ChangeValuesInter(){
                                @Override
                                public void valuesChanged() {
                                    if (ownerPrivateSwitch.isChecked() && (ownerProfSwitch != null)) {
                                        ownerProfSwitch.setChecked(false);
                                    }
                                }
                            });
                            ownerPrivateSwitch = ((BooleanFilterView) lastView).getBooleanASwitch();
                        }
                        // Mirror of the private case: turning professional on clears the private
                        // switch if it has been built.
                        if (singleFilter.getUnit().equals("prof")) {
                            lastView = new BooleanFilterView(this, singleFilter, new RangeFilterSeekbar.ChangeValuesInter() {
                                @Override
                                public void valuesChanged() {
                                    if (ownerProfSwitch.isChecked() && (ownerPrivateSwitch != null)) {
                                        ownerPrivateSwitch.setChecked(false);
                                    }
                                }
                            });
                            ownerProfSwitch = ((BooleanFilterView) lastView).getBooleanASwitch();
                        }
                    } else {
                        lastView = new BooleanFilterView(this, singleFilter, this);
                    }
                    // Every boolean filter is added to the layout after its view is chosen,
                    // whether it is an owner-type switch or a plain one.
                    filtersLayout.addView(lastView);
                }
                // Keeps the views in the order they were added, as in the layout.
                filterViews.add(lastView);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SCREENNAME = "ShowOnly";
        setContentView(R.layout.activity_filters);
        super.onCreate(savedInstanceState);
        final CategoryManager.MainCategory mainCategory = CategoryManager.getInstannce().getMainCategory();
        final String labelToSen = CategoryManager.getInstannce().getSubCategory();
        // The callback filters and stores the list and then builds the views. Because of this,
        // setupViews runs only after the filters arrive.
        FilterManager.getInstannce().getFilters(InterestedFiltersActivity.this,mainCategory,labelToSen, new FilterManager.GetFiltersInter() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void onFiltersReady(ArrayList<Filter> myFilters) {

                // For Jobs, the list is rebuilt without the filter keyed Asset.has_photos. For
                // example, [A, Asset.has_photos, B] becomes [A, B]. Other categories keep the list
                // unchanged.
                if (mainCategory.equals(CategoryManager.MainCategory.Jobs)){
                    ArrayList<Filter> filters = new ArrayList<>();
                    for (Filter singleFilter : myFilters){
                        if (!singleFilter.getKey().equals("Asset.has_photos")){
                            filters.add(singleFilter);
                        }
                    }
                    // The callback parameter is replaced with the reduced list so the assignment
                    // below uses it.
                    myFilters = filters;
                }
                // The local list declared inside the Jobs block is out of scope here, so this
                // assigns the activity field that setupViews reads.
                filters = myFilters;
                setupViews();
            }

            @Override
            public void onFiltersError(String customError) {
                // On failure the generic error toast is shown and the screen is finished.
                showToastAndFinisg(R.string.something_went_wrong,true);
            }
        });
        findViewById(R.id.title).setVisibility(View.VISIBLE);
        findViewById(R.id.title_sep).setVisibility(View.VISIBLE);
        ((TextView)findViewById(R.id.title)).setText(R.string.interestedFiltersTitle);
        // The reset button is hidden for this screen.
        findViewById(R.id.toolbar_filters_reset).setVisibility(View.GONE);
    }

    @Override
    public void valuesChanged() {

    }
}
