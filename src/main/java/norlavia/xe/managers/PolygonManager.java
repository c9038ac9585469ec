/*
 * Loads map polygons for the property category through RequestsManager and hands the parsed list
 * to the caller's callback. Each getPolygons call clears the one shared list and replaces the
 * stored callback, so every caller gets the same list object, and it is emptied when the next
 * request starts.
 */
package norlavia.xe.managers;

import android.content.Context;

import androidx.annotation.Nullable;

import gr.xe.androidx.maps.LatLng;
import gr.xe.androidx.maps.LatLngKt;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import norlavia.xe.bins.Polygon;
import norlavia.xe.helpers.Log;

public class PolygonManager {

    private static PolygonManager polygonManager;

    String logTag = "POLYGONS";
    private GetPolygonsInter getPolygonsInter;
    /**
     * The same list is passed to every callback. Any reference a caller keeps will be cleared by
     * the next getPolygons call.
     */
    ArrayList polygons = new ArrayList<Polygon>();

    public interface GetPolygonsInter {
        void onPolygonsReady(ArrayList<Polygon> polygons);
    }

    /**
     * Appends one polygon per entry in the "data" array. If an entry fails to parse, it logs the
     * error and still hands over the polygons parsed before it.
     */
    private void createPolygonFromJson(JSONObject json) {
        JSONArray result;

        try {

            result = json.getJSONArray("data");

            for (int i = 0; i < result.length(); i++) {
                polygons.add(getOwnerFromJson(result.getJSONObject(i)));
            }
        } catch (JSONException e) {
            Log.d(logTag, e.getMessage());
        }

        getPolygonsInter.onPolygonsReady(polygons);
    }

    /**
     * Builds a Polygon from id, label, count and a center. A missing count becomes 0, and a
     * missing lat or lng becomes NaN, as org.json's opt getters return those defaults.
     */
    private Polygon getOwnerFromJson(JSONObject json) {

        String id = json.optString("id");
        String label = json.optString("label");
        int count = json.optInt("count");
        LatLng latLng = LatLngKt.newLatLng(json.optDouble("lat"),json.optDouble("lng"));


        Polygon polygon = new Polygon(latLng, label, count,id);

        return polygon;
    }

    public static PolygonManager getInstannce() {
        if (polygonManager == null) {
            polygonManager = new PolygonManager();
        }
        return polygonManager;
    }

    /**
     * Clearing here, before the request, keeps results from an earlier call out of this one. On
     * error the failure is only logged, and the callback is not called.
     */
    public void getPolygons(@Nullable Context context, boolean canLoadStreets, boolean canLoadRegions, boolean canLoadPlaces, GetPolygonsInter getPolygonsInter) {

        polygons.clear();

        this.getPolygonsInter = getPolygonsInter;

        RequestsManager.getInstannce().getPolygons(context, CategoryManager.MainCategory.Property, "", canLoadStreets, canLoadRegions, canLoadPlaces,new RequestsManager.RequestsManagerInter() {
            @Override
            public void onRequestCompleted(JSONObject result, Object uuid) {
                createPolygonFromJson(result);
            }

            @Override
            public void onRequestError(String message) {
                Log.d(logTag, "request error : " + message);
            }
        });
    }


}
