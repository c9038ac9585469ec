/*
 * Fetches an ad owner (merchant) by id through RequestsManager and turns the JSON under
 * data.results.data into an Owner for the caller's callback. The one instance keeps only the
 * latest callback, so a second request sent before the first one finishes sends both results to
 * the newer callback. The static selected owner is set and read apart from any fetch.
 */
package norlavia.xe.managers;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import norlavia.xe.bins.Owner;

public class OwnerManager {

    private final String TAG = this.getClass().getSimpleName();
    /**
     * Set on each getOwnerById call and used when that request completes.
     */
    private GetOwnerInter getOwnerInter;
    private static OwnerManager sAdManager;
    private static Owner selectedOwner;

    public interface GetOwnerInter {
        void onOwnerReady(Owner owner);
    }

    /**
     * Expects the owner fields at data.results.data. If any level is missing, it logs the error
     * and the callback gets null.
     */
    private void createOwnerFromJson(JSONObject json) {
        JSONObject result;
        Owner owner = null;

        try {

            result = json.getJSONObject("data").getJSONObject("results").getJSONObject("data");
            owner = getOwnerFromJson(result);

        } catch (JSONException e) {
            Log.d(TAG, e.getMessage());
        }

        getOwnerInter.onOwnerReady(owner);
    }

    /**
     * optString gives "" for a missing key, so each missing field becomes an empty string rather
     * than null.
     */
    private Owner getOwnerFromJson(JSONObject json) {

        String zipCode = json.optString("zipCode");
        String uuid = json.optString("uuid");
        String email = json.optString("email");
        String category = json.optString("category");
        String address = json.optString("address");
        String name = json.optString("name");
        String occupation = json.optString("occupation");
        String companyName = json.optString("companyName");
        String service = json.optString("service");
        String username = json.optString("username");
        String subcategory = json.optString("subcategory");
        String logo = json.optString("logo");
        String title = json.optString("title");
        String country = json.optString("country");
        String domainName = json.optString("domainName");
        String area = json.optString("area");
        String web = json.optString("web");
        String city = json.optString("city");
        String phone3 = json.optString("phone3");
        String phone = json.optString("phone");
        String doy = json.optString("doy");
        String profileDescription = json.optString("profileDescription");


        Owner owner = new Owner(zipCode, uuid, email, category, address, name, occupation, companyName, service, username, subcategory, logo, title, country, domainName, area, web, city, phone3, phone, doy, profileDescription);

        return owner;
    }

    /**
     * Created lazily on the first call and shared after that.
     */
    public static OwnerManager getInstannce() {
        if (sAdManager == null) {
            sAdManager = new OwnerManager();
        }
        return sAdManager;
    }

    public static Owner getSelectedOwner() {
        return selectedOwner;
    }

    public static void setSelectedOwner(Owner ownerToSet) {
        selectedOwner = ownerToSet;
    }

    /**
     * If the request fails, onRequestError does nothing, and the callback is not called.
     */
    public void getOwnerById(@Nullable Context context, CategoryManager.MainCategory categoryType, String ownerId, GetOwnerInter getOwnersInter) {
        getOwnerInter = getOwnersInter;

        RequestsManager.getInstannce().getMerchant(context, categoryType, ownerId, new RequestsManager.RequestsManagerInter() {
            @Override
            public void onRequestCompleted(JSONObject result, Object o) {
                createOwnerFromJson(result);
            }

            @Override
            public void onRequestError(String message) {

            }
        });
    }


}
