/*
 * Holds one ad as listed for its owner. Scalar fields are stored as given. When an assets object
 * is present, it is unpacked into an Assets value.
 */
package norlavia.xe.models.MyAdsModels;

import org.json.JSONException;
import org.json.JSONObject;

public class AdvInfo {
    String id;
    String title;
    String text;

    String date;
    String location;
    Long expiry;
    Boolean featured;
    Boolean negotiable;

    Assets assets;

    public AdvInfo(String id, String title, String text,
                   String date, String location, JSONObject assetsObj, Long expiry, Boolean featured, Boolean negotiable) throws JSONException {
        this.id = id;
        this.title = title;
        this.text = text;

        this.date = date;
        this.location = location;
        this.expiry = expiry;
        this.featured = featured;
        this.negotiable = negotiable;


        // Without an assets object, the assets field stays null.
        if (assetsObj != null) parseAndAddAssets(assetsObj);
    }

        private void parseAndAddAssets(JSONObject assetsObj) throws JSONException {
        // Keys are read with optString and optBoolean, so a missing key yields an empty string or
        // false rather than an exception.
        String assetsType = assetsObj.optString("Asset.type");
        String assetsFullPath = assetsObj.optString("Asset.fullPath");
        String assetsPath = assetsObj.optString("Asset.path");
        String assetsOrder = assetsObj.optString("Asset.order");
        String assetsTransaction = assetsObj.optString("transaction");
        String assetsPrice = assetsObj.optString("Transaction.price");
        boolean assetsNegotiablePrice = assetsObj.optBoolean("negotiablePrice");

        assets = new Assets(assetsType, assetsFullPath, assetsPath, assetsOrder, assetsTransaction, assetsPrice, assetsNegotiablePrice);
    }
}
