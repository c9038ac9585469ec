/*
 * Builds, caches and updates search filter lists per listing category from server lookup and
 * cluster JSON, and loads the property area list. getFilters serves a list from filterMap or
 * requests a lookup. setFiltersFromJson routes the response to generic, property or stelexos
 * parsing, which turns each typed JSON entry into a Filter, appends hardcoded filters and, except
 * for Property, notifies the filtersListener field. Property results are announced by getFilters
 * itself, and Automoto first waits for a cluster request that rebuilds its area values. Cluster
 * responses also rewrite the values of cached filters in place. Current category and subcategory
 * come from CategoryManager.
 */
package norlavia.xe.managers;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gr.xe.android.model.FilterValueObject;
import gr.xe.shared.data.mobileapi.area.Area;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import norlavia.xe.R;
import norlavia.xe.bins.Filter;
import norlavia.xe.bins.KeywordsFilter;
import norlavia.xe.bins.MakeFilter;
import norlavia.xe.bins.SortFilter;
import norlavia.xe.helpers.Log;

/**
 * All state lives on the one instance held by FilterManagerHolder. Filter lists are handed out by
 * reference, so callers that keep a list from a getter or listener see later in-place changes made
 * by the proccess methods and by reset.
 */
public class FilterManager {
    private final String TAG = getClass().getSimpleName();
    /**
     * Caches map of filters for each category
     */
    private final Map<Pair<CategoryManager.MainCategory, String>, ArrayList<Filter>> filterMap = new HashMap<>();
    /**
     * Listener that setFiltersFromJson, setFiltersStelexosFromJson and the Automoto cluster
     * callback notify. Each getFilters call overwrites it, so for non-Property categories a
     * response that arrives after a newer getFilters call is reported to the newer caller's
     * listener.
     */
    GetFiltersInter filtersListener;
    /**
     * The filter that waits to be applied.
     */
    Filter pendingFilter;
    /**
     * Query object sent with the last stelexos cluster request. getFiltersStelexos compares the
     * next query with it to decide whether the cached filters can be returned without a request;
     * it starts as an empty JSONObject.
     */
    JSONObject lastStelexosQuery = new JSONObject();
    /**
     * properties area.
     */
    ArrayList propertyAreas = new ArrayList();
    /**
     * the selected areas ids.
     */
    private final Set<String> filterAreaIds = new HashSet<>();

    /**
     * add hardcoded filters
     */
    private void addHardcodeFilters(@Nullable Context context, ArrayList<Filter> filters) throws JSONException {


        // Appends filters that the lookup JSON does not supply: free-text keywords, reduced price
        // (except for Jobs), new ads, the two owner-type choices and the sort selector. The
        // resource-based titles are looked up only with a context, so a null context leaves them
        // as empty strings.
        ArrayList<String> keywordsNames = new ArrayList<>();
        keywordsNames.add("Publication.freetext");
        KeywordsFilter keywordsFilter = new KeywordsFilter(context, keywordsNames, Filter.FilterType.Keywords, "Keywords", 4);
        filters.add(keywordsFilter);
        // The Jobs check reads the category currently selected in CategoryManager, not a category
        // argument, so the result depends on that selection at the moment of parsing.
        if (!CategoryManager.getInstannce().getMainCategory().equals(CategoryManager.MainCategory.Jobs)) {
            ArrayList<String> reducedPriceNames = new ArrayList<>();
            reducedPriceNames.add("Product.price_reduction");
            String reducedPriceTitle = "";
            if (context != null) {
                reducedPriceTitle = context.getString(R.string.reducedPriceTitle);
            }
            Filter reducedPriceFilter = new Filter(context, "", reducedPriceNames, Filter.FilterType.Boolean, reducedPriceTitle,
                    "", false, false, 4, null, null);
            reducedPriceFilter.setIamInterest(true);
            filters.add(reducedPriceFilter);
        }

        ArrayList<String> newAdsNames = new ArrayList<>();
        newAdsNames.add("System.age");
        String newAdsTitle = "";
        if (context != null) {
            newAdsTitle = context.getString(R.string.newAdsTitle);
        }
        Filter newAdsFilter = new Filter(context, "", newAdsNames, Filter.FilterType.Boolean, newAdsTitle,
                "", false, false, 2, null, null);
        newAdsFilter.setIamInterest(true);
        filters.add(newAdsFilter);
        ArrayList<String> names = new ArrayList<>();
        names.add("Owner.type");
        String privTitle = "";
        if (context != null) {
            privTitle = context.getString(R.string.privFilterTitle);
        }
        // The priv and prof filters both use the name Owner.type and order 1, and only the string
        // passed in this slot tells them apart. They take the place of the server's Owner.type
        // entry, which every parser here builds but leaves out of the list.
        Filter filter = new Filter(context, "", names, Filter.FilterType.Boolean, privTitle,
                "priv", false, false, 1, null, null);
        filter.setIamInterest(true);
        filters.add(filter);
        ArrayList<String> profNames = new ArrayList<>();
        profNames.add("Owner.type");
        String profTitle = "";
        if (context != null) {
            profTitle = context.getString(R.string.profFilterTitle);
        }
        filter = new Filter(context, "", profNames, Filter.FilterType.Boolean, profTitle,
                "prof", false, false, 1, null, null);
        filter.setIamInterest(true);
        filters.add(filter);

        // Each sort option is a JSONObject with a display name, a direction tag of asc or desc,
        // and the id of the field to sort by. For example the first entry sorts on
        // Transaction.price with tag desc; the six options cover price, modification date and
        // creation date, each in both directions.
        ArrayList<String> sortNames = new ArrayList<>();
        sortNames.add("sort_by");
        ArrayList values = new ArrayList();
        JSONObject json = new JSONObject();
        JSONObject priceDesc = new JSONObject();
        priceDesc.put("name", "Τιμή φθίνουσα");
        priceDesc.put("tag", "desc");
        priceDesc.put("id", "Transaction.price");
        values.add(priceDesc);

        JSONObject priceAsc = new JSONObject();
        priceAsc.put("name", "Τιμή αύξουσα");
        priceAsc.put("tag", "asc");
        priceAsc.put("id", "Transaction.price");
        values.add(priceAsc);


        JSONObject modifiedDesc = new JSONObject();
        modifiedDesc.put("name", "Ημερομηνία τροποποίησης φθίνουσα");
        modifiedDesc.put("tag", "desc");
        modifiedDesc.put("id", "Publication.effective_date_start");
        values.add(modifiedDesc);
        JSONObject modifiedAsc = new JSONObject();
        modifiedAsc.put("name", "Ημερομηνία τροποποίησης αύξουσα");
        modifiedAsc.put("tag", "asc");
        modifiedAsc.put("id", "Publication.effective_date_start");
        values.add(modifiedAsc);


        JSONObject createdDesc = new JSONObject();
        createdDesc.put("name", "Ημερομηνία δημιουργίας φθίνουσα");
        createdDesc.put("tag", "desc");
        createdDesc.put("id", "System.creation_date");
        values.add(createdDesc);
        JSONObject createdAsc = new JSONObject();
        createdAsc.put("name", "Ημερομηνία δημιουργίας αύξουσα");
        createdAsc.put("tag", "asc");
        createdAsc.put("id", "System.creation_date");
        values.add(createdAsc);


        // The option list becomes the filter's values; order 13744 is passed as given, while the
        // property variant uses 10 for its sort filter.
        SortFilter sortFilter = new SortFilter(context, sortNames, Filter.FilterType.Lookup, "Ταξινόμηση", "", false, false, 13744, values, null);
        filters.add(sortFilter);
    }

    /**
     * add hardcoded filters for property category
     */
    private void addHardcodeFiltersProperty(@Nullable Context context, ArrayList<Filter> filters) throws JSONException {


        // Property variant of the hardcoded set: keywords, the mes and kat agent choices, priv
        // owner type, reduced price, has photos, new ads and an eight-option sort selector.
        // setFiltersPropertyFromJson calls it after its parse loop, so these filters follow the
        // parsed ones in the list.
        ArrayList<String> keywordsNames = new ArrayList<>();
        keywordsNames.add("Publication.freetext");
        KeywordsFilter keywordsFilter = new KeywordsFilter(context, keywordsNames, Filter.FilterType.Keywords, "Keywords", 4);
        filters.add(keywordsFilter);

        // mes and kat both use Publication.by_agent, the entry setFiltersPropertyFromJson skips,
        // and differ only by their tag string. They are built with an empty key, so getFilterByKey
        // cannot reach them under any real key.
        ArrayList<String> names = new ArrayList<>();
        names.add("Publication.by_agent");
        String agentTitle = "";
        if (context != null) {
            agentTitle = context.getString(R.string.mesFilterTitle);
        }
        Filter agentFilter = new Filter(context, "", names, Filter.FilterType.Boolean, agentTitle,
                "mes", false, false, 1, null, null);
        agentFilter.setIamInterest(true);
        filters.add(agentFilter);
        names = new ArrayList<>();
        names.add("Publication.by_agent");
        String katTitle = "";
        if (context != null) {
            katTitle = context.getString(R.string.katFilterTitle);
        }
        Filter katFilter = new Filter(context, "", names, Filter.FilterType.Boolean, katTitle,
                "kat", false, false, 1, null, null);
        katFilter.setIamInterest(true);
        filters.add(katFilter);
        ArrayList<String> privNames = new ArrayList<>();
        privNames.add("Owner.type");
        String privTitle = "";
        if (context != null) {
            privTitle = context.getString(R.string.privFilterTitle);
        }
        Filter filter = new Filter(context, "", privNames, Filter.FilterType.Boolean, privTitle,
                "priv", false, false, 1, null, null);
        filter.setIamInterest(true);
        filters.add(filter);

        ArrayList<String> reducedPriceNames = new ArrayList<>();
        reducedPriceNames.add("Product.price_reduction");
        String reducedPriceTitle = "";
        if (context != null) {
            reducedPriceTitle = context.getString(R.string.reducedPriceTitle);
        }
        Filter reducedPriceFilter = new Filter(context, "", reducedPriceNames, Filter.FilterType.Boolean, reducedPriceTitle,
                "", false, false, 4, null, null);
        reducedPriceFilter.setIamInterest(true);
        filters.add(reducedPriceFilter);

        ArrayList<String> photoNames = new ArrayList<>();
        photoNames.add("Asset.has_photos");
        String photoTitle = "";
        if (context != null) {
            photoTitle = context.getString(R.string.photoFilterTitle);
        }
        // Unlike the other hardcoded filters, this one carries the key Asset.has_photos. That lets
        // the student preset in setFiltersPropertyFromJson find it when the lookup JSON has no
        // has_photos entry; when it has one, that earlier parsed filter is found first.
        Filter photoFilter = new Filter(context, "Asset.has_photos", photoNames, Filter.FilterType.Boolean, photoTitle,
                "", false, false, 4, null, null);
        photoFilter.setIamInterest(true);
        filters.add(photoFilter);

        ArrayList<String> newAdsNames = new ArrayList<>();
        newAdsNames.add("System.age");
        String newAdsTitle = "";
        if (context != null) {
            newAdsTitle = context.getString(R.string.newAdsTitle);
        }
        Filter newAdsFilter = new Filter(context, "", newAdsNames, Filter.FilterType.Boolean, newAdsTitle,
                "", false, false, 2, null, null);
        newAdsFilter.setIamInterest(true);
        filters.add(newAdsFilter);


        ArrayList<String> sortNames = new ArrayList<>();
        sortNames.add("sort_by");
        ArrayList values = new ArrayList();
        JSONObject json = new JSONObject();
        JSONObject priceDesc = new JSONObject();
        priceDesc.put("name", "Τιμή φθίνουσα");
        priceDesc.put("tag", "desc");
        priceDesc.put("id", "Transaction.price");
        values.add(priceDesc);

        JSONObject priceAsc = new JSONObject();
        priceAsc.put("name", "Τιμή αύξουσα");
        priceAsc.put("tag", "asc");
        priceAsc.put("id", "Transaction.price");
        values.add(priceAsc);


        JSONObject modifiedDesc = new JSONObject();
        modifiedDesc.put("name", "Ημερομηνία τροποποίησης φθίνουσα");
        modifiedDesc.put("tag", "desc");
        modifiedDesc.put("id", "Publication.effective_date_start");
        values.add(modifiedDesc);
        JSONObject modifiedAsc = new JSONObject();
        modifiedAsc.put("name", "Ημερομηνία τροποποίησης αύξουσα");
        modifiedAsc.put("tag", "asc");
        modifiedAsc.put("id", "Publication.effective_date_start");
        values.add(modifiedAsc);


        // Property adds sorting by price per unit area in both directions, so this list has eight
        // options against six in addHardcodeFilters.
        JSONObject pricePerAreaDesc = new JSONObject();
        pricePerAreaDesc.put("name", "Τιμή ανά τ.μ. φθίνουσα");
        pricePerAreaDesc.put("tag", "desc");
        pricePerAreaDesc.put("id", "Transaction.price_per_unit_area");
        values.add(pricePerAreaDesc);
        JSONObject pricePerAreaAsc = new JSONObject();
        pricePerAreaAsc.put("name", "Τιμή ανά τ.μ. αύξουσα");
        pricePerAreaAsc.put("tag", "asc");
        pricePerAreaAsc.put("id", "Transaction.price_per_unit_area");
        values.add(pricePerAreaAsc);

        JSONObject createdDesc = new JSONObject();
        createdDesc.put("name", "Ημερομηνία δημιουργίας φθίνουσα");
        createdDesc.put("tag", "desc");
        createdDesc.put("id", "System.creation_date");
        values.add(createdDesc);
        JSONObject createdAsc = new JSONObject();
        createdAsc.put("name", "Ημερομηνία δημιουργίας αύξουσα");
        createdAsc.put("tag", "asc");
        createdAsc.put("id", "System.creation_date");
        values.add(createdAsc);


        SortFilter sortFilter = new SortFilter(context, sortNames, Filter.FilterType.Lookup, "Ταξινόμηση", "", false, false, 10, values, null);
        filters.add(sortFilter);

    }

    /**
     * Clear the selected values of all cached filters
     */
    private void clearFilterSelectedValues() {
        // Walks every cached category and subcategory, not only the current one, so reset
        // deselects values everywhere. The lists and their value objects stay in the cache.
        for (ArrayList<Filter> filters : filterMap.values()) {
            for (Filter filter : filters) {
                filter.clearSelectedValues();
            }
        }
    }

    /**
     * collects the labels of the fields listed in the field order and passes them to the AdManager
     */
    private void createFieldObject(JSONObject jsonObject) throws JSONException {
        // Collects the field labels in the order given by field.order and hands the map to
        // AdManager. jsonObject is the whole subcategory object, so each label is read from the
        // sibling entry named by the order item; the LinkedHashMap keeps the order of the array.
        LinkedHashMap<String, String> detailHash = new LinkedHashMap<>();

        JSONObject fieldJsonObject = jsonObject.getJSONObject("field");
        // optString returns the text null for a JSON null, which means there is no order list. If
        // order is absent, optString gives an empty string instead, getJSONArray then throws, and
        // the exception ends the caller's parsing loop.
        if (fieldJsonObject.optString("order").equals("null")) {
            return;
        }
        JSONArray orderJsonArray = fieldJsonObject.getJSONArray("order");

        for (int i = 0; i < orderJsonArray.length(); i++) {
            // Example: order [Item.km, Item.color], where only Item.km has an entry with label Km,
            // yields {Item.km=Km, Item.color=}, because an order item without a matching object
            // gets an empty label.
            JSONObject fieldJsonObject2 = jsonObject.optJSONObject(String.valueOf(orderJsonArray.get(i)));

            String label = "";
            if (fieldJsonObject2 != null) {
                label = fieldJsonObject2.optString("label");
            }
            detailHash.put(String.valueOf(orderJsonArray.get(i)), label);

        }
        AdManager.getInstannce().setDetailedInfoHash(detailHash);
    }

    /**
     * get the areas filter if exist from the given category
     */
    @Nullable
    private Filter getAreasFilter(CategoryManager.MainCategory mainCategory) {
        // Searches the category's cached list under the current subcategory. It returns null when
        // that list has no Geo.area_id_new filter, which sends setFilterAreaIds to its id-set
        // branch.
        for (Filter filter : getFiltersFromMem(mainCategory)) {
            if (filter.getKey().equals("Geo.area_id_new")) {
                return filter;
            }
        }
        return null;
    }

    @NonNull
    private List<Filter> getFiltersFromMem() {

        // Uses the category currently selected in CategoryManager together with its current
        // subcategory.
        return getFiltersFromMem(CategoryManager.getInstannce().getMainCategory());
    }

    /**
     * @return single instance of the class
     */
    public static FilterManager getInstannce() {

        // The holder class is initialised on the first call here, so the instance is created
        // lazily and exactly once under JVM class-loading rules.
        return FilterManagerHolder.instance;
    }

    /**
     * Request the areas cluster if we are in automoto
     * in order to replace the values of the existing area filter
     */
    private void getNewAutoMotoAreaFromCluster(@Nullable Context context) {
        // setFiltersFromJson calls this for Automoto instead of notifying directly, so the
        // listener hears about Automoto filters only when this cluster request ends.
        JSONObject objJson = new JSONObject();

        RequestsManager.getInstannce().getClusterSummery(context, CategoryManager.MainCategory.Automoto, objJson, new RequestsManager.RequestsManagerInter() {
            @Override
            public void onRequestCompleted(JSONObject jsonResponse, Object customData) {
                // Reads the list from the cache under the current subcategory, where getFilters
                // stores the parsed list after setFiltersFromJson returns. The area filter in that
                // list is rebuilt in place before the listener receives it.
                ArrayList<Filter> filters = getFiltersFromMem(CategoryManager.MainCategory.Automoto);

                proccessNewAutomotoAreaFilters(context, filters, jsonResponse);
                if (filtersListener != null) {
                    filtersListener.onFiltersReady(filters);
                }

            }

            @Override
            public void onRequestError(String message) {

                // On failure the listener gets an error instead of the filters, even though they
                // were parsed and getFilters has cached them.
                filtersListener.onFiltersError(message);


            }
        });

    }

    /**
     * Notify the listener on the main thread that the properties areas are ready
     */
    final void notifyPlacesIsReady(final GetPlacesInter getPlacesInter) {
        // Posting to the main looper runs onPlacesReady on the UI thread. The runnable reads
        // propertyAreas when it runs, not when it is posted, so a setPropertyAreas call in between
        // changes what is delivered.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                getPlacesInter.onPlacesReady(propertyAreas);
            }
        });
    }


    /**
     * cache filters in memory
     */
    private void setFiltersInMem(final CategoryManager.MainCategory mainCategory, String subCategory, ArrayList<Filter> filters) {
        // A second parse for the same category and subcategory replaces the earlier list; holders
        // of the old list keep the old Filter objects.
        filterMap.put(new Pair<>(mainCategory, subCategory), filters);
    }

    /**
     * convert the json to arraylist of areas
     *
     * @param jsonResponse property areas json
     * @return arraylist of areas
     */
    final ArrayList<Area> setPlacesFromJson(JSONObject jsonResponse) {
        // Turns data.area_tree.values into Area objects, then gives each one a search name. It
        // runs on an AsyncTask worker when called from getPropertyPlaces. A missing area_tree or
        // values array gives an empty list.
        ArrayList<Area> placesVillageList = new ArrayList<>();

        JSONObject areaTreeJson = jsonResponse.optJSONObject("data").optJSONObject("area_tree");
        if (areaTreeJson != null) {
            JSONArray areaVillageArray = areaTreeJson.optJSONArray("values");

            if (areaVillageArray != null) {
                JSONObject villageJson;
                for (int i = 0; i < areaVillageArray.length(); i++) {
                    villageJson = (JSONObject) areaVillageArray.opt(i);
                    if (villageJson != null) {
                        Area area = new Area(villageJson.optString("id"), villageJson.optString("name"), villageJson.optString("eref"), villageJson.optString("tag"), null);
                        // optDouble yields NaN for a missing or non-numeric lat or lng, and that
                        // NaN is stored as is.
                        area.setLat(villageJson.optDouble("lat"));
                        area.setLng(villageJson.optDouble("lng"));
                        // polygon_level is read as text, defaulting to 0, and then parsed. Text
                        // that is not an integer throws NumberFormatException, which this method
                        // does not catch.
                        area.setPolygon_level(Integer.parseInt(villageJson.optString("polygon_level","0")));
                        placesVillageList.add(area);
                    }

                }
            }

        }
        // Quadratic pass over the areas. An area whose eref equals another area's tag gets its
        // name followed by that area's name in brackets, and the last such match wins; otherwise
        // the search name is the plain name. For example, area A with eref 12 and area B with tag
        // 12 gives A the search name A (B).
        for (int i = 0; i < placesVillageList.size(); i++) {
            boolean onlyVilage = true;
            for (int j = 0; j < placesVillageList.size(); j++) {
                if (placesVillageList.get(i).getEref().equals(placesVillageList.get(j).getTag())) {
                    onlyVilage = false;
                    placesVillageList.get(i).setSearchName(placesVillageList.get(i).getName() + " (" + placesVillageList.get(j).getName() + ")");
                }

            }
            if (onlyVilage) {
                placesVillageList.get(i).setSearchName(placesVillageList.get(i).getName());
            }
        }

        return placesVillageList;
    }

    public void addAreaToFilters(@NonNull Area area) {
        // Records the id only; unlike setFilterAreaIds, it leaves the values of the areas filter
        // untouched.
        this.filterAreaIds.add(area.getId());
    }

    public Area getAreaFromTag(String areaTag) {
        Area area = null;
        // Linear scan of propertyAreas for the first area with an equal tag. It returns null when
        // nothing matches or the list is null.
        if (this.propertyAreas != null)
            for (int i = 0; i < this.propertyAreas.size(); i++) {
                if (((Area) this.propertyAreas.get(i)).getTag().equals(areaTag)) {
                    area = (Area) this.propertyAreas.get(i);
                    break;
                }
            }
        return area;
    }

    public ArrayList<Filter> getCurrentFiltersSynchronous(final CategoryManager.MainCategory mainCategory, final String subCategory) {
        // Reads the cache only and never requests. An uncached pair gives a new empty list that is
        // not stored, and for categories other than Automoto and Property the subCategory argument
        // plays no part in the lookup.
        return getFiltersFromMem(mainCategory, subCategory);
    }

    public Set<String> getFilterAreaIds() {
        // Returns the live set, so changes made by the caller alter the manager's selection.
        return this.filterAreaIds;
    }

    /**
     * get filter using the key
     */
    @Nullable
    public Filter getFilterByKey(CategoryManager.MainCategory mainCategory, String key) {

        // Searches the category's list under the current subcategory, matching getKey exactly.
        return getFilterByKey(getFiltersFromMem(mainCategory), key);
    }

    /**
     * get filter using the name
     */
    public Filter getFilterByName(@Nullable ArrayList<Filter> filters, String name) {
        // Compares labels with equals and returns the first match, or null for a null list or no
        // match. Filters sharing a label, like the three make filters, resolve to the earliest one
        // in the list.
        if (filters != null) {
            for (Filter filter : filters) {
                if (filter.getLabel().equals(name)) {
                    return filter;
                }
            }
        }

        return null;
    }

    /**
     * Request the filters and process the data
     */
    public void getFilters(final CategoryManager.MainCategory mainCategory, final String subCategory, GetFiltersInter filtersListener) {
        // Without a context, the resource-based titles built while parsing are empty strings and
        // cached filters are not given a context.
        getFilters(null, mainCategory, subCategory, filtersListener);
    }

    public void getFiltersStelexos(@Nullable final Context context, final CategoryManager.MainCategory mainCategory, final GetFiltersInter getFiltersInter) {
        // Returns the category's cached list when the stelexos query has not changed. Otherwise it
        // asks for a cluster summary and updates the cached filters' values in place.
        final ArrayList<Filter> filters = getFiltersFromMem(mainCategory);
        JSONObject objJson = new JSONObject();
        // The query comes from the selected stelexos category; with none selected, an empty
        // JSONObject is sent.
        if (CategoryManager.getInstannce().getSelectedStelexosCategory() != null) {
            objJson = CategoryManager.getInstannce().getSelectedStelexosCategory().getQuery();

        }
        // JSONObject does not override equals, so this is an identity check: the cached list is
        // reused only when getQuery returns the same object as last time and the list is
        // non-empty. A null listener always takes the request branch.
        if (lastStelexosQuery.equals(objJson) && filters.size() > 0 && getFiltersInter != null) {
            getFiltersInter.onFiltersReady(filters);
        } else {
            // The query is remembered before the request, so after an error, a repeat call with
            // the same query object and a non-empty cache returns the cached list.
            lastStelexosQuery = objJson;

            RequestsManager.getInstannce().getClusterSummery(context, mainCategory, objJson, new RequestsManager.RequestsManagerInter() {
                @Override
                public void onRequestCompleted(JSONObject jsonResponse, Object customData) {

                    // proccessStelexosFilters finds the filters again through the cache, so the
                    // list captured above sees the updates only when it is the cached list. When
                    // nothing was cached at call time, the listener receives the fresh empty list
                    // captured before the request.
                    proccessStelexosFilters(context, mainCategory, jsonResponse);
                    if (getFiltersInter != null) {
                        getFiltersInter.onFiltersReady(filters);
                    }

                }

                @Override
                public void onRequestError(String message) {
                    if (getFiltersInter != null) {
                        getFiltersInter.onFiltersError(message);
                    }
                }
            });

        }

    }

    public Filter getMakeFilterByOrder(int order) {
        // Looks only in the Automoto list. Orders 1, 2 and 3 pick the three MakeFilter instances
        // that setFiltersFromJson creates, and the method returns null when no MakeFilter has the
        // order.
        ArrayList<Filter> filters = getFiltersFromMem(CategoryManager.MainCategory.Automoto);

        for (Filter filter : filters) {
            if (filter instanceof MakeFilter && filter.getOrder() == order) {

                return filter;
            }
        }

        return null;
    }

    /**
     * get models of the given car make
     *
     * @param makeValue the selected make
     * @return array of models
     */
    public List<FilterValueObject> getModelsForMake(String makeValue) {

        // Takes the first filter labelled Μάρκα in the Automoto list and requires it to be a
        // MakeFilter. If the make filters carry that label, the order 1 instance is found, because
        // all three share one label and are added ahead of the other parsed filters. Returns the
        // extra list of the value whose name equals makeValue, or null.
        @NonNull
        MakeFilter makeFilter = (MakeFilter) getFilterByName(getFiltersFromMem(CategoryManager.MainCategory.Automoto), "Μάρκα");
        for (int i = 0; i < makeFilter.getValues().size(); i++) {
            if (((FilterValueObject) makeFilter.getValues().get(i)).getName().equals(makeValue)) {
                return ((FilterValueObject) makeFilter.getValues().get(i)).getExtra();
            }
        }

        return null;
    }

    public Filter getPendingFilter() {
        return this.pendingFilter;
    }

    /**
     * Request the places of the properties
     */
    public void getPropertyPlaces(@Nullable final Context context, final GetPlacesInter getPlacesInter) {
        // Requests the Property lookup with an empty subcategory and parses the area tree off the
        // main thread. Success is reported on the main thread through notifyPlacesIsReady.
        RequestsManager.getInstannce().lookUp(context, CategoryManager.MainCategory.Property, "", new RequestsManager.RequestsManagerInter() {
            @Override
            public void onRequestCompleted(final JSONObject jsonResponse, Object customData) {

                // AsyncTask.execute runs the parse on the shared serial background executor, which
                // keeps the quadratic search-name pass off the UI thread.
                AsyncTask.execute(new Runnable() {

                    @Override
                    public void run() {

                        // The field is replaced by a new list rather than filled in place, so
                        // earlier references keep the old areas.
                        propertyAreas = setPlacesFromJson(jsonResponse);
                        notifyPlacesIsReady(getPlacesInter);
                    }
                });
            }

            @Override
            public void onRequestError(String message) {
                // Errors skip the parse, reach the listener directly from the request callback,
                // and leave propertyAreas holding its previous list.
                getPlacesInter.onPlacesError(message);
            }
        });
    }

    /**
     * collect all selected areas
     */
    public List<Area> getPropertyPlacesSelected() {
        // Returns the areas of propertyAreas whose id is in filterAreaIds, in propertyAreas order.
        // Ids with no loaded area contribute nothing, and the cast treats every element as an
        // Area.
        List<Area> selectedArea = new ArrayList<>();
        for (Area area : (ArrayList<Area>) propertyAreas) {
            for (String areaid : filterAreaIds) {
                if (area.getId().equals(areaid)) {
                    selectedArea.add(area);
                }
            }
        }

        return selectedArea;
    }

    public ArrayList<Area> getPropertyPlacesSynchronous() {
        // Returns the stored raw list through an unchecked conversion. It is empty until
        // getPropertyPlaces has completed or setPropertyAreas has been called.
        return this.propertyAreas;
    }

    public boolean hasFilters() {
        // True when the current category has a non-empty cached list under the current
        // subcategory.
        return !getFiltersFromMem().isEmpty();
    }

    public boolean isContainedInFilterAreas(@NonNull Area area) {
        // Checks membership in the id set only, without consulting the areas filter.
        return this.filterAreaIds.contains(area.getId());
    }

    public void proccessNewAutomotoAreaFilters(@Nullable Context context, ArrayList<Filter> filters, JSONObject jsonResponse) {

        try {
            // Navigates data.clusters.clusters_sorted. A missing level throws JSONException, which
            // the empty catch below swallows, so the filter stays as it was.
            JSONObject dataJsonObject = jsonResponse.getJSONObject("data");
            JSONObject clustersJsonObject = dataJsonObject.getJSONObject("clusters");
            JSONObject clusterSortedObject = clustersJsonObject.getJSONObject("clusters_sorted");

            // A missing hierarchy array leaves the area filter untouched. A present but empty one
            // reduces it to the all entry and hides it.
            JSONArray areaIdArray = clusterSortedObject.optJSONArray("Geo__area_id_new__hierarchy");

            // Searches the given list, not the cache, so the caller decides which list is updated.
            Filter filter = getFilterByKey(filters, "Geo.area_id_new");

            if (filter != null) {
                if (areaIdArray != null) {
                    // The filter keeps the key Geo.area_id_new that lookups use, but its names
                    // list is replaced by the single hierarchy name; running again sets the same
                    // name.
                    ArrayList<String> keys = new ArrayList<>();
                    keys.add("Geo.area_id_new__hierarchy");
                    filter.setNames(keys);
                    FilterValueObject oldFilterValueObject = null;
                    // Remembers the selected value before clearing; if several are selected, the
                    // last one in list order is kept.
                    for (Object value : filter.getValues()) {
                        FilterValueObject filterValueObject = (FilterValueObject) value;
                        if (filterValueObject.getSelected()) {
                            oldFilterValueObject = filterValueObject;
                        }
                    }
                    // Clears in place, so every holder of this filter sees the rebuilt values.
                    filter.getValues().clear();

                    for (int i = 0; i < areaIdArray.length(); i++) {
                        String name = areaIdArray.getJSONObject(i).optString("label");
                        String tag = areaIdArray.getJSONObject(i).optString("tag");

                        String extra2 = areaIdArray.getJSONObject(i).optString("value");

                        // Each cluster entry supplies label, tag and value; optString turns a
                        // missing field into an empty string. A non-object entry makes
                        // getJSONObject throw, leaving the values partly rebuilt.
                        FilterValueObject filterValueObjectNew = new FilterValueObject(name, tag, extra2);
                        filter.getValues().add(filterValueObjectNew);
                    }
                    String allLabel = "";
                    if (context != null) {
                        allLabel = context.getString(R.string.allstring);
                    }
                    FilterValueObject filterValueObjectNew2 = new FilterValueObject(allLabel, null, null);
                    // The all entry goes to index 0 with a null tag and value, and the else branch
                    // below selects it when nothing was selected before.
                    filter.getValues().add(0, filterValueObjectNew2);
                    // To restore the earlier choice, an equal new value (by
                    // FilterValueObject.equals) is marked selected. When the old selection is no
                    // longer offered, the old object itself, still marked selected, is appended so
                    // the choice survives the rebuild.
                    if (oldFilterValueObject != null) {
                        FilterValueObject check = null;
                        for (Object value : filter.getValues()) {
                            FilterValueObject filterValueObject = (FilterValueObject) value;

                            if (filterValueObject.equals(oldFilterValueObject)) {
                                check = filterValueObject;
                                break;
                            }

                        }
                        if (check != null) {

                            check.setSelected(true);

                        } else {
                            filter.getValues().add(oldFilterValueObject);
                        }

                    } else {
                        ((FilterValueObject) filter.getValues().get(0)).setSelected(true);

                    }
                    // sortValues runs after the all entry and any restored value are added, so it
                    // decides their final positions.
                    filter.sortValues();

                    // The filter shows only with at least one value besides all. Three cluster
                    // areas give four values and it shows; an empty array gives one value and it
                    // hides. A restored old value also counts toward the size.
                    if (filter.getValues().size() <= 1) {

                        filter.setShow(false);
                    } else {
                        filter.setShow(true);
                    }
                }
            }
        } catch (JSONException e) {
        }

    }

    /**
     * Process the filters and update it
     */
    public void proccessStelexosFilters(@Nullable Context context, CategoryManager.MainCategory mainCategory, JSONObject jsonResponse) {

        // Rebuilds, from the stelexos cluster summary, the values of the Item.type, area,
        // Item.make and Transaction.type_channel filters in mainCategory's cached list under the
        // current subcategory. Each section runs only when both its filter and its cluster array
        // exist. A JSONException ends the method silently and skips the sections after it.
        try {
            JSONObject dataJsonObject = jsonResponse.getJSONObject("data");
            JSONObject clustersJsonObject = dataJsonObject.getJSONObject("clusters");
            JSONObject clusterSortedObject = clustersJsonObject.getJSONObject("clusters_sorted");

            JSONArray availabilityJsonArray = clusterSortedObject.optJSONArray("Item__type");

            Filter filter = getFilterByKey(mainCategory, "Item.type");

            if (filter != null) {
                if (availabilityJsonArray != null) {
                    // Item.type has no selection restore: after the rebuild, only the all entry at
                    // index 0 is selected.
                    filter.getValues().clear();

                    for (int i = 0; i < availabilityJsonArray.length(); i++) {
                        String name = availabilityJsonArray.getJSONObject(i).optString("label");
                        String tag = availabilityJsonArray.getJSONObject(i).optString("tag");

                        String extra2 = availabilityJsonArray.getJSONObject(i).optString("value");

                        FilterValueObject filterValueObjectNew = new FilterValueObject(name, tag, extra2);
                        filter.getValues().add(filterValueObjectNew);
                    }
                    String allLabel = "";
                    if (context != null) {
                        allLabel = context.getString(R.string.allstring);
                    }
                    FilterValueObject filterValueObjectNew2 = new FilterValueObject(allLabel, null, null);
                    filter.getValues().add(0, filterValueObjectNew2);
                    ((FilterValueObject) filter.getValues().get(0)).setSelected(true);

                    // Visibility here follows the cluster array rather than the list size: zero
                    // entries hide the filter even though the all entry is present.
                    if (availabilityJsonArray.length() == 0) {
                        filter.setShow(false);
                    } else {
                        filter.setShow(true);
                    }

                }
            }

            // The same rebuild as proccessNewAutomotoAreaFilters, including restoring the earlier
            // selection, but applied to the filter found through the cache for mainCategory.
            JSONArray areaIdArray = clusterSortedObject.optJSONArray("Geo__area_id_new__hierarchy");
            filter = getFilterByKey(mainCategory, "Geo.area_id_new");
            if (filter != null) {
                if (areaIdArray != null) {
                    ArrayList<String> keys = new ArrayList<>();
                    keys.add("Geo.area_id_new__hierarchy");
                    filter.setNames(keys);

                    FilterValueObject oldFilterValueObject = null;
                    for (Object value : filter.getValues()) {
                        FilterValueObject filterValueObject = (FilterValueObject) value;
                        if (filterValueObject.getSelected()) {
                            oldFilterValueObject = filterValueObject;
                        }
                    }
                    filter.getValues().clear();

                    for (int i = 0; i < areaIdArray.length(); i++) {
                        String name = areaIdArray.getJSONObject(i).optString("label");
                        String tag = areaIdArray.getJSONObject(i).optString("tag");

                        String extra2 = areaIdArray.getJSONObject(i).optString("value");

                        FilterValueObject filterValueObjectNew = new FilterValueObject(name, tag, extra2);
                        filter.getValues().add(filterValueObjectNew);
                    }
                    String allLabel = "";
                    if (context != null) {
                        allLabel = context.getString(R.string.allstring);
                    }
                    FilterValueObject filterValueObjectNew2 = new FilterValueObject(allLabel, null, null);
                    filter.getValues().add(0, filterValueObjectNew2);
                    if (oldFilterValueObject != null) {
                        FilterValueObject check = null;
                        for (Object value : filter.getValues()) {
                            FilterValueObject filterValueObject = (FilterValueObject) value;

                            if (filterValueObject.equals(oldFilterValueObject)) {
                                check = filterValueObject;
                                break;
                            }

                        }
                        if (check != null) {

                            check.setSelected(true);

                        } else {
                            filter.getValues().add(oldFilterValueObject);
                        }

                    } else {
                        ((FilterValueObject) filter.getValues().get(0)).setSelected(true);

                    }
                    filter.sortValues();
                    if (filter.getValues().size() <= 1) {

                        filter.setShow(false);
                    } else {
                        filter.setShow(true);
                    }
                }
            }

            JSONArray makesArray = clusterSortedObject.optJSONArray("Item__make");
            filter = getFilterByKey(mainCategory, "Item.make");
            if (filter != null) {
                if (makesArray != null) {
                    // The make filter is switched to multi selection on every rebuild. Its values
                    // come only from the cluster, since setFiltersStelexosFromJson creates it with
                    // an empty list.
                    filter.setMulti(true);
                    filter.getValues().clear();

                    for (int i = 0; i < makesArray.length(); i++) {
                        String name = makesArray.getJSONObject(i).optString("label");
                        String tag = makesArray.getJSONObject(i).optString("tag");

                        String extra2 = makesArray.getJSONObject(i).optString("value");

                        FilterValueObject filterValueObjectNew = new FilterValueObject(name, tag, extra2);
                        filter.getValues().add(filterValueObjectNew);
                    }
                    String allLabel = "";
                    if (context != null) {
                        // The all entry for makes uses the all_models string rather than
                        // allstring.
                        allLabel = context.getString(R.string.all_models);
                    }
                    FilterValueObject filterValueObjectNew2 = new FilterValueObject(allLabel, null, null);
                    filter.getValues().add(0, filterValueObjectNew2);
                    ((FilterValueObject) filter.getValues().get(0)).setSelected(true);
                    if (makesArray.length() == 0) {
                        filter.setShow(false);
                    } else {
                        filter.setShow(true);
                    }

                }
            }

            JSONArray transactionTypeChannelArray = clusterSortedObject.optJSONArray("Transaction__type_channel");
            filter = getFilterByKey(mainCategory, "Transaction.type_channel");
            if (filter != null) {
                if (transactionTypeChannelArray != null) {
                    filter.getValues().clear();

                    for (int i = 0; i < transactionTypeChannelArray.length(); i++) {
                        String name = transactionTypeChannelArray.getJSONObject(i).optString("label");
                        String tag = transactionTypeChannelArray.getJSONObject(i).optString("tag");

                        String extra2 = transactionTypeChannelArray.getJSONObject(i).optString("value");
                        // Only channels whose label contains the selected sell-or-buy string are
                        // kept. With no selection in CategoryManager none are kept, which leaves
                        // just the all entry and a hidden filter.
                        if (name != null && CategoryManager.getInstannce().getSelectedSellOrBuy() != null && name.contains(CategoryManager.getInstannce().getSelectedSellOrBuy())) {
                            FilterValueObject filterValueObjectNew = new FilterValueObject(name, tag, extra2);
                            filter.getValues().add(filterValueObjectNew);
                        }

                    }
                    String allLabel = "";
                    if (context != null) {
                        allLabel = context.getString(R.string.allstring);
                    }
                    FilterValueObject filterValueObjectNew2 = new FilterValueObject(allLabel, null, null);
                    filter.getValues().add(0, filterValueObjectNew2);
                    if (filter.getValues().size() > 0) {
                        ((FilterValueObject) filter.getValues().get(0)).setSelected(true);
                    }


                    // Shown only when at least one channel passed the label test, since the all
                    // entry alone gives size 1.
                    if (filter.getValues().size() <= 1) {
                        filter.setShow(false);
                    } else {
                        filter.setShow(true);
                    }

                }
            }
        } catch (JSONException e) {
        }

    }

    public void removeAreaFromFilters(@NonNull Area area) {
        // Removing an id that is not present changes nothing.
        this.filterAreaIds.remove(area.getId());
    }

    public void reset() {
        // Clears the selections on every cached filter and empties the area id set. The cached
        // lists and propertyAreas are kept, so the next getFilters call is still served from the
        // cache.
        clearFilterSelectedValues();
        filterAreaIds.clear();

        if (CategoryManager.getInstannce().getMainCategory() != null && CategoryManager.getInstannce().getMainCategory().equals(CategoryManager.MainCategory.Property)) {
            FilterManager.getInstannce().setPropertyAreas(propertyAreas);
        }
    }

    public void setFilterAreaIds(CategoryManager.MainCategory mainCategory, @NonNull List<Area> areas) {
        // With an areas filter, the selection is moved onto its values; without one, the ids go
        // into filterAreaIds instead. Example: ids [5] against values [all, 3, 7] match nothing,
        // so all three are deselected and a new selected value for area 5 is appended.
        Filter filter = getAreasFilter(mainCategory);
        boolean inFilters = false;
        List<String> areaIds = new ArrayList<>();

        for (Area area : areas) {
            areaIds.add(area.getId());
        }

        if (filter != null) {
            for (Object value : filter.getValues()) {
                FilterValueObject filterValueObject = (FilterValueObject) value;
                // Uses contains, so a value is selected only when its id equals an Area id string.
                if (areaIds.contains(filterValueObject.getId())) {
                    inFilters = true;
                    filterValueObject.setSelected(true);
                } else {
                    // An empty area list selects the values whose id is null and deselects the
                    // rest, falling back to the entry without an id.
                    if (areaIds.isEmpty()) {
                        filterValueObject.setSelected(filterValueObject.getId() == null);
                    } else {
                        filterValueObject.setSelected(false);
                    }
                }
            }
            // Only areas.get(0) becomes a new value; when several areas match nothing, the
            // remaining ones are not added.
            if (!inFilters && !areas.isEmpty()) {
                @NonNull Area cityArea = areas.get(0);
                FilterValueObject fvo = new FilterValueObject(cityArea.getName(), cityArea.getTag(), cityArea.getId());
                fvo.setSelected(true);
                filter.getValues().add(fvo);
            }
            filter.sortValues();
        } else {
            // The set is replaced, not merged, so ids added earlier through addAreaToFilters are
            // discarded.
            filterAreaIds.clear();
            filterAreaIds.addAll(areaIds);
        }
    }

    public void setFilterAutomotoMakeAndModel(FilterValueObject selectedMake,FilterValueObject selectedModel) {
        ArrayList<Filter> filters = getFiltersFromMem(CategoryManager.MainCategory.Automoto);

        // Stops at the first MakeFilter, which is the order 1 instance because setFiltersFromJson
        // adds the three in order 1, 2, 3.
        for (Filter filter : filters) {
            if (filter instanceof MakeFilter) {
                ((MakeFilter) filter).setSelectedValue(selectedMake,selectedModel);

                break;
            }
        }
    }

    public void setFilterFreetext(final CategoryManager.MainCategory mainCategory, String freeText) {
        List<Filter> filters = getFiltersFromMem(mainCategory);
        // Unlike the make setter, this loop does not stop at the first match, so every
        // KeywordsFilter in the list receives the text; with no cached list, nothing happens.
        for (Filter filter : filters) {
            if (filter instanceof KeywordsFilter) {
                ((KeywordsFilter) filter).preSelectedText = freeText;

            }
        }
    }

    /**
     * Process the filters and update it
     */
    public void setFiltersFromJson(@Nullable final Context context, ArrayList<Filter> filters, JSONObject jsonResponse, final String subCategory) {

        // The caller's list is cleared and refilled in place, so the object that getFilters caches
        // is the same one the listener receives.
        filters.clear();
        // The xe_stelexos subcategory is checked before the category. Its parser notifies
        // filtersListener itself, while the property parser does not and leaves that to
        // getFilters.
        if (subCategory.equals("xe_stelexos")) {
            setFiltersStelexosFromJson(context, filters, jsonResponse, subCategory);
            return;
        }


        // This branch follows CategoryManager's current category, while getFilters announces
        // Property results based on its own mainCategory argument. The two must agree for a
        // property parse to be announced exactly once.
        if (CategoryManager.getInstannce().getMainCategory().equals(CategoryManager.MainCategory.Property)) {
            setFiltersPropertyFromJson(context, filters, jsonResponse, subCategory);
            return;
        }
        try {
            JSONObject dataJsonObject = jsonResponse.getJSONObject("data");
            // Each key of data.<subCategory> is either a filter description, which has a type, or
            // the field object that holds the detail label order.
            JSONObject wantedJsonObject = dataJsonObject.getJSONObject(subCategory);
            Iterator<String> keys = wantedJsonObject.keys();
            MakeFilter makeFilterModelExtra = null;
            MakeFilter makeFilterLogoUrlExtra = null;
            MakeFilter makeFilterValues = null;
            boolean first = true;
            while (keys.hasNext()) {
                String key = keys.next();

                JSONObject filterJsonObject = wantedJsonObject.getJSONObject(key);
                // Entries without a type produce no filter, and the field entry fills AdManager's
                // detail labels. A key whose value is not an object makes getJSONObject throw and
                // ends the loop.
                if (!filterJsonObject.has("type")) {
                    if (key.equals("field")) {
                        createFieldObject(wantedJsonObject);
                    }
                    continue;
                }

                ArrayList<String> names = new ArrayList<>();
                // Names come from name, or from names given as an array or as a single string;
                // with neither present, the list stays empty.
                if (filterJsonObject.has("name")) {
                    names.add(filterJsonObject.getString("name"));
                } else if (filterJsonObject.has("names")) {
                    JSONArray namesJsonArray = filterJsonObject.optJSONArray("names");
                    if (namesJsonArray != null) {
                        for (int i = 0; i < namesJsonArray.length(); i++) {
                            names.add(namesJsonArray.get(i).toString());
                        }
                    } else
                        names.add(filterJsonObject.getString("names"));

                }

                // lookup and lookup_dep map to Lookup, range maps to Range, and any other type
                // maps to Boolean.
                Filter.FilterType filterType = Filter.FilterType.Boolean;
                if (filterJsonObject.getString("type").equals("lookup") || filterJsonObject.getString("type").equals("lookup_dep")) {
                    filterType = Filter.FilterType.Lookup;
                } else if (filterJsonObject.getString("type").equals("range")) {
                    filterType = Filter.FilterType.Range;

                }

                ArrayList<Object> values = new ArrayList<>();
                // Item.model is not a filter of its own: its values object is passed to all three
                // make filters through addExtra. If it is reached before the make filters exist,
                // the models are dropped.
                if (key.equals("Item.model")) {
                    JSONObject modelsJsonObject = filterJsonObject.getJSONObject("values");
                    if (makeFilterValues != null) {

                        makeFilterValues.addExtra(modelsJsonObject);
                        makeFilterModelExtra.addExtra(modelsJsonObject);
                        makeFilterLogoUrlExtra.addExtra(modelsJsonObject);


                    }

                } else {
                    // getJSONArray throws rather than returning null, so a values field that is
                    // not an array ends the loop through the catch.
                    JSONArray valuesJsonArray = filterJsonObject.getJSONArray("values");
                    if (valuesJsonArray != null) {
                        for (int i = 0; i < valuesJsonArray.length(); i++) {

                            values.add(valuesJsonArray.get(i));
                        }
                    }
                    // the make filters are created once, before the first filter with values
                    if (first) {
                        if (wantedJsonObject.has("Item.make")) {

                            JSONObject makeJsonObject = wantedJsonObject.getJSONObject("Item.make");


                            ArrayList<Object> makevalues = new ArrayList<>();
                            JSONArray makevaluesJsonArray = makeJsonObject.getJSONArray("values");
                            if (makevaluesJsonArray != null) {
                                for (int i = 0; i < makevaluesJsonArray.length(); i++) {

                                    makevalues.add(makevaluesJsonArray.get(i));
                                }
                            }
                            ArrayList<String> makeNames = new ArrayList<>();
                            if (makeJsonObject.has("name")) {
                                makeNames.add(makeJsonObject.getString("name"));

                            } else if (makeJsonObject.has("names")) {
                                JSONArray namesJsonArray = makeJsonObject.optJSONArray("names");
                                if (namesJsonArray != null) {
                                    for (int i = 0; i < namesJsonArray.length(); i++) {
                                        makeNames.add(namesJsonArray.get(i).toString());
                                    }
                                } else
                                    makeNames.add(makeJsonObject.getString("names"));

                            }


                            // Three MakeFilter instances share one names list and one values list
                            // and differ by order (1, 2, 3) and by the final flag.
                            // getMakeFilterByOrder tells them apart by order.
                            makeFilterValues = new MakeFilter(context, makeNames, Filter.FilterType.Lookup, makeJsonObject.getString("label"), 1, makevalues, null, false);
                            filters.add(makeFilterValues);
                            makeFilterModelExtra = new MakeFilter(context, makeNames, Filter.FilterType.Lookup, makeJsonObject.getString("label"), 2, makevalues, null, true);
                            filters.add(makeFilterModelExtra);
                            makeFilterLogoUrlExtra = new MakeFilter(context, makeNames, Filter.FilterType.Lookup, makeJsonObject.getString("label"), 3, makevalues, null, true);
                            filters.add(makeFilterLogoUrlExtra);
                        }
                        first = false;
                    }
                }
                // Item.make is covered by the make filters and Item.model by their extras, so
                // neither becomes a plain Filter.
                if (!key.equals("Item.model") && !key.equals("Item.make")) {
                    boolean extra = false;

                    // A substring test: Extra anywhere in the key marks the filter as extra.
                    if (key.contains("Extra")) {
                        extra = true;
                    }

                    boolean isMulti = false;
                    if (filterJsonObject.optInt("is_multi_value") == 1) {
                        isMulti = true;

                    }
                    Filter filter = new Filter(context, key, names, filterType, filterJsonObject.getString("label"), filterJsonObject.optString("unit", ""), extra, isMulti, filterJsonObject.getInt("order"), values, null);
                    // These keys get setIamInterest(true). Owner.type is then dropped, because the
                    // hardcoded priv and prof filters take its place.
                    if (key.equals("Publication.age") || key.equals("Asset.has_photos") || key.equals("Owner.type")) {


                        filter.setIamInterest(true);
                    }
                    if (!key.equals("Owner.type")) {
                        filters.add(filter);
                    }
                }


            }

            // Hardcoded filters are appended after all parsed ones; an exception in the loop skips
            // them.
            addHardcodeFilters(context, filters);
        } catch (JSONException e) {
            // The error is only logged. Filters parsed before it stay in the list, and the
            // listener is still notified below.
            Log.d(TAG, e.getMessage());
        }
        // Automoto is not announced here; getNewAutoMotoAreaFromCluster reports after its cluster
        // request. Property and stelexos returned earlier, so this else branch covers every other
        // category.
        if (CategoryManager.getInstannce().getMainCategory().equals(CategoryManager.MainCategory.Automoto)) {
            getNewAutoMotoAreaFromCluster(context);
        } else {
            if (filtersListener != null) {
                filtersListener.onFiltersReady(filters);
            }
        }

    }

    /**
     * Process the filters and update it for property category
     */
    public void setFiltersPropertyFromJson(@Nullable Context context, ArrayList<Filter> filters, JSONObject jsonResponse, final String subCategory) {

        try {
            JSONObject dataJsonObject = jsonResponse.getJSONObject("data");
            JSONObject wantedJsonObject = dataJsonObject.getJSONObject(subCategory);
            Iterator<String> keys = wantedJsonObject.keys();
            // Same parsing as the generic path without the make and model handling, plus the
            // property-specific skips and adjustments below. This method never notifies
            // filtersListener.
            while (keys.hasNext()) {
                String key = keys.next();

                JSONObject filterJsonObject = wantedJsonObject.getJSONObject(key);

                // Transaction.type_channel is skipped before the type check and
                // Publication.by_agent after it; the hardcoded mes and kat filters take the place
                // of by_agent.
                if (key.equals("Transaction.type_channel")) {
                    continue;
                }

                if (!filterJsonObject.has("type")) {
                    if (key.equals("field")) {
                        createFieldObject(wantedJsonObject);
                    }
                    continue;
                }
                if (key.equals("Publication.by_agent")) {
                    continue;
                }
                ArrayList<String> names = new ArrayList<>();
                if (filterJsonObject.has("name")) {
                    names.add(filterJsonObject.getString("name"));
                } else if (filterJsonObject.has("names")) {
                    JSONArray namesJsonArray = filterJsonObject.optJSONArray("names");
                    if (namesJsonArray != null) {
                        for (int i = 0; i < namesJsonArray.length(); i++) {
                            names.add(namesJsonArray.get(i).toString());
                        }
                    } else
                        names.add(filterJsonObject.getString("names"));

                }

                Filter.FilterType filterType = Filter.FilterType.Boolean;
                if (filterJsonObject.getString("type").equals("lookup") || filterJsonObject.getString("type").equals("lookup_dep")) {
                    filterType = Filter.FilterType.Lookup;
                } else if (filterJsonObject.getString("type").equals("range")) {
                    filterType = Filter.FilterType.Range;

                }

                List<Object> values = new ArrayList<>();
                JSONArray valuesJsonArray;
                // Item.subtype values are an object of arrays: the array under the key 31945
                // becomes the initial values, and setJsonObjectValues keeps the whole object on
                // the filter below. A missing 31945 array throws and ends the loop.
                if (key.equals("Item.subtype")) {
                    valuesJsonArray = filterJsonObject.getJSONObject("values").getJSONArray("31945");
                } else {
                    valuesJsonArray = filterJsonObject.getJSONArray("values");
                }
                if (valuesJsonArray != null) {
                    for (int i = 0; i < valuesJsonArray.length(); i++) {
                        values.add(valuesJsonArray.get(i));
                    }
                }

                boolean extra;
                // A filter is extra when its key contains Extra or is_extra is 1. Extras are
                // always built as Boolean filters with the longer constructor, whatever their JSON
                // type.
                if (key.contains("Extra") || filterJsonObject.optInt("is_extra", 0) == 1) {
                    extra = true;
                } else {
                    extra = false;
                }

                boolean isMulti = false;
                if (filterJsonObject.optInt("is_multi_value") == 1) {
                    isMulti = true;

                }
                Filter filter;
                if (extra) {
                    filter = new Filter(context, key, names, Filter.FilterType.Boolean, filterJsonObject.getString("label"), filterJsonObject.optString("unit", ""), extra, isMulti, filterJsonObject.getInt("order"), values, null, true);
                } else {
                    filter = new Filter(context, key, names, filterType, filterJsonObject.getString("label"), filterJsonObject.optString("unit", ""), extra, isMulti, filterJsonObject.getInt("order"), values, null);
                }

                if (key.equals("Item.subtype")) {
                    filter.setJsonObjectValues(filterJsonObject.getJSONObject("values"));
                }


                if (key.equals("Publication.age") || key.equals("Asset.has_photos") || key.equals("Owner.type")) {


                    filter.setIamInterest(true);
                }
                // Geo.coded is created as extra only if its key or is_extra says so, and is then
                // set back to non-extra and marked as of interest.
                if (key.equals("Geo.coded")) {
                    filter.setIamInterest(true);
                    filter.setExtra(false);
                }
                // Publication.age stays in the list but is made inactive and hidden.
                if (key.equals("Publication.age")) {

                    filter.setActive(false);
                    filter.setShow(false);
                }
                // Owner.type is left out here too, so the hardcoded priv filter replaces it.
                if (!key.equals("Owner.type")) {
                    filters.add(filter);
                }

            }

            // Student mode, a static flag on CategoryManager, presets a rent search. It sets the
            // sell-or-buy choice to PROPERTYRENTID, selects the price range from data.xe_students,
            // and selects the id 1 on Geo.coded. A missing xe_students object or price bound
            // throws, which skips the hardcoded filters as well.
            if (CategoryManager.isStudent) {
                JSONObject studentsValues = jsonResponse.getJSONObject("data").getJSONObject("xe_students");
                CategoryManager.getInstannce().setSelectedSellOrBuy(CategoryManager.PROPERTYRENTID);
                ArrayList<String> pricevalues = new ArrayList<>();
                // The selected ids are the from and to bounds, in that order, as strings.
                pricevalues.add(studentsValues.getString("Transaction.price.from"));
                pricevalues.add(studentsValues.getString("Transaction.price.to"));
                Filter filter1 = getFilterByKey(filters, "Transaction.price_rent");
                if (filter1 != null) {
                    filter1.setSelectedValuesIDs(pricevalues);
                    filter1.setActive(true);

                }
                ArrayList<String> pricevaluesArea = new ArrayList<>();
                pricevaluesArea.add("1");
                filter1 = getFilterByKey(filters, "Geo.coded");
                if (filter1 != null) {
                    filter1.setSelectedValuesIDs(pricevaluesArea);


                }
            }
            // Hardcoded filters are added before the has_photos preset below, so that the preset
            // can reach the hardcoded photo filter.
            addHardcodeFiltersProperty(context, filters);
            if (CategoryManager.isStudent) {
                ArrayList<String> pricevaluesArea = new ArrayList<>();
                pricevaluesArea.add("1");
                Filter filter1 = getFilterByKey(filters, "Asset.has_photos");
                if (filter1 != null) {
                    filter1.setSelectedValuesIDs(pricevaluesArea);


                }

            }
        } catch (JSONException e) {
            // Both lines log the exception. The filters built so far stay in the caller's list,
            // which getFilters still caches and announces.
            Log.d(TAG, e.getMessage());
            Log.d("eeee", "error " + e);
        }

    }

    /**
     * Parser for the xe_stelexos subcategory. Unlike the generic path, entries without a type are
     * skipped without reading field, and Item.make becomes a plain Filter with no values, which
     * proccessStelexosFilters later fills from cluster data.
     */
    public void setFiltersStelexosFromJson(@Nullable Context context, ArrayList<Filter> filters, JSONObject jsonResponse, final String subCategory) {

        try {
            JSONObject dataJsonObject = jsonResponse.getJSONObject("data");
            JSONObject wantedJsonObject = dataJsonObject.getJSONObject(subCategory);
            Iterator<String> keys = wantedJsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();

                JSONObject filterJsonObject = wantedJsonObject.getJSONObject(key);


                if (!filterJsonObject.has("type")) {
                    continue;
                }

                ArrayList<String> names = new ArrayList<>();
                if (filterJsonObject.has("name")) {
                    names.add(filterJsonObject.getString("name"));
                } else if (filterJsonObject.has("names")) {
                    JSONArray namesJsonArray = filterJsonObject.optJSONArray("names");
                    if (namesJsonArray != null) {
                        for (int i = 0; i < namesJsonArray.length(); i++) {
                            names.add(namesJsonArray.get(i).toString());
                        }
                    } else
                        names.add(filterJsonObject.getString("names"));

                }

                Filter.FilterType filterType = Filter.FilterType.Boolean;
                if (filterJsonObject.getString("type").equals("lookup") || filterJsonObject.getString("type").equals("lookup_dep")) {
                    filterType = Filter.FilterType.Lookup;
                } else if (filterJsonObject.getString("type").equals("range")) {
                    filterType = Filter.FilterType.Range;

                }
                // These keys produce no filter; the check comes after names and type have been
                // read.
                if (key.equals("Transaction.type") || key.equals("Publication.age") || key.equals("Item.category") || key.equals("Item.master_type") || key.equals("Item.master_subtype")) {
                    continue;
                }

                // Item.make is built with the names of its own entry and an empty values list, and
                // its values arrive through proccessStelexosFilters.
                if (key.equals("Item.make")) {
                    JSONObject makeJsonObject = wantedJsonObject.getJSONObject("Item.make");


                    ArrayList<Object> values = new ArrayList<>();


                    ArrayList<String> makeNames = new ArrayList<>();
                    if (makeJsonObject.has("name")) {
                        makeNames.add(makeJsonObject.getString("name"));

                    } else if (makeJsonObject.has("names")) {
                        JSONArray namesJsonArray = makeJsonObject.optJSONArray("names");
                        if (namesJsonArray != null) {
                            for (int i = 0; i < namesJsonArray.length(); i++) {
                                makeNames.add(namesJsonArray.get(i).toString());
                            }
                        } else
                            makeNames.add(makeJsonObject.getString("names"));

                    }


                    Filter filter = new Filter(context, key, names, filterType, filterJsonObject.getString("label"), filterJsonObject.optString("unit", ""), false, false, filterJsonObject.getInt("order"), values, null);
                    filter.setKey(key);


                    filters.add(filter);

                } else {


                    ArrayList<Object> values = new ArrayList<>();
                    // Item.type also starts empty; proccessStelexosFilters fills it from the
                    // Item__type cluster.
                    if (!key.equals("Item.type")) {
                        JSONArray valuesJsonArray = filterJsonObject.getJSONArray("values");
                        if (valuesJsonArray != null) {
                            for (int i = 0; i < valuesJsonArray.length(); i++) {
                                values.add(valuesJsonArray.get(i));
                            }
                        }
                    }
                    boolean extra = false;

                    if (key.contains("Extra")) {
                        extra = true;
                    }

                    boolean isMulti = false;
                    if (filterJsonObject.optInt("is_multi_value") == 1) {
                        isMulti = true;

                    }
                    Filter filter = new Filter(context, key, names, filterType, filterJsonObject.getString("label"), filterJsonObject.optString("unit", ""), extra, isMulti, filterJsonObject.getInt("order"), values, null);
                    filter.setKey(key);
                    if (key.equals("Publication.age") || key.equals("Asset.has_photos") || key.equals("Owner.type")) {


                        filter.setIamInterest(true);
                    }
                    if (!key.equals("Owner.type")) {
                        filters.add(filter);
                    }
                }


            }

            // Uses the generic hardcoded set, whose reduced-price filter depends on whether the
            // current category is Jobs.
            addHardcodeFilters(context, filters);
        } catch (JSONException e) {
            Log.d(TAG, e.getMessage());
        }
        // Notifies even after a JSONException, passing the filters built so far.
        if (filtersListener != null) {
            filtersListener.onFiltersReady(filters);
        }

    }

    public void setPendingFilter(Filter filter) {
        this.pendingFilter = filter;
    }

    public void setPropertyAreas(ArrayList<Area> areas) {
        this.propertyAreas = areas;
    }

    private ArrayList<Filter> getFiltersFromMem(final CategoryManager.MainCategory mainCategory) {
        // Uses CategoryManager's current subcategory and no context, so filter contexts are left
        // unchanged.
        return getFiltersFromMem(null, mainCategory, CategoryManager.getInstannce().getSubCategory());
    }

    /**
     * get filter using the key from the given filters
     */
    @Nullable
    public Filter getFilterByKey(List<Filter> filters, String key) {
        // Exact equals on getKey, with the first match winning. Hardcoded filters created with an
        // empty key match no real key.
        if (filters != null) {
            for (Filter filter : filters) {
                if (filter.getKey().equals(key)) {
                    return filter;
                }
            }
        }

        return null;
    }

    /**
     * Request the filters and process the data
     */
    public void getFilters(@Nullable final Context context, final CategoryManager.MainCategory mainCategory, final String subCategory, GetFiltersInter filtersListener) {
        // The field is set before the cache check, so even on a cache hit this listener becomes
        // the one that later parses and cluster callbacks notify.
        this.filtersListener = filtersListener;
        // The cache lookup and the request below both use the subCategory argument.
        final ArrayList<Filter> filters = getFiltersFromMem(context, mainCategory, subCategory);

        // A cache hit calls the listener synchronously, before getFilters returns, and makes no
        // request.
        if (filters.size() > 0) {
            filtersListener.onFiltersReady(filters);
        } else {
            RequestsManager.getInstannce().lookUp(context, mainCategory, subCategory, new RequestsManager.RequestsManagerInter() {
                @Override
                public void onRequestCompleted(JSONObject jsonResponse, Object customData) {
                    ArrayList<Filter> filters = new ArrayList<>();
                    // The cache key is customData.toString() as returned by RequestsManager, and
                    // the same string selects the parser and the data object to read.
                    String subCategory = customData.toString();
                    setFiltersFromJson(context, filters, jsonResponse, subCategory);
                    // The list is cached only after setFiltersFromJson returns. A listener that it
                    // notified synchronously and that reads the cache inside onFiltersReady does
                    // not yet find it.
                    setFiltersInMem(mainCategory, subCategory, filters);

                    // Property is announced here because setFiltersPropertyFromJson does not
                    // notify; other categories are announced from inside setFiltersFromJson or its
                    // cluster request.
                    if (filtersListener != null && mainCategory.equals(CategoryManager.MainCategory.Property)) {
                        filtersListener.onFiltersReady(filters);
                    }


                }

                @Override
                public void onRequestError(String message) {

                    // Uses the listener captured from this call, not the field.
                    filtersListener.onFiltersError(message);

                }
            });
        }
    }

    /**
     * Cache lookup for an explicit subcategory without setting any context.
     */
    private ArrayList<Filter> getFiltersFromMem(final CategoryManager.MainCategory mainCategory, final String subCategory) {
        return getFiltersFromMem(null, mainCategory, subCategory);
    }

    /**
     * @return a not null list of the given category's filters
     */
    @NonNull
    private ArrayList<Filter> getFiltersFromMem(@Nullable final Context context, final CategoryManager.MainCategory mainCategory) {
        // Uses the current subcategory and passes the context on, so cached filters receive it.
        return getFiltersFromMem(context, mainCategory, CategoryManager.getInstannce().getSubCategory());
    }

    @NonNull
    private ArrayList<Filter> getFiltersFromMem(@Nullable final Context context, final CategoryManager.MainCategory mainCategory, final String subCategory) {
        ArrayList<Filter> list = null;
        // Automoto and Property are cached per subcategory and looked up by exact pair. Other
        // categories ignore subCategory: the loop keeps the last entry for the category in HashMap
        // iteration order, so with several subcategories cached, which one is returned depends on
        // that order.
        if (mainCategory == CategoryManager.MainCategory.Automoto || mainCategory == CategoryManager.MainCategory.Property) {
            list = filterMap.get(new Pair<>(mainCategory, subCategory));
        } else {
            for (Map.Entry<Pair<CategoryManager.MainCategory, String>, ArrayList<Filter>> entry : filterMap.entrySet()) {
                if (entry.getKey().first == mainCategory) {
                    list = entry.getValue();
                }
            }
        }
        // When a context is given, it is stored on every cached filter, so filters built with a
        // null context pick one up on later lookups.
        if (list != null && context != null) {
            for (Filter f : list) {
                f.setContext(context);
            }
        }

        // Never returns null. The empty list returned on a miss is not stored, so adding to it
        // does not fill the cache.
        return list == null ? new ArrayList<Filter>() : list;
    }

    public List<FilterValueObject> getModelsForMake(MakeFilter makeFilter, String makeValue) {

        // Same search as the single-argument overload, but on the given MakeFilter; returns null
        // when no value's name equals makeValue.
        for (int i = 0; i < makeFilter.getValues().size(); i++) {
            if (((FilterValueObject) makeFilter.getValues().get(i)).getName().equals(makeValue)) {
                return ((FilterValueObject) makeFilter.getValues().get(i)).getExtra();
            }
        }

        return null;
    }

    /**
     * onFiltersReady may run synchronously from getFilters on a cache hit, or later from a request
     * callback. The list it receives is shared with the cache rather than copied.
     */
    public interface GetFiltersInter {
        void onFiltersError(String message);

        void onFiltersReady(ArrayList<Filter> filters);
    }

    /**
     * onPlacesReady runs on the main thread through notifyPlacesIsReady, while onPlacesError is
     * called straight from the request callback.
     */
    public interface GetPlacesInter {
        void onPlacesError(String message);

        void onPlacesReady(ArrayList<Area> propertyAreas);
    }

    /**
     * Holder idiom: the instance is created when this class is first loaded, which happens on the
     * first getInstannce call.
     */
    private static class FilterManagerHolder {
        private static final FilterManager instance = new FilterManager();
    }
}
