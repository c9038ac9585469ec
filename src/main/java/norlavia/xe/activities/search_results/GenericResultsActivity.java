/*
 * Shows a list of ads in one of four modes chosen by the intent's "type" extra: a favorites list,
 * ads with notes, hidden ads, or a saved search. onCreate sets the mode flag, screen name and
 * bars, then either fetches right away (favorites, saved search) or shows a category picker
 * (notes, hidden) whose buttons set the main category on the CategoryManager singleton, initialise
 * RequestsManager and only then fetch. Each fetch callback replaces ads, builds a fresh
 * BaseAdapter and binds it to the ListView; in search mode the adapter asks AdManager for another
 * page when the last row is drawn. onResume drops rows that no longer fit the mode, and finish
 * resets the shared FilterManager.
 */
package norlavia.xe.activities.search_results;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewKt;

import gr.xe.android.adactions.actionflags.AdActionsConfigurationKt;
import gr.xe.android.login.sharedpreferences.PreferencesKt;
import gr.xe.shared.data.verticals.BusinessVertical;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import norlavia.xe.R;
import norlavia.xe.activities.XETopBarActivity;
import norlavia.xe.activities.filters.FiltersActivity;
import norlavia.xe.activities.map.MapActivity;
import norlavia.xe.activities.user.AdReportActivity;
import norlavia.xe.activities.user.FavoritesListsActivity;
import norlavia.xe.bins.AdNorlavia;
import norlavia.xe.customViews.AdListItemView;
import norlavia.xe.customViews.JobAdListItemView;
import norlavia.xe.helpers.ActivitiesNavigationManager;
import norlavia.xe.helpers.Log;
import norlavia.xe.helpers.PendingActions;
import norlavia.xe.helpers.Utils;
import norlavia.xe.managers.AdManager;
import norlavia.xe.managers.AnalyticsManager;
import norlavia.xe.managers.CategoryManager;
import norlavia.xe.managers.FilterManager;
import norlavia.xe.managers.MainCategoryToBusinessVerticalKt;
import norlavia.xe.managers.RequestsManager;

/**
 * Relies on XETopBarActivity members such as loader, SCREENNAME, showLoader, updateTopBarColors,
 * openEditSavedSearch and showToastAndFinisg, and overrides its refreshViews and
 * getSelectedNavItemId hooks.
 */
public class GenericResultsActivity extends XETopBarActivity {

    /**
     * Extra keys read in onCreate only when type is "favorites"; callers put the list id and its
     * display name under them.
     */
    public static final String FAV_LIST_ID = "favoritesListId";
    public static final String FAV_LIST_NAME = "favoritesListName";

    /**
     * Raw list of AdNorlavia items that the adapter reads directly; every fetch callback replaces
     * the reference instead of appending, and getView casts each element back to AdNorlavia.
     */
    ArrayList ads = new ArrayList();

    /**
     * Passed to MapActivity as "title"; set to the list name, the saved search name or a string
     * resource by mode, and stays empty when no type matches.
     */
    String title = "";

    View categorySelectView;
    View filtersButton;
    /**
     * Rebuilt by setupAdapter on each successful fetch; null until the first one returns, which is
     * why onResume checks it before touching the list.
     */
    private BaseAdapter adapter;

    /**
     * Guard for loadMoreAds, true while a page request is in flight.
     */
    private boolean loadingMore = false;

    TextView numberAdsText;
    TextView saveSearchText;


    /**
     * Filled from the extras for favorites and search mode; the empty defaults stay in the other
     * modes.
     */
    String favoritesListId = "";
    String favoritesListName = "";
    String savedSearchId = "";
    String savedSearchName = "";


    //for login actions

    PendingActions pendingAction;
    /**
     * pendingAction, pendingView and pendingAd are set together by hideClicked when the user isn't
     * logged in, just before the login screen is started for a result.
     */
    View pendingView;
    AdNorlavia pendingAd;

    /**
     * onCreate sets at most one of these flags from the "type" extra; the adapter, onResume,
     * onBackPressed, getItems and the row listeners all branch on them.
     */
    boolean favoritesMode = false;
    boolean notesMode = false;
    boolean hiddenMode = false;
    boolean searchMode = false;

    @Override
    public void finish() {

        // Runs on every way this screen closes, including finishWithResultNewList, so the
        // FilterManager singleton is reset whatever path led here.
        super.finish();
        FilterManager.getInstannce().reset();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // The layout is inflated before super.onCreate, so any view lookups the base class makes
        // there already see this layout.
        setContentView(R.layout.activity_generic_results);
        super.onCreate(savedInstanceState);


        filtersButton = findViewById(R.id.toolbar_filters);


        // Hidden by default; only the saved-search branch shows it again.
        filtersButton.setVisibility(View.GONE);

        View bottomBar = findViewById(R.id.bottom_navigation);
        View toolbarLayout = findViewById(R.id.toolbar);
        // Hidden by default; the favorites, notes and hidden branches show it again, search mode
        // leaves it hidden.
        bottomBar.setVisibility(View.GONE);

        numberAdsText = findViewById(R.id.number_ads_text);

        Bundle extras = getIntent().getExtras();

        // Without extras no mode flag is set, nothing is fetched and the loader shown below stays
        // visible.
        if (extras != null) {

            String type = extras.getString("type");

            // Favorites fetch at once through getListAds, using whatever main category
            // CategoryManager currently holds.
            if (type.equals("favorites")) {

                bottomBar.setVisibility(View.VISIBLE);

                favoritesMode = true;

                //get data from bundle

                favoritesListId = extras.getString(FAV_LIST_ID);
                // The list id becomes part of the analytics name, e.g. id "42" gives
                // "SavedLists/Listing/42".
                SCREENNAME = "SavedLists/Listing/" + favoritesListId;

                favoritesListName = extras.getString(FAV_LIST_NAME);

                setUpBottomBar();
                getListAds();

            } else if (type.equals("notes")) {

                bottomBar.setVisibility(View.VISIBLE);

                // Notes and hidden modes don't fetch here: the request waits until the user picks
                // a category in showCategorySelection.
                notesMode = true;
                SCREENNAME = "MyNotes/Listing";
                title = getString(R.string.ads_with_notes);

                showCategorySelection();

            } else if (type.equals("hidden")) {

                bottomBar.setVisibility(View.VISIBLE);

                hiddenMode = true;
                SCREENNAME = "MyHiddenAds/Listing";
                title = getString(R.string.hidden_ads);

                showCategorySelection();

            } else if (type.equals("search")) {
                // The saved search is fetched only on a fresh start; when the activity is
                // recreated with saved state this call is skipped.
                searchMode = true;
                savedSearchId = extras.getString("savedSearchId");
                savedSearchName = extras.getString("savedSearchName");
                title = savedSearchName;
                SCREENNAME = "SavedSearches/Listing";
                if (savedInstanceState == null) {
                    getSavedSearchAds();
                }
                // Only search mode can open FiltersActivity, whose result is handled in
                // onActivityResult.
                filtersButton.setVisibility(View.VISIBLE);


            }


        }
        // Logged once per creation with whatever SCREENNAME holds; when no type matched, that is
        // the inherited value.
        AnalyticsManager.getInstannce().addScreen(SCREENNAME);

        // The loader stays visible until a fetch callback hides it through setupViews or
        // hideLoader; a missing loader is only logged.
        if (loader != null) {
            loader.setVisibility(View.VISIBLE);
            Log.d("LOADER SUCCESS", "LOADER LOAD SUCCESS");
        } else {
            Log.d("LOADER ERROR", "NPE ON LOADER");

        }


        filtersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 14 ties this launch to the check in onActivityResult, and
                // "isSavedSearch" tells FiltersActivity it was opened from a saved search.
                Intent filtersIntent = new Intent(GenericResultsActivity.this, FiltersActivity.class);
                filtersIntent.putExtra("isSavedSearch", true);
                startActivityForResult(filtersIntent, 14);
                overridePendingTransition(R.anim.right_to_left, R.anim.center_to_left);
            }
        });

        // Routing the toolbar arrow through onBackPressed lets notes and hidden modes go back to
        // the category picker instead of closing.
        View backButton = toolbarLayout.findViewById(R.id.toolbar_back);
        if (backButton != null) {
            backButton.setOnClickListener(v -> onBackPressed());
        }

    }

    //callbacks from filters

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the filters result is handled; a null data intent is ignored. If both "search" and
        // "saved" are true, the new search is started and then the screen finishes at once with
        // the new-list result.
        if (requestCode == 14 && data != null) {

            boolean needsUpdate = data.getBooleanExtra("search", false);

            if (needsUpdate) {
                searchAgainBasedOnChangedFilters();
            }

            boolean newList = data.getBooleanExtra("saved", false);

            if (newList) {

                finishWithResultNewList();

            }
        }

    }

    /**
     * Returns result code 14, the same number as the filters request code, with "newlist" set for
     * the caller to read.
     */
    private void finishWithResultNewList() {

        Intent output = new Intent();
        output.putExtra("newlist", true);
        setResult(14, output);
        finish();

    }

    @Override
    protected int getSelectedNavItemId() {

        // Reads the intent again instead of favoritesMode: the favorites tab is selected only for
        // type "favorites", the profile tab for every other type and when extras are missing.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            String type = extras.getString("type");

            if (type.equals("favorites")) {
                return gr.xe.android.uikit.R.id.favs;
            }
        }

        return gr.xe.android.uikit.R.id.profile;
    }

    /**
     * Null-checked because loader is a base-class field that may not have been found.
     */
    private void hideLoader() {
        if (loader != null) {
            loader.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the category and subcategory CategoryManager currently holds. On success the adapter,
     * list and results bar are set up in that order; on error only the no-results text is shown
     * and ads stays as it was.
     */
    private void getSavedSearchAds() {
        CategoryManager.MainCategory mainCategory = CategoryManager.getInstannce().getMainCategory();
        String subcat = CategoryManager.getInstannce().getSubCategory();
        AdManager.getInstannce().getAds(this, mainCategory, subcat, true, true, new AdManager.GetAdsInter() {
            @Override
            public void onAdsReady(ArrayList<AdNorlavia> ads) {


                GenericResultsActivity.this.ads = ads;

                setupAdapter();
                setupViews();
                setUpBottomBar();

            }

            @Override
            public void onAdsError(String message) {
                hideLoader();
                showNoResults();
            }


        });
    }

    /**
     * Called from the favorites start, each category pick, the saved-search callback and
     * fixBottomBarForNewSave; repeat calls reapply the colours, re-find numberAdsText and
     * saveSearchText, and replace the map listener.
     */
    private void setUpBottomBar() {
        //show bottom bar for results

        updateTopBarColors();

        findViewById(R.id.bottom_bar).setBackgroundColor(getResources().getColor(gr.xe.android.login.R.color.colorGrayMiddle));
        saveSearchText = findViewById(R.id.bottom_bar).findViewById(R.id.save_search_text);
        numberAdsText = findViewById(R.id.number_ads_text);
        numberAdsText.setTextColor(getResources().getColor(android.R.color.black));
        saveSearchText.setTextColor(getResources().getColor(android.R.color.black));

        //show the map button only on property
        if (CategoryManager.getInstannce().getMainCategory().equals(CategoryManager.MainCategory.Property)) {
            // The map button is wired only for Property; for other categories it is left as the
            // layout defines it.
            findViewById(R.id.bottom_bar_map).setVisibility(View.VISIBLE);
            ((ImageView) findViewById(R.id.bottom_bar_map)).setImageResource(R.drawable.ic_map_b);
            findViewById(R.id.bottom_bar_map).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Taps are ignored while the loader is visible, so MapActivity isn't opened
                    // while a list is still loading.
                    if (loader.getVisibility() == View.VISIBLE) {
                        return;
                    }

                    // The ads go through the AdManager singleton because the intent carries only
                    // flags and the title.
                    AdManager.getInstannce().setTempSelectedAds(ads);
                    Intent intent = new Intent(GenericResultsActivity.this, MapActivity.class);
                    intent.putExtra("isGeneric", true);
                    intent.putExtra("isSearch", searchMode);
                    intent.putExtra("title", title);
                    startActivity(intent);
                    overridePendingTransition(0, 0);

                }
            });
        }
    }

    /**
     * setUpBottomBar runs first because it looks up saveSearchText, which the next lines use.
     */
    private void fixBottomBarForNewSave() {

        setUpBottomBar();

        saveSearchText.setVisibility(View.VISIBLE);
        saveSearchText.setText(R.string.new_save_search);
        saveSearchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openEditSavedSearch();

            }
        });
    }


    //re-run the search after the filters were changed
    private void searchAgainBasedOnChangedFilters() {

        //show loader
        hideNoResults();
        // The current ads stay on screen under the loader until the new results replace them.
        loader.setVisibility(View.VISIBLE);

        CategoryManager.MainCategory mainCat = CategoryManager.getInstannce().getMainCategory();
        String subCat = CategoryManager.getInstannce().getSubCategory();

        // Uses the category and subcategory CategoryManager holds now, after FiltersActivity may
        // have changed the filters.
        AdManager.getInstannce().getAds(this, mainCat, subCat, true, new AdManager.GetAdsInter() {
            @Override
            public void onAdsReady(ArrayList<AdNorlavia> ads) {

                GenericResultsActivity.this.ads = ads;

                setupAdapter();
                setupViews();
                // Calling onResume directly re-applies the mode filtering and the ad count to the
                // new list before the save prompt is added.
                GenericResultsActivity.this.onResume();
                fixBottomBarForNewSave();
            }

            @Override
            public void onAdsError(String message) {
                Log.d("eeee", "Ads error " + message);

                //the service returned an error so no point showing these results
                showToastAndFinisg(R.string.something_went_wrong, true);

            }
        });

    }

    /**
     * The title is set before the request, so it is already the list name even if the fetch fails.
     */
    private void getListAds() {

        title = favoritesListName;

        // The list is looked up by favoritesListId within the current main category; success binds
        // the new list and hides the loader through setupViews.
        AdManager.getInstannce().getListAds(this, CategoryManager.getInstannce().getMainCategory(), favoritesListId, new AdManager.GetAdsInter() {
            @Override
            public void onAdsReady(ArrayList<AdNorlavia> ads) {
                GenericResultsActivity.this.ads = ads;
                setupAdapter();
                setupViews();
            }

            @Override
            public void onAdsError(String message) {
                hideLoader();
                showNoResults();
            }
        });
    }

    /**
     * Reached only through getItems after a category pick, so the main category read here is the
     * one the user chose.
     */
    private void getHiddenAds() {

        showLoader();

        AdManager.getInstannce().getHiddenAds(this, CategoryManager.getInstannce().getMainCategory(), new AdManager.GetAdsInter() {
            @Override
            public void onAdsReady(ArrayList<AdNorlavia> ads) {
                GenericResultsActivity.this.ads = ads;
                setupAdapter();
                setupViews();
            }

            @Override
            public void onAdsError(String message) {
                hideLoader();
                showNoResults();
            }
        });
    }

    /**
     * Same flow as getHiddenAds, fetching the ads that have notes for the chosen main category.
     */
    private void getAdsWithNotes() {
        showLoader();

        AdManager.getInstannce().getAdsWithNotes(this, CategoryManager.getInstannce().getMainCategory(), new AdManager.GetAdsInter() {
            @Override
            public void onAdsReady(ArrayList<AdNorlavia> ads) {
                GenericResultsActivity.this.ads = ads;
                setupAdapter();
                setupViews();
            }

            @Override
            public void onAdsError(String message) {
                hideLoader();
                showNoResults();
            }
        });
    }

    /**
     * Only getView calls this, and only in search mode, so searchMode passed below is always true
     * here.
     */
    private void loadMoreAds() {

        // Prevents overlapping page requests while the last row is redrawn. The flag is cleared
        // when the request completes or fails, so a later draw of the last row can request again.
        if (loadingMore) {
            return;
        }
        loadingMore = true;
        CategoryManager.MainCategory mainCategory = CategoryManager.getInstannce().getMainCategory();
        String subcat = CategoryManager.getInstannce().getSubCategory();


        AdManager.getInstannce().loadMoreAds(this, mainCategory, subcat, searchMode, new AdManager.GetAdsInter() {
            @Override
            public void onAdsReady(ArrayList<AdNorlavia> ads) {

                // The returned list replaces ads as the whole result; since the adapter reads ads
                // directly, notifying it is enough for getCount to see the new size and for the
                // ListView to redraw.
                GenericResultsActivity.this.ads = ads;
                adapter.notifyDataSetChanged();
                loadingMore = false;
            }

            @Override
            public void onAdsError(String message) {
                //allow the next page to be requested again
                loadingMore = false;
            }
        });
    }

    /**
     * Each call creates a new adapter that isn't attached until setupViews sets it on the
     * ListView, so every callback calls setupAdapter before setupViews. getItem and getItemId
     * return placeholders because rows read ads directly, and convertView is never reused: every
     * row is built fresh.
     */
    private void setupAdapter() {

        adapter = new BaseAdapter() {

            //find out if we reached the end of the list so that we query for the next
            private boolean reachedEndOfList(int position) {
                // With 20 ads, drawing position 19 requests the next page; the same row can be
                // drawn several times, which is what the loadingMore guard covers.
                return position == getCount() - 1;
            }

            @Override
            public int getCount() {
                return ads.size();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                if (reachedEndOfList(position) && searchMode) {
                    loadMoreAds();
                }

                // The listeners below capture this row's ad, so each tap acts on the ad the row
                // was built for.
                final AdNorlavia ad = (AdNorlavia) ads.get(position);

                View row;

                View.OnClickListener itemListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adClicked(ad);
                    }
                };

                View.OnClickListener favoriteListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Favorite taps do nothing in hidden mode, where the favorite icon is also
                        // made invisible below.
                        if (!hiddenMode) {
                            favoriteClicked(ad, v);
                        }
                    }
                };

                View.OnClickListener hideListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideClicked(ad, v);
                    }
                };

                View.OnClickListener reportListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        reportClicked(ad);
                    }
                };

                // Row type is chosen by category and mode: Jobs always gets JobAdListItemView with
                // no report listener; in notes mode categories other than Jobs and Property get
                // AdListItemView with false in place of the report listener; every other case gets
                // AdListItemView with the report listener.
                CategoryManager.MainCategory mainCat = CategoryManager.getInstannce().getMainCategory();
                boolean isJobs = mainCat.equals(CategoryManager.MainCategory.Jobs);
                boolean isProperty = mainCat.equals(CategoryManager.MainCategory.Property);

                if (notesMode) {
                    if (isJobs) {
                        row = new JobAdListItemView(getApplicationContext(), ad, itemListener, favoriteListener, hideListener);
                    } else if (isProperty) {
                        row = new AdListItemView(getApplicationContext(), ad, itemListener, favoriteListener, hideListener, reportListener);
                    } else {
                        row = new AdListItemView(getApplicationContext(), ad, itemListener, favoriteListener, hideListener, false);
                    }
                } else {
                    if (isJobs) {
                        row = new JobAdListItemView(getApplicationContext(), ad, itemListener, favoriteListener, hideListener);
                    } else {
                        row = new AdListItemView(getApplicationContext(), ad, itemListener, favoriteListener, hideListener, reportListener);
                    }
                }

                //default state

                (row.findViewById(R.id.ad_list_item_hide)).setVisibility(View.GONE);

                // Hide and report start hidden on every row; report is looked up with a null check
                // because not every row type is built with a report listener.
                if (row.findViewById(R.id.ad_list_item_report) != null) {
                    (row.findViewById(R.id.ad_list_item_report)).setVisibility(View.GONE);
                }

                // Notes mode shows no favorite control at all.
                if (notesMode) {
                    row.findViewById(R.id.ad_list_item_favorite).setVisibility(View.GONE);
                }

                //generic state based on mode

                boolean isHideEnabled = AdActionsConfigurationKt.isHideEnabled(MainCategoryToBusinessVerticalKt.getBusinessVertical(CategoryManager.getInstannce().getMainCategory()));

                // In hidden mode the hide button appears only where the vertical allows hiding,
                // which is how a hidden ad reaches the unhide popup in hideClicked; favorite
                // becomes INVISIBLE so its space is kept.
                if (hiddenMode) {

                    if (isHideEnabled) {
                        row.findViewById(R.id.ad_list_item_hide).setVisibility(View.VISIBLE);
                    }

                    //alter how fav is shown
                    row.findViewById(R.id.ad_list_item_favorite).setVisibility(View.INVISIBLE);

                    if (row.findViewById(R.id.ad_list_item_report) != null) {
                        row.findViewById(R.id.ad_list_item_report).setVisibility(View.VISIBLE);
                    }

                }

                // In search mode the report control is shown for rows other than Jobs, which are
                // the AdListItemView rows built with a report listener.
                if (searchMode) {
                    if (isHideEnabled) {
                        row.findViewById(R.id.ad_list_item_hide).setVisibility(View.VISIBLE);
                    }
                    if (!isJobs) {
                        row.findViewById(R.id.ad_list_item_report).setVisibility(View.VISIBLE);
                    }
                }


                //hide the gold text for non-jobs ads outside search results

                if (!(isJobs || searchMode)) {
                    // INVISIBLE rather than GONE keeps the space the gold text would take.
                    row.findViewById(R.id.ad_list_item_gold_txt).setVisibility(View.INVISIBLE);
                }

                return row;

            }
        };

    }

    /**
     * Binds the newest adapter, sets the count text, switches between list and no-results text,
     * and hides the loader last. Search mode shows AdManager.totalAds instead of the rows loaded
     * so far; the other modes show the row count, passed through addThousandsSeparator. An empty
     * result hides the list entirely.
     */
    private void setupViews() {

        ListView adsList = findViewById(R.id.results_listview);

        adsList.setAdapter(adapter);

        if (!searchMode) {
            numberAdsText.setText(Utils.addThousandsSeparator(String.valueOf(adapter.getCount())) + " " + getString(R.string.ads));
        } else {
            numberAdsText.setText(Utils.addThousandsSeparator(String.valueOf(AdManager.getInstannce().totalAds)) + " " + getString(R.string.ads));
        }
        numberAdsText.setVisibility(View.VISIBLE);

        if (adapter.getCount() == 0) {
            adsList.setVisibility(View.GONE);
            showNoResults();
        } else {
            adsList.setVisibility(View.VISIBLE);
            hideNoResults();
        }

        hideLoader();

    }

    private void showNoResults() {
        findViewById(R.id.no_results_txt).setVisibility(View.VISIBLE);
    }

    private void hideNoResults() {
        findViewById(R.id.no_results_txt).setVisibility(View.GONE);
    }


    /**
     * Removes the ad and redraws the list; in search mode the count text shows AdManager.totalAds
     * again, so the number changes only if AdManager has changed totalAds.
     */
    @Override
    public void refreshViews(AdNorlavia ad) {

        // Removal relies on AdNorlavia equality to find the ad in the list.
        ads.remove(ad);
        adapter.notifyDataSetChanged();
        if (!searchMode) {
            numberAdsText.setText(Utils.addThousandsSeparator(String.valueOf(adapter.getCount())) + " " + getString(R.string.ads));
        } else {
            numberAdsText.setText(Utils.addThousandsSeparator(String.valueOf(AdManager.getInstannce().totalAds)) + " " + getString(R.string.ads));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Skipped until the first fetch has built an adapter. Otherwise this also runs on return
        // from the details or favorites-lists screens, so changes made there are applied to the
        // list.
        if (adapter != null) {

            if (favoritesMode) {

                // Drops ads no longer favourited. The i-- after a removal revisits the slot the
                // next element slid into: removing index 2 from [a,b,c,d] moves d to index 2, and
                // i-- then i++ checks index 2 again.
                for (int i = 0; i < ads.size(); i++) {

                    AdNorlavia ad = (AdNorlavia) ads.get(i);
                    if (!ad.getFavourited()) {
                        ads.remove(i);
                        i--;
                    }
                }


            }

            if (notesMode) {
                for (int i = 0; i < ads.size(); i++) {

                    AdNorlavia ad = (AdNorlavia) ads.get(i);
                    // In notes mode an ad whose notes became the empty string is dropped, with the
                    // same i-- step as above.
                    if (ad.getNotes().equals("")) {
                        ads.remove(i);
                        i--;
                    }
                }
            }

            adapter.notifyDataSetChanged();
            if (!searchMode) {
                numberAdsText.setText(Utils.addThousandsSeparator(String.valueOf(adapter.getCount())) + " " + getString(R.string.ads));
            } else {
                numberAdsText.setText(Utils.addThousandsSeparator(String.valueOf(AdManager.getInstannce().totalAds)) + " " + getString(R.string.ads));
            }

            // The message is shown only when the list is empty and the loader is GONE, so an empty
            // list while a request is still loading doesn't show it.
            if (adapter.getCount() == 0 && loader.getVisibility() == View.GONE) {
                showNoResults();
            } else {
                hideNoResults();
            }

        }

    }

    /**
     * Confirmation before unhiding. On success the ad's flag is cleared and the list redrawn; the
     * ad stays in the list, and onError leaves everything unchanged.
     */
    public void showPopUpRemoveFromHidden(final AdNorlavia ad) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this)
                .setMessage(R.string.favorite_lists_remove_ad_hidden)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AdManager.getInstannce().setUnHidden(GenericResultsActivity.this, CategoryManager.getInstannce().getMainCategory(), ad, new AdManager.AdsGenericInter() {
                            @Override
                            public void onSuccess() {
                                //set the ad object status to unhidden
                                ad.setHidden(false);
                                //update the list
                                GenericResultsActivity.this.adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(String message) {

                            }
                        });

                    }

                })

                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })

                .setIcon(android.R.drawable.ic_dialog_alert);

        alertDialog.show();

    }


    //basic actions on each ads ui item

    private void adClicked(AdNorlavia ad) {

        // The selected ad goes to AdManager before navigating, because the details screen is given
        // only the category.
        AdManager.getInstannce().setSelectedAd(ad);
        ActivitiesNavigationManager.INSTANCE.goToDetailsScreen(this, CategoryManager.getInstannce().getMainCategory());

    }

    /**
     * A favourited ad opens the removal popup; otherwise the ad is stored as selected and
     * FavoritesListsActivity opens with "toAdd". In favorites mode, unfavourited ads are dropped
     * by onResume on return.
     */
    private void favoriteClicked(AdNorlavia ad, View view) {

        if (ad.getFavourited()) {
            showPopUpRemoveFromFavorites(ad);
        } else {
            AdManager.getInstannce().setSelectedAd(ad);
            ActivitiesNavigationManager.INSTANCE.startSimpleActivityWithBooleanExtra(this, FavoritesListsActivity.class, "toAdd", true);
        }
    }

    private void hideClicked(final AdNorlavia ad, final View view) {
        // Hiding needs a login. A logged-in hide of a visible ad calls setHidden and, on success,
        // sets the flag and redraws; the ad stays in the list. An already hidden ad goes to the
        // unhide popup instead.
        if (PreferencesKt.isLoggedIn(this)) {

            if (!ad.getHidden()) {

                AdManager.getInstannce().setHidden(this, CategoryManager.getInstannce().getMainCategory(), ad, new AdManager.AdsGenericInter() {
                    @Override
                    public void onSuccess() {
                        ad.setHidden(true);
                        GenericResultsActivity.this.adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String message) {

                    }
                });


            } else {
                showPopUpRemoveFromHidden(ad);
            }
        } else {

            //keep track of the user's requested action
            this.pendingAction = PendingActions.Hide;
            // The requested hide, its ad and its row view are stored before the login screen is
            // started for a result.
            this.pendingAd = ad;
            this.pendingView = view;

            ActivitiesNavigationManager.INSTANCE.startLoginActivityForResult(this);

        }
    }

    public void reportClicked(AdNorlavia ad) {
        // Same hand-off as adClicked: AdReportActivity is started with no extras, so the ad is
        // stored as selected in AdManager first.
        AdManager.getInstannce().setSelectedAd(ad);
        ActivitiesNavigationManager.INSTANCE.startSimpleActivity(this, AdReportActivity.class);
    }


    //the category select view,shown when a user has selected notes or hidden mode
    // but hasn't specified if it's property or jobs etc

    private void showCategorySelection() {


        // Also called from onBackPressed to return to the picker; it hides the list, the
        // no-results text and the count until a category is chosen.
        categorySelectView = findViewById(R.id.category_select);
        categorySelectView.setVisibility(View.VISIBLE);

        findViewById(R.id.results_listview).setVisibility(View.GONE);
        findViewById(R.id.no_results_txt).setVisibility(View.GONE);
        numberAdsText.setVisibility(View.GONE);

        findViewById(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));

        View property = findViewById(R.id.start_screen_Property_btn);
        View jobs = findViewById(R.id.start_screen_Jobs_btn);
        View auto = findViewById(R.id.start_screen_auto_moto_btn);
        View professional = findViewById(R.id.start_screen_Professional_btn);
        View market = findViewById(R.id.start_screen_marketplace_btn);

        // Each button shows only if its vertical supports the current mode's action: hiding in
        // hidden mode, notes in notes mode. In any other mode visibility stays as laid out.
        Map<View, BusinessVertical> mapping = new HashMap<>();

        mapping.put(property, BusinessVertical.Property);
        mapping.put(jobs, BusinessVertical.Jobs);
        mapping.put(auto, BusinessVertical.Automoto);
        mapping.put(professional, BusinessVertical.Professionals);
        mapping.put(market, BusinessVertical.Marketplace);

        for (Map.Entry<View, BusinessVertical> entry : mapping.entrySet()) {
            View view = entry.getKey();
            BusinessVertical vertical = entry.getValue();

            if (this.hiddenMode) {
                ViewKt.setVisible(view, AdActionsConfigurationKt.isHideEnabled(vertical));
            } else if (this.notesMode) {
                ViewKt.setVisible(view, AdActionsConfigurationKt.isNotesEnabled(vertical));
            }
        }

        // Every picker listener follows the same order: set the main category, hide the picker,
        // style the results bar, then init RequestsManager and fetch in onAuthCompleted. The
        // category must be set first because setUpBottomBar and the fetch both read it from
        // CategoryManager; an auth failure closes the screen with a toast.
        final View.OnClickListener categClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The Property button selects MainCategory.Property.
                CategoryManager.MainCategory selectedCategory = CategoryManager.MainCategory.Property;
                CategoryManager.getInstannce().setMainCategory(selectedCategory);
                String subCat = CategoryManager.getInstannce().getSubCategory();

                categorySelectView.setVisibility(View.GONE);
                setUpBottomBar();

                RequestsManager.getInstannce().init(GenericResultsActivity.this, selectedCategory, subCat, new RequestsManager.AuthCompletedInter() {
                    @Override
                    public void onAuthCompleted() {
                        GenericResultsActivity.this.getItems();
                    }

                    @Override
                    public void onAuthError() {
                        GenericResultsActivity.this.showToastAndFinisg(R.string.something_went_wrong, true);
                    }
                });


            }
        };

        final View.OnClickListener jobsClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The Jobs button selects MainCategory.Jobs with the SELL side.
                CategoryManager.MainCategory selectedCategory = CategoryManager.MainCategory.Jobs;
                CategoryManager.getInstannce().setMainCategory(selectedCategory);
                CategoryManager.getInstannce().setSelectedSellOrBuy(CategoryManager.SELL);
                String subCat = CategoryManager.getInstannce().getSubCategory();

                categorySelectView.setVisibility(View.GONE);
                setUpBottomBar();

                RequestsManager.getInstannce().init(GenericResultsActivity.this, selectedCategory, subCat, new RequestsManager.AuthCompletedInter() {
                    @Override
                    public void onAuthCompleted() {
                        GenericResultsActivity.this.getItems();
                    }

                    @Override
                    public void onAuthError() {
                        GenericResultsActivity.this.showToastAndFinisg(R.string.something_went_wrong, true);
                    }
                });


            }
        };

        View.OnClickListener professionalClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The Professional button also selects MainCategory.Jobs; only the BUY side set
                // next tells it apart from the Jobs button.
                CategoryManager.MainCategory selectedCategory = CategoryManager.MainCategory.Jobs;
                CategoryManager.getInstannce().setMainCategory(selectedCategory);
                CategoryManager.getInstannce().setSelectedSellOrBuy(CategoryManager.BUY);
                String subCat = CategoryManager.getInstannce().getSubCategory();

                categorySelectView.setVisibility(View.GONE);
                setUpBottomBar();

                RequestsManager.getInstannce().init(GenericResultsActivity.this, selectedCategory, subCat, new RequestsManager.AuthCompletedInter() {
                    @Override
                    public void onAuthCompleted() {
                        GenericResultsActivity.this.getItems();
                    }

                    @Override
                    public void onAuthError() {
                        GenericResultsActivity.this.showToastAndFinisg(R.string.something_went_wrong, true);
                    }
                });


            }
        };

        final View.OnClickListener autoClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The auto button selects MainCategory.Automoto.
                CategoryManager.MainCategory selectedCategory = CategoryManager.MainCategory.Automoto;
                CategoryManager.getInstannce().setMainCategory(selectedCategory);
                String subCat = CategoryManager.getInstannce().getSubCategory();

                categorySelectView.setVisibility(View.GONE);
                setUpBottomBar();

                RequestsManager.getInstannce().init(GenericResultsActivity.this, selectedCategory, subCat, new RequestsManager.AuthCompletedInter() {
                    @Override
                    public void onAuthCompleted() {
                        GenericResultsActivity.this.getItems();
                    }

                    @Override
                    public void onAuthError() {
                        GenericResultsActivity.this.showToastAndFinisg(R.string.something_went_wrong, true);
                    }
                });


            }
        };

        final View.OnClickListener marketClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The marketplace button selects MainCategory.Stelexos.
                CategoryManager.MainCategory selectedCategory = CategoryManager.MainCategory.Stelexos;
                CategoryManager.getInstannce().setMainCategory(selectedCategory);
                String subCat = CategoryManager.getInstannce().getSubCategory();

                categorySelectView.setVisibility(View.GONE);
                setUpBottomBar();

                RequestsManager.getInstannce().init(GenericResultsActivity.this, selectedCategory, subCat, new RequestsManager.AuthCompletedInter() {
                    @Override
                    public void onAuthCompleted() {
                        GenericResultsActivity.this.getItems();
                    }

                    @Override
                    public void onAuthError() {
                        GenericResultsActivity.this.showToastAndFinisg(R.string.something_went_wrong, true);
                    }
                });
            }
        };

        property.setOnClickListener(categClickListener);
        jobs.setOnClickListener(jobsClickListener);
        professional.setOnClickListener(professionalClickListener);
        auto.setOnClickListener(autoClickListener);
        market.setOnClickListener(marketClickListener);

    }

    /**
     * Only notes and hidden modes fetch through here; since onCreate sets at most one flag, at
     * most one request is sent.
     */
    private void getItems() {
        if (notesMode) {
            getAdsWithNotes();
        }

        if (hiddenMode) {
            getHiddenAds();
        }
    }

    @Override
    public void onBackPressed() {

        // Once a category has been picked in notes or hidden mode, back returns to the picker
        // instead of closing; a null categorySelectView means the picker was never shown. Back
        // while the picker is visible closes the screen.
        if ((notesMode || hiddenMode) && categorySelectView != null && categorySelectView.getVisibility() == View.GONE) {
            showCategorySelection();
            return;
        }

        super.onBackPressed();
    }
}
