/*
 * Describes one media file of a listing by its full path, a type tag and an int primary marker.
 */
package norlavia.xe.bins;

import gr.xe.kotlinx.buildconfig.BuildConfigKt;

public class Asset {

    String path = "";
    int isPrimaryTag;
    String typeTag = "";

    public Asset(String path, String typeTag, int isPrimaryTag) {

        // The given path becomes a full location by prefixing the base from onLocalServer and
        // replacing every "_s" with "_R", e.g. "p/12_s.jpg" becomes base + "p/12_R.jpg". setPath
        // applies the same rewrite, so it also expects a relative path.
        this.path = BuildConfigKt.onLocalServer("https://media.listing.example/") + path.replace("_s", "_R");
        this.typeTag = typeTag;
        this.isPrimaryTag = isPrimaryTag;
    }

    public int getIsPrimaryTag() {
        return isPrimaryTag;
    }

    public String getPath() {
        return path;
    }

    public String getTypeTag() {
        return typeTag;
    }

    public void setIsPrimaryTag(int isPrimaryTag) {
        this.isPrimaryTag = isPrimaryTag;
    }

    public void setPath(String path) {
        this.path = BuildConfigKt.onLocalServer("https://media.listing.example/") +path.replace("_s","_R");
    }

    public void setTypeTag(String typeTag) {
        this.typeTag = typeTag;
    }
}
