/*
 * Holds a named map location with a list of child entries of the same type, so entries can nest
 * into a tree.
 */
package norlavia.xe.bins;

import gr.xe.androidx.maps.LatLng;

import java.util.ArrayList;

public class University {

    public University(String n, LatLng l,ArrayList<University> dep){
        name = n;
        location = l;
        children = dep;
    }

    String name;

    LatLng location;

    /**
     * Raw type, but the constructor and setter only accept ArrayList<University>. The caller's
     * list itself is kept, not a copy.
     */
    ArrayList children;

    public ArrayList<University> getChildren() {
        return children;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public void setChildren(ArrayList<University> children) {
        this.children = children;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }
}
