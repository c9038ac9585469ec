/*
 * Shows property ads as price-labelled markers on a Google Map, in one of three modes read from
 * the launching intent: a single selected ad, a list map that loads ads area by area for the
 * visible region, or a generic map fed from AdManager's tempSelectedAds. onMapReady stores the map
 * and registers the camera-idle and marker-click listeners, then mapReadyFunc runs the setup for
 * the mode. In list mode getPolygons fetches the areas, and camera-idle events can then call
 * setInitZoomVariables, which collects the areas in view. setAllAdsForZoomedArea and
 * loadAdsForArea then step through those areas one request at a time, adding markers through
 * addAdPointOnMap until 100 are shown. Tapping a marker or swiping the bottom ViewPager selects an
 * ad, restyles its marker and fills the pager with the selected marker plus the others in view.
 * Shared flags such as loadPhase, fitDone, skipIdle and camMoveFromMarker tell these asynchronous
 * callbacks which step they belong to.
 */
package norlavia.xe.activities.map;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import gr.xe.android.analytics.AnalyticsKt;
import gr.xe.android.image.DisplayImageKt;
import gr.xe.android.login.sharedpreferences.PreferencesKt;
import gr.xe.android.model.AreaNorlaviaKt;
import gr.xe.androidx.context.ContextKt;
import gr.xe.androidx.maps.LatLngKt;
import gr.xe.androidx.maps.MarkerKt;
import gr.xe.shared.data.mobileapi.area.Area;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Set;

import norlavia.xe.R;
import norlavia.xe.activities.XETopBarActivity;
import norlavia.xe.activities.filters.FiltersActivity;
import norlavia.xe.activities.user.AdReportActivity;
import norlavia.xe.activities.user.FavoritesListsActivity;
import norlavia.xe.bins.AdNorlavia;
import norlavia.xe.bins.Asset;
import norlavia.xe.bins.PropertyAdNorlavia;
import norlavia.xe.helpers.ActivitiesNavigationManager;
import norlavia.xe.helpers.AssetsHelper;
import norlavia.xe.helpers.PendingActions;
import norlavia.xe.managers.AdManager;
import norlavia.xe.managers.CategoryManager;
import norlavia.xe.managers.FilterManager;
import norlavia.xe.managers.PolygonManager;

/**
 * Implements OnMapReadyCallback so that mapView.getMapAsync(this) in onCreate delivers the map to
 * onMapReady; every method that touches googleMap depends on that callback having run.
 */
public class MapActivity extends XETopBarActivity implements OnMapReadyCallback {

    /**
     * When fewer markers than this are shown and areas are in view, setUpTotalAds zooms out one
     * step with zoomBy to reach more ads.
     */
    final int zoomThreshold = 60;
    String logTag = "DEBUG";
    /**
     * True until the first setInitZoomVariables call, so the first camera idle after the polygons
     * arrive always starts a load, whatever idleCount and fitDone hold.
     */
    private boolean InitAdds = true;
    /**
     * Every area returned by PolygonManager in getPolygons; setInitZoomVariables copies those
     * whose location lies in the visible bounds into polygonsWithinArea, which the step chain
     * walks.
     */
    private ArrayList<norlavia.xe.bins.Polygon> polygons = new ArrayList<norlavia.xe.bins.Polygon>();
    private ArrayList<norlavia.xe.bins.Polygon> polygonsWithinArea = new ArrayList<norlavia.xe.bins.Polygon>();
    /**
     * Sum of getNumberOfAds over all polygons, computed in getPolygons and shown as the total once
     * 100 or more markers are on the map.
     */
    private int totalAds;
    /**
     * Mode flags read from intent extras in onCreate. genericMode selects the generic layout and
     * setup path; otherwise listMode chooses between the area loader and the single-ad view;
     * searchMode changes how loadAdsForArea continues.
     */
    boolean listMode = false;
    boolean ownerMode = false;
    boolean genericMode = false;
    boolean searchMode = false;
    String screenTitle = "";
    /**
     * Loop control for the random draws in setAllAdsForZoomedArea and setGenericFavoriteAds; it
     * stays true until an index not yet in pickedIndices is drawn.
     */
    Boolean pickPending;

    boolean searchAgain = false;

    /**
     * Ads received by loadAdsForArea during the current load; cleared by setInitZoomVariables.
     */
    ArrayList shownAds = new ArrayList<>();

    TextView totalAdsText, saveSearchText;
    ViewPager adPager;
    PagerAdapter adPagerAdapter;
    MapView mapView;
    GoogleMap googleMap;
    PendingActions pendingAction;
    /**
     * Counts the camera-idle events handled after the polygons are ready; from the second such
     * event on, an idle reloads the areas unless fitDone or camMoveFromMarker suppresses it.
     */
    int idleCount = 0;
    /**
     * Set when the camera pan started by a marker tap ends, so the following idle does not reload
     * areas, which would clear the map and the selection.
     */
    private boolean camMoveFromMarker = false;

    /**
     * The ad and button view a favorite or hide action was aimed at, kept so that onActivityResult
     * can replay the action after login.
     */
    AdNorlavia pendingAd;
    View pendingView;
    private boolean initFinished = false;
    /**
     * The camera-idle handler ignores every event until getPolygons has delivered its areas and
     * set this flag.
     */
    private boolean PolygonsAreReady = false;

    //POLYGONS WIT ADS
    ArrayList areaAds = new ArrayList<>();
    /**
     * areaAds holds the tempSelectedAds that fall inside the visible region; sampledAds holds the
     * 100 random ones drawn from it when there are more.
     */
    ArrayList sampledAds = new ArrayList<>();
    ArrayList extraAds = new ArrayList<>();
    /**
     * Ads that received a marker, capped at 100; loadAdsForArea checks that it is non-empty before
     * switching to the LAST SEARCH phase.
     */
    ArrayList markedAds = new ArrayList<>();
    /**
     * Area ids walked by index in generic search mode through getAdsForAreaIdSavedSearch.
     */
    ArrayList savedSearchAreaIds = new ArrayList<>();
    /**
     * System ids of the ads placed inside the visible bounds; cleared together with the map in
     * setInitZoomVariables.
     */
    ArrayList addedAdIds = new ArrayList<>();
    ArrayList cachedAds = new ArrayList<>();

    //LIST MAP LOADER
    String loadPhase;
    /**
     * Region captured by setInitZoomVariables, not the live one. addAdPointOnMap reads it for
     * every ad outside generic non-search mode, and countMarkers reads it too, so
     * setInitZoomVariables must have run before either of them.
     */
    LatLngBounds visibleBounds;
    Random random;

    /**
     * Becomes true once any load found areas in view; after that, an idle with no area in view
     * counts the existing markers instead of leaving the map untouched.
     */
    private boolean polygonsWithinAreaExist = false;
    private boolean AdMarkersWithinAreaDoNotExist = false;
    private boolean FirstInitZoom = true;

    /*
     *
     * List Ads vs Map Ads
     *
     */

    ArrayList<Marker> clusterMarkers = new ArrayList<>();
    View loaderView;
    /**
     * updateMapLoader shows the loader while this is non-zero and hides it at zero.
     */
    int loaderCount = 0;
    /**
     * Path for the favourites map: fits the camera to tempSelectedAds, then places their markers;
     * loadPhase must already be FAVORITE so that addAdPointOnMap resets the count and reports the
     * total afterwards.
     */
    private void zoomAndAddListMarkers() {
        zoomToAds(AdManager.getInstannce().tempSelectedAds);
        addAdPointOnMap(AdManager.getInstannce().tempSelectedAds);
    }

    /**
     * Needs googleMap, so it is only called from mapReadyFunc, after onMapReady. The button
     * toggles between the normal and satellite map types, and a tap on empty map deselects the
     * current ad.
     */
    private void setupListenersList() {
        findViewById(R.id.change_map_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (googleMap.getMapType() == GoogleMap.MAP_TYPE_NORMAL) {
                    googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                } else {
                    googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                }
            }
        });
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                clearSelectedMarker();
            }
        });
    }

    /**
     * Single-ad variant: only the map-type toggle, because there is no pager or selection to
     * clear.
     */
    private void setupListenersAD() {
        findViewById(R.id.change_map_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (googleMap.getMapType() == GoogleMap.MAP_TYPE_NORMAL) {
                    googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                } else {
                    googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                }
            }
        });
    }

    /**
     * Does nothing unless both a marker and an AdManager selection exist. Otherwise it clears the
     * selection, repaints the marker and slides the pager down by its own height, out of view.
     */
    private void clearSelectedMarker() {

        if (selectedMarker != null && AdManager.getInstannce().getSelectedAd() != null) {
            AdManager.getInstannce().setSelectedAd(null);
            if (selectedMarker.getTag() != null) {
                // Must follow setSelectedAd(null): while the ad is still selected, markerForAd
                // returns the selected label instead of its normal colour.
                selectedMarker.setIcon(markerForAd((AdNorlavia) selectedMarker.getTag()));
            }
            selectedMarker = null;
            adPager.animate().translationY(adPager.getHeight());
        }
    }

    Marker selectedMarker;

    /**
     * Runs on a marker tap (fromClick true) or on a pager swipe (false). It marks the ad seen,
     * selects it and repaints its marker with the selected label. A tap also pans the camera onto
     * the marker and rebuilds the pager list when the pan ends; a swipe keeps the camera and the
     * list as they are. Markers without a tag, such as the single-ad pin, end at the null check.
     */
    private void adPressed(Marker marker, final PropertyAdNorlavia propertyAd, boolean fromClick) {

        if (propertyAd == null) return;


        propertyAd.setSeen(true);
        AdManager.getInstannce().setSelectedAd(propertyAd);
        selectedMarker = marker;
        marker.setIcon(markerForAd(propertyAd));
        // Lifts the selected label above overlapping ones; clearSelectedMarker does not lower it
        // again, so the value keeps growing on repeated presses.
        marker.setZIndex(marker.getZIndex() + 1.f);
        if (fromClick) {
            // The pager is emptied while the camera moves and refilled by updateVisbleClusters
            // from the markers visible at the new position.
            clusterMarkers.clear();
            adPagerAdapter.notifyDataSetChanged();
            googleMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()), 200, new GoogleMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    // Set before the clusters are rebuilt so that the camera-idle handler treats
                    // this pan as a marker move and does not reload the areas.
                    camMoveFromMarker = true;
                    updateVisbleClusters();
                }

                @Override
                public void onCancel() {
                    camMoveFromMarker = true;
                    updateVisbleClusters();

                }
            });
        }
        selectedMarker = marker;
        setupPopUp(marker);
    }

    /**
     * Rebuilds every page (getItemPosition returns POSITION_NONE) and slides the pager back to
     * translation 0, undoing the offset set in mapReadyFunc and clearSelectedMarker.
     */
    private void setupPopUp(Marker clickedMarker) {
        adPagerAdapter.notifyDataSetChanged();
        adPager.animate().translationY(0);
    }


    /**
     * Markers placed inside the visible bounds; countMarkers counts these when no area is in view.
     */
    ArrayList markers = new ArrayList<Marker>();

    /**
     * Ad system id to marker. It keeps an ad from getting a second marker when it arrives from two
     * areas, and updateVisbleClusters scans it for pager pages.
     */
    HashMap markersById = new HashMap<String, Marker>();
    /**
     * Area id to the ads loaded for it, used by removeMarkersForPolygon.
     */
    HashMap adsByPolygon = new HashMap<String, ArrayList<AdNorlavia>>();
    /**
     * Markers added since the last reset; 100 is the cap for every mode.
     */
    int adMarkerCount;

    private void getAdsForAreaIdSavedSearch(int index) {
        loadAdsForArea((String) savedSearchAreaIds.get(index));
    }

    Boolean fitDone = false;
    Boolean adsFirstPass = true;
    Boolean skipIdle = false;

    /**
     * Reports the marker count and may widen the view. FAVORITE, LAST SEARCH and SAFE ZONE write
     * to the bottom bar text; other phases write to the top totalAdsText. With fewer than 100
     * markers it shows the count, and when the count is also under zoomThreshold and noAreaFlag is
     * false it zooms out. Example: 42 markers after LAST STEP gives the top text for 42 and a
     * 0.7-level zoom-out.
     */
    public void setUpTotalAds() {

        if (loadPhase == "FAVORITE" || loadPhase == "LAST SEARCH" || loadPhase == "SAFE ZONE") {

            loaderView.setVisibility(View.INVISIBLE);
            // Looked up again here because this branch can run in list mode, where setUpBottomBar
            // never assigned it.
            saveSearchText = findViewById(R.id.bottom_bar).findViewById(R.id.save_search_text);
            if (adMarkerCount < 100) {
                saveSearchText.setText(getResources().getString(R.string.AddsTotalAppearing, adMarkerCount));
                saveSearchText.setVisibility(View.VISIBLE);
                if (loadPhase == "SEARCH" && adsFirstPass == true) {
                    zoomToAds(areaAds);
                } else {
                    // Zooms out to bring more ads into view. skipIdle makes the idle handler drop
                    // the event caused by this zoom, so it does not start a reload.
                    if(adMarkerCount < zoomThreshold && !noAreaFlag){
                        skipIdle = true;
                        zoomBy();
                    }
                    // Cleared after one use, so the no-area case only suppresses a single
                    // zoom-out.
                    if (noAreaFlag){
                        noAreaFlag = false;

                    }
                }
            } else {
                // At 100 or more markers the text reads as 100 out of a total: the size of
                // tempSelectedAds for favourites, otherwise AdManager's totalAds.
                String bottomText;
                if (loadPhase == "FAVORITE") {
                    bottomText = getResources().getString(R.string.adsAppearingFromTotal, 100, AdManager.getInstannce().tempSelectedAds.size());
                } else {
                    bottomText = getResources().getString(R.string.adsAppearingFromTotal, 100, AdManager.getInstannce().totalAds);
                }
                saveSearchText.setText(bottomText);
                saveSearchText.setVisibility(View.VISIBLE);
            }

        } else {
            String topText;
            if (adMarkerCount < 100) {
                topText = getResources().getString(R.string.AddsTotalAppearing, adMarkerCount);
                totalAdsText.setText(topText);
                totalAdsText.setVisibility(View.VISIBLE);
            } else {
                // Total here is the area sum from getPolygons, not AdManager's count.
                topText = getResources().getString(R.string.adsAppearingFromTotal, 100, totalAds);
                totalAdsText.setText(topText);
                totalAdsText.setVisibility(View.VISIBLE);
            }

            // Unlike the bottom-bar branch this uses fitDone: the idle after the zoom is still
            // counted, but it resets fitDone instead of reloading.
            if(adMarkerCount<zoomThreshold && !noAreaFlag){
                fitDone = true;
                zoomBy();

            }
            if (noAreaFlag){
                noAreaFlag = false;

            }

        }
    }

    /**
     * Places markers for the given ads, skipping ads without a location or already on the map,
     * until adMarkerCount reaches 100. Example: with 95 markers and 10 new visible ads, 5 are
     * added, the phase becomes LAST STEP and the rest fail the count check.
     */
    private void addAdPointOnMap(ArrayList<AdNorlavia> ads) {

        // These phases start a fresh count; NEXT STEP and LAST STEP add to the count of earlier
        // steps.
        if (loadPhase == "FAVORITE" || loadPhase == "SEARCH" || loadPhase == "FIRST STEP") {
            adMarkerCount = 0;
        }

        for (int i = 0; i < ads.size(); i++) {

            PropertyAdNorlavia sampledAd = (PropertyAdNorlavia) ads.get(i);
            // An ad with a zero price is skipped; the remaining ads in the list are still placed.
            if (sampledAd.getIntprice() == 0) {
                continue;
            }

            // Checking markersById prevents a second marker when the same ad comes from two areas
            // or arrives again after a reload.
            if (sampledAd.getLocation() != null && adMarkerCount < 100 && markersById.get(sampledAd.getSystemId()) == null) {
                // Generic non-search mode places ads anywhere, without the bounds test, and does
                // not add them to markers, so countMarkers does not see them.
                if (genericMode && !searchMode) {
                    if (markedAds.size() < 100) {
                        markedAds.add(sampledAd);
                    }
                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(toOrig(sampledAd.getLocation()))
                            .title(sampledAd.getAdTitle())
                            .snippet(sampledAd.getAreaId())
                            .icon(markerForAd(sampledAd));
                    Marker newMarker = googleMap.addMarker(markerOptions);
                    newMarker.setTag(sampledAd);
                    markersById.put(sampledAd.getSystemId(), newMarker);
                    adMarkerCount++;
                } else if (visibleBounds.contains(toOrig(sampledAd.getLocation()))) {

                    // Other modes place only ads inside the bounds captured by the last
                    // setInitZoomVariables; these markers also go to markers and addedAdIds.
                    if (markedAds.size() < 100) {
                        markedAds.add(sampledAd);
                    }
                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(toOrig(sampledAd.getLocation()))
                            .title(sampledAd.getAdTitle())
                            .snippet(sampledAd.getAreaId())
                            .icon(markerForAd(sampledAd));
                    Marker newMarker = googleMap.addMarker(markerOptions);
                    newMarker.setTag(sampledAd);
                    if (!addedAdIds.contains(sampledAd.getSystemId())) {
                        addedAdIds.add(sampledAd.getSystemId());
                    }
                    markersById.put(sampledAd.getSystemId(), newMarker);
                    markers.add(newMarker);
                    adMarkerCount++;
                    // The top counter is refreshed after each marker, so it climbs while the steps
                    // load.
                    String topText = getResources().getString(R.string.AddsTotalAppearing, adMarkerCount);
                    totalAdsText.setText(topText);

                }
            }

            // Reaching the cap moves the load to its final phase so that setUpTotalAds runs below
            // and later steps add nothing.
            if (adMarkerCount >= 100 && !genericMode) {
                loadPhase = "LAST STEP";
            }

            if (adMarkerCount >= 100 && genericMode) {
                loadPhase = "LAST SEARCH";
            }
        }
        // setUpTotalAds only runs once the load reaches its final phase, so intermediate steps
        // never change the text on the bottom bar or trigger a zoom.
        if (loadPhase == "FAVORITE" || loadPhase == "LAST SEARCH" || loadPhase == "LAST STEP") {
            setUpTotalAds();
        }
    }

    /**
     * Removes the marker of each given ad, but only when the marker stored under that id is tagged
     * with the same ad id, then drops the id from markersById.
     */
    private void removeAdPointOnMap(ArrayList<AdNorlavia> markersToRemove) {

        for (int i = 0; i < markersToRemove.size(); i++) {

            PropertyAdNorlavia ad = (PropertyAdNorlavia) markersToRemove.get(i);
            if (markersById.get(ad.getSystemId()) != null && ((PropertyAdNorlavia) ((Marker) markersById.get(ad.getSystemId())).getTag()).getSystemId().equals(ad.getSystemId())) {
                ((Marker) markersById.get(ad.getSystemId())).remove();
                markersById.remove(ad.getSystemId());
            }
        }
    }

    /**
     * Unknown area ids leave the map unchanged.
     */
    private void removeMarkersForPolygon(String areaId) {
        if (adsByPolygon.get(areaId) != null) {
            removeAdPointOnMap((ArrayList) adsByPolygon.get(areaId));
        }
    }

    private void setupListMap() {
        getPolygons();
    }

    /**
     * Hides the map (alpha 0) and shows the loader while PolygonManager fetches the areas. The
     * callback stores the areas and sums their ad counts into totalAds, for example 40, 25 and 10
     * giving 75. It then zooms to the selected areas, whose animation callback makes the map
     * visible again.
     */
    private void getPolygons() {
        mapView.setAlpha(0);
        loaderView.setVisibility(View.VISIBLE);
        PolygonManager.getInstannce().getPolygons(this, false, ownerMode, searchMode, new PolygonManager.GetPolygonsInter() {
            @Override
            public void onPolygonsReady(ArrayList<norlavia.xe.bins.Polygon> areaItems) {
                totalAds = 0;
                polygons = areaItems;
                for (int i = 0; i < areaItems.size(); i++){
                    totalAds = totalAds+ areaItems.get(i).getNumberOfAds();
                }
                zoomToSelectedAreas();
                loaderView.setVisibility(View.GONE);
                // Set after the zoom animation starts, so the idle that ends the animation sees it
                // and, with InitAdds still true, runs the first setInitZoomVariables.
                PolygonsAreReady = true;
            }
        });
    }

    /**
     * Fits the camera to the areas marked selected in FilterManager's places. Gestures are
     * disabled for the 200 ms animation and re-enabled with tilt kept off whether the animation
     * finishes or is cancelled; both paths also restore the map's alpha.
     */
    private void zoomToSelectedAreas() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        int numberOfAddedLocations = 0;
        LatLng origLatLng = null;
        for (Area area : FilterManager.getInstannce().getPropertyPlacesSynchronous()) {
            if (AreaNorlaviaKt.isSelected(area)) {
                LatLng origin = toOrig(AreaNorlaviaKt.getLatLng(area));
                builder.include(origin);
                numberOfAddedLocations++;
                origLatLng = origin;
            }
        }

        CameraUpdate update;
        // With no selected area the camera goes to a fixed point at zoom 14; one area also uses
        // zoom 14, since bounds of a single point have no extent; more use their bounds with 70 px
        // padding.
        if (numberOfAddedLocations == 0) {
            update = CameraUpdateFactory.newLatLngZoom(new LatLng(37.9838, 23.7275), 14);
        } else if (numberOfAddedLocations == 1) {
            update = CameraUpdateFactory.newLatLngZoom(origLatLng, 14);
        } else {
            update = CameraUpdateFactory.newLatLngBounds(builder.build(), 70);
        }
        googleMap.getUiSettings().setAllGesturesEnabled(false);
        googleMap.animateCamera(update, 200, new GoogleMap.CancelableCallback() {
            @Override
            public void onFinish() {
                googleMap.getUiSettings().setAllGesturesEnabled(true);
                googleMap.getUiSettings().setTiltGesturesEnabled(false);
                mapView.setAlpha(1);
            }

            @Override
            public void onCancel() {
                googleMap.getUiSettings().setAllGesturesEnabled(true);
                googleMap.getUiSettings().setTiltGesturesEnabled(false);
                mapView.setAlpha(1);
            }
        });
    }

    /**
     * Indices already drawn, shared by setAllAdsForZoomedArea and setGenericFavoriteAds; each of
     * them clears it before it starts drawing.
     */
    ArrayList pickedIndices = new ArrayList();

    /**
     * One step of the area chain: while fewer than 100 markers exist and areas remain, it sets the
     * phase and requests one area's ads. loadAdsForArea's callback increments areaStepIndex and
     * calls this again. Example with 4 areas: steps 0 to 3 run as FIRST, NEXT, NEXT and LAST; with
     * one area, step 0 ends as LAST STEP.
     */
    public void setAllAdsForZoomedArea() {

        AdManager.getInstannce().cancelRequestsForAdsForAreas();
        loaderView.setVisibility(View.VISIBLE);
        //**** ADMARKS CHECK

        if (adMarkerCount < 100 && areaStepIndex < polygonsWithinArea.size()) {
            if (areaStepIndex == 0) loadPhase = "FIRST STEP";
            if (areaStepIndex > 0) loadPhase = "NEXT STEP";
            // Checked last so that it wins: the final area is always LAST STEP, even when it is
            // also the first.
            if (areaStepIndex == polygonsWithinArea.size() - 1) loadPhase = "LAST STEP";
            int index = 0;

            if (areaStepIndex < polygonsWithinArea.size()) {


                // With three or more areas each step draws a random area not already in
                // pickedIndices. The list is cleared on the first step only, so each area in view
                // is loaded at most once.
                if (polygonsWithinArea.size() > 2) {

                    pickPending = true;
                    if (areaStepIndex == 0) pickedIndices.clear();
                    // Loops until it draws an unused index.
                    while (pickPending) {
                        index = random.nextInt(polygonsWithinArea.size());
                        if (pickedIndices.contains(index)) {
                            pickPending = true;
                        } else {
                            //AREA MEMORIZE
                            pickedIndices.add(index);
                            pickPending = false;
                        }
                    }
                    loadAdsForArea(polygonsWithinArea.get(index).getId());
                } else {
                    // With one or two areas they are loaded in list order.
                    loadAdsForArea(polygonsWithinArea.get(areaStepIndex).getId());
                }
            }
        } else {
            // Cap reached or areas exhausted: the chain stops here and hides the loader.
            loaderView.setVisibility(View.INVISIBLE);
        }
        initFinished = true;
    }


    /**
     * Fits the camera to the ads with a location and a non-zero price. Gestures are locked during
     * the 200 ms animation, and both callbacks restore gestures (tilt stays off) and map
     * visibility.
     */
    private void zoomToAds(ArrayList<AdNorlavia> ads) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        int numberOfAddedLocations = 0;
        LatLng origLatLng = null;
        for (int i = 0; i < ads.size(); i++) {
            PropertyAdNorlavia sampledAd = (PropertyAdNorlavia) ads.get(i);
            // Like addAdPointOnMap, an ad with a zero price is skipped; the camera still fits the
            // rest.
            if (sampledAd.getIntprice() == 0) {
                continue;
            }
            if (sampledAd.getLocation() != null) {
                builder.include(toOrig(sampledAd.getLocation()));
                numberOfAddedLocations++;
                origLatLng = toOrig(sampledAd.getLocation());
            }
        }
        CameraUpdate update;
        if (numberOfAddedLocations == 0) {
            //TODO: Έλεγχος τι θα γίνει στην περίπτωση που δεν έχουμε καμία αγγελία
            update = CameraUpdateFactory.newLatLngZoom(new LatLng(37.9838, 23.7275), 17);
        } else if (numberOfAddedLocations == 1) {
            // A single ad gets a fixed zoom of 17, because bounds of one point have no extent.
            update = CameraUpdateFactory.newLatLngZoom(origLatLng, 17);
        } else {
            LatLngBounds bounds = builder.build();
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            // Padding is 20 px, tighter than the 70 px used for areas.
            update = CameraUpdateFactory.newLatLngBounds(bounds, 20);
        }
        googleMap.getUiSettings().setAllGesturesEnabled(false);
        googleMap.animateCamera(update, 200, new GoogleMap.CancelableCallback() {
            @Override
            public void onFinish() {
                googleMap.getUiSettings().setAllGesturesEnabled(true);
                googleMap.getUiSettings().setTiltGesturesEnabled(false);
                mapView.setAlpha(1);
                initFinished = true;

            }

            @Override
            public void onCancel() {
                googleMap.getUiSettings().setAllGesturesEnabled(true);
                googleMap.getUiSettings().setTiltGesturesEnabled(false);
                mapView.setAlpha(1);
            }
        });
    }

    /*
     *
     * Both
     *
     */

    /** Animate camera **/

    private void zoomBy() {

        // Negative value zooms out by 0.7 of a level from the current zoom.
        float zoom = (float) -0.7;

        // Runs with gestures locked like the other camera animations; the resulting idle is
        // handled through skipIdle or fitDone by the caller.
        CameraUpdate cameraUpdate = CameraUpdateFactory.zoomBy(zoom);
        googleMap.getUiSettings().setAllGesturesEnabled(false);
        googleMap.animateCamera(cameraUpdate, 200, new GoogleMap.CancelableCallback() {
            @Override
            public void onFinish() {
                googleMap.getUiSettings().setAllGesturesEnabled(true);
                googleMap.getUiSettings().setTiltGesturesEnabled(false);
                mapView.setAlpha(1);
            }

            @Override
            public void onCancel() {
                googleMap.getUiSettings().setAllGesturesEnabled(true);
                googleMap.getUiSettings().setTiltGesturesEnabled(false);
                mapView.setAlpha(1);
            }
        });
    }

    /**
     * Generic layout only: grey bar and black text, with the text left empty until setUpTotalAds
     * fills it.
     */
    private void setUpBottomBar() {

        findViewById(R.id.bottom_bar).setBackgroundColor(getResources().getColor(gr.xe.android.login.R.color.colorGrayMiddle));

        saveSearchText = findViewById(R.id.bottom_bar).findViewById(R.id.save_search_text);
        saveSearchText.setText("");
        saveSearchText.setTextColor(getResources().getColor(android.R.color.black));
        saveSearchText.setVisibility(View.VISIBLE);

    }

    /** OnMapReady / MapFix **/
    public void mapReadyFunc() {
        // Called through mapView.post from onMapReady, so views have their sizes. Non-generic list
        // mode fetches areas and builds the pager, single-ad mode drops one pin, and generic mode
        // builds the pager and, outside search, shows the favourites.
        if (!genericMode) {
            if (listMode) {
                setupListMap();
                setupListenersList();
                adPager = findViewById(R.id.map_ad_pager);

                // Posted so that getHeight is measured; the pager starts hidden just below its own
                // position, and setupPopUp slides it back in.
                adPager.post(new Runnable() {
                    @Override
                    public void run() {
                        adPager.setTranslationY(adPager.getHeight());
                    }
                });

                createPagerAdapter();
                adPager.setAdapter(adPagerAdapter);
                // Pager height is half the screen width, matching the image height set in
                // instantiateItem.
                adPager.getLayoutParams().height = ContextKt.getScreenWidth(this) / 2;
                adPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Page positions index clusterMarkers, where the selected marker is at 0.
                        // A swipe clears the old selection, then selects the page's ad with
                        // fromClick false, so the camera stays and the list is not rebuilt.
                        Marker nextMarker = clusterMarkers.get(position);
                        clearSelectedMarker();
                        AnalyticsKt.logEvent(MapActivity.this, "Map", "Swipe", "", "Map");
                        adPressed(nextMarker, (PropertyAdNorlavia) nextMarker.getTag(), false);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
            } else {
                // Single-ad mode: a plain pin without a tag at the selected ad's location, camera
                // at zoom 17; taps on it end early in adPressed.
                PropertyAdNorlavia propertyAd = (PropertyAdNorlavia) AdManager.getInstannce().getSelectedAd();
                if (propertyAd != null) {
                    LatLng pointLoc = toOrig(propertyAd.getLocation());
                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(pointLoc)
                            .title(propertyAd.getAdTitle())
                            .snippet(propertyAd.getAreaId())
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin_house));
                    googleMap.addMarker(markerOptions);
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pointLoc, 17.0f));
                } else {
                    showToastAndNotFinisg(R.string.something_went_wrong, false);
                }

                setupListenersAD();
                loaderView.setVisibility(View.GONE);
            }
        } else {
            setupListenersList();
            adPager = findViewById(R.id.map_ad_pager);
            adPager.post(new Runnable() {
                @Override
                public void run() {
                    adPager.setTranslationY(adPager.getHeight());
                }
            });

            createPagerAdapter();
            adPager.setAdapter(adPagerAdapter);
            adPager.getLayoutParams().height = ContextKt.getScreenWidth(this) / 2;

            adPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    Marker nextMarker = clusterMarkers.get(position);
                    clearSelectedMarker();
                    AnalyticsKt.logEvent(MapActivity.this, "Map", "Swipe", "", "Map");
                    adPressed(nextMarker, (PropertyAdNorlavia) nextMarker.getTag(), false);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // Outside search mode the generic map shows the favourites: phase FAVORITE makes
            // addAdPointOnMap reset the count and report the total.
            if (!searchMode) {
                loadPhase = "FAVORITE";
                zoomAndAddListMarkers();
                zoomToAds(AdManager.getInstannce().tempSelectedAds);
            }
        }
    }

    /*
     *
     *  Pager adapter
     *
     */

    void createPagerAdapter() {
        // The pages are clusterMarkers, one per marker, each bound to the ad in the marker's tag.
        adPagerAdapter = new PagerAdapter() {

            @Override
            public int getCount() {
                // Drops markers whose tag is null and, when any were dropped, notifies the pager
                // so it recounts with the pruned list.
                ArrayList list = new ArrayList<Marker>();
                boolean shouldNotify = false;
                for (Marker m : clusterMarkers) {
                    if (m.getTag() != null) {
                        list.add(m);
                    } else {
                        shouldNotify = true;
                    }
                }
                clusterMarkers = list;
                if (shouldNotify) {
                    notifyDataSetChanged();
                }
                return clusterMarkers.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes every notifyDataSetChanged destroy and recreate all pages,
                // so they always follow the current clusterMarkers.
                return POSITION_NONE;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {

                View view = getLayoutInflater().inflate(R.layout.map_ad_item, null);
                final PropertyAdNorlavia propertyAd = (PropertyAdNorlavia) clusterMarkers.get(position).getTag();
                view.findViewById(R.id.platinum_item_favorite).setSelected(propertyAd.getFavourited());
                view.findViewById(R.id.platinum_item_favorite).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        favoriteClicked(propertyAd, v);
                    }
                });
                view.findViewById(R.id.hide_btn).setSelected(propertyAd.getHidden());
                view.findViewById(R.id.hide_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideClicked(propertyAd, v);
                    }
                });
                view.findViewById(R.id.report_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A logged-out user goes to login with Report remembered in pendingAction.
                        if (PreferencesKt.isLoggedIn(MapActivity.this)) {
                            ActivitiesNavigationManager.INSTANCE.startFadeActivity(MapActivity.this, AdReportActivity.class);
                        } else {
                            pendingAction = PendingActions.Report;
                            ActivitiesNavigationManager.INSTANCE.startLoginActivityForResult(MapActivity.this);
                        }
                    }
                });

                TextView priceText = view.findViewById(R.id.price_text_view);
                TextView makeText = view.findViewById(R.id.make_text_view);
                TextView xlmText = view.findViewById(R.id.xlm_text_view);
                TextView typeText = view.findViewById(R.id.type_text_view);
                TextView locationText = view.findViewById(R.id.location_text_view);
                // An empty price hides the price view; otherwise the euro sign is appended.
                if (!propertyAd.getPrice().equals("")) {
                    priceText.setText(propertyAd.getPrice() + "€");
                } else {
                    priceText.setVisibility(View.GONE);
                }

                makeText.setText(propertyAd.getSquareMeters() + " τ.μ.");
                xlmText.setText(propertyAd.getCondition());
                typeText.setText(propertyAd.getType());
                locationText.setText(propertyAd.getAreaId());
                ImageView propertyImageView = view.findViewById(R.id.platinumad_image);
                propertyImageView.getLayoutParams().height = (ContextKt.getScreenWidth(container.getContext()) / 2);
                // The category placeholder is shown centred first; when the ad has assets, the
                // first asset's image is loaded over it with the same placeholder.
                int placeholder = AssetsHelper.getPlaceholderForSubCategory(propertyAd.getItemType());
                propertyImageView.setImageResource(placeholder);
                propertyImageView.setScaleType(ImageView.ScaleType.CENTER);
                if (propertyAd.getAssets() != null && propertyAd.getAssets().size() != 0) {
                    DisplayImageKt.displayImage(((Asset) propertyAd.getAssets().get(0)).getPath(), propertyImageView, placeholder);
                } else {
                    propertyImageView.setImageResource(placeholder);
                }

                container.addView(view);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The whole page opens the details screen for the current main category.
                        ActivitiesNavigationManager.INSTANCE.goToDetailsScreen(MapActivity.this, CategoryManager.getInstannce().getMainCategory());
                    }
                });
                return view;
            }
        };
    }

    /*
     *
     * Favorites / Hide / Remove
     *
     */

    public void favoriteClicked(AdNorlavia item, View v) {
        // Selects the ad and remembers it as a pending favourite. An ad not yet favourited opens
        // the favourites lists with toAdd set; a favourited one gets the remove pop-up.
        AnalyticsKt.logEvent(MapActivity.this, "Map", "SaveAd", "", "Map");
        pendingAction = PendingActions.Favorite;
        pendingAd = item;
        AdManager.getInstannce().setSelectedAd(pendingAd);
        if (!pendingAd.getFavourited()) {
            ActivitiesNavigationManager.INSTANCE.startSimpleActivityWithBooleanExtra(this, FavoritesListsActivity.class, "toAdd", true);
        } else {
            showPopUpRemoveFromFavorites(pendingAd);
        }
    }

    public void hideClicked(AdNorlavia ad, final View v) {
        // When logged in, it toggles the hidden state on the server; the button and the ad change
        // only in onSuccess, and errors leave both as they were. Logged out, the ad and view are
        // kept and login starts, and onActivityResult calls this again with them.
        if (PreferencesKt.isLoggedIn(this)) {
            if (!ad.getHidden()) {
                AnalyticsKt.logEvent(this, "Map", "HideAd", "Selected", "Map");
                AdManager.getInstannce().setHidden(this, CategoryManager.getInstannce().getMainCategory(), ad, new AdManager.AdsGenericInter() {
                    @Override
                    public void onSuccess() {
                        v.setSelected(true);
                        ad.setHidden(true);
                    }

                    @Override
                    public void onError(String s) {
                    }
                });
            } else {
                AnalyticsKt.logEvent(this, "Map", "HideAd", "Unselected", "Map");
                AdManager.getInstannce().setUnHidden(this, CategoryManager.getInstannce().getMainCategory(), ad, new AdManager.AdsGenericInter() {
                    @Override
                    public void onSuccess() {
                        v.setSelected(false);
                        ad.setHidden(false);
                    }

                    @Override
                    public void onError(String s) {
                    }
                });
            }
        } else {
            pendingAction = PendingActions.Hide;
            pendingAd = ad;
            pendingView = v;
            ActivitiesNavigationManager.INSTANCE.startLoginActivityForResult(this);
        }

    }

    /*
     *
     * Activity Results
     *
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 14 is handled. A search extra restarts the screen; a loggedIn extra
        // replays the action remembered in pendingAction with pendingAd and pendingView.
        if (requestCode == 14) {
            if (data != null) {
                if (data.getBooleanExtra("search", false)) {
                    searchAgain();
                }
                if (data.getBooleanExtra("loggedIn", false)) {
                    if (pendingAction.equals(PendingActions.Favorite)) {
                        if (pendingAd == null) {
                            ActivitiesNavigationManager.INSTANCE.startSimpleActivity(MapActivity.this, FavoritesListsActivity.class);
                        } else {
                            AdManager.getInstannce().setSelectedAd(pendingAd);
                            ActivitiesNavigationManager.INSTANCE.startSimpleActivityWithBooleanExtra(this, FavoritesListsActivity.class, "toAdd", true);
                        }
                    }
                    if (pendingAction.equals(PendingActions.Hide)) {
                        hideClicked(pendingAd, pendingView);
                    }
                    if (pendingAction.equals(PendingActions.Search)) {
                        openEditSavedSearch();
                    }
                }
            }
        }
    }

    /*
     *
     * Activity Functions
     *
     */


    @Override
    public void finish() {
        // In list mode the closing result carries request code 14 with search set to true; list
        // and generic modes also close without a transition animation.
        if (listMode) {
            Intent data = new Intent();
            data.putExtra("search", true);
            setResult(14, data);
        }
        super.finish();
        if (listMode || genericMode) {
            overridePendingTransition(0, 0);
        }
    }

    private void searchAgain() {
        // The same intent relaunches the screen, now with searchagain set; in list mode finish
        // also posts the search result first.
        Intent searchAgainIntent = getIntent();
        finish();
        searchAgainIntent.putExtra("searchagain", true);
        startActivity(searchAgainIntent);
    }

    private void setGenericFavoriteAds() {
        // Rebuilds the favourites map for the current visible region: the map and the step state
        // are cleared, then only tempSelectedAds inside the region are kept in areaAds.
        googleMap.clear();
        markersById.clear();
        areaStepIndex = 0;
        random = new Random();
        pickedIndices.clear();
        areaAds.clear();
        sampledAds.clear();
        int adsCount = AdManager.getInstannce().tempSelectedAds.size();
        LatLngBounds bounds = googleMap.getProjection().getVisibleRegion().latLngBounds;
        FilterManager.getInstannce().getPropertyPlacesSynchronous();
        for (int i = 0; i < adsCount; i++) {
            PropertyAdNorlavia favoriteAd = (PropertyAdNorlavia) AdManager.getInstannce().tempSelectedAds.get(i);
            if (favoriteAd.getLocation() != null && bounds.contains(toOrig(favoriteAd.getLocation()))) {
                areaAds.add((AdNorlavia) AdManager.getInstannce().tempSelectedAds.get(i));
            }
        }
        // Under 100 visible ads all are placed; fitDone then follows adsFirstPass.
        if (areaAds.size() < 100) {
            saveSearchText.setVisibility(View.VISIBLE);
            addAdPointOnMap(areaAds);
            fitDone = adsFirstPass;
        } else {
            // Pick 100 distinct random ads out of the visible ones
            pickedIndices.clear();
            // Example: 250 visible ads give 100 distinct indices in the range 0 to 249. The loop
            // ends because areaAds has at least 100 entries here.
            for (int i = 0; i < 100; i++) {
                pickPending = true;
                while (pickPending) {
                    int index = random.nextInt(areaAds.size());
                    if (pickedIndices.contains(index)) {
                        pickPending = true;
                    } else {
                        pickedIndices.add(index);
                        pickPending = false;
                    }
                }
            }
            for (int i = 0; i < 100; i++) {
                sampledAds.add(areaAds.get((Integer) pickedIndices.get(i)));
            }
            addAdPointOnMap(sampledAds);
            // On the first pass fitDone keeps the next idle from reloading; later passes clear
            // both flags.
            if (adsFirstPass) {
                fitDone = true;
            } else {
                fitDone = adsFirstPass = false;
            }
        }
    }

    /*
     *
     * Activity LifeCycle
     *
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        SCREENNAME = "MapListing";

        if (getIntent() != null) {
            // Each mode flag defaults to false when its extra is missing.
            listMode = getIntent().getBooleanExtra("list", false);
            searchAgain = getIntent().getBooleanExtra("searchagain", false);
            ownerMode = getIntent().getBooleanExtra("isOwner", false);
            genericMode = getIntent().getBooleanExtra("isGeneric", false);
            searchMode = getIntent().getBooleanExtra("isSearch", false);
            screenTitle = getIntent().getStringExtra("title");
        }

        if (!genericMode) {
            setContentView(R.layout.activity_map);
        } else {
            setContentView(R.layout.activity_map_generic);
        }
        super.onCreate(savedInstanceState);

        if (genericMode) {
            setUpBottomBar();
        }


        loaderView = findViewById(R.id.dot_progress_bar);

        random = new Random();

        // Requests the latest Maps renderer before the MapView is created.
        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, null);

        mapView = findViewById(R.id.mapview);
        // MapView needs the activity's lifecycle calls forwarded, starting with onCreate and its
        // state bundle; the other calls are forwarded in the lifecycle overrides below.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);

        totalAdsText = findViewById(R.id.total_ads_text);
        totalAdsText.setVisibility(View.GONE);

        if (!genericMode) {
            // Single-ad mode hides the filters and favourites buttons.
            if (!listMode) {
                findViewById(R.id.toolbar_filters).setVisibility(View.GONE);
                findViewById(R.id.top_bar_menu_favorites).setVisibility(View.GONE);
            } else {
                // In list mode the bottom button shows the list icon and closes the map, returning
                // to the list.
                ImageView listButton = findViewById(R.id.bottom_bar_map);
                listButton.setImageResource(R.drawable.ic_list);

                listButton.setVisibility(View.VISIBLE);
                listButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnalyticsKt.logEvent(MapActivity.this, "Map", "View", "", "List");
                        finish();
                    }
                });

                findViewById(R.id.toolbar_filters).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnalyticsKt.logEvent(MapActivity.this, "MapListing", "Filters", "Opened", ""); Intent filtersIntent = new Intent(MapActivity.this, FiltersActivity.class);
                        if (ownerMode) {
                            // Owner mode passes the selected ad's owner group id, so an ad must be
                            // selected in AdManager when filters open.
                            filtersIntent.putExtra("ownerId", AdManager.getInstannce().getSelectedAd().getOwnerGroupId());
                        }
                        // Request code 14 routes the filters' result to onActivityResult, where a
                        // search extra restarts the map.
                        startActivityForResult(filtersIntent, 14);
                        overridePendingTransition(R.anim.right_to_left, R.anim.center_to_left);
                    }
                });
                findViewById(R.id.top_bar_menu_favorites).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnalyticsKt.logEvent(MapActivity.this, "MapListing", "Favorites", "", "Map");
                        pendingAction = PendingActions.Favorite;
                        pendingAd = null;
                        ActivitiesNavigationManager.INSTANCE.startSimpleActivity(MapActivity.this, FavoritesListsActivity.class);
                    }
                });

                findViewById(R.id.bottom_bar).findViewById(R.id.save_search_text).setVisibility(View.VISIBLE);

                findViewById(R.id.bottom_bar).findViewById(R.id.save_search_text).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Remembered so that, after login, onActivityResult opens the saved-search
                        // editor again.
                        pendingAction = PendingActions.Search;
                        AnalyticsKt.logEvent(MapActivity.this, "MapListing", "SaveSearch", "", "Map");
                        openEditSavedSearch();
                    }
                });
            }
        } else {
            ((TextView) findViewById(R.id.toolbar_title)).setText(screenTitle);

            ((ImageView) findViewById(R.id.bottom_bar_map)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

    }

    @Override
    protected void onDestroy() {
        // Each lifecycle call is forwarded to the MapView.
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();

    }

    /**
     * Static, so every MapActivity instance shares the step index; setInitZoomVariables and
     * setGenericFavoriteAds reset it to 0.
     */
    static int areaStepIndex;
    /**
     * Set when areas were seen before but none are in view now; it blocks the next zoom-out in
     * setUpTotalAds once.
     */
    Boolean noAreaFlag = false;
    /*
     *
     * Map Callbacks
     *
     */

    @Override
    public void onMapReady(GoogleMap googleMap) {
        MapActivity.this.googleMap = googleMap;
        // Zoom is held between levels 6 and 18.
        this.googleMap.setMinZoomPreference(6);
        this.googleMap.setMaxZoomPreference(18);
        // Decides whether a camera move reloads the areas. Example: the idle ending the first zoom
        // has idleCount 1 and InitAdds true, so it loads, then resets fitDone. A later pan with
        // fitDone false has idleCount 2 and reloads; a pan from a marker tap only clears
        // camMoveFromMarker.
        this.googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {

                // skipIdle swallows exactly one event, which is not even counted in idleCount.
                if (skipIdle) {
                    skipIdle = false;
                } else {
                    if (PolygonsAreReady) {
                        idleCount++;
                        if (InitAdds) setInitZoomVariables();

                        if (camMoveFromMarker) {
                            camMoveFromMarker = false;
                        } else if (idleCount > 1 && !fitDone) {
                            setInitZoomVariables();
                        } else {
                            fitDone = false;

                        }
                        initFinished = true;
                    }
                }

                // Cleared even when the event was skipped, so a marker pan cannot suppress a later
                // reload.
                if (camMoveFromMarker) {
                    camMoveFromMarker = false;
                }

            }
        });
        this.googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                adPressed(marker, (PropertyAdNorlavia) marker.getTag(), true);
                // Returning true consumes the tap, so the map skips its default marker behaviour.
                return true;
            }
        });
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);

        // Posted so that mapReadyFunc runs after the current layout pass.
        mapView.post(new Runnable() {
            @Override
            public void run() {
                mapReadyFunc();
            }
        });
    }

    private void updateMapLoader() {

        if (loaderCount == 0) {
            loaderView.setVisibility(View.GONE);
        } else {
            loaderView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Requests one area's ads. The callback places them, records them under the area id and moves
     * the chain on: outside search mode to the next area in view; in generic search mode to the
     * next saved-search area id.
     */
    void loadAdsForArea(final String areaId) {
        String categoryId = CategoryManager.getInstannce().getSubCategory();
        AdManager.getInstannce().getAdsForArea(this, CategoryManager.MainCategory.Property, categoryId, false, ownerMode, searchMode, areaId, new AdManager.GetAdsInter() {
            @Override
            public void onAdsReady(ArrayList<AdNorlavia> ads) {
                ArrayList adsToAdd = new ArrayList();
                // shownAds collects the fetched ads, limited when they would push the count past
                // 100; the full list still goes to addAdPointOnMap, which applies the 100 cap
                // itself.
                if ((ads.size() + adMarkerCount) > 100) {
                    for (int i = 0; i <= 100 - adMarkerCount; i++) {

                        adsToAdd.add(ads.get(i));
                        shownAds.add(ads.get(i));
                    }
                } else {
                    for (int i = 0; i < ads.size(); i++) {
                        shownAds.add(ads.get(i));
                    }
                }
                addAdPointOnMap(ads);
                adsByPolygon.put(areaId, ads);
                // This recursion drives the area steps: each response requests the next area until
                // setAllAdsForZoomedArea finds the cap reached or no area left.
                if (!searchMode) {
                    areaStepIndex++;
                    setAllAdsForZoomedArea();
                }
                if (genericMode && searchMode) {
                    // Example with 3 saved areas: responses for indices 0 and 1 request the next
                    // one; index 2 ends the walk, as does reaching 100 markers.
                    if (areaStepIndex < savedSearchAreaIds.size() - 1 && adMarkerCount < 100) {
                        areaStepIndex++;
                        loadPhase = "NEXT SEARCH";
                        getAdsForAreaIdSavedSearch(areaStepIndex);
                    } else {
                        if (markedAds.size() > 0) {
                            loadPhase = "LAST SEARCH";
                        }
                    }
                }
            }

            @Override
            public void onAdsError(String error) {
                //TODO::handle search ads error
                Log.d(logTag, "Adds error...");
            }
        });
    }


    public void setInitZoomVariables() {
        // Resets the load state, captures the visible bounds and selects the areas whose location
        // lies inside them. No area now but some before: the markers stay and are counted. Areas
        // in view: the map is wiped and the step chain restarts from step 0. Neither: nothing
        // changes.
        InitAdds = false;
        shownAds.clear();
        markedAds.clear();
        adMarkerCount = 0;
        areaStepIndex = 0;
        polygonsWithinArea.clear();
        visibleBounds = googleMap.getProjection().getVisibleRegion().latLngBounds;

        for (int i = 0; i < polygons.size(); i++) {

            if (visibleBounds.contains(toOrig(polygons.get(i).getLocation()))) {

                polygonsWithinArea.add(polygons.get(i));
            }
        }

        if (polygonsWithinAreaExist && polygonsWithinArea.size() == 0) {
            noAreaFlag = true;
            countMarkers();
        } else if (polygonsWithinArea.size() > 0) {
            // Every marker and all marker bookkeeping are dropped before the chain restarts, so
            // markersById starts empty and duplicates cannot build up.
            markersById.clear();
            markers.clear();
            addedAdIds.clear();
            googleMap.clear();
            adsByPolygon.clear();
            setAllAdsForZoomedArea();
        }
        if (polygonsWithinArea.size() > 0) {
            polygonsWithinAreaExist = true;
        }
    }

    private void countMarkers() {
        // Counts only markers inside visibleBounds, then lets setUpTotalAds show that count;
        // noAreaFlag, set just before, stops it from zooming out.
        adMarkerCount = 0;
        for (int i = 0; i < markers.size(); i++) {
            if (visibleBounds.contains(((Marker) markers.get(i)).getPosition())) {
                adMarkerCount++;
            }
        }
        setUpTotalAds();
    }

    private void updateVisbleClusters() {
        // Empties the pager first so stale pages go even when nothing is selected.
        clusterMarkers.clear();
        adPagerAdapter.notifyDataSetChanged();
        if (selectedMarker == null || AdManager.getInstannce().getSelectedAd() == null) {
            return;
        }
        LatLngBounds visibleBounds = googleMap.getProjection().getVisibleRegion().latLngBounds;
        // The selected marker is page 0, followed by every other tagged marker in the current
        // view; HashMap order decides the order of those later pages.
        clusterMarkers.add(selectedMarker);
        for (String key : (Set<String>) markersById.keySet()) {
            Marker marker = (Marker) markersById.get(key);
            if (visibleBounds.contains(marker.getPosition()) && !key.equals(AdManager.getInstannce().getSelectedAd().getSystemId()) && ((Marker) marker).getTag() != null) {
                clusterMarkers.add(marker);
            }
        }
        adPagerAdapter.notifyDataSetChanged();
        adPager.setCurrentItem(0);
    }

    /*
     *
     * Marker Builder
     *
     */

    private BitmapDescriptor markerForAd(AdNorlavia adProperty) {
        // Colour by publication: grey by default, then red for gold_plus, orange for gold and blue
        // for a platinum template, each with a seen variant. Later checks override earlier ones,
        // and the selected ad always gets the selected label; for example, a seen gold ad with the
        // platinum template gets blue seen.
        int resId;
        resId = R.drawable.map_label_grey;

        if (((PropertyAdNorlavia) adProperty).isSeen()) {
            resId = R.drawable.map_label_grey_seen;
        }
        if (adProperty.getPublication().getProduct().equals("gold_plus")) {
            resId = R.drawable.map_label_red;
            if (((PropertyAdNorlavia) adProperty).isSeen()) {
                resId = R.drawable.map_label_red_seen;
            }
        }
        if (adProperty.getPublication().getProduct().equals("gold")) {
            resId = R.drawable.map_label_orange;
            if (((PropertyAdNorlavia) adProperty).isSeen()) {
                resId = R.drawable.map_label_orange_seen;
            }
        }
        if (adProperty.getPublication().getTemplateId().equals("platinum")) {
            resId = R.drawable.map_label_blue;
            if (((PropertyAdNorlavia) adProperty).isSeen()) {
                resId = R.drawable.map_label_blue_seen;
            }
        }
        // Compares references, so the label changes only for the same object that AdManager holds
        // as selected.
        if (adProperty == AdManager.getInstannce().getSelectedAd()) {
            resId = R.drawable.map_label_sel;
        }
        // The label text is the ad's integer price.
        return BitmapDescriptorFactory.fromBitmap(getClusterBitmap(getResources(), resId, ((PropertyAdNorlavia) adProperty).getIntprice()));
    }

    private Bitmap getClusterBitmap(Resources resources, int resourceId, int markerCount) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;
        Bitmap bitmap = BitmapFactory.decodeResource(resources, resourceId, options);
        // Canvas needs a mutable bitmap; when decoding does not give one, a mutable ARGB_8888 copy
        // is drawn on instead.
        if (!bitmap.isMutable()) {
            bitmap = bitmap.copy(android.graphics.Bitmap.Config.ARGB_8888, true);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setTextSize(bitmap.getWidth() / 3);
        paint.setColor(Color.rgb(250, 250, 250));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
        // textX holds the vertical baseline (60% of the height) and textY the horizontal centre;
        // drawText takes x then y, so the call below passes them in that order.
        float textX = (bitmap.getHeight() * 0.6f);
        float textY = bitmap.getWidth() / 2;
        String text = markerCount + "";

        // Large values are shortened to one decimal with a suffix, and a trailing zero decimal is
        // cut. Examples: 1500 gives 1.5K, 250000 gives 250K, 2000000 gives 2M; exactly 1000 stays
        // 1000 because the K test is strict.
        if (markerCount >= 1000000000) {
            text = String.format("%.1f", (float) markerCount / 1000000000);
            if (text.substring(text.length() - 1).equals("0")) {
                text = text.substring(0, text.length() - 2);
            }
            text = text + "B";
        } else if (markerCount >= 1000000) {
            text = String.format("%.1f", (float) markerCount / 1000000);
            if (text.substring(text.length() - 1).equals("0")) {
                text = text.substring(0, text.length() - 2);
            }
            text = text + "M";
        } else if (markerCount > 1000) {
            text = String.format("%.1f", (float) markerCount / 1000);
            if (text.substring(text.length() - 1).equals("0")) {
                text = text.substring(0, text.length() - 2);
            }
            text = text + "K";
        }
        canvas.drawText(text, textY, textX, paint);
        return bitmap;
    }

    /*
     *
     * Conversions between the app's map types and the Google Maps ones
     *
     */

    public LatLng toOrig(gr.xe.androidx.maps.LatLng latLng) {
        // Converts the app's LatLng to the Google Maps type; every ad or area location goes
        // through this before reaching GoogleMap or LatLngBounds.
        return LatLngKt.toOrig(latLng);
    }

    public gr.xe.androidx.maps.LatLng toXE(LatLng latLng) {
        // Converts a Google Maps LatLng to the app's type through LatLngKt.
        return LatLngKt.toXE(latLng);
    }

    public Marker toOrig(gr.xe.androidx.maps.Marker marker) {
        // Converts the app's Marker to the Google Maps marker through MarkerKt.
        return MarkerKt.toOrig(marker);
    }
}
