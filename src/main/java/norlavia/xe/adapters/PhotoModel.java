/*
 * Holds a single photo Uri that can be read and replaced through its getter and setter.
 */
package norlavia.xe.adapters;

import android.net.Uri;

public class PhotoModel {

    Uri uri;

    public PhotoModel(Uri uri){
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
