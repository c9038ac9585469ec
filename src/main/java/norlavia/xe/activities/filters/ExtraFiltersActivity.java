/*
 * Shows the filters flagged as extra for the current main category and sub-category, with one view
 * per filter according to its type. onCreate asks FilterManager for the filters with a callback.
 * On success the list is stored in filters and setupViews builds the views into filters_main_lay.
 * On error a toast is shown and the screen closes. The activity passes itself as the change
 * listener to the range, keywords and boolean views, and hides the toolbar reset button.
 */
package norlavia.xe.activities.filters;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class ExtraFiltersActivity extends XETopBarActivity implements RangeFilterSeekbar.ChangeValuesInter {

    /**
     * Container that setupViews fills; it is looked up only once the filters have arrived.
     */
    LinearLayout filtersLayout;
    /**
     * Collects each view setupViews builds, in the same order as they are added to the layout.
     */
    ArrayList filterViews = new ArrayList();
    View lastView = null;
    /**
     * Stays null until onFiltersReady stores the fetched list, so setupViews must not run before
     * that callback.
     */
    ArrayList filters;

    private void setupViews() {
        filtersLayout = findViewById(R.id.filters_main_lay);

        for (int i = 0; i < filters.size(); i++) {
            // Only filters whose extra flag is set get a view on this screen.
            if (((Filter) filters.get(i)).isExtra()) {

                Filter singleFilter = (Filter) filters.get(i);
                // The filter labelled "Μάρκα" is left out, so no view is built for it and nothing
                // is added to filterViews.
                if(singleFilter.getLabel().equals("Μάρκα")){
                    continue;
                }
                // The four type checks are separate ifs, and a filter matches at most one type.
                // Each match builds that type's view and appends it to the layout.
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
                    lastView = new BooleanFilterView(this, singleFilter, this);
                    filtersLayout.addView(lastView);
                }
                // Records the view just built so every added filter view is also held in
                // filterViews.
                filterViews.add(lastView);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The screen name and content view are set before super.onCreate, and the title views are
        // looked up only after it.
        SCREENNAME = "Other";
        setContentView(R.layout.activity_filters);
        super.onCreate(savedInstanceState);
        findViewById(R.id.title).setVisibility(View.VISIBLE);
        findViewById(R.id.title_sep).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.title)).setText(R.string.extraFiltersTitle);

        final CategoryManager.MainCategory mainCategory = CategoryManager.getInstannce().getMainCategory();
        final String labelToSen = CategoryManager.getInstannce().getSubCategory();
        // The request is keyed by the main category and sub-category read from CategoryManager
        // just above, so the filters match the category chosen earlier.
        FilterManager.getInstannce().getFilters(ExtraFiltersActivity.this, mainCategory, labelToSen, new FilterManager.GetFiltersInter() {
            @Override
            public void onFiltersReady(ArrayList<Filter> myFilters) {
                // Storing the list before setupViews is required because setupViews iterates
                // filters.
                filters = myFilters;
                setupViews();
            }

            @Override
            public void onFiltersError(String customError) {
                // When fetching fails, the screen shows the generic error and is closed instead of
                // staying empty.
                showToastAndFinisg(R.string.something_went_wrong, true);
            }
        });

        findViewById(R.id.toolbar_filters_reset).setVisibility(View.GONE);
    }

    @Override
    public void valuesChanged() {

    }
}
