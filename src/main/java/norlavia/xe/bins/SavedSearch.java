/*
 * Holds a saved search: its id, name, notification count, a list of geo place ids, and the search
 * itself as a JSON object. Every field has a non-null default, so the getters return null only
 * after a setter stores null.
 */
package norlavia.xe.bins;

import java.util.ArrayList;

import org.json.JSONObject;

public class SavedSearch {
    String id = "";
    String name = "";
    int notifications = 0;
    /**
     * This flag is separate from the list: addGeoPlacesIds does not set it, so callers must keep
     * the two in step through setHasGeoPlacesIds.
     */
    boolean hasGeoPlacesIds = false;
    ArrayList<String> geoPlacesIds = new ArrayList<>();
    JSONObject searchJsonObject = new JSONObject();

    public SavedSearch(String _id, String _name, int _notifications){
        this.id = _id;
        this.name = _name;
        this.notifications = _notifications;
    }

    public void addGeoPlacesIds(String id){
        this.geoPlacesIds.add(id);
    }

    /**
     * Returns the live list, so changes made through it show up in this object.
     */
    public ArrayList<String> getGeoPlacesIds() {
        return geoPlacesIds;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNotifications() {
        return notifications;
    }

    public JSONObject getSearchJsonObject() {
        return searchJsonObject;
    }

    public boolean isHasGeoPlacesIds() {
        return hasGeoPlacesIds;
    }

    public void setGeoPlacesIds(ArrayList<String> geoPlacesIds) {
        this.geoPlacesIds = geoPlacesIds;
    }

    public void setHasGeoPlacesIds(boolean hasGeoPlacesIds) {
        this.hasGeoPlacesIds = hasGeoPlacesIds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotifications(int notifications) {
        this.notifications = notifications;
    }

    public void setSearchJsonObject(JSONObject searchJsonObject) {
        this.searchJsonObject = searchJsonObject;
    }
}
