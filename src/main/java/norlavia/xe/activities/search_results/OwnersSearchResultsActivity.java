/*
 * Lists the ads of the owner of the currently selected ad, fetched through AdManager for the
 * current main category and sub-category. onCreate reads the owner group id from the selected ad,
 * then getAds fills the shared ads list and builds the adapter and views. When the list draws its
 * last row, loadMoreAds asks for the next page and swaps in the returned list. Favorite and hide
 * clicks that need a login store pendingAction, pendingAd and pendingView, and onActivityResult
 * replays them when a request-code-14 result carries a true loggedIn extra. The filters screen
 * also returns on code 14, and its search extra restarts the fetch.
 */
package norlavia.xe.activities.search_results;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import gr.xe.android.analytics.AnalyticsKt;
import gr.xe.android.login.sharedpreferences.PreferencesKt;

import java.util.ArrayList;

import norlavia.xe.R;
import norlavia.xe.activities.XETopBarActivity;
import norlavia.xe.activities.filters.FiltersActivity;
import norlavia.xe.activities.map.MapActivity;
import norlavia.xe.activities.user.EditItemActivity;
import norlavia.xe.activities.user.FavoritesListsActivity;
import norlavia.xe.bins.AdNorlavia;
import norlavia.xe.customViews.AdListItemView;
import norlavia.xe.customViews.JobAdListItemView;
import norlavia.xe.helpers.ActivitiesNavigationManager;
import norlavia.xe.helpers.PendingActions;
import norlavia.xe.managers.AdManager;
import norlavia.xe.managers.CategoryManager;
import norlavia.xe.managers.OwnerManager;

public class OwnersSearchResultsActivity extends XETopBarActivity {

	/**
	 * Raw type; the adapter casts each element back to AdNorlavia.
	 */
	ArrayList ads = new ArrayList<AdNorlavia>();
	/**
	 * Owner group id taken from the selected ad; passed to every fetch and to the filters screen.
	 */
	String ownerId;
	TextView numberOfAds;
	/**
	 * Action to replay after a result; only Favorite and Hide are acted on in onActivityResult.
	 */
	PendingActions pendingAction;
	/**
	 * Ad the pending action applies to; null when the top-bar favorites button started the flow.
	 */
	AdNorlavia pendingAd;
	AdNorlavia selectedAd;
	private BaseAdapter adapter;
	ProgressBar moreLoader;
	private boolean loadingMore = false;
	/**
	 * Row view of a hide click that waited for login, handed back to hideClicked on replay.
	 */
	View pendingView;

	/**
	 * The details screen gets only the main category, so the ad must first be stored as the shared
	 * selected ad.
	 */
	private void adClicked(AdNorlavia ad) {
		AdManager.getInstannce().setSelectedAd(ad);

		ActivitiesNavigationManager.INSTANCE.goToDetailsScreen(this, CategoryManager.getInstannce().getMainCategory());

	}

	private void favoriteClicked(final AdNorlavia ad, View v) {
		pendingAction = PendingActions.Favorite;
		pendingAd = ad;
		// The favorites lists screen is opened without the ad itself, so it is passed through the
		// shared selected ad.
		AdManager.getInstannce().setSelectedAd(pendingAd);
		if (!this.pendingAd.getFavourited()) {
			ActivitiesNavigationManager.INSTANCE.startSimpleActivityWithBooleanExtra(this, FavoritesListsActivity.class, "toAdd", true);
		} else {
			showPopUpRemoveFromFavorites(this.pendingAd);
		}
	}

	/**
	 * Replaces ads and builds a new adapter and views on each success; errors hide the loader
	 * and show the message.
	 */
	private void getAds() {
		CategoryManager.MainCategory mainCategory = CategoryManager.getInstannce().getMainCategory();
		String savedSubCategory = CategoryManager.getInstannce().getSubCategory();

		// The ready callback replaces ads before building the adapter, so getCount and getView
		// read the new list.
		AdManager.getInstannce().getOwnerAds(this, mainCategory, savedSubCategory, this.ownerId, new AdManager.GetAdsInter() {

			@Override
			public void onAdsReady(ArrayList<AdNorlavia> adThreenitases) {
				ads = adThreenitases;
				setupAdapter();
				setupViews();
			}

			@Override
			public void onAdsError(String message) {
				hideLoader();
				Toast.makeText(OwnersSearchResultsActivity.this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * When logged in, toggles the hidden state on the server; the local flag and the list change
	 * only on success, and errors leave both as they were. Otherwise the ad and view are kept and
	 * login is started so onActivityResult can call this again.
	 */
	private void hideClicked(final AdNorlavia ad, final View v) {
		if (PreferencesKt.isLoggedIn(this)) {
			if (!ad.getHidden()) {
				AdManager.getInstannce().setHidden(this, CategoryManager.getInstannce().getMainCategory(), ad, new AdManager.AdsGenericInter() {
					@Override
					public void onSuccess() {
						ad.setHidden(true);
						adapter.notifyDataSetChanged();
					}

					@Override
					public void onError(String message) {

					}
				});

			} else {
				AdManager.getInstannce().setUnHidden(this, CategoryManager.getInstannce().getMainCategory(), ad, new AdManager.AdsGenericInter() {
					@Override
					public void onSuccess() {
						ad.setHidden(false);
						adapter.notifyDataSetChanged();
					}

					@Override
					public void onError(String message) {

					}
				});
			}
		} else {
			pendingAction = PendingActions.Hide;
			pendingAd = ad;
			this.pendingView = v;
			ActivitiesNavigationManager.INSTANCE.startLoginActivityForResult(this);
		}
	}

	/**
	 * Uses the loader view inherited from the top-bar base activity.
	 */
	private void hideLoader() {
		loader.setVisibility(View.GONE);
	}

	/**
	 * The loadingMore flag blocks overlapping page requests; it is reset when the request
	 * completes or fails, so a later page can still be asked for.
	 */
	private void loadMoreAds() {
		if (!loadingMore) {
			moreLoader.setVisibility(View.VISIBLE);

			loadingMore = true;
			CategoryManager.MainCategory mainCategory = CategoryManager.getInstannce().getMainCategory();
			String savedSubCategory = CategoryManager.getInstannce().getSubCategory();

			AdManager.getInstannce().loadMoreOwnerAds(this, mainCategory, savedSubCategory, this.ownerId, new AdManager.GetAdsInter() {

				@Override
				public void onAdsReady(ArrayList<AdNorlavia> adThreenitases) {
					// The list from AdManager replaces ads outright; the adapter reads the field
					// on every call, so notifyDataSetChanged is enough to show it.
					ads = adThreenitases;
					adapter.notifyDataSetChanged();
					loadingMore = false;
					moreLoader.setVisibility(View.GONE);
				}

				@Override
				public void onAdsError(String message) {
					loadingMore = false;
					moreLoader.setVisibility(View.GONE);
				}
			});
		}
	}

	/**
	 * Handles results on request code 14 only; any other code, or a null intent, is ignored.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 14) {
			if (data != null) {
				// A true search extra clears the list and fetches again from the start.
				if (data.getBooleanExtra("search", false)) {
					searchAgain();
				}
				if (data.getBooleanExtra("loggedIn", false)) {
					if (pendingAction.equals(PendingActions.Favorite)) {
						// A null pendingAd means the top-bar favorites button started the flow, so
						// the lists open without an ad to add.
						if (pendingAd == null) {
							ActivitiesNavigationManager.INSTANCE.startSimpleActivity(this, FavoritesListsActivity.class);
						} else {
							AdManager.getInstannce().setSelectedAd(pendingAd);
							ActivitiesNavigationManager.INSTANCE.startSimpleActivityWithBooleanExtra(this, FavoritesListsActivity.class, "toAdd", true);
						}
					}
					if (pendingAction.equals(PendingActions.Hide)) {
						// Replays the hide click with the ad and row view saved before login.
						hideClicked(pendingAd, pendingView);

					}
				}
			}
		}

	}

	/**
	 * An ad without an owner group id, or no selected ad, finishes the screen.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		selectedAd = AdManager.getInstannce().getSelectedAd();
		if ((selectedAd == null) || (selectedAd.getOwnerGroupId() == null) || (selectedAd.getOwnerGroupId().equals("")))
			finish();
		else
			ownerId = selectedAd.getOwnerGroupId();
		// Screen name carries the owner id, e.g. "Professionals/123" for owner id "123".
		SCREENNAME = "Professionals/" + ownerId;
		setContentView(R.layout.activity_search_results);
		super.onCreate(savedInstanceState);

		findViewById(R.id.toolbar_filters).setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				Intent intent = new Intent(OwnersSearchResultsActivity.this, FiltersActivity.class);
				intent.putExtra("ownerId", ownerId);
				// Request code 14 sends the filters result to onActivityResult.
				startActivityForResult(intent, 14);
				OwnersSearchResultsActivity.this.overridePendingTransition(R.anim.right_to_left, R.anim.center_to_left);
			}
		});

		findViewById(R.id.top_bar_menu_favorites).setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				pendingAction = PendingActions.Favorite;
				pendingAd = null;
				ActivitiesNavigationManager.INSTANCE.startSimpleActivity(OwnersSearchResultsActivity.this, FavoritesListsActivity.class);
			}
		});
		CategoryManager.MainCategory mainCategory = CategoryManager.getInstannce().getMainCategory();
		// The map button is shown and wired only for the Property category; it opens the map in
		// list mode for owner ads.
		if (mainCategory.equals(CategoryManager.MainCategory.Property)) {
			findViewById(R.id.bottom_bar_map).setVisibility(View.VISIBLE);

			findViewById(R.id.bottom_bar_map).setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					Intent i = new Intent(OwnersSearchResultsActivity.this, MapActivity.class);
					i.putExtra("list", true);
					i.putExtra("isOwner", true);
					startActivity(i);
					overridePendingTransition(0, 0);

				}
			});
		}

		moreLoader = findViewById(R.id.more_loader);
		moreLoader.setVisibility(View.GONE);
		// The main loader stays visible until setupViews or the error callback of getAds hides it.
		loader.setVisibility(View.VISIBLE);
		getAds();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// adapter is null until the first fetch returns, and again between searchAgain and its
		// result.
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void refreshViews(AdNorlavia ad) {
		super.refreshViews(ad);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Clears ads and the adapter so getAds rebuilds both; the loader and count are touched only
	 * once setupViews has set numberOfAds.
	 */
	private void searchAgain() {
		ads = new ArrayList<AdNorlavia>();
		adapter = null;
		if (loader != null && numberOfAds != null) {
			loader.setVisibility(View.VISIBLE);
			numberOfAds.setVisibility(View.INVISIBLE);
		}
		getAds();
	}

	/**
	 * Each getView call makes a new row view from ads; Jobs ads use JobAdListItemView, all others
	 * AdListItemView.
	 */
	private void setupAdapter() {

		adapter = new BaseAdapter() {

			// True only for the last row, e.g. position 19 when ads holds 20 items.
			private boolean reachedEndOfList(final int position) {
				return position == getCount() - 1;
			}

			public int getCount() {
				return ads.size();
			}

			public Object getItem(int position) {
				return null;
			}

			public long getItemId(int position) {
				return 0;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				// Drawing the last row asks for the next page; loadingMore stops a second request
				// while one is pending.
				if (reachedEndOfList(position)) {
					loadMoreAds();
				}
				final AdNorlavia ad = (AdNorlavia) ads.get(position);
				View.OnClickListener listener = new View.OnClickListener() {

					public void onClick(View v) {
						adClicked(ad);
					}
				};

				View.OnClickListener favoriteListener = new View.OnClickListener() {

					public void onClick(View v) {
						favoriteClicked(ad, v);
					}
				};

				View.OnClickListener hideListener = new View.OnClickListener() {
					public void onClick(View v) {
						hideClicked(ad, v);
					}
				};

				if (CategoryManager.getInstannce().getMainCategory().equals(CategoryManager.MainCategory.Jobs)) {
					return new JobAdListItemView(getApplicationContext(), ad, listener, favoriteListener, hideListener);
				} else {
					return new AdListItemView(getApplicationContext(), ad, listener, favoriteListener, hideListener);
				}
			}
		};
	}

	/**
	 * Shows a count line built from the owner's total ads and the selected owner's company name,
	 * e.g. "25 " + ads string + " από " + company, and wires save-search to EditItemActivity with
	 * type searchMerch.
	 */
	private void setupViews() {
		((ListView) findViewById(R.id.results_listview)).setAdapter(this.adapter);

		this.numberOfAds = findViewById(R.id.number_of_ads);
		this.numberOfAds.setText(String.valueOf(AdManager.getInstannce().totalOwnerAds) + " " + getString(R.string.ads) + " "

				+ "από " + OwnerManager.getInstannce().getSelectedOwner().getCompanyName());

		numberOfAds.setVisibility(View.VISIBLE);
		findViewById(R.id.bottom_bar).findViewById(R.id.save_search_text).setVisibility(View.VISIBLE);
		findViewById(R.id.bottom_bar).findViewById(R.id.save_search_text).setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				pendingAction = PendingActions.Search;
				AnalyticsKt.logEvent(OwnersSearchResultsActivity.this, "Listing", "SaveSearch", "", "List");
				ActivitiesNavigationManager.INSTANCE.startSimpleActivityWithStringExtra(OwnersSearchResultsActivity.this, EditItemActivity.class, "type", "searchMerch");
			}
		});
		hideLoader();
	}

}
