/*
 * Lists platinum ads for the current main category in a grid, or superior ads when the isSuperior
 * extra is true, with a count of results above the grid. The fetch goes through AdManager with a
 * callback; when ads arrive, setupAdapter picks a grid adapter by main category and setupViews
 * attaches it and hides the loader. Favourite taps from any adapter come back through
 * FavoriteClickedInterface to favoriteClicked. That method records the ad and either opens the
 * favourites list in add mode or asks to remove it. onActivityResult reruns the search or resumes
 * the favourite flow after a login.
 */
package norlavia.xe.activities.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import gr.xe.android.model.CategoryItem;
import gr.xe.android.property.PropertyPlatinumListAdapter;

import java.util.ArrayList;

import norlavia.xe.R;
import norlavia.xe.activities.XETopBarActivity;
import norlavia.xe.activities.user.FavoritesListsActivity;
import norlavia.xe.adapters.AutoPlatinumListAdapter;
import norlavia.xe.adapters.StelexosPlatinumListAdapter;
import norlavia.xe.bins.AdNorlavia;
import norlavia.xe.helpers.ActivitiesNavigationManager;
import norlavia.xe.helpers.PendingActions;
import norlavia.xe.managers.AdManager;
import norlavia.xe.managers.CategoryManager;

public class PlatinumAdsActivity extends XETopBarActivity {

    private GridView gridView;
    private TextView totalAdsTxt;
    /**
     * Replaced wholesale by each fetch result; setupViews reads its size for the count.
     */
    private ArrayList<AdNorlavia> platinumAdsList;
    /**
     * Null until the first fetch succeeds and again during searchAgain, which is why onResume
     * checks it.
     */
    private BaseAdapter adapter;
    AdNorlavia selectedAd;
    PendingActions pendingAction;

    /**
     * Lets each adapter hand a favourite tap back to this activity without knowing the activity's
     * type.
     */
    public interface FavoriteClickedInterface {
        void onFavoriteClicked(AdNorlavia ad, View v);
    }

    // Data Handling Functions ---------------------------------------------------------------------------------------------------------------------------------

    private void getPlatinumAds(boolean newSearch){
        CategoryManager.MainCategory mainCategory = CategoryManager.getInstannce().getMainCategory();
        String subCategory = CategoryManager.getInstannce().getSubCategory();
        // The callback runs setupAdapter before setupViews, because setupViews installs the
        // adapter built there.
        AdManager.getInstannce().getPlatinumAds(this, mainCategory, subCategory, newSearch, new AdManager.GetAdsInter() {
            @Override
            public void onAdsReady(ArrayList<AdNorlavia> ads) {
                platinumAdsList = ads;
                setupAdapter();
                setupViews();
            }

            @Override
            public void onAdsError(String msg) {

            }
        });
    }

    private void getSuperiorAds() {
        // The selected Stelexos category is set to a new item built from four equal strings before
        // the superior ads are requested.
        CategoryManager.getInstannce().setSelectedStelexosCategory(new CategoryItem("fake", "fake", "fake", "fake"));
        AdManager.getInstannce().getSuperiorAds(this, CategoryManager.getInstannce().getMainCategory(), new AdManager.GetAdsInter() {
            @Override
            public void onAdsReady(ArrayList<AdNorlavia> ads) {
                platinumAdsList = ads;
                setupAdapter();
                setupViews();
            }

            @Override
            public void onAdsError(String msg) {

            }
        });
    }


    private void searchAgain() {
        // Clears the list and adapter so that onResume skips the old adapter while the new request
        // runs. totalAdsTxt is only assigned in setupViews, so this expects an earlier result to
        // have been shown.
        platinumAdsList = new ArrayList<>();
        adapter = null;
        loader.setVisibility(View.VISIBLE);
        totalAdsTxt.setVisibility(View.INVISIBLE);
        getPlatinumAds(true);
    }

    // Display Functions ---------------------------------------------------------------------------------------------------------------------------------

    private void setupAdapter() {
        // Stelexos and Jobs share one adapter class; a main category not listed here leaves
        // adapter unchanged.
        if (CategoryManager.getInstannce().getMainCategory().equals(CategoryManager.MainCategory.Automoto)) {
            adapter = new AutoPlatinumListAdapter(this, platinumAdsList, new FavoriteClickedInterface() {
                @Override
                public void onFavoriteClicked(AdNorlavia ad, View v) {
                    favoriteClicked(ad, v);                }
            });
        }
        else if (CategoryManager.getInstannce().getMainCategory().equals(CategoryManager.MainCategory.Stelexos)) {
            adapter = new StelexosPlatinumListAdapter(this, platinumAdsList, new FavoriteClickedInterface() {
                @Override
                public void onFavoriteClicked(AdNorlavia ad, View v) {
                    favoriteClicked(ad, v);                }
            });
        }
        else if (CategoryManager.getInstannce().getMainCategory().equals(CategoryManager.MainCategory.Jobs)) {
            adapter = new StelexosPlatinumListAdapter(this, platinumAdsList, new FavoriteClickedInterface() {
                @Override
                public void onFavoriteClicked(AdNorlavia ad, View v) {
                    favoriteClicked(ad, v);                }
            });
        }
        else if (CategoryManager.getInstannce().getMainCategory().equals(CategoryManager.MainCategory.Property)) {
            adapter = new PropertyPlatinumListAdapter(this, platinumAdsList, new FavoriteClickedInterface() {
                @Override
                public void onFavoriteClicked(AdNorlavia ad, View v) {
                    favoriteClicked(ad, v);
                }
            });
        }
    }


    private void setupViews() {
        gridView.setAdapter(adapter);

        totalAdsTxt = findViewById(R.id.number_of_ads);
        // For example, 12 ads give "12 " followed by the ads string.
        String adsText = "" + platinumAdsList.size() + " " + getString(R.string.ads);
        totalAdsTxt.setText(adsText);
        totalAdsTxt.setVisibility(View.VISIBLE);
        // loader comes from the base activity; hiding it marks the fetch as done.
        loader.setVisibility(View.GONE);
    }

    // Favorite Functions ---------------------------------------------------------------------------------------------------------------------------------

    private void favoriteClicked(AdNorlavia ad, View v){
        // The ad is also kept on the activity, so onActivityResult can resume the flow with the
        // same ad.
        pendingAction = PendingActions.Favorite;
        selectedAd = ad;
        // The tapped ad becomes AdManager's selected ad before either branch runs.
        AdManager.getInstannce().setSelectedAd(selectedAd);
        if (!selectedAd.getFavourited()){
            // Add
            ActivitiesNavigationManager.INSTANCE.startSimpleActivityWithBooleanExtra(this, FavoritesListsActivity.class, "toAdd", true);
        }
        else {
            // Remove
            showPopUpRemoveFromFavorites(selectedAd);
        }
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 14 with data is handled; the search and loggedIn extras are checked
        // separately, so both can apply to one result.
        if (requestCode == 14  && data != null) {
            if (data.getBooleanExtra("search", false))
                searchAgain();

            if (data.getBooleanExtra("loggedIn", false) && pendingAction.equals(PendingActions.Favorite)) {
                // If no ad has been tapped yet, as when only the top-bar favourites button was
                // used, the plain list opens; otherwise the stored ad is re-selected and the list
                // opens in add mode.
                if (selectedAd == null)
                    ActivitiesNavigationManager.INSTANCE.startSimpleActivity(this, FavoritesListsActivity.class);
                else {
                    AdManager.getInstannce().setSelectedAd(selectedAd);
                    ActivitiesNavigationManager.INSTANCE.startSimpleActivityWithBooleanExtra(this, FavoritesListsActivity.class, "toAdd", true);
                }
            }
        }
    }


    // Life Cycle Functions ---------------------------------------------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The screen name and layout are set before super.onCreate, so the base class runs with
        // the layout already in place.
        SCREENNAME = "Platinum";
        setContentView(R.layout.activity_platinum_search_results);

        super.onCreate(savedInstanceState);

        // Setup favorites Button
        findViewById(R.id.top_bar_menu_favorites).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the favourite flow without choosing an ad, so selectedAd keeps whatever
                // value it last had.
                pendingAction = PendingActions.Favorite;
                ActivitiesNavigationManager.INSTANCE.startSimpleActivity(PlatinumAdsActivity.this, FavoritesListsActivity.class);
            }
        });

        findViewById(R.id.toolbar_filters).setVisibility(View.INVISIBLE);
        gridView = findViewById(R.id.results_gridview);

        // Without extras, or with isSuperior false or absent, platinum ads load with newSearch
        // false.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().getBoolean("isSuperior"))
                getSuperiorAds();
            else
                getPlatinumAds(false);
        }
        else
            getPlatinumAds(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the rows so that favourite marks changed on another screen show up.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshViews(AdNorlavia ad) {
        super.refreshViews(ad);
        // Relies on the adapter having been built by a completed fetch.
        adapter.notifyDataSetChanged();
    }
}
