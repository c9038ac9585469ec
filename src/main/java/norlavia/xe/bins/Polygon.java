/*
 * Holds a named map position with an id and a count of ads. Each is stored as given by the
 * constructor and can be replaced through its setter. Nothing checks that the count is
 * non-negative or that the references are non-null.
 */
package norlavia.xe.bins;

import gr.xe.androidx.maps.LatLng;

public class Polygon {
    LatLng location;
    String name;
    String id;
    int numberOfAds;

    /**
     * Here numberOfAds comes before id, unlike the field order.
     */
    public Polygon(LatLng location, String name, int numberOfAds, String id) {
        this.location = location;
        this.name = name;
        this.numberOfAds = numberOfAds;
        this.id = id;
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

    public int getNumberOfAds() {
        return numberOfAds;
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

    public void setNumberOfAds(int numberOfAds) {
        this.numberOfAds = numberOfAds;
    }
}
