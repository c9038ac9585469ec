/*
 * Builds the search-filter screen for the currently selected category and keeps a button label
 * showing how many ads match the current filter values. Startup runs in this order: onCreate reads
 * the intent extras and calls loadFilters. loadFilters fetches the filter list asynchronously
 * (switching to loadStelexosFilters for Stelexos and Jobs), sorts it by order and, for a saved
 * search, copies the saved values into the filters. It then calls setupViews and updateSearch;
 * Property first waits for its area list. Filter views report edits through valuesChanged, which
 * re-requests the count, and tapping the count closes the screen with result code 14. Filter state
 * lives in the FilterManager and CategoryManager singletons, which both this activity and its
 * views change.
 */
package norlavia.xe.activities.filters;

import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import gr.xe.android.model.AreaNorlaviaKt;
import gr.xe.android.model.FilterValueObject;
import gr.xe.shared.data.mobileapi.area.Area;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import norlavia.xe.R;
import norlavia.xe.activities.map.XETopBarLocationServiceActivity;
import norlavia.xe.bins.Filter;
import norlavia.xe.bins.MakeFilter;
import norlavia.xe.bins.SavedSearch;
import norlavia.xe.customViews.AreasFilterView;
import norlavia.xe.customViews.BooleanFilterView;
import norlavia.xe.customViews.ExtrasFilterView;
import norlavia.xe.customViews.FilterView;
import norlavia.xe.customViews.InterestedFilterView;
import norlavia.xe.customViews.KeywordsFilterView;
import norlavia.xe.customViews.LookupFilterView;
import norlavia.xe.customViews.MakeModelFilterView;
import norlavia.xe.customViews.RangeFilterSeekbar;
import norlavia.xe.helpers.Log;
import norlavia.xe.helpers.Utils;
import norlavia.xe.managers.CategoryManager;
import norlavia.xe.managers.FilterManager;
import norlavia.xe.managers.RequestsManager;
import norlavia.xe.managers.UserManager;

/**
 * Implements ChangeValuesInter so that the range, keyword, boolean and areas views it creates can
 * call valuesChanged when their values change.
 */
public class FiltersActivity extends XETopBarLocationServiceActivity implements RangeFilterSeekbar.ChangeValuesInter {

    ScrollView mainScroller;
    TextView numberOfAds;

    /**
     * Raw list of the FilterView instances, in the order they were added. It stays null until
     * setupViews runs, which is why updateFilterViews checks for null.
     */
    ArrayList filterViews;
    LinearLayout filtersLayout;
    /**
     * Sorted filter list handed back by the FilterManager callback. While it is null, updateSearch
     * sends no request, so a resume before loading ends does nothing.
     */
    ArrayList filters;
    /**
     * Area list used only for Property; locationReady marks entries in it as selected.
     */
    ArrayList places;

    AreasFilterView areasFilterView;

    /**
     * When true, updateSearch uses platinumSearchSummary, which takes no owner id.
     */
    boolean isPlatinum = false;
    boolean isSavedSearch = false;

    String ownerId = "";

    ArrayList<Filter> interestedFilters = new ArrayList<Filter>();

    /**
     * Sorts filters by ascending getOrder(). For example, orders 5 and 3 end up as 3 then 5.
     */
    Comparator<Filter> filterOrderComparator = new Comparator<Filter>() {
        @Override
        public int compare(Filter filter1, Filter filter2) {
            if(filter1.getOrder() > filter2.getOrder()){
                return 1;
            }
            return -1;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Both the screen name and the content view are set before the superclass onCreate runs.
        SCREENNAME = "Filters";

        setContentView(R.layout.activity_filters);
        super.onCreate(savedInstanceState);

        // Each flag keeps its default when the activity is started without extras.
        if (getIntent().getExtras() != null) {
            isPlatinum = getIntent().getBooleanExtra("isPlatinum", false);
        }
        if (getIntent().getExtras() != null) {
            isSavedSearch = getIntent().getBooleanExtra("isSavedSearch", false);
        }
        // Any extras at all hide the reset button. The reset dialog is wired only when the
        // activity is opened with no extras.
        if (getIntent().getExtras() != null) {
            ownerId = getIntent().getStringExtra("ownerId");
            findViewById(R.id.toolbar_filters_reset).setVisibility(View.GONE);
        } else {
            findViewById(R.id.toolbar_filters_reset).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showResetDialog();
                }
            });
        }

        // Loading is asynchronous; views appear only when the filter callback fires.
        loadFilters();
    }

    /**
     * onResume also runs right after onCreate. At that point filters and filterViews are usually
     * still null, so both calls do nothing. Later resumes refresh the count and redraw every view
     * from its filter.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateSearch();
        updateFilterViews();
    }

    /**
     * Used when the cached Property area list is empty. On success it builds the views and the
     * count; on failure it shows a generic error through showToastAndFinisg.
     */
    private void getPlaces(){
        FilterManager.getInstannce().getPropertyPlaces(this, new FilterManager.GetPlacesInter() {
            @Override
            public void onPlacesReady(ArrayList<Area> places) {
                // setupViews reads the areas back through getPropertyPlacesSynchronous, not from
                // this callback's argument.
                setupViews();

                Log.d("ISACTIVITY", "Filters Activity , Property areas have size : " + places.size() + "and name of one is :  " + (places.isEmpty() ? "" : places.get(0).getName()));

                updateSearch();

                if(loader!=null)loader.setVisibility(View.GONE);
            }

            @Override
            public void onPlacesError(String error) {
                showToastAndFinisg(R.string.something_went_wrong,true);
            }
        });
    }

    /**
     * Appends views to filtersLayout without clearing it first, so it must run only once per load;
     * resetFilters empties the layout before loading again. The resulting order is make/model
     * views (Automoto), the areas view (Property), one view per regular filter in sorted order,
     * one extras view, one interested view, and finally the held-back lookup view.
     */
    private void setupViews() {

        filtersLayout = findViewById(R.id.filters_main_lay);
        mainScroller = findViewById(R.id.main_filters_scroller);

        numberOfAds = findViewById(R.id.number_of_ads);
        numberOfAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("search", true);
                // Returns result code 14 with extra "search"=true so the caller knows to run the
                // search.
                setResult(14, returnIntent);
                finish();
            }
        });

        filterViews = new ArrayList();

        FilterView currentFilterView = null;

        CategoryManager.MainCategory mainCategory = CategoryManager.getInstannce().getMainCategory();

        // Automoto gets up to three make/model views, one for each make filter of order 1, 2 and
        // 3.
        if (mainCategory.equals(CategoryManager.MainCategory.Automoto)) {
            MakeFilter makeFilter1 = (MakeFilter) FilterManager.getInstannce().getMakeFilterByOrder(1);
            if (makeFilter1 != null && makeFilter1.isShow()) {
                currentFilterView = new MakeModelFilterView(this, makeFilter1);
                filtersLayout.addView(currentFilterView);
                filterViews.add(currentFilterView);
            }
            MakeFilter makeFilter2 = (MakeFilter) FilterManager.getInstannce().getMakeFilterByOrder(2);
            if (makeFilter2 != null && makeFilter1.isShow()) {
                currentFilterView = new MakeModelFilterView(this, makeFilter2);
                filtersLayout.addView(currentFilterView);
                filterViews.add(currentFilterView);
            }
            MakeFilter makeFilter3 = (MakeFilter) FilterManager.getInstannce().getMakeFilterByOrder(3);
            if (makeFilter3 != null && makeFilter1.isShow()) {
                currentFilterView = new MakeModelFilterView(this, makeFilter3);
                filtersLayout.addView(currentFilterView);
                filterViews.add(currentFilterView);
            }
        }

        // Property gets an areas view. Its near-me button asks for a location, and the answer
        // arrives in locationReady.
        if (mainCategory.equals(CategoryManager.MainCategory.Property)) {
            places = FilterManager.getInstannce().getPropertyPlacesSynchronous();
            areasFilterView = new AreasFilterView(this, places, mainScroller,this);
            filtersLayout.addView(areasFilterView);
            filterViews.add(areasFilterView);

            areasFilterView.findViewById(R.id.nearme_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   requestLocation();
                }
            });

            // Only one of the two price filters stays visible. The buy ID hides and deactivates
            // the rent price and shows the sale price; the rent ID does the reverse. Any other ID
            // leaves both filters as they are.
            Filter rentFilter = FilterManager.getInstannce().getFilterByKey(mainCategory, "Transaction.price_rent");
            Filter sellFilter = FilterManager.getInstannce().getFilterByKey(mainCategory, "Transaction.price");
            if (CategoryManager.getInstannce().getSelectedSellOrBuyID().equals(CategoryManager.PROPERTYBUYID)) {

                if (rentFilter != null) {
                    rentFilter.setShow(false);
                    rentFilter.setActive(false);
                }
                if (sellFilter != null) {
                    sellFilter.setShow(true);
                }
            } else if (CategoryManager.getInstannce().getSelectedSellOrBuyID().equals(CategoryManager.PROPERTYRENTID)) {

                if (sellFilter != null) {
                    sellFilter.setShow(false);
                    sellFilter.setActive(false);
                }
                if (rentFilter != null) {
                    rentFilter.setShow(true);
                }

            }
        }

        // For Jobs, the Item.type filter is hidden and deactivated, so the loop below gives it no
        // view.
        if(mainCategory.equals(CategoryManager.MainCategory.Jobs)){
            Filter jobFilter = FilterManager.getInstannce().getFilterByKey(mainCategory, "Item.type");
            if (jobFilter != null) {
                jobFilter.setActive(false);
                jobFilter.setShow(false);
            }
        }

        boolean hasExtras = false;
        boolean hasInterested = false;
        // the lookup filter with order 13744 is added to the layout last
        FilterView currentLookUpFilterView = null;
        for (int i = 0; i < filters.size(); i++) {

            // Extra and interested filters get no view of their own. They are only flagged or
            // collected here and shown later as one grouped view each.
            if (((Filter) filters.get(i)).isExtra() || ((Filter) filters.get(i)).isIamInterest()) {
                if (((Filter) filters.get(i)).isExtra()) {
                    hasExtras = true;
                }
                if (((Filter) filters.get(i)).isIamInterest()) {
                    hasInterested = true;
                    interestedFilters.add(((Filter) filters.get(i)));
                }
                continue;
            }

            Filter currentFilter = (Filter) filters.get(i);

            // Make filters were handled above for Automoto, and filters with show=false get no
            // view.
            if (currentFilter instanceof MakeFilter || !currentFilter.isShow()) {
                continue;
            }

            // The view class follows the filter type. Range, Keywords and Boolean views also
            // receive this activity as their change listener.
            if (currentFilter.getType() == Filter.FilterType.Range) {
                currentFilterView = new RangeFilterSeekbar(this, currentFilter, 1, this);
                filtersLayout.addView(currentFilterView);
            }

            if (currentFilter.getType() == Filter.FilterType.Lookup) {
                currentFilterView = new LookupFilterView(this, currentFilter.getLabel(), currentFilter);
                // The lookup with this order is built now but held back so it can be added after
                // the grouped views.
                if (currentFilter.getOrder() == 13744) {
                    currentLookUpFilterView = currentFilterView;
                } else {
                    filtersLayout.addView(currentFilterView);
                }
            }
            if (currentFilter.getType() == Filter.FilterType.Keywords) {
                currentFilterView = new KeywordsFilterView(this, currentFilter.getLabel(), currentFilter, this);
                filtersLayout.addView(currentFilterView);
            }
            if (currentFilter.getType() == Filter.FilterType.Boolean) {
                currentFilterView = new BooleanFilterView(this, currentFilter, this);
                filtersLayout.addView(currentFilterView);
            }
            // A held-back lookup view is still added to filterViews, so onResume refreshes it too.
            filterViews.add(currentFilterView);
        }
        // Only one extras view is added, however many extra filters exist.
        if (hasExtras) {
            currentFilterView = new ExtrasFilterView(this, getString(R.string.extraFiltersTitle), null);
            filtersLayout.addView(currentFilterView);
            filterViews.add(currentFilterView);
        }
        if (hasInterested) {
            InterestedFilterView i = new InterestedFilterView(this, getString(R.string.interestedFiltersTitle), null);
            i.setInterstedFilters(interestedFilters);
            currentFilterView = i;
            filtersLayout.addView(currentFilterView);
            filterViews.add(currentFilterView);
        }
        // Added last so this lookup appears below every other view.
        if (currentLookUpFilterView != null) {
            filtersLayout.addView(currentLookUpFilterView);
        }

    }

    /**
     * Asks every view built by setupViews to redraw itself from its filter's current state.
     */
    private void updateFilterViews() {
        if (filterViews != null) {
            for (int i = 0; i < filterViews.size(); i++) {
                ((FilterView) filterViews.get(i)).refreshView();
            }
        }
    }

    /**
     * Requests the matching-ad count and shows it as "filterWatch N filterAds", with N passed
     * through Utils.addThousandsSeparator. Request errors are ignored, so the label keeps its
     * previous text.
     */
    private void updateSearch() {
        if (filters != null) {
            if (!isPlatinum) {
                RequestsManager.getInstannce().searchSummary(this, CategoryManager.getInstannce().getMainCategory(),
                        CategoryManager.getInstannce().getSubCategory(), ownerId, new RequestsManager.RequestsManagerInter() {
                            @Override
                            public void onRequestCompleted(JSONObject result, Object data) {

                                // optInt returns 0 when "data" is missing or not numeric, so the
                                // label then shows 0.
                                int ad_number = result.optInt("data");
                                String finalString = Utils.addThousandsSeparator(String.valueOf(ad_number));
                                // numberOfAds stays null until setupViews has run, and a response
                                // can arrive before that.
                                if (numberOfAds != null)
                                    numberOfAds.setText(getString(R.string.filterWatch) + " " + finalString + " " + getString(R.string.filterAds));

                            }

                            @Override
                            public void onRequestError(String error) {

                            }
                        });
            } else {
                // Same label logic as above, but the request carries no ownerId.
                RequestsManager.getInstannce().platinumSearchSummary(this, CategoryManager.getInstannce().getMainCategory(),
                        CategoryManager.getInstannce().getSubCategory(), new RequestsManager.RequestsManagerInter() {
                            @Override
                            public void onRequestCompleted(JSONObject result, Object data) {

                                int ad_number = result.optInt("data");
                                String finalString = Utils.addThousandsSeparator(String.valueOf(ad_number));
                                if (numberOfAds != null)
                                    numberOfAds.setText(getString(R.string.filterWatch) + " " + finalString + " " + getString(R.string.filterAds));
                            }

                            @Override
                            public void onRequestError(String error) {

                            }
                        });
            }
        }
    }

    /**
     * Shows the loader, then fetches the filters for the current category and subcategory. Every
     * success path hides the loader after the views are built; every failure path shows a generic
     * error.
     */
    void loadFilters() {

        if(loader!=null)loader.setVisibility(View.VISIBLE);

        final CategoryManager.MainCategory category = CategoryManager.getInstannce().getMainCategory();
        String subCategory = CategoryManager.getInstannce().getSubCategory();
        FilterManager.getInstannce().getFilters(this, category, subCategory, new FilterManager.GetFiltersInter() {

            @Override
            public void onFiltersReady(ArrayList<Filter> filters) {

                // For Stelexos and Jobs, this list is discarded and loadStelexosFilters fetches
                // again without a subcategory.
                if (category.equals(CategoryManager.MainCategory.Stelexos) || category.equals(CategoryManager.MainCategory.Jobs)) { loadStelexosFilters();return;}

                FiltersActivity.this.filters = filters;

                // Sorts the same list instance stored in the field, so the field is sorted as
                // well.
                Collections.sort(filters, filterOrderComparator);

                // Saved values are applied before the views are built, so each view starts out
                // showing them.
                if(isSavedSearch){
                    fixFilterValuesBySavedSearch(category);
                }

                if (category.equals(CategoryManager.MainCategory.Property)) {

                    // If the cached area list is empty, getPlaces loads it, and setupViews runs
                    // from that callback instead.
                    if(FilterManager.getInstannce().getPropertyPlacesSynchronous().size()>0){
                        setupViews();
                        updateSearch();
                        if(loader!=null)loader.setVisibility(View.GONE);
                    }else{
                        getPlaces();
                    }
                } else {
                    setupViews();
                    updateSearch();
                    if(loader!=null)loader.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFiltersError(String error) {
                showToastAndFinisg(R.string.something_went_wrong,true);
            }
        });
    }

    /**
     * Same sequence as loadFilters, but with no subcategory and no wait for Property areas.
     */
    void loadStelexosFilters() {
        final CategoryManager.MainCategory category = CategoryManager.getInstannce().getMainCategory();
        FilterManager.getInstannce().getFiltersStelexos(this, category, new FilterManager.GetFiltersInter() {
            @Override
            public void onFiltersReady(ArrayList<Filter> filters) {

                FiltersActivity.this.filters = filters;
                Collections.sort(filters, filterOrderComparator);

                if(isSavedSearch){
                    fixFilterValuesBySavedSearch(category);
                }

                setupViews();
                updateSearch();
                if(loader!=null)loader.setVisibility(View.GONE);
            }

            @Override
            public void onFiltersError(String error) {
                showToastAndFinisg(R.string.something_went_wrong,true);
            }
        });
    }

    /**
     * Builds a small box around the device location, asks for the areas inside it, selects those
     * areas in the areas view and updates the count. For example, latitude 37.9750 and longitude
     * 23.7350 give top (37.9730, 23.7330) and bottom (37.9770, 23.7370).
     */
    @Override
    public void locationReady(Location loc) {

        // A null location shows an error without leaving the screen.
        if(loc==null){
            showToastAndNotFinisg(R.string.something_went_wrong,true);
            return;
        }

        double factor = 0.002;
        Location top = new Location("fake");
        top.setLatitude(loc.getLatitude() - factor);
        top.setLongitude(loc.getLongitude() - factor);
        Location bottom = new Location("fake");
        bottom.setLatitude(loc.getLatitude() + factor);
        bottom.setLongitude(loc.getLongitude() + factor);

        RequestsManager.getInstannce().getPlacesInRectRequest(this, CategoryManager.getInstannce().getMainCategory(),
                CategoryManager.getInstannce().getSubCategory(),
                top, bottom, new RequestsManager.RequestsManagerInter() {
                    @Override
                    public void onRequestCompleted(JSONObject result, Object data) {

                        try {
                            // Expects data.areas to be an array of objects with an "id". On a
                            // JSONException, areas already marked stay selected, but updateChips
                            // and valuesChanged are skipped.
                            JSONArray ar = result.getJSONObject("data").getJSONArray("areas");
                            for (int i = 0; i < ar.length(); i++) {
                                JSONObject o = ar.getJSONObject(i);
                                String id = o.getString("id");
                                // Matches by id against the cached places and only ever selects;
                                // it never clears an earlier selection.
                                for (Area a : (ArrayList<Area>) places) {
                                    if (a.getId().equals(id)) {
                                        AreaNorlaviaKt.setSelected(a, true);
                                    }
                                }
                            }
                            areasFilterView.updateChips();
                            // Refreshes the ad count so it reflects the newly selected areas.
                            valuesChanged();
                        } catch (JSONException e) {
                            Log.d("ISACTIVITY", e.getMessage());
                        }

                    }

                    @Override
                    public void onRequestError(String error) {

                    }
                });

    }

    /**
     * Copies the selected saved search into the filter objects in several passes. First, each JSON
     * key is written into the filter with that key, and Item.make values are spread over the
     * make/model filters. Next, the Property price pair is toggled. Then filter names are matched
     * against the JSON to collect range bounds, the saved numbers are added to the value lists of
     * four range filters, and any one-sided range gets its missing bound. Returns at once when no
     * saved search is selected.
     */
    private void fixFilterValuesBySavedSearch(CategoryManager.MainCategory mainCategory) {
        SavedSearch savedSearch = UserManager.getInstance().getSelectedSavedSearch();

        if(savedSearch==null)return;

        Iterator<String> keys= savedSearch.getSearchJsonObject().keys();
        while (keys.hasNext()){
            String currentKey = keys.next();
            Log.d("eee","key " + currentKey);
            Filter savedFilter = FilterManager.getInstannce().getFilterByKey(mainCategory,currentKey);
            if(savedFilter!=null){
                Log.d("eee","vrethike " + savedFilter.getLabel());
                ArrayList<String> vals = new ArrayList<>();
                // JSON arrays select several values; any other value is read as a string and
                // selects a single id.
                if(savedSearch.getSearchJsonObject().opt(currentKey) instanceof JSONArray){
                    savedFilter.setValueObjectSByIdSelectedArray(savedSearch.getSearchJsonObject().optJSONArray(currentKey));
                }else{
                    savedFilter.setValueObjectByIdSelected(savedSearch.getSearchJsonObject().optString(currentKey,""));
                }

            }

            if(currentKey.equals("Item.make")){

                if(CategoryManager.getInstannce().getMainCategory().equals(CategoryManager.MainCategory.Automoto)){

                    JSONArray tempJsonArray = savedSearch.getSearchJsonObject().optJSONArray("Item.make");
                    if(tempJsonArray!=null){
                        for (int i = 0; i < tempJsonArray.length(); i++) {
                            // Only the first three saved makes are used, one per make filter of
                            // order 1 to 3; later entries are ignored.
                            if(i<3){
                                MakeFilter makeFilterByOrder = (MakeFilter) FilterManager.getInstannce().getMakeFilterByOrder(i+1);
                                String orderVal = tempJsonArray.optString(i);
                                makeFilterByOrder.setValueObjectByIdSelected(orderVal);
                                makeFilterByOrder.setShow(true);
                                makeFilterByOrder.setHidden(false);

                                // The selected make's extra holds its model list. Index 0 is
                                // handled apart from the others: it is cleared whenever a saved
                                // model matches, and reselected alone once more than three models
                                // match.
                                ArrayList<FilterValueObject> filterValueObjects = (ArrayList<FilterValueObject>) makeFilterByOrder.getSelectedValue().getExtra();
                                if(filterValueObjects!=null){
                                    int trues = 0;
                                    for (int j = 0; j < filterValueObjects.size(); j++) {
                                        // With no Item.model array, only model index 0 is
                                        // selected.
                                        if(savedSearch.getSearchJsonObject().optJSONArray("Item.model")!=null){
                                            for (int k = 0; k < savedSearch.getSearchJsonObject().optJSONArray("Item.model").length(); k++) {
                                                if (filterValueObjects.get(j).getId()!=null
                                                        && filterValueObjects.get(j).getId().equals(savedSearch.getSearchJsonObject().optJSONArray("Item.model").optString(k))) {
                                                    filterValueObjects.get(j).setSelected(true);
                                                    filterValueObjects.get(0).setSelected(false);
                                                    trues++;
                                                }
                                            }
                                        }else{
                                            filterValueObjects.get(0).setSelected(true);
                                        }
                                    }
                                    // Example: four matching models give trues=4, so only index 0
                                    // stays selected. Two matches leave those two selected and
                                    // index 0 cleared.
                                    if(trues>3){
                                        filterValueObjects.get(0).setSelected(true);
                                        for (int j = 1; j < filterValueObjects.size(); j++) {
                                            filterValueObjects.get(j).setSelected(false);
                                        }
                                    }
                                }
                            }
                        }
                    }else{
                        // A single make string goes to make filter 1. If there is no make filter
                        // of order 1, it goes to the generic Item.make filter instead.
                        String orderVal = savedSearch.getSearchJsonObject().optString("Item.make");
                        MakeFilter makeFilterByOrder = (MakeFilter) FilterManager.getInstannce().getMakeFilterByOrder(1);
                        if(makeFilterByOrder!=null){
                            makeFilterByOrder.setValueObjectByIdSelected(orderVal);
                            makeFilterByOrder.setShow(true);
                            makeFilterByOrder.setHidden(false);

                            List<FilterValueObject> filterValueObjects = makeFilterByOrder.getSelectedValue().getExtra();
                            if(filterValueObjects!=null){
                                int trues = 0;
                                for (int j = 0; j < filterValueObjects.size(); j++) {
                                    if(savedSearch.getSearchJsonObject().optJSONArray("Item.model")!=null){
                                        for (int k = 0; k < savedSearch.getSearchJsonObject().optJSONArray("Item.model").length(); k++) {
                                            if (filterValueObjects.get(j).getId()!=null
                                                    && filterValueObjects.get(j).getId().equals(savedSearch.getSearchJsonObject().optJSONArray("Item.model").optString(k))) {
                                                filterValueObjects.get(j).setSelected(true);
                                                filterValueObjects.get(0).setSelected(false);
                                                trues++;
                                            }
                                        }
                                    }
                                }
                                // Same rule as in the array case above: more than three model
                                // matches fall back to index 0 alone.
                                if(trues>3){
                                    filterValueObjects.get(0).setSelected(true);
                                    for (int j = 1; j < filterValueObjects.size(); j++) {
                                        filterValueObjects.get(j).setSelected(false);
                                    }
                                }
                            }
                        }else{
                            Filter f = FilterManager.getInstannce().getFilterByKey(mainCategory,"Item.make");
                            if(f!=null){
                                f.setValueObjectByIdSelected(orderVal);
                                f.setShow(true);
                            }
                        }
                    }
                }
            }

        }

        // The same buy/rent toggle as in setupViews, applied here before the name pass below,
        // which can set a price filter active again.
        if(CategoryManager.getInstannce().getMainCategory().equals(CategoryManager.MainCategory.Property)){
            Filter rentFilter = FilterManager.getInstannce().getFilterByKey(mainCategory, "Transaction.price_rent");
            Filter sellFilter = FilterManager.getInstannce().getFilterByKey(mainCategory, "Transaction.price");
            if (CategoryManager.getInstannce().getSelectedSellOrBuyID().equals(CategoryManager.PROPERTYBUYID)) {
                if (rentFilter != null) {
                    rentFilter.setShow(false);
                    rentFilter.setActive(false);
                }
                if (sellFilter != null) {
                    sellFilter.setShow(true);
                }
            } else if (CategoryManager.getInstannce().getSelectedSellOrBuyID().equals(CategoryManager.PROPERTYRENTID)) {
                if (sellFilter != null) {
                    sellFilter.setShow(false);
                    sellFilter.setActive(false);
                }
                if (rentFilter != null) {
                    rentFilter.setShow(true);
                }
            }
        }

        // Records, for each range filter, which bound the saved search gave: "from", "to", or ""
        // once both were found.
        HashMap<Filter,String> checkForRangeBugMap = new HashMap<>();

        for (Filter f : (ArrayList<Filter>)(filters)){
            ArrayList<String> names = f.getNames();
            if(names!=null){
                for (String name : names){

                    // Rent price names are looked up under the sale price key. For example,
                    // "Transaction.price_rent.from" is read as "Transaction.price.from".
                    if(name.contains("price_rent")){
                        name = name.replace("price_rent","price");
                    }

                    // Each non-empty saved value is appended to the filter's selected IDs in the
                    // order of its names, and the filter is made active.
                    if(!savedSearch.getSearchJsonObject().optString(name,"").equals("")){
                        if(f.getSelectedValuesIDs()==null)
                            f.setSelectedValuesIDs(new ArrayList<String>());

                        Log.d("aaaa",name);

                        f.getSelectedValuesIDs().add(savedSearch.getSearchJsonObject().optString(name,""));
                        f.setActive(true);
                        if(f.getType().equals(Filter.FilterType.Range)){
                            // A second match for the same filter means both bounds exist, so ""
                            // marks it as needing no completion.
                            if(checkForRangeBugMap.containsKey(f)){
                                checkForRangeBugMap.put(f,"");
                            }else{
                                checkForRangeBugMap.put(f, name.contains(".from") ? "from" :"to");
                            }
                        }
                    }
                }
            }
        }

        Filter rentFilter = FilterManager.getInstannce().getFilterByKey(mainCategory, "Transaction.price_rent");
        Filter sellFilter = FilterManager.getInstannce().getFilterByKey(mainCategory, "Transaction.price");
        Filter itemAreaFilter = FilterManager.getInstannce().getFilterByKey(mainCategory, "Item.area");
        Filter itemTotalAreaFilter = FilterManager.getInstannce().getFilterByKey(mainCategory, "Item.total_area");

        // Each of these four range filters gets its saved numbers inserted into its value list, so
        // the seekbar can land on them.
        addSelectedValuesToRangeFilter(rentFilter);
        addSelectedValuesToRangeFilter(sellFilter);
        addSelectedValuesToRangeFilter(itemAreaFilter);
        addSelectedValuesToRangeFilter(itemTotalAreaFilter);

        // Completes one-sided ranges. Only "from" appends getLastValue as the upper bound; only
        // "to" inserts getRealFirstValue in front. For example, a saved to=500 turns [500] into
        // [first, 500].
        for (Filter f : checkForRangeBugMap.keySet()) {
            Log.d("aaaa","neeeds fix");
            if(checkForRangeBugMap.get(f).equals("from")){
                f.getSelectedValuesIDs().add(f.getLastValue().toString());
            }else if(checkForRangeBugMap.get(f).equals("to")){
                f.getSelectedValuesIDs().add(0,f.getRealFirstValue().toString());
            }
        }
    }

    /**
     * Clamps oversized IDs, then parses each selected ID as an int and inserts it into the value
     * list if it is absent, keeping the list sorted. For example, values [0,100,200] with selected
     * "150" become [0,100,150,200]. Any exception, such as a non-numeric ID, stops silently, and
     * values inserted before it stay in the list.
     */
    private void addSelectedValuesToRangeFilter(Filter f) {
        if(f!=null && f.getSelectedValuesIDs()!=null){
            try{
                handleBigValues(f);

                for(String s : f.getSelectedValuesIDs()){
                    // The values are treated as Integers through an unchecked cast, so they must
                    // already hold Integers for contains and sort to work.
                    List<Integer> vals = (List<Integer>) (List) f.getValues();
                    Integer val = Integer.parseInt(s);
                    if(!vals.contains(val)){
                        vals.add(val);
                    }
                    Collections.sort(vals);
                    f.setValues((List) vals);
                }
            }catch (Exception e){

            }
        }
    }

    /**
     * do not allow number goes out of Integer range but can be the nearest value
     * @param f to be set
     */
    private void handleBigValues(@NonNull Filter f) {
        // Example: "3000000000" becomes "2147483647", and values at or below the maximum are kept.
        // A non-numeric ID throws NumberFormatException, which the caller catches.
        List<String> newSelectedValues = new ArrayList<>(f.getSelectedValuesIDs());
        boolean needToChange = false;
        for (String s : f.getSelectedValuesIDs()){
            if(Long.parseLong(s) > Integer.MAX_VALUE){
                newSelectedValues.set(f.getSelectedValuesIDs().indexOf(s), String.valueOf(Integer.MAX_VALUE));
                needToChange = true;
            }
        }
        if(needToChange) f.setSelectedValuesIDs(newSelectedValues);
    }

    /**
     * Confirming runs resetFilters; cancelling only closes the dialog.
     */
    private void showResetDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.reset_msg)
                .setPositiveButton(R.string.resetCaps, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        resetFilters();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * The order matters: FilterManager clears its state first, then the layout, the view list and
     * the gathered interested filters are emptied, because setupViews only appends. loadFilters
     * then rebuilds everything.
     */
    private void resetFilters() {
        FilterManager.getInstannce().reset();
        filtersLayout.removeAllViews();
        filterViews.clear();
        interestedFilters.clear();
        loadFilters();
    }

    /**
     * Called by filter views and by locationReady. It updates only the count; views are redrawn in
     * onResume.
     */
    @Override
    public void valuesChanged() {
        updateSearch();
    }
}
