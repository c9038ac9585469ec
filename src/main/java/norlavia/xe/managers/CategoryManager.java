/*
 * Holds shared browsing state: the main category, sub-category, offer/demand label with its
 * transaction id, and a selected category item. It also fetches category suggestions. Changing the
 * main or sub-category resets the ad manager and the cached lists. getAutoSuggest requests
 * suggestions with the stored transaction id, parses the reply in an AsyncTask, and hands the
 * items to the callback on the main thread. mainCategory and subCategory are static.
 * setSelectedSellOrBuy reads mainCategory, so the main category must be set first.
 */
package norlavia.xe.managers;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Pair;

import androidx.annotation.Nullable;

import gr.xe.android.model.CategoryItem;
import gr.xe.shared.data.mobileapi.area.Area;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import norlavia.xe.helpers.Log;

public class CategoryManager {
    public static boolean isStudent = false;
    private static CategoryManager sCategoryManager;
    private static MainCategory mainCategory = MainCategory.Automoto;
    private static String subCategory = "";
    private final String TAG = getClass().getSimpleName();
    public static String stelexosCategory = "xe_stelexos";
    public static String jobsCategory = "xe_stelexos";
    /**
     * Raw JSON of the latest primary and secondary suggestion replies, kept as received.
     */
    JSONObject primarySuggestions;
    JSONObject secondarySuggestions;
    /**
     * The first field holds the label (SELL, BUY or a raw value); the second holds the transaction
     * id derived from it.
     */
    private String selectedSellOrBuy,selectedSellOrBuyID;
    private CategoryItem selectedStelexosCategory;
    ArrayList categoryItems = new ArrayList();
    ArrayList cachedCategoryItems = new ArrayList();
    public static String SELL = "Προσφορά";
    public static String BUY = "Ζήτηση";
    /**
     * SELLID and PROPERTYBUYID share the same value, so either one is read back as SELL.
     */
    public static String SELLID = "117518";
    public static String BUYID = "117524";
    public static String JOBSSELLID = "117538";
    public static String JOBSBUYID = "117526";


    public static String PROPERTYBUYID = "117518";

    public static String PROPERTYRENTID = "117541";

    public static String PROPERTYCONSIDERATIONID = "117515";

    public static String PROPERTYDONATIONID = "117521";

    public static String PROPERTYEXCHANGEID = "117536";

    private List<Area> allAreasForSearch = new ArrayList<>();

    /**
     * Created on first call and reused afterwards.
     */
    public static CategoryManager getInstannce() {
        if (sCategoryManager == null)
            sCategoryManager = new CategoryManager();
        return sCategoryManager;
    }
    /**
     * The offer/demand choice is cleared only when the newly set main category is Automoto; other
     * categories keep it across resets.
     */
    private void resetAll() {
        AdManager.getInstannce().reset();
        categoryItems.clear();
        cachedCategoryItems.clear();
        if (mainCategory != null && mainCategory.equals(CategoryManager.MainCategory.Automoto)) {
            selectedSellOrBuy = null;
            selectedSellOrBuyID = null;
        }

    }

    /**
     * Missing fields become "" through optString. A non-empty "tag" in the JSON overrides the tag
     * passed in.
     */
    CategoryItem parseCategoryItem(JSONObject itemJson,String tag){
        String label = itemJson.optString("label");
        String id = itemJson.optString("id");
        String type = itemJson.optString("type");
        String itemTag = itemJson.optString("tag");
        if (!itemTag.equals("")) {
            tag = itemTag;
        }
        CategoryItem categoryItem = new CategoryItem(label, type, id,tag);
        return categoryItem;
    }

    public void getAutoSuggest(@Nullable Context context, CategoryManager.MainCategory mainCategory, boolean isPrimary, GetCategoryInter inter) {
        // Sends the stored id field as is, without the HEALTH swap that getSelectedSellOrBuyID
        // applies.
        RequestsManager.getInstannce().getAutoSuggest(context,mainCategory,selectedSellOrBuyID, new RequestsManager.RequestsManagerInter() {
            @Override
            public void onRequestCompleted(JSONObject data, Object responceData) {
                // Parsing starts before the raw reply is stored. The stored copy is the unparsed
                // JSON.
                new AsyncSycnTask().execute(data, inter);
                if (isPrimary) {
                    primarySuggestions = data;
                } else {
                    secondarySuggestions = data;
                }
            }

            @Override
            public void onRequestError(String message) {
                inter.onCategoryError(message);
            }
        });

    }

    public MainCategory getMainCategory() {
        return mainCategory;
    }

    public String getSelectedSellOrBuy() {
        return selectedSellOrBuy;
    }

    public String getSelectedSellOrBuyID() {
        // For Stelexos with a HEALTH item selected, the ids are swapped into the jobs range. For
        // example, stored BUYID "117524" returns JOBSSELLID "117538".
        if (getSelectedStelexosCategory()!= null && mainCategory.equals(MainCategory.Stelexos) && getSelectedStelexosCategory().getTag().equals(CategoryManager.StelexosCategory.HEALTH.getKey())) {
            if (selectedSellOrBuyID.equals(BUYID)) {
                return JOBSSELLID;
            }
            if (selectedSellOrBuyID.equals(SELLID)) {
                return JOBSBUYID;
            }
        }
        return selectedSellOrBuyID;
    }

    public CategoryItem getSelectedStelexosCategory() {
        return selectedStelexosCategory;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setMainCategory(MainCategory mainCategory) {

        // Resets only on an actual change, so setting the same category twice keeps cached state.
        if (CategoryManager.mainCategory != mainCategory) {
            CategoryManager.mainCategory = mainCategory;
            resetAll();
        }
    }

    public void setSelectedSellOrBuy(String selectedSellOrBuy) {
        // Null is ignored and the previous choice stays.
        if (selectedSellOrBuy == null) {
            return;
        }
        this.selectedSellOrBuy = selectedSellOrBuy;
        // SELL and BUY map to an id per main category. Under Automoto they leave the id unchanged.
        // Any other string becomes its own id, e.g. "117541" stays "117541".
        if (selectedSellOrBuy.equals(SELL)) {
            if (mainCategory.equals(MainCategory.Stelexos)) {
                selectedSellOrBuyID = SELLID;
            } else if (mainCategory.equals(MainCategory.Jobs)) {
                selectedSellOrBuyID = JOBSSELLID;
            }else if (mainCategory.equals(MainCategory.Property)) {
                selectedSellOrBuyID = PROPERTYBUYID;
            }
        } else if (selectedSellOrBuy.equals(BUY)) {
            if (mainCategory.equals(MainCategory.Stelexos)) {
                selectedSellOrBuyID = BUYID;
            }else if (mainCategory.equals(MainCategory.Jobs)){
                selectedSellOrBuyID = JOBSBUYID;
            }else if (mainCategory.equals(MainCategory.Property)) {
                selectedSellOrBuyID = PROPERTYRENTID;
            }
        } else {
            selectedSellOrBuyID = selectedSellOrBuy;
        }
    }

    public void setSelectedSellOrBuyByID(String selectedSellOrBuyID) {
        // Any id other than the three sell ids is treated as BUY, and the id is re-derived from
        // the main category. Under Jobs, for example, "117518" becomes SELL and then JOBSSELLID
        // "117538".
        if (selectedSellOrBuyID.equals(SELLID) || selectedSellOrBuyID.equals(JOBSSELLID) || selectedSellOrBuyID.equals(PROPERTYBUYID)) {
            setSelectedSellOrBuy(SELL);
        } else {
            setSelectedSellOrBuy(BUY);
        }
    }

    public void setSelectedStelexosCategory(CategoryItem item) {
        selectedStelexosCategory = item;
    }

    public void setSubCategory(String sub) {
        // Resets only when the value differs from the current sub-category.
        if (!subCategory.equals(sub)) {
            subCategory = sub;
            resetAll();
        }
    }

    /**
     * Receives parsed suggestion items, or an error message when the request or parsing fails.
     */
    public interface GetCategoryInter {
        public void onCategoryReady(ArrayList<CategoryItem> categoryItems);

        public void onCategoryError(String error);
    }


    /**
     * Parses the suggestion JSON off the main thread in doInBackground. onPostExecute then hands
     * the items to the callback.
     */
    private class AsyncSycnTask extends AsyncTask<Object, Void, Pair<GetCategoryInter,ArrayList<CategoryItem>>> {

        @Override
        protected Pair<GetCategoryInter,ArrayList<CategoryItem>> doInBackground(Object... input) {
            // Arguments arrive in the order given to execute: the JSON reply, then the callback.
            JSONObject data = (JSONObject) input[0];
            GetCategoryInter inter = (GetCategoryInter) input[1];
            ArrayList<CategoryItem> categoryItems = new ArrayList<>();
            try {
                JSONArray dataArray = data.getJSONArray("data");
                for (int i = 0; i < dataArray.length(); i++) {
                    String categoryId = dataArray.getJSONObject(i).getString("id");
                    boolean quered = false;
                    // An entry whose id is already in the list updates that item's count and query
                    // instead of adding a duplicate. For two entries with id "5", the second
                    // entry's count wins.
                    for (int t = 0; t < categoryItems.size(); t++) {
                        CategoryItem item = categoryItems.get(t);
                        if (item != null && item.getId().equals(categoryId)) {
                            item.setCount(dataArray.getJSONObject(i).getString("count"));
                            item.setQuery(dataArray.getJSONObject(i).getJSONObject("query"));
                            quered = true;
                        }
                    }
                    if (!quered) {
                       CategoryItem categoryItem = parseCategoryItem(dataArray.getJSONObject(i),"");
                        categoryItem.setCount(dataArray.getJSONObject(i).getString("count"));
                        categoryItem.setQuery(dataArray.getJSONObject(i).getJSONObject("query"));
                        categoryItems.add(categoryItem);
                    }
                }
            } catch (JSONException e) {
                // This error callback runs on the background thread. onCategoryReady still follows
                // with the items parsed before the failure.
                inter.onCategoryError("");
                Log.d(TAG,e.getMessage());
            }
            return new Pair<>(inter, categoryItems);
        }

        @Override
        protected void onPostExecute(Pair<GetCategoryInter,ArrayList<CategoryItem>> pair) {
            //then perform ui updates
            pair.first.onCategoryReady(pair.second);
        }
    }

    /**
     * Each key equals its constant's name. HEALTH's key is matched against the selected item's
     * tag.
     */
    public enum StelexosCategory{
        SKAFH("SKAFH"),EPIXEIRHSIAKA("EPIXEIRHSIAKA"),SPITI_KHPOS("SPITI_KHPOS"),ELEU8EROS_XRONOS("ELEU8EROS_XRONOS"),
        THLEFWNIA("THLEFWNIA"),ZWA("ZWA"),PROSWPIKA_KOINWNIKA("PROSWPIKA_KOINWNIKA"),E3OPLISMOS_GRAFEIOU("E3OPLISMOS_GRAFEIOU"),
        COMPUTERS("COMPUTERS"),HLEKTRONIKA("HLEKTRONIKA"),DIAFORA_EIDH("DIAFORA_EIDH"),MOUSIKA_ORGANA_A3ESOUAR("MOUSIKA_ORGANA_A3ESOUAR"),
        TRAVEL("TRAVEL"),BIBLIA_TUPOS_TAINIES_MOUSIKH("BIBLIA_TUPOS_TAINIES_MOUSIKH"),HLEKTRIKES_SUSKEUES("HLEKTRIKES_SUSKEUES"),
        ENDUSH_YPODHSH_PROSWPIKA_EIDH("ENDUSH_YPODHSH_PROSWPIKA_EIDH"),EPIPLA("EPIPLA"),BREFIKA_PAIDIKA("BREFIKA_PAIDIKA"),HEALTH("HEALTH");
        private String key;
        StelexosCategory(String key){
            this.key = key;
        }
        public String getKey(){
            return key;
        }
    };

    public enum MainCategory {
        Automoto, Jobs, Property, Stelexos
    }

    /**
     * Keys are numeric category ids held as strings.
     */
    public enum JobsCategory {
        AGRICULTURAL("139080"), ARTS("139087"), BEAUTY("139091"), WORKER("139093"), BUSINNESS("139085"), CATERING("139086"),
        CLEANING("139090"), CLOTHING("139084"), COMMERCE("139083"), COMPUTERS("140262"), EDUCATION("139082"),
        MANAGEMENT("139081"), PUBLIC("139078"), SECRETARY("139095"), SHIPS("139089"), SPORTS("139079"),
        TOURISM("139094"), TRANSPORT("139092"), VARIOUS("139096"), BUILDER("139088");
        private String key;
        JobsCategory(String key) {
            this.key = key;
        }
        public String getKey() {
            return key;
        }
    }

    public enum PropertyCategory {
        /**
         * student shares "re_residence" with residence, so the two cannot be told apart by key.
         */
        residence("re_residence"), parking("re_parking"), student("re_residence"),
        land("re_land"), profesional("re_prof"), holiday("re_residence_hol"),
        others("re_misc");
        private String key;
        PropertyCategory(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }

    /**
     * Each key equals its constant's name.
     */
    public enum AutoMotoCategory {
        auto("auto"), moto("moto"), auto_taxi("auto_taxi"),
        auto_construction("auto_construction"), auto_plane("auto_plane"), auto_farming("auto_farming"), auto_tractor("auto_tractor"),
        auto_wagon("auto_wagon"), auto_clark("auto_clark"), auto_misc("auto_misc"), auto_tug("auto_tug"), auto_truck_b("auto_truck_b"),
        auto_bus("auto_bus"), auto_truck_a("auto_truck_a"), auto_caravan("auto_caravan"), auto_parts("auto_parts"), moto_parts("moto_parts"), prof_parts("prof_parts");
        private String key;

        AutoMotoCategory(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }
}
