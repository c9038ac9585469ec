/*
 * Holds a point of interest: a map position, a name, a group id and an id. Each is stored by
 * reference through the constructor and can be replaced through its setter. Nothing is checked, so
 * any of them may be null.
 */
package norlavia.xe.bins;

import gr.xe.androidx.maps.LatLng;

public class Poi {
    LatLng location;
    String name;
    String groupID;
    String id;

    /**
     * The argument order matches the field order.
     */
    public Poi(LatLng location, String name, String groupID, String id) {
        this.location = location;
        this.name = name;
        this.groupID = groupID;
        this.id = id;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getId() {
        return id;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }
}
