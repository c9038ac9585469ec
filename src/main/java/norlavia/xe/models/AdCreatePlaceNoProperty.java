/*
 * Represents one place in a tree built from JSON. Each node holds its own list of child nodes. The
 * constructor reads the id, labels, map id, reference and sort order. The selected flag and search
 * name start empty and are set later through setters.
 */
package norlavia.xe.models;

import java.util.ArrayList;

import org.json.JSONObject;

public class AdCreatePlaceNoProperty {

    /**
     * Starts empty. addChild appends without checking for duplicates, and getChildren returns the
     * list itself.
     */
    ArrayList<AdCreatePlaceNoProperty> children = new ArrayList<>();

    int id, ref;
    String label = "", langCode = "", mapid = "";
    boolean selected = false;
    int sortOrder;

    String searchName = "";

    /**
     * id and ref fall back to -1 when missing or not numeric, and sortOrder falls back to 0. Each
     * string field falls back to "".
     */
    public AdCreatePlaceNoProperty(JSONObject obj) {

        this.id = obj.optInt("id", -1);
        this.label = obj.optString("label");
        this.langCode = obj.optString("langCode");
        this.mapid = obj.optString("mapid");
        this.ref = obj.optInt("ref", -1);
        this.sortOrder = obj.optInt("sortOrder");
    }

    public void addChild(AdCreatePlaceNoProperty child) {

        children.add(child);
    }

    public ArrayList<AdCreatePlaceNoProperty> getChildren() {
        return children;
    }

    public String getLangCode() {
        return langCode;
    }

    public String getMapid() {
        return mapid;
    }

    public String getSearchName() {
        return searchName;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public void setMapid(String mapid) {
        this.mapid = mapid;
    }

    public void setRef(int ref) {
        this.ref = ref;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public int getRef() {
        return ref;
    }
}
