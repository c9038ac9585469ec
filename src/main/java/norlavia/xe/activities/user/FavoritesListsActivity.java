/*
 * Shows the user's favorites lists in a grid, either to browse and edit them or, when started with
 * the "toAdd" extra, to pick a list for the ad currently held by AdManager. When started with
 * "fromProfile", a category chooser comes first; each choice sets the shared category, runs
 * RequestsManager.init, and only then loads the lists via getItems. The screen shares state
 * through singletons: UserManager's selected list marks the tapped list, CategoryManager's main
 * category scopes every request, and AdManager's selected ad is the one added. setupViews must run
 * before getItems or showCategorySelection, because both use listGrid and editButton.
 */
package norlavia.xe.activities.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewKt;

import gr.xe.android.adactions.actionflags.AdActionsConfigurationKt;
import gr.xe.android.image.DisplayImageKt;
import gr.xe.shared.data.verticals.BusinessVertical;

import java.util.ArrayList;

import org.json.JSONObject;

import norlavia.xe.R;
import norlavia.xe.activities.XETopBarActivity;
import norlavia.xe.bins.FavoritesList;
import norlavia.xe.helpers.ActivitiesNavigationManager;
import norlavia.xe.managers.AdManager;
import norlavia.xe.managers.CategoryManager;
import norlavia.xe.managers.RequestsManager;
import norlavia.xe.managers.UserManager;

public class FavoritesListsActivity extends XETopBarActivity {

    /**
     * Raw list of FavoritesList rows from the server, read directly by the adapter; in add mode a
     * placeholder with id "fakeForAdd" is appended last and drawn as the add tile.
     */
    ArrayList lists;
    View addButton;
    ImageView editButton;
    GridView listGrid;
    BaseAdapter adapter;
    /**
     * Read from the "toAdd" extra; when true, tapping a list selects it as the target for the
     * selected ad instead of opening its results.
     */
    boolean addMode = false;
    TextView saveText;
    View categoryView;
    /**
     * Toggled by the edit button and read by getView on every redraw to show the edit and delete
     * controls and to send row taps to editList.
     */
    boolean editMode = false;
    boolean fromProfile = false;
    /**
     * Captured in onStop and reapplied in onStart, so the category active when this screen stopped
     * is restored on return even if another screen changed the shared value; null until the first
     * onStop, so the first onStart leaves the category alone.
     */
    private CategoryManager.MainCategory mainCategory = null;

    /**
     * Restyles the bottom bar and caches saveText, which openList and addAdToList later use in add
     * mode.
     */
    private void setUpBottomBar() {

        final View bottomBar = findViewById(R.id.bottom_bar);
        bottomBar.setBackgroundColor(getResources().getColor(gr.xe.android.login.R.color.colorGrayMiddle));
        saveText = bottomBar.findViewById(R.id.save_search_text);
        saveText.setTextColor(getResources().getColor(android.R.color.black));

    }

    @Override
    protected int getSelectedNavItemId() {
        return gr.xe.android.uikit.R.id.favs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Without extras both flags keep their false defaults, giving the browse flow with no
        // category chooser.
        if (getIntent().getExtras() != null) {
            addMode = getIntent().getBooleanExtra("toAdd", false);
            fromProfile = getIntent().getBooleanExtra("fromProfile", false);

        }

        SCREENNAME = addMode ? "Popup/SelectList" : "Popup/ShowLists";

        // The layout is inflated before super.onCreate, so its views already exist while the base
        // class's onCreate runs.
        setContentView(R.layout.activity_favorites_lists);
        super.onCreate(savedInstanceState);


        // Must come before the branch below, since showCategorySelection and getItems both touch
        // listGrid and editButton.
        setupViews();
        View bottomNavigationBar = findViewById(R.id.bottom_navigation);
        View ads_back = findViewById(R.id.bottom_bar);
        // From the profile, the bottom navigation is shown and the bottom bar hidden (INVISIBLE
        // still keeps its space), and nothing loads until a category is picked; otherwise lists
        // for the current category load at once.
        if (fromProfile) {
            bottomNavigationBar.setVisibility(View.VISIBLE);
            ads_back.setVisibility(View.INVISIBLE);
            showCategorySelection();

        } else {
            bottomNavigationBar.setVisibility(View.INVISIBLE);
            ads_back.setVisibility(View.VISIBLE);
            getItems();
        }

        final View toolbarBackbutton = findViewById(R.id.toolbar_back);
        if (toolbarBackbutton != null) {
            toolbarBackbutton.setOnClickListener(v -> FavoritesListsActivity.this.onBackPressed());
        }
        setUpBottomBar();
    }

    /**
     * Fetches the lists for the current main category, with the loader shown until the callback,
     * then builds the adapter; on failure the loader is hidden and showToastAndFinisg is called.
     */
    private void getItems() {
        // The edit button is shown again on each load because showCategorySelection hides it.
        if (!addMode)
            this.findViewById(R.id.toolbar_edit).setVisibility(View.VISIBLE);
        loader.setVisibility(View.VISIBLE);
        UserManager.getInstance().getFavoritesList(this, CategoryManager.getInstannce().getMainCategory(),
                new UserManager.GetUserListInter() {
                    @Override
                    public void onListReady(ArrayList<FavoritesList> _lists) {
                        lists = _lists;
                        // The empty check runs before the placeholder is appended, so the
                        // no-results text and hidden edit button apply only in browse mode.
                        if (lists.size() == 0) {
                            if (!addMode) {
                                findViewById(R.id.no_results_txt).setVisibility(View.VISIBLE);
                                findViewById(R.id.toolbar_edit).setVisibility(View.GONE);
                            }
                        }
                        if (addMode) {
                            // For example, with two lists from the server getCount becomes 3 and
                            // the third row is the add tile; with none, the grid holds just the
                            // add tile.
                            lists.add(new FavoritesList("fakeForAdd", "", "", ""));
                        }
                        setupAdapter();
                        loader.setVisibility(View.GONE);
                        // The grid is made visible here because showCategorySelection hides it.
                        listGrid.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(String error) {
                        loader.setVisibility(View.GONE);
                        showToastAndFinisg(R.string.something_went_wrong, true);
                    }
                });

        // Runs right after the request starts, not inside the callback. editButton and addButton
        // already exist from setupViews, but adapter is null until onListReady, so tapping edit
        // before the lists arrive only flips the mode, without a redraw.
        setupListeners();
    }

    /**
     * Called on every getItems, replacing the previous listeners rather than stacking new ones.
     */
    private void setupListeners() {

        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editMode=!editMode;
                if (editMode)
                    editButton.setImageResource(R.drawable.ic_check);
                else
                    editButton.setImageResource(R.drawable.ic_edit);
                // Each redraw re-inflates every row, so all rows pick up the new editMode at once.
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }
        });
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens EditItemActivity with no list selected, as the add tile does; editList
                // instead sets the list first.
                UserManager.getInstance().setSelectedList(null);
                ActivitiesNavigationManager.INSTANCE.startSimpleActivityWithStringExtra(FavoritesListsActivity.this,
                        EditItemActivity.class, "type", "favorites");

            }
        });
    }

    /**
     * Rows are built straight from lists by position, which is why getItem and getItemId return
     * null and 0. getView ignores the recycled view and inflates a new one each time, so in edit
     * mode the fade-in of the edit and delete icons replays on every notifyDataSetChanged.
     */
    private void setupAdapter() {
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return lists.size();
            }

            @Override
            public Object getItem(int i) {
                return null;
            }

            @Override
            public long getItemId(int i) {
                return 0;
            }

            @Override
            public View getView(final int i, View view, ViewGroup viewGroup) {
                final FavoritesList list = (FavoritesList) lists.get(i);
                // The placeholder is told apart only by its id, so a real list must never carry
                // the id "fakeForAdd".
                if (!list.getId().equals("fakeForAdd")) {
                    view = getLayoutInflater().inflate(R.layout.favorite_lists_item, null);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (editMode)
                                editList(list);
                            else
                                openList(list);
                        }
                    });
                    // Clearing the delete listener keeps a hidden delete icon from reacting to
                    // taps.
                    if (!editMode) {
                        view.findViewById(R.id.list_edit_image).setVisibility(View.GONE);
                        view.findViewById(R.id.list_delete_image).setVisibility(View.GONE);
                        view.findViewById(R.id.list_delete_image).setOnClickListener(null);
                    }
                    else{
                        view.findViewById(R.id.list_edit_image).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.list_delete_image).setVisibility(View.VISIBLE);
                        // Alpha starts at 0 so the following animate calls fade both icons in.
                        view.findViewById(R.id.list_edit_image).setAlpha(0f);
                        view.findViewById(R.id.list_delete_image).setAlpha(0f);
                        view.findViewById(R.id.list_edit_image).animate().alpha(1f).start();
                        view.findViewById(R.id.list_delete_image).animate().alpha(1f).start();
                        view.findViewById(R.id.list_delete_image).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteList(list);
                            }
                        });

                    }
                    // The tick is hidden by default and shown only in add mode on the row equal to
                    // UserManager's selected list, which openList sets just before it redraws.
                    view.findViewById(R.id.list_add_tick).setVisibility(View.GONE);
                    if (list.equals(UserManager.getInstance().getSelectedList()) && addMode) {
                        view.findViewById(R.id.list_add_tick).setVisibility(View.VISIBLE);
                    }
                    TextView title = view.findViewById(R.id.list_title);
                    TextView count = view.findViewById(R.id.list_count);
                    title.setText(list.getName());
                    // For example, an item count of 5 shows as "5 " followed by the filterAds
                    // string.
                    count.setText(list.getItemCount() + " " + getResources().getString(R.string.filterAds));

                    final ImageView imageView = view.findViewById(R.id.list_image_over);
                    // Images are skipped when the main category is Jobs, leaving the image view as
                    // the layout defines it.
                    if (!CategoryManager.getInstannce().getMainCategory().equals(CategoryManager.MainCategory.Jobs))
                        DisplayImageKt.displayImage(list.getImage(), imageView);


                } else {
                    view = getLayoutInflater().inflate(R.layout.favorite_lists_add_item, null);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UserManager.getInstance().setSelectedList(null);
                            ActivitiesNavigationManager.INSTANCE.startSimpleActivityWithStringExtra(FavoritesListsActivity.this,
                                    EditItemActivity.class, "type", "favorites");

                        }
                    });
                }

                return view;
            }
        };
        listGrid.setAdapter(adapter);
    }

    /**
     * Stores the list as selected, then asks for confirmation; only the positive button goes on to
     * deleteListOnServer, and the negative one does nothing.
     */
    private void deleteList(final FavoritesList list) {
        UserManager.getInstance().setSelectedList(list);
        new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.favorite_lists_delete_title) +" "+ list .getName())
                .setMessage(R.string.favorite_lists_delete_text)
                .setPositiveButton(R.string.favorite_lists_delete_ok, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteListOnServer(list);

                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }
    private void editList(FavoritesList list) {
        UserManager.getInstance().setSelectedList(list);
        ActivitiesNavigationManager.INSTANCE.startSimpleActivityWithStringExtra(FavoritesListsActivity.this,
                EditItemActivity.class, "type", "favorites");

    }

    /**
     * On success the row is removed from the local lists and the grid redrawn, without fetching
     * again; on error showToastAndFinisg is called.
     */
    private void deleteListOnServer(final FavoritesList list) {
        RequestsManager.getInstannce().deleteList(this, CategoryManager.getInstannce().getMainCategory(), list.getId(), new RequestsManager.RequestsManagerInter() {
            @Override
            public void onRequestCompleted(JSONObject json, Object data) {
                lists.remove(list);
                adapter.notifyDataSetChanged();
            }
            @Override
            public void onRequestError(String error) {
                showToastAndFinisg(R.string.something_went_wrong,true);
            }
        });


    }


    /**
     * Add mode shows the plus button and hides edit; browse mode does the reverse.
     */
    private void setupViews() {

        listGrid = findViewById(R.id.favorite_lists_grid);
        addButton = findViewById(R.id.toolbar_plus);
        editButton = findViewById(R.id.toolbar_edit);
        if (addMode) {
            editButton.setVisibility(View.GONE);
            addButton.setVisibility(View.VISIBLE);
        }
        else {
            editButton.setVisibility(View.VISIBLE);
            addButton.setVisibility(View.GONE);

        }

    }


    /**
     * Returns the screen to the category chooser, hiding the grid and no-results text. editMode is
     * reset and its icon restored so the next load starts in normal mode. Each category button is
     * visible only when favorites are enabled for that business vertical. Reached from onCreate on
     * the profile path and from onBackPressed.
     */
    private void showCategorySelection() {
        categoryView = findViewById(R.id.category_select);
        categoryView.setVisibility(View.VISIBLE);
        listGrid.setVisibility(View.GONE);
        findViewById(R.id.no_results_txt).setVisibility(View.GONE);
        editMode=false;
        editButton.setImageResource(R.drawable.ic_edit);
        findViewById(R.id.toolbar_edit).setVisibility(View.GONE);

        final View property = findViewById(R.id.start_screen_Property_btn);
        final View jobs = findViewById(R.id.start_screen_Jobs_btn);
        final View automoto = findViewById(R.id.start_screen_auto_moto_btn);
        final View professional = findViewById(R.id.start_screen_Professional_btn);
        final View marketplace = findViewById(R.id.start_screen_marketplace_btn);

        ViewKt.setVisible(property, AdActionsConfigurationKt.isFavoritesEnabled(BusinessVertical.Property));

        ViewKt.setVisible(jobs, AdActionsConfigurationKt.isFavoritesEnabled(BusinessVertical.Jobs));

        ViewKt.setVisible(professional, AdActionsConfigurationKt.isFavoritesEnabled(BusinessVertical.Professionals));

        ViewKt.setVisible(automoto,AdActionsConfigurationKt.isFavoritesEnabled(BusinessVertical.Automoto));

        ViewKt.setVisible(marketplace, AdActionsConfigurationKt.isFavoritesEnabled(BusinessVertical.Marketplace));


        // Every category handler follows one pattern: set the main category, read the
        // sub-category, hide the chooser, init RequestsManager, and load lists only after auth
        // completes; an auth error calls showToastAndFinisg.
        property.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CategoryManager.getInstannce().setMainCategory(CategoryManager.MainCategory.Property);

                // Read after setMainCategory, so the value is taken with the new category already
                // in place.
                final String subCategory = CategoryManager.getInstannce().getSubCategory();
                categoryView.setVisibility(View.GONE);
                RequestsManager.getInstannce().init(FavoritesListsActivity.this, CategoryManager.MainCategory.Property, subCategory, new RequestsManager.AuthCompletedInter() {
                    @Override
                    public void onAuthCompleted() {
                        getItems();
                    }

                    @Override
                    public void onAuthError() {
                        showToastAndFinisg(R.string.something_went_wrong,true);

                    }
                });
            }
        });

        jobs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CategoryManager.getInstannce().setMainCategory(CategoryManager.MainCategory.Jobs);
                // Jobs and the professional button both use MainCategory.Jobs and differ only in
                // the sell/buy selection (SELL here, BUY there), set before the sub-category is
                // read.
                CategoryManager.getInstannce().setSelectedSellOrBuy(CategoryManager.SELL);
                final String subCategory = CategoryManager.getInstannce().getSubCategory();
                CategoryManager.getInstannce().setSelectedSellOrBuy(CategoryManager.SELL);
                categoryView.setVisibility(View.GONE);
                RequestsManager.getInstannce().init(FavoritesListsActivity.this, CategoryManager.MainCategory.Jobs, subCategory, new RequestsManager.AuthCompletedInter() {
                    @Override
                    public void onAuthCompleted() {
                        getItems();
                    }

                    @Override
                    public void onAuthError() {
                        showToastAndFinisg(R.string.something_went_wrong,true);

                    }
                });
            }
        });

        automoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CategoryManager.getInstannce().setMainCategory(CategoryManager.MainCategory.Automoto);
                final String subCategory = CategoryManager.getInstannce().getSubCategory();
                categoryView.setVisibility(View.GONE);
                RequestsManager.getInstannce().init(FavoritesListsActivity.this, CategoryManager.MainCategory.Automoto, subCategory, new RequestsManager.AuthCompletedInter() {
                    @Override
                    public void onAuthCompleted() {
                        getItems();
                    }

                    @Override
                    public void onAuthError() {
                        showToastAndFinisg(R.string.something_went_wrong,true);

                    }
                });
            }
        });

        marketplace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The marketplace button maps to MainCategory.Stelexos.
                CategoryManager.getInstannce().setMainCategory(CategoryManager.MainCategory.Stelexos);
                final String subCategory = CategoryManager.getInstannce().getSubCategory();
                categoryView.setVisibility(View.GONE);
                RequestsManager.getInstannce().init(FavoritesListsActivity.this, CategoryManager.MainCategory.Stelexos, subCategory, new RequestsManager.AuthCompletedInter() {
                    @Override
                    public void onAuthCompleted() {
                        getItems();
                    }

                    @Override
                    public void onAuthError() {
                        showToastAndFinisg(R.string.something_went_wrong,true);

                    }
                });
            }
        });


        professional.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CategoryManager.getInstannce().setMainCategory(CategoryManager.MainCategory.Jobs);
                CategoryManager.getInstannce().setSelectedSellOrBuy(CategoryManager.BUY);
                categoryView.setVisibility(View.GONE);
                final String subCategory = CategoryManager.getInstannce().getSubCategory();
                CategoryManager.getInstannce().setSelectedSellOrBuy(CategoryManager.BUY);
                // Only this handler restyles the bottom bar again before initializing.
                setUpBottomBar();
                RequestsManager.getInstannce().init(FavoritesListsActivity.this, CategoryManager.MainCategory.Jobs, subCategory, new RequestsManager.AuthCompletedInter() {
                    @Override
                    public void onAuthCompleted() {
                        getItems();
                    }

                    @Override
                    public void onAuthError() {
                        showToastAndFinisg(R.string.something_went_wrong,true);

                    }
                });
            }
        });
    }


    /**
     * Adds the selected ad's system id to the selected list for the current category. The save
     * listener is detached first so a second tap cannot send another request while this one runs.
     * On success the ad is marked favourited with the list id; the server errors "LimitReached"
     * and "DuplicateObject" get their own messages, and anything else gets the generic one.
     */
    private void addAdToList() {
        loader.setVisibility(View.VISIBLE);
        saveText.setOnClickListener(null);
        // The result is set before the request, so the caller receives 14 whether the request
        // succeeds or fails.
        setResult(14);
        RequestsManager.getInstannce().addOrRemoveToList(this, CategoryManager.getInstannce().getMainCategory(), UserManager.getInstance().getSelectedList().getId(), (AdManager.getInstannce().getSelectedAd().getSystemId()), true, new RequestsManager.RequestsManagerInter() {
            @Override
            public void onRequestCompleted(JSONObject json, Object data) {
                showToastAndFinisg( R.string.favorite_lists_add_to_list_seccess, false);
                AdManager.getInstannce().getSelectedAd().setFavourited(true);
                AdManager.getInstannce().getSelectedAd().setFavoritelistId(UserManager.getInstance().getSelectedList().getId());
            }

            @Override
            public void onRequestError(String error) {
                if (error.equals("LimitReached"))
                    showToastAndFinisg(R.string.maximum_saved_favorites_error, true);
                else
                if (error.equals("DuplicateObject"))
                    showToastAndFinisg(R.string.favorite_lists_add_to_list_duplicate, false);
                else
                    showToastAndFinisg(R.string.something_went_wrong, false);
            }
        });


    }


    /**
     * Records the tapped list as selected. In browse mode it opens the list's results; in add mode
     * it shows the Save text and redraws so the tick moves to this row.
     */
    private void openList(FavoritesList list) {
        UserManager.getInstance().setSelectedList(list);

        if (!addMode)
            openFavoritesResults(list);
        else {
            saveText.setText(R.string.save);
            saveText.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
            // The listener is replaced on each tap, so Save always adds to whichever list was
            // tapped last.
            saveText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addAdToList();
                }
            });

        }
    }


    @Override
    public void onBackPressed() {

        // categoryView is set only on the profile path; while the grid is showing there, back
        // returns to the chooser instead of leaving the screen.
        if (categoryView != null && categoryView.getVisibility()==View.GONE){
            showCategorySelection();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the rows from the current lists when returning, for example from
        // EditItemActivity, without fetching them again.
        if (adapter!=null)
            adapter.notifyDataSetChanged();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mainCategory!=null)
            CategoryManager.getInstannce().setMainCategory(mainCategory);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Captures the category chosen here so onStart can reapply it.
        mainCategory=CategoryManager.getInstannce().getMainCategory();
    }
}
