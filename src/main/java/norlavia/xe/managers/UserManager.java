/*
 * Keeps one shared store of the signed-in user's data: account info, favourites lists, saved
 * searches, the list and search picked in the UI, and the user's phones and e-mails sorted by
 * verification state. getFavoritesList and getSavedSearches pass a callback to RequestsManager,
 * parse the JSON reply when it arrives, and hand the results to the caller's listener.
 * setEmailsAndPhones rebuilds the phone and e-mail lists from one account reply and appends
 * deleted-but-activated contacts to deletedButVerified, which containsContant then searches. All
 * state lives in plain fields shared by every caller of getInstance.
 */
package norlavia.xe.managers;

import android.content.Context;

import androidx.annotation.Nullable;

import gr.xe.shared.data.mobileapi.account.UserInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import norlavia.xe.bins.FavoritesList;
import norlavia.xe.bins.SavedSearch;
import norlavia.xe.helpers.Log;
import norlavia.xe.models.VerificationStatus;

public class UserManager {

    /**
     * The JVM initializes this nested class on the first call to getInstance, so the single
     * instance is created lazily and only once, with no explicit locking.
     */
    private static class UserManagerHolder {
        private static final UserManager instance = new UserManager();
    }

    public static UserManager getInstance() {

        return UserManagerHolder.instance;
    }

    /**
     * Returns true when some entry in deletedButVerified has exactly this text (String.equals, so
     * case-sensitive). It returns false when the list is null, empty or has no match.
     */
    public boolean containsContant(String phoneNumberOrEmail) {

        if (deletedButVerified == null) {
            return false;
        }

        for (VerificationStatus item : deletedButVerified) {

            if (item.getPhoneNumberOrEmail().equals(phoneNumberOrEmail)) {

                return true;
            }
        }

        return false;
    }

    /**
     * Returns the list itself rather than a copy, so changes made by the caller are seen here as
     * well.
     */
    public ArrayList<VerificationStatus> getDeletedButVerified() {
        return deletedButVerified;
    }

    public ArrayList<VerificationStatus> getEmails() {
        return emails;
    }

    public interface GetUserInter {
        void onUserError(String error);

        void onUserReady();
    }

    /**
     * Receives the result of getFavoritesList.
     */
    public interface GetUserListInter {
        void onListReady(ArrayList<FavoritesList> favoritesLists);

        void onError(String error);
    }

    /**
     * favoritesLists is cleared at once, so code reading the shared list sees it empty until the
     * reply arrives.
     */
    public void getFavoritesList(@Nullable Context context, CategoryManager.MainCategory mainCategory, final GetUserListInter listener) {
        favoritesLists.clear();

        RequestsManager.getInstannce().getFavoriteListsRequest(context, mainCategory, new RequestsManager.RequestsManagerInter() {
            @Override
            public void onRequestCompleted(JSONObject object, Object param) {
                // Clearing again in the callback drops entries added by any other reply that
                // finished in between, so each reply starts from an empty list.
                favoritesLists.clear();
                try {
                    // Each item of data.lists is expected to hold one key, the list id, mapping to
                    // the list's fields. For example {"42": {"name": "Homes", "item_count": 3}}
                    // gives id "42" and count "3". Only the first key of each item is read.
                    JSONArray jsonArray = object.getJSONObject("data").getJSONArray("lists");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = (JSONObject) jsonArray.get(i);
                        String list_id = (String) obj.names().get(0);
                        JSONObject object1 = (JSONObject) obj.get(list_id);

                        // optInt gives 0 when item_count is missing or not numeric, which makes
                        // the count "0". name is required, because get throws JSONException when
                        // it is absent. image_url falls back to "".
                        String item_count = "" + object1.optInt("item_count");
                        String name = (String) object1.get("name");
                        String image_url = object1.optString("image_url");

                        FavoritesList item = new FavoritesList(list_id, item_count, name, image_url);

                        favoritesLists.add(item);
                    }
                } catch (JSONException e) {
                    listener.onError("");
                    Log.d(TAG,e.getMessage());
                }


                // The listener receives the shared favoritesLists itself, so the next call to
                // getFavoritesList clears and refills the same list it holds.
                listener.onListReady(favoritesLists);
            }

            @Override
            public void onRequestError(String error) {

                // Request errors skip parsing, so favoritesLists stays empty from the clear at the
                // start.
                listener.onError(error);
            }
        });
    }

    public UserInfo getFullUserInfo() {
        return fullUserInfo;
    }

    public ArrayList<VerificationStatus> getPhones() {
        return phones;
    }

    /**
     * Receives the result of getSavedSearches.
     */
    public interface GetSavedSearchesInter {
        void onSearchesReady(ArrayList<SavedSearch> savedSearches);

        void onError(String error);
    }

    public void getSavedSearches(@Nullable Context context, CategoryManager.MainCategory mainCategory, final GetSavedSearchesInter listener) {
        // Unlike favourites, each call fills a new local list, so lists handed to earlier
        // listeners are never changed.
        ArrayList<SavedSearch> searches = new ArrayList<>();

        RequestsManager.getInstannce().getSavedSearchesRequest(context, mainCategory,new RequestsManager.RequestsManagerInter() {
            @Override
            public void onRequestCompleted(JSONObject object, Object param) {
                try {
                    JSONArray jsonArray = object.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = (JSONObject) jsonArray.get(i);
                        // search_id and name are required. notify_days falls back to 0.
                        // saved_search must be an object, or getJSONObject throws, which stops the
                        // loop and keeps only the searches parsed before it.
                        String search_id = (String) obj.get("search_id");
                        String search_name = (String) obj.get("name");
                        int notify_days = obj.optInt("notify_days", 0);
                        SavedSearch savedSearch = new SavedSearch(search_id, search_name, notify_days);
                        JSONObject searchObj = obj.getJSONObject("saved_search");
                        if (obj.getJSONObject("saved_search") != null && obj.getJSONObject("saved_search").has("Geo.area_id_new__hierarchy")) {
                            // Each entry of the area hierarchy array is stored through toString,
                            // so a numeric id 123 becomes "123".
                            for (int j = 0; j < obj.getJSONObject("saved_search").getJSONArray("Geo.area_id_new__hierarchy").length(); j++) {
                                savedSearch.addGeoPlacesIds(obj.getJSONObject("saved_search").getJSONArray("Geo.area_id_new__hierarchy").get(j).toString());
                            }
                        }

                        savedSearch.setHasGeoPlacesIds(true);
                        // The raw saved_search object is kept on the search alongside the parsed
                        // fields.
                        savedSearch.setSearchJsonObject(searchObj);

                        searches.add(savedSearch);
                    }
                } catch (JSONException e) {
                    listener.onError("");
                    Log.d(TAG,e.getMessage());
                }

                listener.onSearchesReady(searches);
            }

            @Override
            public void onRequestError(String error) {
                // Request errors are passed on unchanged, and no search list is delivered.
                listener.onError(error);
            }
        });
    }

    public FavoritesList getSelectedList() {
        return selectedList;
    }

    public SavedSearch getSelectedSavedSearch() {
        return selectedSavedSearch;
    }

    public void setDeletedButVerified(ArrayList<VerificationStatus> deletedButVerified) {
        this.deletedButVerified = deletedButVerified;
    }

    public void setEmails(ArrayList<VerificationStatus> emails) {
        this.emails = emails;
    }

    /**
     * phones and emails are replaced by new lists, so lists obtained earlier from getPhones or
     * getEmails keep their old contents. Each of the three arrays is parsed in its own try block,
     * so a missing or malformed section is only logged and the others are still read. A status
     * other than the ones handled below is skipped.
     */
    public void setEmailsAndPhones(JSONObject object) {

        phones = new ArrayList<>();

        emails = new ArrayList<>();

        try {
            JSONArray jsonArray = object.getJSONObject("data").getJSONArray("telephones");

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject obj = jsonArray.optJSONObject(i);

                VerificationStatus.Type type = VerificationStatus.Type.LOCAL_PHONE;
                VerificationStatus.VerificationStatusEnum status = VerificationStatus.VerificationStatusEnum.VERIFIED;

                // getString throws when status is missing, which ends the rest of the telephones
                // section.
                String status_string = obj.getString("status");

                if (status_string.equals("ACTIVATED")) {

                    status = VerificationStatus.VerificationStatusEnum.VERIFIED;

                    String number = obj.optString("contact");

                    VerificationStatus verificationStatus = new VerificationStatus(number, status, type);

                    // Verified phones are inserted at index 0, so they come before unverified ones
                    // in reverse arrival order. Landlines [A, B], both ACTIVATED, end up as [B,
                    // A].
                    phones.add(0, verificationStatus);
                } else if (status_string.equals("INITIAL")) {
                    status = VerificationStatus.VerificationStatusEnum.UNVERIFIED;

                    String phoneJSON = obj.optString("activation_code_retrieval_number");

                    String number = obj.optString("contact");

                    VerificationStatus verificationStatus = new VerificationStatus(number, status, type);
                    // Only pending landlines record activation_code_retrieval_number. Pending
                    // mobiles below keep the default empty value.
                    verificationStatus.setPhoneForVerification(phoneJSON);

                    phones.add(verificationStatus);

                } else if (status_string.equals("DELETED_ACTIVATED")) {

                    status = VerificationStatus.VerificationStatusEnum.DELETED_ACTIVATED;

                    String number = obj.optString("contact");

                    VerificationStatus verificationStatus = new VerificationStatus(number, status, type);

                    deletedButVerified.add(verificationStatus);
                }

            }
        } catch (JSONException e) {
            Log.d(TAG,e.getMessage());
        }


        try {
            JSONArray jsonArray = object.getJSONObject("data").getJSONArray("mobiles");

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject obj = jsonArray.optJSONObject(i);

                VerificationStatus.Type type = VerificationStatus.Type.CELL_PHONE;
                VerificationStatus.VerificationStatusEnum status = VerificationStatus.VerificationStatusEnum.VERIFIED;


                String status_string = obj.getString("status");

                String number = obj.optString("contact");

                // debug trace for one specific contact
                if (number.equals("6900000000")) {

                    Log.d("ENDME","yeap");
                }

                if (status_string.equals("ACTIVATED")) {

                    status = VerificationStatus.VerificationStatusEnum.VERIFIED;

                    number = obj.optString("contact");

                    VerificationStatus verificationStatus = new VerificationStatus(number, status, type);

                    // Verified mobiles also go to index 0, ahead of every landline. Trace:
                    // landline L1 ACTIVATED gives [L1]. Mobile M1 ACTIVATED then gives [M1, L1],
                    // and mobile M2 INITIAL gives [M1, L1, M2].
                    phones.add(0, verificationStatus);
                } else if (status_string.equals("INITIAL")) {

                    status = VerificationStatus.VerificationStatusEnum.UNVERIFIED;

                    number = obj.optString("contact");

                    VerificationStatus verificationStatus = new VerificationStatus(number, status, type);

                    phones.add(verificationStatus);
                } else if (status_string.equals("DELETED_ACTIVATED")) {

                    status = VerificationStatus.VerificationStatusEnum.DELETED_ACTIVATED;

                    number = obj.optString("contact");

                    VerificationStatus verificationStatus = new VerificationStatus(number, status, type);

                    deletedButVerified.add(verificationStatus);
                }

            }

            // The placeholder is appended after every real phone, and only when the mobiles
            // section parsed without an exception. If data.mobiles is missing, no placeholder is
            // added.
            phones.add(new VerificationStatus("", VerificationStatus.VerificationStatusEnum.PLACEHOLDER, VerificationStatus.Type.CELL_PHONE));
        } catch (JSONException e) {
            Log.d(TAG,e.getMessage());
        }

        try {
            JSONArray jsonArray = object.getJSONObject("data").getJSONArray("emails");

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject obj = jsonArray.optJSONObject(i);

                VerificationStatus.Type type = VerificationStatus.Type.EMAIL;
                VerificationStatus.VerificationStatusEnum status = VerificationStatus.VerificationStatusEnum.VERIFIED;

                String status_string = obj.getString("status");

                if (status_string.equals("ACTIVATED")) {

                    status = VerificationStatus.VerificationStatusEnum.VERIFIED;

                    String number = obj.optString("contact");

                    VerificationStatus verificationStatus = new VerificationStatus(number, status, type);

                    // keep the login e-mail first, verified ones right after it
                    try {

                        // When emails is still empty, get(0) throws and the catch puts the entry
                        // at index 0. Trace: V1 ACTIVATED gives [V1]. Then P PROFILE gives [P,
                        // V1], and V2 ACTIVATED gives [P, V2, V1].
                        if (emails.get(0).getPhoneStatus() == VerificationStatus.VerificationStatusEnum.USER_LOGIN_EMAIL) {

                            emails.add(1, verificationStatus);
                        } else {

                            emails.add(0, verificationStatus);
                        }
                    } catch (IndexOutOfBoundsException e) {

                        emails.add(0, verificationStatus);
                    }
                } else if (status_string.equals("INITIAL")) {
                    status = VerificationStatus.VerificationStatusEnum.UNVERIFIED;

                    String number = obj.optString("contact");

                    VerificationStatus verificationStatus = new VerificationStatus(number, status, type);

                    emails.add(verificationStatus);
                } else if (status_string.equals("PROFILE")) {

                    String number = obj.optString("contact");

                    VerificationStatus verificationStatus = new VerificationStatus(number, VerificationStatus.VerificationStatusEnum.USER_LOGIN_EMAIL, type);

                    // The profile e-mail always goes to index 0, even when verified e-mails came
                    // before it in the array.
                    emails.add(0, verificationStatus);
                } else if (status_string.equals("DELETED_ACTIVATED")) {

                    status = VerificationStatus.VerificationStatusEnum.DELETED_ACTIVATED;

                    String number = obj.optString("contact");

                    if(number.equals("6900000000")){

                        Log.d("NUMBER",obj.toString(4));
                    }

                    VerificationStatus verificationStatus = new VerificationStatus(number, status, type);

                    deletedButVerified.add(verificationStatus);
                }

            }

            // As with phones, the e-mail placeholder comes last and is added only when the emails
            // section parsed fully.
            emails.add(new VerificationStatus("", VerificationStatus.VerificationStatusEnum.PLACEHOLDER, VerificationStatus.Type.EMAIL));
        } catch (JSONException e) {
            Log.d(TAG,e.getMessage());
        }

    }

    public void setFullUserInfo(UserInfo fullUserInfo) {
        this.fullUserInfo = fullUserInfo;
    }

    public void setPhones(ArrayList<VerificationStatus> phones) {
        this.phones = phones;
    }

    public void setSelectedList(FavoritesList selectedList) {
        this.selectedList = selectedList;
    }

    public void setSelectedSavedSearch(SavedSearch selectedSavedSearch) {
        this.selectedSavedSearch = selectedSavedSearch;
    }

    /**
     * Starts as "" and is a public field, so any caller can read or set it directly.
     */
    public String phoneForVerification = "";
    private UserInfo fullUserInfo;


    FavoritesList selectedList;
    SavedSearch selectedSavedSearch;
    /**
     * Taken from the runtime class name and used as the log tag for parse errors.
     */
    private final String TAG = this.getClass().getSimpleName();

    /**
     * This list is final: the same instance is cleared and refilled, and it is never replaced.
     */
    final ArrayList<FavoritesList> favoritesLists = new ArrayList<>();
    ArrayList<VerificationStatus> emails = new ArrayList<>();
    ArrayList<VerificationStatus> phones = new ArrayList<>();
    /**
     * Starts empty. setDeletedButVerified can replace it with null, and containsContant handles
     * that case.
     */
    ArrayList<VerificationStatus> deletedButVerified = new ArrayList<>();
}
