/*
 * Turns ad search responses from the network into AdNorlavia objects and caches them for screens,
 * through one shared instance reached with getInstannce. The fetch methods ask RequestsManager for
 * data and pass a callback; when the response arrives, a create...FromJson helper walks the JSON
 * array, calls getAdFromJson for each entry, and hands the list to the caller's GetAdsInter. The
 * main, owner, platinum, intro, similar, list, notes and hidden lists live in fields, so results
 * pile up across pages until a reset or the next fetch of that kind clears them. Page counters
 * remember the last page fetched, so loadMoreAds and loadMoreOwnerAds rely on getAds and
 * getOwnerAds having set the totals first. Which ad subclass gets built depends on the category
 * CategoryManager holds when the response is parsed, not when the request was sent.
 */
package norlavia.xe.managers;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import gr.xe.androidx.maps.LatLng;
import gr.xe.androidx.maps.LatLngKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import norlavia.xe.bins.AdNorlavia;
import norlavia.xe.bins.Asset;
import norlavia.xe.bins.AutoAdNorlavia;
import norlavia.xe.bins.PropertyAdNorlavia;
import norlavia.xe.bins.PublicationNorlavia;
import norlavia.xe.bins.StelexosAdNorlavia;
import norlavia.xe.managers.CategoryManager.MainCategory;

public class AdManager {
    /**
     * Shared instance, created lazily by getInstannce and set back to null by reset.
     */
    private static AdManager sAdManager;
    /**
     * Log tag taken from the runtime class name.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Main search results across pages: getAds returns it unchanged when not empty, and each later
     * page is appended to it.
     */
    ArrayList ads;
    /**
     * Owner search results across pages; getOwnerAds clears it and loadMoreOwnerAds appends to it.
     */
    ArrayList ownerAds;
    ArrayList introAds;
    ArrayList similarAds;
    /**
     * Platinum results, kept until getPlatinumAds is called with reset true.
     */
    ArrayList platinumAds;
    ArrayList listAds;
    /**
     * Ads that are returned only after their notes have been loaded in one batch request.
     */
    ArrayList adsWithNotes;
    /**
     * Ads from the hidden list, each flagged hidden before it is stored.
     */
    ArrayList hiddenAds;
    /**
     * Ads a screen has picked. It starts empty and setTempSelectedAds can replace it whole.
     */
    public ArrayList<AdNorlavia> tempSelectedAds;
    /**
     * Callbacks live in fields so the response handlers reach them. A newer call of the same kind
     * replaces the older callback, so a late response from an earlier call is delivered to the
     * newest caller.
     */
    private GetAdsInter getIntroAdsInter;
    private GetAdsInter getSimilarAdsInter;
    private GetAdsInter getListAdsInter;
    private GetAdsInter getAdsWithNotesInter;
    private GetAdsInter getHiddenAdsInter;
    /**
     * Current pages start at 1 and totals at 0 until a response's paging block sets them. A
     * loadMore call made before that sends no request and returns the cached list.
     */
    private int curPage, totalPages, curOwnerPage, totalOwnerPages, curPlatinumPage, totalPlatinumPages;
    /**
     * Ad counts read from data.paging.total_ads of the first main or owner page.
     */
    public int totalAds, totalOwnerAds;
    /**
     * Sub category captured by the last getAds or getPlatinumAds call. A response whose tag
     * differs from it is ignored.
     */
    private String waitingCategory;
    /**
     * Only stored and returned here. LinkedHashMap keeps the keys in insertion order.
     */
    private LinkedHashMap<String, String> detailedInfoHash;
    private AdNorlavia selectedAd;

    /**
     * For getAds, getOwnerAds, getPlatinumAds and the loadMore calls, onAdsReady receives a field
     * of this manager, so later pages appended to it show up in the same object. Area and superior
     * results come in a new list on each call.
     */
    public interface GetAdsInter {
        public void onAdsReady(ArrayList<AdNorlavia> ads);

        public void onAdsError(String error);
    }

    /**
     * Callback shape for a single ad result, with the error method named like the list callback's.
     */
    public interface GetAdInter {
        public void onAdReady(AdNorlavia ad);

        public void onAdsError(String error);
    }

    /**
     * onNotesReady carries the note text from getAdNotes but an empty string from getAdSNotes.
     * onNotesSaved gets an empty string from saveAdNotes.
     */
    public interface AdsNotesInter {
        public void onNotesReady(String notes);

        public void onNotesSaved(String notes);

        public void onNotesError(String error);
    }

    /**
     * Plain success or error callback, used by setHidden and setUnHidden.
     */
    public interface AdsGenericInter {
        public void onSuccess();

        public void onError(String error);
    }

    /**
     * Starts with empty lists, page counters at 1 and totals at 0, so the first getAds or
     * getOwnerAds call goes to the network.
     */
    public AdManager () {
        ads = new ArrayList();
        ownerAds = new ArrayList();
        introAds = new ArrayList();
        similarAds = new ArrayList();
        platinumAds = new ArrayList();
        listAds = new ArrayList();
        adsWithNotes = new ArrayList();
        hiddenAds = new ArrayList();
        tempSelectedAds = new ArrayList();
        curPage = 1;
        totalPages = 0;
        curOwnerPage = 1;
        totalOwnerPages = 0;
        curPlatinumPage = 1;
        totalPlatinumPages = 0;
        waitingCategory = "";
    }

    /**
     * Appends each entry of data.results to ads, or to platinumAds when isPlatinum is set, and
     * returns that same field list, so a second page adds to the first. If data or results is
     * missing, it logs the error and returns a new empty list while the field keeps what it held
     * before.
     */
    private ArrayList<AdNorlavia> createAdsFromJson(JSONObject response,boolean isPlatinum) {
        try {
            JSONObject jsonObject = response.getJSONObject("data");
            JSONArray jsonArray = jsonObject.getJSONArray("results");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject adJson = (JSONObject) jsonArray.get(i);
                if (!isPlatinum) {
                    ads.add(getAdFromJson(adJson));
                } else {
                    platinumAds.add(getAdFromJson(adJson));
                }
            }
        } catch (JSONException e) {
            Log.d(TAG, e.getMessage());
            return new ArrayList<>();
        }

        if (!isPlatinum) {
            return ads;
        } else {
            return platinumAds;
        }
    }
    /**
     * Builds a fresh list from data.results on every call and touches no field. On a JSON error it
     * returns whatever was parsed up to that point.
     */
    private ArrayList<AdNorlavia> createSuperiorAdsFromJson(JSONObject response) {
        ArrayList<AdNorlavia> ads = new ArrayList<>();
        try {
            JSONObject jsonObject = response.getJSONObject("data");
            JSONArray jsonArray = jsonObject.getJSONArray("results");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject adJson = (JSONObject) jsonArray.get(i);
                ads.add(getAdFromJson(adJson));
            }
        } catch (JSONException e) {
            Log.d(TAG, e.getMessage());
        }

        return ads;
    }
    /**
     * Same steps as createSuperiorAdsFromJson. Area results go into a fresh list and never into
     * the ads field.
     */
    private ArrayList<AdNorlavia> createAreaAdsFromJson(JSONObject response) {
        ArrayList<AdNorlavia> ads = new ArrayList<>();
        try {
            JSONObject jsonObject = response.getJSONObject("data");
            JSONArray jsonArray = jsonObject.getJSONArray("results");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject adJson = (JSONObject) jsonArray.get(i);
                ads.add(getAdFromJson(adJson));
            }
        } catch (JSONException e) {
            Log.d(TAG, e.getMessage());
        }

        return ads;
    }
    /**
     * Appends to ownerAds and returns it, so pages from loadMoreOwnerAds accumulate. A missing
     * data or results key gives a new empty list instead.
     */
    private ArrayList<AdNorlavia> createOwnerAdsFromJson(JSONObject response) {
        try {
            JSONObject jsonObject = response.getJSONObject("data");
            JSONArray jsonArray = jsonObject.getJSONArray("results");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject adJson = (JSONObject) jsonArray.get(i);
                ownerAds.add(getAdFromJson(adJson));

            }
        } catch (JSONException e) {
            Log.d(TAG, e.getMessage());
            return new ArrayList<>();
        }

        return ownerAds;

    }
    /**
     * Fills introAds from data.results and notifies getIntroAdsInter when it is set. On a JSON
     * error only a log line is written and no callback fires.
     */
    private void createIntroAdsFromJson(JSONObject response) {
        try {
            JSONObject jsonObject = response.getJSONObject("data");
            JSONArray jsonArray = jsonObject.getJSONArray("results");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject adJson = (JSONObject) jsonArray.get(i);
                introAds.add(getAdFromJson(adJson));

            }

            if (getIntroAdsInter != null) getIntroAdsInter.onAdsReady(introAds);
        } catch (JSONException e) {
            Log.d(TAG, e.getMessage());
        }

    }

    /**
     * Reads data.items, not data.results as the search parsers do, then notifies getListAdsInter.
     * A parse error produces no callback.
     */
    private void createListAdsFromJson(JSONObject response) {
        try {
            JSONObject jsonObject = response.getJSONObject("data");
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject adJson = (JSONObject) jsonArray.get(i);
                listAds.add(getAdFromJson(adJson));


            }

            if (getListAdsInter != null)   getListAdsInter.onAdsReady(listAds);

        } catch (JSONException e) {
            Log.d(TAG, e.getMessage());

        }

    }
    /**
     * Appends to similarAds, which getSimilarAds cleared before the request, then notifies the
     * stored callback.
     */
    private void createSimilarAdsFromJson(JSONObject response) {
        try {
            JSONObject jsonObject = response.getJSONObject("data");
            JSONArray jsonArray = jsonObject.getJSONArray("results");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject adJson = (JSONObject) jsonArray.get(i);
                similarAds.add(getAdFromJson(adJson));
            }

            if (getSimilarAdsInter != null) getSimilarAdsInter.onAdsReady(similarAds);
        } catch (JSONException e) {
            Log.d(TAG, e.getMessage());
        }

    }
    /**
     * Here data is the array itself, not an object holding results. Entries without a URL come
     * back null from getAdFromJson and are skipped. An empty result is reported at once, and the
     * batch notes request below still runs with no ids, so onAdsReady can fire again when that
     * request completes.
     */
    private void createAdsWithNotesFromJson(@Nullable Context context, MainCategory mainCategory,JSONObject response) {
        try {
            JSONArray jsonArray = response.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject adJson = (JSONObject) jsonArray.get(i);
                AdNorlavia ad = getAdFromJson(adJson);
                if (ad != null) adsWithNotes.add(ad);

            }

            if (adsWithNotes.size() == 0) {
                if (getAdsWithNotesInter != null) getAdsWithNotesInter.onAdsReady(adsWithNotes);
            }

            // Ads are handed over only after getAdSNotes has filled their notes. A notes error
            // goes to onAdsError even though the ads themselves parsed.
            getAdSNotes(context, adsWithNotes, mainCategory,new AdsNotesInter() {
                @Override
                public void onNotesReady(String notes) {
                    if (getAdsWithNotesInter != null)  getAdsWithNotesInter.onAdsReady(adsWithNotes);
                }

                @Override
                public void onNotesSaved(String notes) {

                }

                @Override
                public void onNotesError(String error) {
                    if (getAdsWithNotesInter != null)  getAdsWithNotesInter.onAdsError(error);
                }
            });

        } catch (JSONException e) {
            Log.d(TAG, e.getMessage());
            // A parse failure still reports success with whatever was added before it, possibly an
            // empty list.
            if (getAdsWithNotesInter != null)  getAdsWithNotesInter.onAdsReady(adsWithNotes);
        }

    }
    /**
     * The data key holds the array directly. Null ads are skipped and the rest are marked hidden
     * before they are stored.
     */
    private void createHiddenAdsFromJson(JSONObject response) {
        try {
            JSONArray jsonArray = response.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject adJson = (JSONObject) jsonArray.get(i);
                AdNorlavia ad = getAdFromJson(adJson);
                if (ad == null) continue;
                ad.setHidden(true);
                hiddenAds.add(ad);

            }

            if (getHiddenAdsInter != null) getHiddenAdsInter.onAdsReady(hiddenAds);
        } catch (JSONException e) {
            Log.d(TAG, e.getMessage());
        }

    }
    /**
     * Keeps an asset only when its path contains .jpg or .png anywhere. For example, "x/y.png"
     * passes, while "x/y.mp4" or a missing path returns null. primaryTag is 0 when absent.
     */
    private Asset getAssetFromJson(JSONObject assetJson) {
        String path = assetJson.optString("Asset.path");
        String type = assetJson.optString("Asset.type");
        int primaryTag = assetJson.optInt("is_primary_tag");

        if (path.contains(".jpg") || path.contains(".png")) {
            return new Asset(path, type, primaryTag);
        } else {
            return null;
        }

    }
    /**
     * Returns null for an entry with an empty or missing Ad.url. Other text fields fall back to
     * empty strings when absent. The subclass follows the main category CategoryManager holds at
     * parse time: Automoto builds AutoAdNorlavia, Property builds PropertyAdNorlavia, and any
     * other builds StelexosAdNorlavia. Favourite state is set last from the optional List object.
     */
    private AdNorlavia getAdFromJson(JSONObject adJson) {
        AdNorlavia ad;
        String ad_url = adJson.optString("Ad.url");
        if (ad_url.equals("")) return null;
        String ad_title = adJson.optString("Item.ad_title");
        String system_id = adJson.optString("System.id");
        // Each entry is expected to carry a Publication object, because its fields are read right
        // after without a null check.
        JSONObject jsonP = adJson.optJSONObject("Publication");
        PublicationNorlavia publication = new PublicationNorlavia(jsonP.optInt("is_new_seconds"), jsonP.optString("template_id"), jsonP.optString("publication_text"), jsonP.optString("date_start"), jsonP.optString("product"), jsonP.optString("publication_html"));
        ArrayList<Asset> assets = new ArrayList<>();
        JSONArray jsonAssets;

        try {
            jsonAssets = adJson.optJSONArray("Asset");
            // The null check in the loop condition turns a missing Asset array into an empty asset
            // list. Assets rejected by getAssetFromJson are dropped.
            for (int i = 0; jsonAssets != null && i < jsonAssets.length(); i++) {
                Asset asset = getAssetFromJson((JSONObject) jsonAssets.get(i));
                if (asset != null)  assets.add(asset);

            }
        } catch (JSONException e) {
            Log.d(TAG, e.getMessage());
        }

        String mileage = adJson.optString("Item.mileage");
        String registration_year = adJson.optString("Item.registration_year");
        String car_cc = adJson.optString("Item.car_cc");
        // Engine size comes from Item.car_cc by default. When the current sub category is "moto",
        // Item.cc is used instead.
        String cc = car_cc;

        if (CategoryManager.getInstannce().getSubCategory().equals("moto")) {
            cc = adJson.optString("Item.cc");
        }

        String category = adJson.optString("Item.category");
        String item_type = adJson.optString("System.item_type");
        String master_type = adJson.optString("Item.master_type");
        String edition = adJson.optString("Item.edition");
        String make = adJson.optString("Item.make");
        String make_tag = adJson.optString("Item.make_tag");
        String model = adJson.optString("Item.model");
        String model_tag = adJson.optString("Item.model_tag");
        String model_sys = adJson.optString("Item.model_sys");
        String mske_sys = adJson.optString("Item.mske_sys");
        String price = adJson.optString("Transaction.price");
        String phone_number = adJson.optString("Owner.phone_number");
        String ownerMail = adJson.optString("Owner.email");
        String type_tag = adJson.optString("Owner.type_tag");
        String email_address = adJson.optString("Owner.email_address");
        String logo = adJson.optString("Owner.logo");
        String group_id = adJson.optString("Owner.group_id");
        String area_id = adJson.optString("Geo.area_id");
        String greenRing = adJson.optString("Item.green_ring");
        String roadTaxFree = adJson.optString("Item.road_tax_free");
        String spotMechanic = adJson.optString("Item.spot_mechanic");
        // Coordinates default to 0 when absent, and the Property branch treats that value as no
        // location.
        double geoLng = adJson.optDouble("Geo.geo_lng", 0);
        double geoLat = adJson.optDouble("Geo.geo_lat", 0);
        String area = adJson.optString("Item.area");
        String masterBedrooms = adJson.optString("Item.master_bedrooms");
        String bedrooms = adJson.optString("Item.bedrooms");
        String constructionYear = adJson.optString("Item.construction_year");
        String orientation = adJson.optString("Item.orientation");
        String hasAutonomousHeating = adJson.optString("Item.has_autonomous_heating");
        String hasGarden = adJson.optString("Item.has_garden");
        String bathrooms = adJson.optString("Item.bathrooms");
        String condition = adJson.optString("Item.condition");
        String type = adJson.optString("Item.type");
        JSONObject newOldPrice = adJson.optJSONObject("Product.price_reduction");
        // Stays empty unless Product.price_reduction is present. When it is present, old_price is
        // read from it.
        String old_price = "";

        if (newOldPrice != null) {
            old_price = newOldPrice.optString("old_price");
        }

        if (CategoryManager.getInstannce().getMainCategory().equals(MainCategory.Automoto)) {
            ad = new AutoAdNorlavia(adJson,assets,publication, ad_title,ad_url,system_id, mileage, registration_year, cc,category, item_type,edition, make, make_tag, model, model_tag, model_sys, mske_sys,price,old_price, greenRing, roadTaxFree , spotMechanic, phone_number, ownerMail, type_tag, email_address, logo, group_id,area_id);

        } else if (CategoryManager.getInstannce().getMainCategory().equals(MainCategory.Property)) {
            LatLng latLng = null;
            // Only latitude is tested, so a latitude of exactly 0 leaves latLng null even if a
            // longitude is present.
            if (geoLat != 0) {
                latLng = LatLngKt.newLatLng(geoLat, geoLng);
            }

            // In student mode every property ad gets item type "re_student", whatever its own
            // System.item_type says.
            String itemType = CategoryManager.isStudent?"re_student":item_type;

            ad = new PropertyAdNorlavia(adJson, assets,publication, ad_title,ad_url,system_id,registration_year, category, itemType,edition, make, make_tag, model, model_tag, model_sys, mske_sys,price, old_price, area, masterBedrooms,bedrooms, constructionYear, orientation, hasAutonomousHeating, hasGarden, bathrooms, latLng , phone_number, ownerMail, type_tag, email_address, logo, group_id,area_id,condition, type);


        } else {
            ad = new StelexosAdNorlavia(adJson,assets,publication, ad_title,ad_url,system_id,master_type,registration_year,category,item_type, edition,make,make_tag,model,model_tag,model_sys,mske_sys,price, old_price,phone_number, ownerMail, type_tag, email_address, logo, group_id, area_id);
        }

        // A List object marks the ad favourited. The list id is the first element of item_in_lists
        // converted to a string, or empty when that array is absent.
        if (adJson.optJSONObject("List") != null) {
            ad.setFavourited(true);
            JSONArray lists = adJson.optJSONObject("List").optJSONArray("item_in_lists");
            if (lists != null) {
                ad.setFavoritelistId(lists.opt(0).toString());
            } else {
                ad.setFavoritelistId("");
            }

        } else {
            ad.setFavourited(false);
            ad.setFavoritelistId("");
        }

        return ad;
    }
    public ArrayList<AdNorlavia> getTempSelectedAds() {
        return tempSelectedAds;
    }
    /**
     * Stores the given list reference as it is, so later changes by the caller show up here.
     */
    public void setTempSelectedAds(ArrayList<AdNorlavia> tempSelectedAds) { this.tempSelectedAds = tempSelectedAds; }
    public LinkedHashMap<String, String> getDetailedInfoHash() {
        return detailedInfoHash;
    }
    public void setDetailedInfoHash(LinkedHashMap<String, String> detailedInfoHash) {
        this.detailedInfoHash = detailedInfoHash;
    }
    /**
     * Shorthand for getAds with isPaliatnum false.
     */
    public void getAds(@Nullable Context context,MainCategory mainCategory,String dashboardMetadata,boolean reset, GetAdsInter getAdsInter) {
        getAds(context,mainCategory,dashboardMetadata,reset,false,getAdsInter);
    }
    public void setSelectedAd(AdNorlavia selectedAd) {
        this.selectedAd = selectedAd;
    }
    public AdNorlavia getSelectedAd() {
        return selectedAd;
    }

    /**
     * Creates the manager on first use. After reset nulls the field, the next call builds a new
     * manager with empty lists and fresh counters.
     */
    public static AdManager getInstannce() {
        if (sAdManager == null) {
            sAdManager = new AdManager();

        }

        return sAdManager;
    }

    /**
     * Clears similarAds and stores the callback before sending the request. Errors are reported
     * through the stored field rather than the parameter.
     */
    public void getSimilarAds(@Nullable Context context, MainCategory mainCategory, AdNorlavia ad, GetAdsInter getSimilarAdsInter) {
        similarAds.clear();
        this.getSimilarAdsInter = getSimilarAdsInter;
        RequestsManager.getInstannce().getSimilarAdsResults(context, mainCategory, ad.getSystemId(), new RequestsManager.RequestsManagerInter() {
            @Override
            public void onRequestCompleted(JSONObject response, Object tag) {
                createSimilarAdsFromJson(response);
            }

            @Override
            public void onRequestError(String error) {
                AdManager.this.getSimilarAdsInter.onAdsError(error);
            }
        });
    }
    /**
     * Same pattern as getSimilarAds, keyed by searchQuery, and parsed from data.items when the
     * response arrives.
     */
    public void getListAds(@Nullable Context context, MainCategory mainCategory, String searchQuery, GetAdsInter getListAdsInter) {
        listAds.clear();
        this.getListAdsInter = getListAdsInter;

        RequestsManager.getInstannce().getListAdsResults(context, mainCategory, searchQuery, new RequestsManager.RequestsManagerInter() {
            @Override
            public void onRequestCompleted(JSONObject response, Object tag) {
                createListAdsFromJson(response);
            }

            @Override
            public void onRequestError(String error) {
                AdManager.this.getListAdsInter.onAdsError(error);

            }
        });
    }
    /**
     * Clears hiddenAds and stores the callback, then requests the hidden list for the main
     * category.
     */
    public void getHiddenAds(@Nullable Context context, MainCategory mainCategory,GetAdsInter getHiddenAdsInter) {
        hiddenAds.clear();
        this.getHiddenAdsInter = getHiddenAdsInter;

        RequestsManager.getInstannce().getHiddenAds(context, mainCategory, new RequestsManager.RequestsManagerInter() {
            @Override
            public void onRequestCompleted(JSONObject response, Object tag) {
                createHiddenAdsFromJson(response);
            }

            @Override
            public void onRequestError(String error) {
                AdManager.this.getHiddenAdsInter.onAdsError(error);

            }
        });
    }
    /**
     * Clears adsWithNotes and stores the callback. The context and category are reused for the
     * follow-up notes request made during parsing.
     */
    public void getAdsWithNotes(@Nullable Context context, MainCategory mainCategory, GetAdsInter getAdsWithNotesInter) {
        adsWithNotes.clear();
        this.getAdsWithNotesInter = getAdsWithNotesInter;

        RequestsManager.getInstannce().getAdsWithNotesResults(context, mainCategory, new RequestsManager.RequestsManagerInter() {
            @Override
            public void onRequestCompleted(JSONObject response, Object tag) {
                createAdsWithNotesFromJson(context, mainCategory,response);
            }

            @Override
            public void onRequestError(String error) {
                AdManager.this.getAdsWithNotesInter.onAdsError(error);
            }
        });
    }

    /**
     * The list is cleared before the size check, so the request branch runs on every call and
     * always asks for page 1. The response sets totalOwnerPages and totalOwnerAds from
     * data.paging. If paging is missing they keep their old values, but the ads are still parsed
     * and delivered.
     */
    public void getOwnerAds(@Nullable Context context, MainCategory mainCategory, String dashboardMetadata, String ownerId, GetAdsInter getAdsInter) {
        ownerAds.clear();
        curOwnerPage = 1;

        if (ownerAds.size()>0) {
            getAdsInter.onAdsReady(ownerAds);
        } else {
            RequestsManager.getInstannce().searchOwnersResults(context, mainCategory, dashboardMetadata, 1, ownerId, new RequestsManager.RequestsManagerInter() {
                @Override
                public void onRequestCompleted(JSONObject response, Object tag) {
                    try {
                        totalOwnerPages = Integer.valueOf(response.getJSONObject("data").getJSONObject("paging").getInt("total_pages"));
                        totalOwnerAds = Integer.valueOf(response.getJSONObject("data").getJSONObject("paging").getInt("total_ads"));

                    } catch (JSONException e) {
                        Log.d(TAG, e.getMessage());
                    }
                    getAdsInter.onAdsReady(createOwnerAdsFromJson(response));
                }

                @Override
                public void onRequestError(String error) {
                    getAdsInter.onAdsError(error);
                }
            });
        }
    }
    /**
     * Requests the next page only while curOwnerPage < totalOwnerPages. For example, with 3 total
     * pages it fetches page 2, then page 3, and after that returns the cached ownerAds without a
     * request. The counter is raised before the response arrives, so a failed request still moves
     * to the next page.
     */
    public void loadMoreOwnerAds(@Nullable Context context, MainCategory mainCategory,String dashboardMetadata, String ownerId, GetAdsInter getAdsInter) {

        if (curOwnerPage < totalOwnerPages) {
            curOwnerPage++;
            RequestsManager.getInstannce().searchOwnersResults(context,mainCategory,dashboardMetadata, curOwnerPage, ownerId, new RequestsManager.RequestsManagerInter() {
                @Override
                public void onRequestCompleted(JSONObject response, Object tag) {
                    getAdsInter.onAdsReady(createOwnerAdsFromJson(response));
                }

                @Override
                public void onRequestError(String error) {
                    getAdsInter.onAdsError(error);
                }
            });
        } else {
            getAdsInter.onAdsReady(ownerAds);
        }
    }

    /**
     * Records the sub category first so the tag check below can ignore stale responses. With reset
     * false and ads cached, the cache is returned without a request. Otherwise page 1 is
     * requested, even when reset is false and the cache is empty, and curPage is then left as it
     * was. isPaliatnum goes into the argument slot where getPlatinumAds passes forArea.
     */
    public void getAds(@Nullable Context context, MainCategory mainCategory,String dashboardMetadata, boolean reset,boolean isPaliatnum, GetAdsInter getAdsInter) {
        waitingCategory = CategoryManager.getInstannce().getSubCategory();

        if (reset) {
            ads.clear();
            curPage = 1;
        }

        if (ads.size()>0) {
            getAdsInter.onAdsReady(ads);
        } else {
            RequestsManager.getInstannce().searchResults(context, mainCategory, dashboardMetadata, 1, false, isPaliatnum,new RequestsManager.RequestsManagerInter() {
                @Override
                public void onRequestCompleted(JSONObject response, Object tag) {
                    // Ignore responses for a sub category that is no longer the selected one
                    if (waitingCategory.equals(tag.toString())) {
                        try {
                            totalPages = Integer.valueOf(response.getJSONObject("data").getJSONObject("paging").getInt("total_pages"));
                            totalAds = Integer.valueOf(response.getJSONObject("data").getJSONObject("paging").getInt("total_ads"));
                        } catch (JSONException e) {
                            Log.d(TAG, e.getMessage());
                        }

                        // The accepted page is appended to ads and that same list is returned.
                        getAdsInter.onAdsReady(createAdsFromJson(response,false));
                    }
                }

                @Override
                public void onRequestError(String error) {
                    getAdsInter.onAdsError(error);
                }
            });
        }
    }
    /**
     * Shorthand for getPlatinumAds with forArea false.
     */
    public void getPlatinumAds(@Nullable Context context, MainCategory mainCategory,String dashboardMetadata, boolean reset, GetAdsInter getAdsInter) {
        getPlatinumAds(context,mainCategory,dashboardMetadata,reset,false,getAdsInter);
    }

    /**
     * Unlike getAds, reset changes no page counter and no paging totals are read, so platinum
     * results are only ever page 1. It passes true where getAds passes false, followed by forArea.
     */
    public void getPlatinumAds(@Nullable Context context, MainCategory mainCategory,String dashboardMetadata, boolean reset,boolean forArea, GetAdsInter getAdsInter) {
        waitingCategory = CategoryManager.getInstannce().getSubCategory();

        if (reset) {
            platinumAds.clear();
        }

        if (platinumAds.size()>0) {
            getAdsInter.onAdsReady(platinumAds);
        } else {
            RequestsManager.getInstannce().searchResults(context, mainCategory,dashboardMetadata,1, true,forArea,new RequestsManager.RequestsManagerInter() {
                @Override
                public void onRequestCompleted(JSONObject response, Object tag) {
                    // Shares waitingCategory with getAds, so whichever of the two ran last sets
                    // the value both responses are checked against.
                    if (waitingCategory.equals(tag.toString())) {
                        getAdsInter.onAdsReady(createAdsFromJson(response,true));
                    }
                }

                @Override
                public void onRequestError(String error) {
                    getAdsInter.onAdsError(error);
                }
            });
        }
    }

    /**
     * Superior results come in a new list on each call and are neither cached nor paged. The whole
     * response is logged before parsing.
     */
    public void getSuperiorAds(@Nullable Context context, MainCategory mainCategory, GetAdsInter getAdsInter) {
        RequestsManager.getInstannce().searchSuperiorResults(context,mainCategory,new RequestsManager.RequestsManagerInter() {


            @Override
            public void onRequestCompleted(JSONObject response, Object tag) {
                Log.d("eeeee", "superior "+response);

                getAdsInter.onAdsReady(createSuperiorAdsFromJson(response));
            }

            @Override
            public void onRequestError(String error) {
                getAdsInter.onAdsError(error);
            }
        });
    }
    /**
     * Wraps the single area id in a list and always asks for page 1.
     */
    public void getAdsForArea(@Nullable Context context, MainCategory mainCategory,String dashboardMetadata, boolean onSale,boolean reset,boolean isPaliatnum,String area_id, GetAdsInter getAdsInter) {
        List<String> areaIds = new ArrayList<>();
        areaIds.add(area_id);
        getAdsForAreas(context,mainCategory,dashboardMetadata,onSale,reset,isPaliatnum,areaIds,1,getAdsInter);

    }
    /**
     * Passes onSale, reset, isPlatinum, the area ids and the page straight to RequestsManager. No
     * local state changes, and each response becomes a new list.
     */
    public void getAdsForAreas(@Nullable Context context, MainCategory mainCategory,String dashboardMetadata,boolean onSale,boolean reset, boolean isPlatinum,List<String> area_ids,int page, GetAdsInter getAdsInter) {
        RequestsManager.getInstannce().searchResultsForArea(context, mainCategory,dashboardMetadata,onSale,reset,isPlatinum, area_ids, page, new RequestsManager.RequestsManagerInter() {
            @Override
            public void onRequestCompleted(JSONObject response, Object tag) {
                getAdsInter.onAdsReady(createAreaAdsFromJson(response));
            }

            @Override
            public void onRequestError(String error) {
                getAdsInter.onAdsError(error);
            }
        });

    }
    /**
     * Requests the next page only while curPage < totalPages. For example, before any getAds
     * response totalPages is 0, so no request is sent and the cached ads are returned. Unlike
     * getAds, the response tag is not checked here, so a page that arrives after a sub category
     * change is still appended to ads.
     */
    public void loadMoreAds(@Nullable Context context, MainCategory mainCategory,String dashboardMetadata, boolean isPlatinum, GetAdsInter getAdsInter) {
        if (curPage < totalPages) {
            curPage++;
            RequestsManager.getInstannce().searchResults(context, mainCategory,dashboardMetadata,curPage, false, isPlatinum,new RequestsManager.RequestsManagerInter() {
                @Override
                public void onRequestCompleted(JSONObject response, Object tag) {
                    getAdsInter.onAdsReady(createAdsFromJson(response,false));
                }

                @Override
                public void onRequestError(String error) {
                    getAdsInter.onAdsError((error));
                }
            });
        } else {
            getAdsInter.onAdsReady(ads);
        }

    }
    /**
     * Clears the ad's notes and then reads data.<systemId>.text. If any key is missing, the ad
     * keeps an empty note and onNotesReady gets an empty string rather than an error. The systemId
     * argument is used for both the request and the lookup, not ad.getSystemId().
     */
    public void getAdNotes(@Nullable Context context, String systemId, AdNorlavia ad, MainCategory mainCategory, AdsNotesInter adsNotesInter) {
        RequestsManager.getInstannce().getNotes(context, systemId, mainCategory, new RequestsManager.RequestsManagerInter() {
            @Override
            public void onRequestCompleted(JSONObject response, Object tag) {
                Log.d("eeeee", "ad-notes " + response.toString());
                String notes = "";
                ad.setNotes("");

                try {
                    notes = response.getJSONObject("data").getJSONObject(systemId).getString("text");
                    ad.setNotes(notes);

                } catch (JSONException e) {
                    Log.d(TAG, e.getMessage());
                }
                adsNotesInter.onNotesReady(notes);

            }

            @Override
            public void onRequestError(String error) {
                adsNotesInter.onNotesError(error);

            }
        });
    }
    /**
     * Sends every system id in one getMultiNotes call, even when the list is empty. Each ad's
     * notes are reset to empty first and then set from data.<id>.text when that id is present, so
     * one missing id does not affect the others.
     */
    public void getAdSNotes(@Nullable Context context,ArrayList<AdNorlavia> ads, MainCategory mainCategory, AdsNotesInter adsNotesInter) {
        ArrayList<String> systemIds = new ArrayList<>();
        for (int i=0;i<ads.size();i++) {
            systemIds.add(ads.get(i).getSystemId());
        }
        RequestsManager.getInstannce().getMultiNotes(context,systemIds, mainCategory, new RequestsManager.RequestsManagerInter() {
            @Override
            public void onRequestCompleted(JSONObject response, Object tag) {
                Log.d("eeeee", "ad-notes " + response.toString());

                for (int i=0;i<ads.size();i++) {
                    AdNorlavia ad = ads.get(i);
                    ad.setNotes("");
                    try {
                        String notes = response.getJSONObject("data").getJSONObject(ad.getSystemId()).getString("text");
                        ad.setNotes(notes);

                    } catch (JSONException e) {
                        Log.d(TAG, e.getMessage());
                    }



                }
                // The notes now live on the ad objects, so the callback carries only an empty
                // string.
                adsNotesInter.onNotesReady("");
            }

            @Override
            public void onRequestError(String error) {
                adsNotesInter.onNotesError(error);

            }
        });
    }
    /**
     * Uses update rather than create when the ad already holds notes, meaning anything other than
     * an empty string or the text "null". For example, existing notes "call later" give update
     * true. getNotes must not return null here. The local notes change only after the server call
     * succeeds.
     */
    public void saveAdNotes(@Nullable Context context, MainCategory mainCategory,String systemId, String notes, AdNorlavia ad, AdsNotesInter adsNotesInter) {
        boolean update = !ad.getNotes().equals("null") && !ad.getNotes().equals("");

        RequestsManager.getInstannce().saveNotes(context, mainCategory,systemId, notes,update,new RequestsManager.RequestsManagerInter() {
            @Override
            public void onRequestCompleted(JSONObject response, Object tag) {
                ad.setNotes(notes);
                Log.d("eeee","save response "+notes);
                adsNotesInter.onNotesSaved("");

            }

            @Override
            public void onRequestError(String error) {
                adsNotesInter.onNotesError(error);

            }
        });

    }
    /**
     * Only the server state changes. The ad's hidden flag and hiddenAds are left unchanged.
     */
    public void setHidden(@Nullable Context context, MainCategory mainCategory, AdNorlavia ad, AdsGenericInter adsGenericInter) {
        RequestsManager.getInstannce().setHidden(context, mainCategory,ad.getSystemId(),new RequestsManager.RequestsManagerInter() {
            @Override
            public void onRequestCompleted(JSONObject response, Object tag) {
                adsGenericInter.onSuccess();

            }

            @Override
            public void onRequestError(String error) {
                adsGenericInter.onError(error);

            }
        });

    }
    /**
     * Mirror of setHidden. Local lists and the ad's hidden flag are not changed.
     */
    public void setUnHidden(@Nullable Context context, MainCategory mainCategory, AdNorlavia ad, AdsGenericInter adsGenericInter) {
        RequestsManager.getInstannce().setUnHidden(context, mainCategory, ad.getSystemId(), new RequestsManager.RequestsManagerInter() {
            @Override
            public void onRequestCompleted(JSONObject response, Object tag) {
                adsGenericInter.onSuccess();
            }

            @Override
            public void onRequestError(String error) {
                adsGenericInter.onError(error);
            }
        });

    }
    /**
     * Delegates to RequestsManager's cancel call for area searches.
     */
    public void cancelRequestsForAdsForAreas() {
        RequestsManager.getInstannce().cancelRequestsForAdsForAreas();

    }
    /**
     * Resets main and owner paging, clears ads, and drops the singleton, so the next getInstannce
     * returns a new manager. Callers still holding this instance keep its old lists, and responses
     * still pending write into this old object.
     */
    public void reset() {
        curPage = 1;
        curOwnerPage =1;
        totalOwnerPages = 0;
        totalPages = 0;
        ads.clear();
        sAdManager = null;

    }

}
