/*
 * Holds one favourites list: its id, name, item count as text and an image location.
 */
package norlavia.xe.bins;

import gr.xe.kotlinx.buildconfig.BuildConfigKt;

public class FavoritesList {
    String name;
    String id;
    String itemCount;
    String image = "";
    String imageBase = BuildConfigKt.onLocalServer("http://media.listing.example/");

    public FavoritesList(String id, String itemCount, String name, String image) {
        this.id = id;
        this.itemCount = itemCount;
        this.name = name;
        // Builds the image location from the media base plus the given path, with every "_s"
        // replaced by "_R". setImage stores its argument unchanged, so it must be given a full
        // location.
        this.image = imageBase+image.replace("_s", "_R");
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getItemCount() {
        return itemCount;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public void setName(String name) {
        this.name = name;
    }
}
