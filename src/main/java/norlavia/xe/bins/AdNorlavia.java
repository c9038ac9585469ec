/*
 * Holds one listing built from its JSON record: its id, title, URL, raw JSON, publication, media
 * assets, favourite and hidden flags, and owner and area fields. The constructor sets only the
 * identity, media and JSON. Every other field keeps its default until a setter runs or a subclass
 * constructor writes the package-visible fields directly. Identity is by systemId alone.
 * getDetailedInfos joins the raw JSON with AdManager's tag-to-title table to build labelled detail
 * rows.
 */
package norlavia.xe.bins;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import norlavia.xe.managers.AdManager;

public class AdNorlavia {
    /**
     * The only key for equals and hashCode; changing it after the ad is in a HashSet or used as a
     * HashMap key leaves it in the wrong bucket.
     */
    String systemId;
    String adTitle;
    String adUrl;
    JSONObject jsonObject;
    PublicationNorlavia publication;
    ArrayList assets;
    /**
     * These string fields default to the empty string, so their getters return "" rather than null
     * until set; notes and the constructor fields have no such default.
     */
    String favoritelistId = "";
    Boolean hidden = false;
    Boolean favourited = false;
    String notes;
    String itemType = "";
    String itemSystemType = "";
    String ownerPhone = "";
    String ownerMail = "";
    String ownerTypTag = "";
    String ownerEmailAddress = "";
    String areaId = "";
    String ownerLogo = "";
    String ownerGroupId = "";
    String ownerDescription = "";

    public AdNorlavia(JSONObject jsonObject, ArrayList<Asset> assets, PublicationNorlavia publication, String adTitle, String adUrl, String systemId) {
        this.jsonObject = jsonObject;
        this.assets = assets;
        this.publication = publication;
        this.adUrl = adUrl;
        this.adTitle = adTitle;
        this.systemId = systemId;
        // optInt yields 0 when Item.is_hidden is missing or not numeric, so only an explicit 1
        // marks the ad hidden and any other value keeps the default false. With no JSON the check
        // is skipped.
        if ((this.jsonObject != null) && (this.jsonObject.optInt("Item.is_hidden") == 1)) {
            setHidden(true);
        }
    }


    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof AdNorlavia)) {
            return false;
        } else {
            // Objects.equals treats two null ids as equal. Subclasses inherit this, so an
            // AutoAdNorlavia and a plain AdNorlavia with the same id compare equal.
            return Objects.equals(systemId, ((AdNorlavia) obj).systemId);

        }
    }

    @Override
    public int hashCode() {
        return systemId.hashCode();
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public String getAreaId() {
        return areaId;
    }

    public ArrayList<Asset> getAssets() {
        return assets;
    }

    /**
     * Walks AdManager's tag-to-title table in its own order and keeps each tag that exists in this
     * ad's JSON and has a non-empty title, mapping the title to the JSON value as text. For
     * example, a table {Item.rooms: "Rooms", Item.floor: ""} with JSON {"Item.rooms": 3} gives
     * {"Rooms": "3"}. If two tags share a title, the later value replaces the earlier one but
     * keeps the first position. A null table gives an empty map; otherwise the ad's JSON must be
     * non-null.
     */
    public LinkedHashMap<String, String> getDetailedInfos() {

        LinkedHashMap<String, String> temp = AdManager.getInstannce().getDetailedInfoHash();
        LinkedHashMap<String, String> result = new LinkedHashMap<>();

        if (temp != null)
        for (Map.Entry<String, String> entry : temp.entrySet()) {
            String tag = entry.getKey();
            String title = entry.getValue();
            if ((jsonObject.has(tag)) && (!title.equals(""))) {
                result.put(title, jsonObject.optString(tag, ""));
            }
        }
        return result;

    }

    public String getFavoritelistId() {
        return favoritelistId;
    }

    public Boolean getFavourited() {
        return favourited;
    }

    public Boolean getHidden() {
        return hidden;
    }

    public String getItemSystemType() {
        return itemSystemType;
    }

    public String getItemType() {
        return itemType;
    }

    /**
     * Both spellings of this accessor pair read and write the same field.
     */
    public JSONObject getJSONObject() {
        return jsonObject;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public String getNotes() {
        return notes;
    }

    public String getOwnerDescription() {
        return ownerDescription;
    }

    public String getOwnerEmailAddress() {
        return ownerEmailAddress;
    }

    public String getOwnerGroupId() {
        return ownerGroupId;
    }

    public String getOwnerLogo() {
        return ownerLogo;
    }

    public String getOwnerMail() {
        return ownerMail;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public String getOwnerTypTag() {
        return ownerTypTag;
    }

    public PublicationNorlavia getPublication() {
        return publication;
    }

    public String getSystemId() {
        return systemId;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAssets(ArrayList<Asset> assets) {
        this.assets = assets;
    }

    public void setFavoritelistId(String favoritelistId) {
        this.favoritelistId = favoritelistId;
    }

    public void setFavourited(Boolean favourited) {
        this.favourited = favourited;
    }

    public void setHidden(Boolean hidden) {
        this.hidden = hidden;
    }

    public void setItemSystemType(String itemSystemType) {
        this.itemSystemType = itemSystemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setJSONObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOwnerDescription(String ownerDescription) {
        this.ownerDescription = ownerDescription;
    }

    public void setOwnerEmailAddress(String ownerEmailAddress) {
        this.ownerEmailAddress = ownerEmailAddress;
    }

    public void setOwnerGroupId(String ownerGroupId) {
        this.ownerGroupId = ownerGroupId;
    }

    public void setOwnerLogo(String ownerLogo) {
        this.ownerLogo = ownerLogo;
    }

    public void setOwnerMail(String ownerMail) {
        this.ownerMail = ownerMail;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public void setOwnerTypTag(String ownerTypTag) {
        this.ownerTypTag = ownerTypTag;
    }

    public void setPublication(PublicationNorlavia publication) {
        this.publication = publication;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }
}
