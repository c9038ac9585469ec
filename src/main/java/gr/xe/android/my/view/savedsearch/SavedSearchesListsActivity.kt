/*
 * Shows a user's saved searches for one business vertical at a time, starting from a category
 * chooser. Choosing a vertical sets the shared CategoryManager main category, hides the chooser
 * and runs RequestsManager authentication. When that completes, the screen loads either the
 * property searches (SavedSearchMobileApi, through PropertySavedSearchUseCase in a coroutine) or
 * the other verticals' searches (SavedSearch, through UserManager callbacks). Each path fills its
 * own backing list and installs its own BaseAdapter in the shared adapter field, and editMode
 * decides how both adapters draw rows. Notification extras can pick the category and open one
 * search automatically; they are removed after use. Edits and result screens come back through
 * request code 14 or the property launcher, and both call refreshList.
 */
package gr.xe.android.my.view.savedsearch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import gr.xe.android.adactions.actionflags.isSavedSearchesEnabled
import gr.xe.android.adactions.actionflags.isSavedSearchesNewPlatform
import gr.xe.android.login.sharedpreferences.getToken
import gr.xe.android.login.sharedpreferences.isLoggedIn
import gr.xe.android.model.CategoryItem
import gr.xe.android.my.MyActivityBase
import gr.xe.android.property.mobileapi.savedsearch.PropertySavedSearchUseCase
import gr.xe.androidx.activityresult.registerForActivityResult
import gr.xe.androidx.context.getQuantityString
import gr.xe.kotlinx.request.Failure
import gr.xe.kotlinx.request.Success
import gr.xe.shared.data.mobileapi.savedsearch.SavedSearchMobileApi
import gr.xe.shared.data.mobileapi.savedsearch.SavedSearchNotificationMedium
import gr.xe.shared.data.mobileapi.savedsearch.id
import gr.xe.shared.data.verticals.BusinessVertical

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

import norlavia.xe.activities.search_results.GenericResultsActivity
import norlavia.xe.activities.user.EditItemActivity
import norlavia.xe.bins.SavedSearch
import norlavia.xe.helpers.ActivitiesNavigationManager
import norlavia.xe.managers.CategoryManager
import norlavia.xe.managers.RequestsManager
import norlavia.xe.managers.RequestsManager.AuthCompletedInter
import norlavia.xe.managers.RequestsManager.RequestsManagerInter
import norlavia.xe.managers.UserManager
import norlavia.xe.managers.UserManager.GetSavedSearchesInter

/**
 * Activity used for listing users saved searches
 *
 */
class SavedSearchesListsActivity : MyActivityBase() {

    /**
     * View references filled by setupViews and showCategorySelection; they stay null until those
     * run and are used with safe calls.
     */
    private var editBtn: ImageView? = null
    private var listView: ListView? = null
    private var categorySelect: View? = null
    private var noResultsTxt: TextView? = null
    /**
     * Holds whichever adapter was installed last, either the SavedSearch one or the property one.
     * onResume, the edit toggle and deletions notify it without knowing which kind it is.
     */
    private var adapter: BaseAdapter? = null
    /**
     * Shared by both adapters: when true, rows show delete and edit buttons, hide the arrow and
     * ignore row taps. showCategorySelection resets it to false.
     */
    private var editMode: Boolean = false
    /**
     * Backing list for setupAdapter. getItems replaces its contents on each load and deleteJob
     * removes entries from it.
     */
    private val savedSearchesM: MutableList<SavedSearch> = mutableListOf()
    /**
     * Backing list for setupPropertyAdapter. initializeListView replaces its contents and
     * deleteSavedSearch removes entries from it.
     */
    private val propertySavedSearches: MutableList<SavedSearchMobileApi> = mutableListOf()
    /**
     * Tap guard for property rows: openPropertySavedSearch sets it with compareAndSet, so only the
     * first tap launches, and onResume clears it again.
     */
    private var isSavedSearchItemClicked = AtomicBoolean(false)

    private val useCase = PropertySavedSearchUseCase()

    /**
     * When the property saved search screen returns, refreshList reloads the list whatever the
     * result was.
     */
    private val propertySavedSearchLauncher = createLauncher<PropertySavedSearchActivity>()

    /**
     * Registers a launcher that opens [T] for a saved search and refreshes the list when it returns
     */
    private inline fun <reified T : Activity> createLauncher(): ActivityResultLauncher<SavedSearchMobileApi> =
        registerForActivityResult(
            { context: Context, savedSearch: SavedSearchMobileApi ->
                Intent(context, T::class.java).putExtra("savedSearchId", savedSearch.id)
            },
            { _: Int, _: Intent? -> },
        ) { _: Unit -> refreshList() }

    /**
     * Re-runs the selection for the current main category, which authenticates and fetches the
     * list again. Property always takes the in-place list path here, never the separate
     * new-platform screen. Any other category value does nothing.
     */
    internal fun refreshList() {
        when (CategoryManager.getInstannce().mainCategory) {
            CategoryManager.MainCategory.Property -> propertySelected()
            CategoryManager.MainCategory.Stelexos -> stelexosSelected()
            CategoryManager.MainCategory.Jobs -> jobsSelected()
            CategoryManager.MainCategory.Automoto -> automotoSelected()
            else -> Unit
        }
    }

    /**
     * Clears the search that openList, deleteList or editList stored globally, so it does not
     * outlive this screen.
     */
    override fun finish() {
        super.finish()
        UserManager.getInstance().setSelectedSavedSearch(null)
    }

    /**
     * Reports the profile item as this screen's navigation item id.
     */
    override val selectedNavItemId: Int
        get() = gr.xe.android.uikit.R.id.profile

    /**
     * Update existing list when needed
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 14 is used by both edit launches and the results launch in this class. The
        // list is reloaded only when the returned intent carries "newlist" set to true, so a
        // cancelled return with no data leaves the list as it is.
        if (requestCode == 14) {
            if (data != null) {
                if (data.getBooleanExtra("newlist", false)) {
                    refreshList()
                }
            }
        }
    }

    override fun onBackPressed() {
        // While a list is showing, the chooser is GONE, so back returns to the chooser instead of
        // leaving. A second back then finishes the activity. categorySelect is null only until
        // showCategorySelection has run.
        if (categorySelect != null && categorySelect!!.visibility == View.GONE) {
            showCategorySelection()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Method called when the activity is created <br></br>
     * Sets up the views, shows the category selection and, when opened from a notification,
     * selects the requested category.
     *
     * @param savedInstanceState : A bundle to load the temporary data from (optional)
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(gr.xe.android.my.R.layout.activity_saved_search_lists)
        super.onCreate(savedInstanceState)

        setupViews()

        // The chooser is always set up first, so its buttons have listeners even when a
        // notification selects a category straight away below.
        showCategorySelection()

        /**
         * redirect-to-list logic
         */
        if (intent.extras?.containsKey(NOTIFICATION_SEARCH_CATEGORY) == true) {
            val category = intent.extras?.getString(NOTIFICATION_SEARCH_CATEGORY)
            // Removing the extra from the activity's intent means that if the activity is
            // recreated with the same intent, the category is not selected again.
            intent.removeExtra(NOTIFICATION_SEARCH_CATEGORY)

            category?.let {
                // Only these four strings pick a category; any other value leaves the chooser on
                // screen. "property" goes to the in-place list regardless of the new-platform
                // flag.
                when (it) {
                    "property" -> propertySelected()
                    "jobs" -> jobsSelected()
                    "stelexos" -> stelexosSelected()
                    "automoto" -> automotoSelected()
                }
            }
        }
    }

    /**
     * Notify the adapter of the changes that may have happend and update the ui
     */
    override fun onResume() {
        super.onResume()
        // Re-arms the property row tap guard after returning from the screen it launched, so
        // another row can be opened.
        isSavedSearchItemClicked.set(false)
        // Redraws rows with the current editMode and list contents. This is a no-op before any
        // adapter exists.
        adapter?.notifyDataSetChanged()
    }

    /**
     * Initialize the views
     */
    private fun setupViews() {

        listView = findViewById<ListView>(gr.xe.android.my.R.id.saved_lists_view)
        editBtn = findViewById<ImageView>(norlavia.xe.R.id.toolbar_edit)
        val back = findViewById<View>(norlavia.xe.R.id.toolbar_back)
        // The toolbar back button goes through onBackPressed, so it follows the same
        // return-to-chooser rule as the system back.
        back?.setOnClickListener { onBackPressed() }
        noResultsTxt = findViewById<TextView>(gr.xe.android.my.R.id.no_results_txt)


    }

    private fun showCategorySelection() {

        // categorySelect is assigned here rather than in setupViews, so onBackPressed sees null
        // until this method has run once.
        categorySelect = findViewById(gr.xe.android.my.R.id.category_select)
        categorySelect?.visibility = View.VISIBLE
        // The list and the edit button stay hidden until a category finishes loading.
        listView?.visibility = View.GONE
        editBtn?.visibility = View.GONE
        findViewById<View>(gr.xe.android.my.R.id.toolbar).setBackgroundColor(
            ContextCompat.getColor(
                this,
                android.R.color.white,
            ),
        )

        // Leaving the list always drops edit mode and restores the edit icon. The next list
        // therefore starts in normal mode.
        editMode = false
        editBtn?.setImageResource(norlavia.xe.R.drawable.ic_edit)

        // With the new-platform flag on, the Property button opens
        // PropertySavedSearchesListActivity; otherwise it loads the property list in place.
        findViewById<View>(norlavia.xe.R.id.start_screen_Property_btn).setOnClickListener {
            if (BusinessVertical.Property.isSavedSearchesNewPlatform)
                goToNewPlatformPropertySavedSearches()
            else
                propertySelected()
        }
        // The Jobs button opens the separate JobsSavedSearchesListActivity, while the Professional
        // button below loads the Jobs category in place through jobsSelected.
        findViewById<View>(norlavia.xe.R.id.start_screen_Jobs_btn).setOnClickListener {
            goToJobsSavedSearches()
        }
        findViewById<View>(norlavia.xe.R.id.start_screen_Professional_btn).setOnClickListener {
            jobsSelected()
        }
        findViewById<View>(norlavia.xe.R.id.start_screen_auto_moto_btn).setOnClickListener {
            automotoSelected()
        }
        // The marketplace button maps to the Stelexos category.
        findViewById<View>(norlavia.xe.R.id.start_screen_marketplace_btn).setOnClickListener {
            stelexosSelected()
        }

        // Each button is visible only when its vertical's saved-searches flag is enabled. Hidden
        // buttons keep the listeners set above.
        findViewById<View>(norlavia.xe.R.id.start_screen_Property_btn).visibility =
            if (BusinessVertical.Property.isSavedSearchesEnabled) View.VISIBLE else View.GONE

        findViewById<View>(norlavia.xe.R.id.start_screen_Jobs_btn).visibility =
            if (BusinessVertical.Jobs.isSavedSearchesEnabled) View.VISIBLE else View.GONE

        findViewById<View>(norlavia.xe.R.id.start_screen_Professional_btn).visibility =
            if (BusinessVertical.Professionals.isSavedSearchesEnabled) View.VISIBLE else View.GONE

        findViewById<View>(norlavia.xe.R.id.start_screen_auto_moto_btn).visibility =
            if (BusinessVertical.Automoto.isSavedSearchesEnabled) View.VISIBLE else View.GONE

        findViewById<View>(norlavia.xe.R.id.start_screen_marketplace_btn).visibility =
            if (BusinessVertical.Marketplace.isSavedSearchesEnabled) View.VISIBLE else View.GONE
    }

    /**
     * Perform the request to get the items
     */
    private fun getItems() {
        // Shown here and hidden by both callbacks below; the property path never shows it.
        loader?.visibility = View.VISIBLE


        // Fetches the SavedSearch list for the main category that the caller set just before
        // authenticating.
        UserManager.getInstance()
            .getSavedSearches(this, CategoryManager.getInstannce().mainCategory, object : GetSavedSearchesInter {
                // An empty result shows the no-results text and hides the edit button. A non-empty
                // one shows the edit button and leaves the no-results text hidden, as the
                // selection method set it.
                override fun onSearchesReady(savedSearches: ArrayList<SavedSearch>) {
                    savedSearchesM.clear()
                    savedSearchesM.addAll(savedSearches)
                    if (savedSearches.size == 0) {
                        noResultsTxt?.visibility = View.VISIBLE
                        editBtn?.visibility = View.GONE
                    } else {
                        editBtn?.visibility = View.VISIBLE
                    }
                    // Handles an id from a notification: each saved search with that id is opened
                    // with openList.
                    intent.extras?.takeIf { it.containsKey(NOTIFICATION_SEARCH_ID) }?.let { bundle ->
                        val id = bundle.getString(NOTIFICATION_SEARCH_ID)
                        var searchFound = false
                        for (search in savedSearches) {
                            // SavedSearch ids are compared as the strings the push passes on.
                            if (search.id == id) {
                                openList(search)
                                // Removing NOTIFICATION_SEARCH_ID from the intent means a later
                                // refreshList does not reopen the same search or show the
                                // not-found toast again. The loop does not break, so a duplicate
                                // id would open the list twice.
                                intent.removeExtra(NOTIFICATION_SEARCH_ID)
                                searchFound = true
                            }
                        }
                        // When no search matched, the extra stays in the intent. Execution still
                        // continues to install the adapter after the toast call.
                        if (!searchFound)
                            showToastAndFinisg(
                                gr.xe.android.my.R.string.no_search_found,
                                false
                            )
                    }
                    // The adapter is installed only after savedSearchesM is filled, so getCount
                    // reflects this load.
                    setupAdapter()
                    loader?.visibility = View.GONE
                    listView?.visibility = View.VISIBLE
                }

                override fun onError(error: String) {
                    loader?.visibility = View.GONE
                    // A load error hides the loader and calls showToastAndFinisg with true, unlike
                    // the false used for a missing notification search.
                    showToastAndFinisg(norlavia.xe.R.string.something_went_wrong, true)
                }
            })

        // Runs right after the request is sent, before any result, so the edit button works as
        // soon as it becomes visible.
        setupListeners()
    }

    private fun getPropertySavedSearches() {
        // lifecycleScope cancels this fetch if the activity is destroyed. Only Success updates the
        // screen; Failure and any other status leave the chooser and list hidden as the selection
        // left them.
        lifecycleScope.launch {
            when (val status =
                useCase.getSavedSearches(getToken())) {
                is Success -> initializeListView(status.value)
                is Failure -> {}
                else -> {}
            }
        }
        // Like getItems, the edit toggle is bound before the fetch completes.
        setupListeners()
    }

    /**
     * Property counterpart of the getItems callback, run on the coroutine's result after a
     * successful fetch.
     */
    private fun initializeListView(savedSearchesList: List<SavedSearchMobileApi>) {
        propertySavedSearches.clear()
        propertySavedSearches.addAll(savedSearchesList)
        if (savedSearchesList.isEmpty()) {
            noResultsTxt?.visibility = View.VISIBLE
            editBtn?.visibility = View.GONE
        } else {
            editBtn?.visibility = View.VISIBLE
        }
        intent.extras?.takeIf { it.containsKey(NOTIFICATION_SEARCH_ID) }?.let { bundle ->
            val id = bundle.getString(NOTIFICATION_SEARCH_ID)
            // Unlike getItems, the id is removed before the lookup, so an id that is not found is
            // consumed too. For ids ["a","b"], an extra of "b" opens b once; an extra of "c" shows
            // the not-found toast.
            intent.removeExtra(NOTIFICATION_SEARCH_ID)
            // firstOrNull opens at most one search even if ids repeat.
            savedSearchesList.firstOrNull { it.id == id }?.let { savedSearch ->
                openPropertySavedSearch(savedSearch)
            } ?: showToastAndFinisg(
                gr.xe.android.my.R.string.no_search_found,
                false
            )
        }
        // The adapter is installed even after an auto-open or the not-found toast.
        setupPropertyAdapter()
        loader?.visibility = View.GONE
        listView?.visibility = View.VISIBLE
    }

    /**
     * Show edit and delete btns
     */
    private fun setupListeners() {
        // Replaces any earlier listener, so repeated selections do not stack toggles. Notifying
        // the adapter makes getView rebind every visible row for the new mode.
        editBtn?.setOnClickListener {
            editMode = !editMode
            if (editMode) {
                editBtn?.setImageResource(norlavia.xe.R.drawable.ic_check)
            } else {
                editBtn?.setImageResource(norlavia.xe.R.drawable.ic_edit)
            }
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Create and assign the adapter to display the saved searches
     */
    private fun setupAdapter() {
        // Rows read savedSearchesM by position directly, so getItem returns null and getItemId
        // returns 0.
        adapter = object : BaseAdapter() {
            override fun getCount(): Int {
                return savedSearchesM.size
            }

            override fun getItem(position: Int): Any? {
                return null
            }

            override fun getItemId(position: Int): Long {
                return 0
            }

            override fun getView(
                position: Int,
                convertView: View?,
                parent: ViewGroup,
            ): View {
                // A recycled row keeps its old state, so getView sets the row click listener and
                // every button visibility on each bind.
                val rowView =
                    convertView ?: layoutInflater.inflate(
                        gr.xe.android.my.R.layout.saved_search_list_item,
                        parent,
                        false,
                    )
                // Each listener captures the search bound at this position, so a reused row acts
                // on its new item.
                val tmpvo = savedSearchesM[position]
                rowView.setOnClickListener {
                    if (!editMode) openList(tmpvo)
                }
                if (!editMode) {
                    rowView.findViewById<View>(gr.xe.android.my.R.id.saved_search_delete_btn).visibility =
                        View.GONE
                    rowView.findViewById<View>(gr.xe.android.my.R.id.saved_search_edit_btn).visibility =
                        View.GONE
                    rowView.findViewById<View>(gr.xe.android.my.R.id.saved_search_arrow).visibility = View.VISIBLE
                } else {
                    rowView.findViewById<View>(gr.xe.android.my.R.id.saved_search_delete_btn).visibility = View.VISIBLE
                    rowView.findViewById<View>(gr.xe.android.my.R.id.saved_search_edit_btn).visibility = View.VISIBLE
                    rowView.findViewById<View>(gr.xe.android.my.R.id.saved_search_arrow).visibility = View.GONE

                    // Delete and edit listeners are attached only in edit mode. Outside edit mode
                    // any old ones remain, but their buttons are hidden.
                    rowView.findViewById<View>(gr.xe.android.my.R.id.saved_search_delete_btn).setOnClickListener { deleteList(tmpvo) }
                    rowView.findViewById<View>(gr.xe.android.my.R.id.saved_search_edit_btn).setOnClickListener { editList(tmpvo) }
                }

                rowView.findViewById<TextView>(gr.xe.android.my.R.id.saved_search_title_txt).text = tmpvo.name

                rowView.findViewById<TextView>(gr.xe.android.my.R.id.saved_search_not_txt).setText(
                    when (val nots = tmpvo.notifications) {
                        0 -> getString(norlavia.xe.R.string.edit_notifications_no)
                        5 -> getString(gr.xe.android.my.R.string.notifications_instant_email)
                        else -> getQuantityString(
                            gr.xe.android.my.R.plurals.notification_every_x_days_email,
                            nots,
                            nots
                        )
                    }
                )

                return rowView
            }
        }
        listView?.adapter = adapter
    }

    private fun setupPropertyAdapter() {

        // Same row layout and mode rules as setupAdapter, but backed by propertySavedSearches and
        // using the property open, delete and edit actions.
        adapter = object : BaseAdapter() {

            override fun getCount(): Int {
                return propertySavedSearches.size
            }

            override fun getItem(position: Int): Any? {
                return null
            }

            override fun getItemId(position: Int): Long {
                return 0
            }

            override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                val rowView =
                    convertView ?: layoutInflater.inflate(
                        gr.xe.android.my.R.layout.saved_search_list_item,
                        parent,
                        false,
                    )
                val savedSearch = propertySavedSearches[position]
                rowView.setOnClickListener {
                    if (!editMode) openPropertySavedSearch(savedSearch)
                }
                if (!editMode) {
                    rowView.findViewById<View>(gr.xe.android.my.R.id.saved_search_delete_btn).visibility =
                        View.GONE
                    rowView.findViewById<View>(gr.xe.android.my.R.id.saved_search_edit_btn).visibility =
                        View.GONE
                    rowView.findViewById<View>(gr.xe.android.my.R.id.saved_search_arrow).visibility = View.VISIBLE
                } else {
                    rowView.findViewById<View>(gr.xe.android.my.R.id.saved_search_delete_btn).visibility = View.VISIBLE
                    rowView.findViewById<View>(gr.xe.android.my.R.id.saved_search_edit_btn).visibility = View.VISIBLE
                    rowView.findViewById<View>(gr.xe.android.my.R.id.saved_search_arrow).visibility = View.GONE

                    rowView.findViewById<View>(gr.xe.android.my.R.id.saved_search_delete_btn).setOnClickListener { deletePropertySavedSearch(savedSearch) }
                    rowView.findViewById<View>(gr.xe.android.my.R.id.saved_search_edit_btn).setOnClickListener { editPropertySavedSearch(savedSearch) }
                }

                rowView.findViewById<TextView>(gr.xe.android.my.R.id.saved_search_title_txt).text = savedSearch.name
                // The frequency text comes from realtime, mediaTypes and notifyDays instead of the
                // single notifications count.
                rowView.findViewById<TextView>(gr.xe.android.my.R.id.saved_search_not_txt).text = getFreqNotificationText(savedSearch)

                return rowView

            }
        }
        listView?.adapter = adapter
    }

    /**
     * Method managing which category was selected (called when pressing one of the view's buttons)
     */

    private fun goToJobsSavedSearches() {
        // Started without flags, so this activity stays below it in the back stack.
        val intent = Intent(this, JobsSavedSearchesListActivity::class.java)
        startActivity(intent)
    }

    private fun goToNewPlatformPropertySavedSearches() {
        val intent = Intent(this, PropertySavedSearchesListActivity::class.java)
        startActivity(intent)
    }

    private fun propertySelected() {

        // The main category must be set before propertyInit, because init reads it from
        // CategoryManager.
        CategoryManager.getInstannce().mainCategory = CategoryManager.MainCategory.Property
        categorySelect?.visibility = View.GONE
        applyCategoryToolbarColor()
        noResultsTxt?.visibility = View.GONE

        propertyInit()
    }

    private fun propertyInit() {
        // Authentication runs first; the property fetch starts only in onAuthCompleted. An auth
        // error calls showToastAndFinisg with true.
        RequestsManager.getInstannce().init(
            this,
            CategoryManager.getInstannce().mainCategory, CategoryManager.getInstannce().subCategory, object : AuthCompletedInter {
                override fun onAuthCompleted() {
                    getPropertySavedSearches()
                }

                override fun onAuthError() {
                    showToastAndFinisg(norlavia.xe.R.string.something_went_wrong, true)
                }
            })
    }

    /**
     * Same flow as propertySelected, but the authenticated load goes through getItems and the
     * SavedSearch adapter.
     */
    private fun stelexosSelected() {

        CategoryManager.getInstannce().mainCategory = CategoryManager.MainCategory.Stelexos
        categorySelect?.visibility = View.GONE
        applyCategoryToolbarColor()
        noResultsTxt?.visibility = View.GONE


        RequestsManager.getInstannce().init(
            this,
            CategoryManager.getInstannce().mainCategory, CategoryManager.getInstannce().subCategory, object : AuthCompletedInter {
                override fun onAuthCompleted() {
                    getItems()
                }

                override fun onAuthError() {
                    showToastAndFinisg(norlavia.xe.R.string.something_went_wrong, true)
                }
            })
    }

    /**
     * Same flow as stelexosSelected for the Automoto category.
     */
    private fun automotoSelected() {

        CategoryManager.getInstannce().mainCategory = CategoryManager.MainCategory.Automoto
        categorySelect?.visibility = View.GONE
        applyCategoryToolbarColor()
        noResultsTxt?.visibility = View.GONE


        RequestsManager.getInstannce().init(
            this,
            CategoryManager.getInstannce().mainCategory, CategoryManager.getInstannce().subCategory, object : AuthCompletedInter {
                override fun onAuthCompleted() {
                    getItems()
                }

                override fun onAuthError() {
                    showToastAndFinisg(norlavia.xe.R.string.something_went_wrong, true)
                }
            })
    }

    /**
     * Same flow for Jobs. Both the Professional button and a "jobs" notification category arrive
     * here.
     */
    private fun jobsSelected() {

        CategoryManager.getInstannce().mainCategory = CategoryManager.MainCategory.Jobs
        categorySelect?.visibility = View.GONE
        applyCategoryToolbarColor()
        noResultsTxt?.visibility = View.GONE


        RequestsManager.getInstannce().init(
            this,
            CategoryManager.getInstannce().mainCategory, CategoryManager.getInstannce().subCategory, object : AuthCompletedInter {
                override fun onAuthCompleted() {
                    getItems()
                }

                override fun onAuthError() {
                    showToastAndFinisg(norlavia.xe.R.string.something_went_wrong, true)
                }
            })
    }

    /**
     * Check if the user is logged in, starting the login flow otherwise.
     *
     * @return : True if the user is logged in, false otherwise
     */
    private fun checkIfUserIsLoggedIn(): Boolean {
        // When the user is not logged in, this starts the login screen and returns false, and the
        // caller then skips its own navigation.
        if (!isLoggedIn()) {
            ActivitiesNavigationManager.startLoginActivityForResult(this)
            return false
        }
        return true
    }

    /**
     * Start a new activity with the selected list of ads
     *
     * @param tmpsa Model with the saved search list information
     */
    private fun openList(tmpsa: SavedSearch) {

        // Stored globally before CategoryManager is adjusted from the search's JSON, so later
        // screens read both.
        UserManager.getInstance().selectedSavedSearch = tmpsa

        // The value may be a JSONArray, whose first element is used (optString gives an empty
        // string for an empty array). Any other value is cast to String, so it must be a string.
        if (tmpsa.searchJsonObject.has("Transaction.type_channel")) {
            val type_cahnnel = tmpsa.searchJsonObject.opt("Transaction.type_channel")
            if (type_cahnnel is JSONArray)
                CategoryManager.getInstannce().setSelectedSellOrBuyByID(type_cahnnel.optString(0))
            else
                CategoryManager.getInstannce().setSelectedSellOrBuyByID(type_cahnnel as String)
        } else {
            // Clears the choice so a previously opened search's transaction type does not carry
            // over.
            CategoryManager.getInstannce().selectedSellOrBuy = null
        }

        // subCategory changes only when item_type is non-empty; otherwise the previous subCategory
        // stays.
        if (tmpsa.searchJsonObject.optString("System.item_type", "") != "") {
            CategoryManager.getInstannce().subCategory = tmpsa.searchJsonObject.optString("System.item_type", "")
        }

        // For Stelexos and Jobs, a placeholder CategoryItem whose query is the whole search JSON
        // becomes the selected category.
        if ((CategoryManager.getInstannce().mainCategory == CategoryManager.MainCategory.Stelexos)
            || (CategoryManager.getInstannce().mainCategory == CategoryManager.MainCategory.Jobs)
        ) {
            val fake = CategoryItem("FAKESAVEDSEARCH", "FAKESAVEDSEARCH", "FAKESAVEDSEARCH", "FAKESAVEDSEARCH")
            fake.query = tmpsa.searchJsonObject
            CategoryManager.getInstannce().setSelectedStelexosCategory(fake)
        }

        startGenericResultsActivityFromSavedSearch(tmpsa)
    }

    private fun openPropertySavedSearch(savedSearch: SavedSearchMobileApi) {

        // Only the tap that flips the flag from false to true launches; later taps are ignored
        // until onResume clears it.
        if (isSavedSearchItemClicked.compareAndSet(false, true)) {
            propertySavedSearchLauncher.launch(savedSearch)
        }
    }

    /**
     * Delete corresponding list
     *
     * @param savedSearch : The model with the saved search data
     */

    private fun deletePropertySavedSearch(savedSearch: SavedSearchMobileApi) {

        // The title joins the delete-title string and the search name with a space. Cancel only
        // closes the dialog, so nothing is deleted.
        AlertDialog.Builder(this)
            .setTitle(resources.getString(gr.xe.android.my.R.string.saved_searched_delete_title) + " " + savedSearch.name)
            .setMessage(gr.xe.android.my.R.string.saved_searched_delete_text)
            .setPositiveButton(norlavia.xe.R.string.favorite_lists_delete_ok) { _, _ ->
                deleteSavedSearch(
                    savedSearch
                )
            }
            .setNegativeButton(norlavia.xe.R.string.cancel) { _, _ -> }
            .setIcon(android.R.drawable.ic_dialog_alert)
            .show()
    }


    private fun deleteSavedSearch(savedSearch: SavedSearchMobileApi) {
        val savedSearchId = savedSearch.id

        // A null or empty id never reaches the API; it goes straight to showToastAndFinisg with
        // true.
        if (savedSearchId.isNullOrEmpty())
            showToastAndFinisg(norlavia.xe.R.string.something_went_wrong, true)
        else {
            lifecycleScope.launch {

                // On Success the search is removed from propertySavedSearches by equality and the
                // rows are redrawn. The returned value is not otherwise used.
                when (val status = useCase.deleteSavedSearch(savedSearchId)) {
                    is Success -> {
                        val responseCode = status.value
                        propertySavedSearches.remove(savedSearch)
                        adapter?.notifyDataSetChanged()
                    }
                    is Failure -> {
                        status.error
                        showToastAndFinisg(norlavia.xe.R.string.something_went_wrong, true)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun deleteList(tmpvo: SavedSearch) {
        // The search is stored globally before the dialog opens, even when the user then cancels.
        UserManager.getInstance().selectedSavedSearch = tmpvo
        AlertDialog.Builder(this)
            .setTitle(resources.getString(gr.xe.android.my.R.string.saved_searched_delete_title) + " " + tmpvo.name)
            .setMessage(gr.xe.android.my.R.string.saved_searched_delete_text)
            .setPositiveButton(norlavia.xe.R.string.favorite_lists_delete_ok) { _, _ ->
                deleteJob(
                    tmpvo
                )
            }
            .setNegativeButton(norlavia.xe.R.string.cancel) { _, _ -> }
            .setIcon(android.R.drawable.ic_dialog_alert)
            .show()
    }

    /**
     * Delete corresponding list
     *
     * @param tmpvo : The model with the saved search data
     */
    private fun deleteJob(tmpvo: SavedSearch) {
        // On success the search is removed locally without reloading, and the response body is
        // ignored. An error calls showToastAndFinisg with true.
        RequestsManager.getInstannce().deleteSearch(this, tmpvo.id, object : RequestsManagerInter{
            override fun onRequestCompleted(response: JSONObject, tag: Any?) {
                savedSearchesM.remove(tmpvo)
                adapter?.notifyDataSetChanged()
            }

            override fun onRequestError(error: String?) {
                showToastAndFinisg(norlavia.xe.R.string.something_went_wrong, true)
            }
        })
    }

    /**
     * Edit saved search list
     *
     * @param tmpvo : The model with the saved search data
     */
    private fun editList(tmpvo: SavedSearch) {
        // Stores the search globally, then opens the edit screen only if the user is logged in.
        UserManager.getInstance().selectedSavedSearch = tmpvo
        startEditItemActivityForResultFromSavedSearch(tmpvo)
    }

    /**
     * A null notifyDays is sent as 0. Request code 14 sends the result to onActivityResult, which
     * reloads on "newlist".
     */
    private fun editPropertySavedSearch(savedSearch: SavedSearchMobileApi) {
        if(checkIfUserIsLoggedIn()){
            val intent = Intent(this, EditItemActivity::class.java)
                .putExtra("type", "search")
                .putExtra("savedSearchId", savedSearch.id)
                .putExtra("savedSearchName", savedSearch.name)
                .putExtra("savedSearchNotifications", savedSearch.notifyDays ?: 0)
            startActivityForResult(intent, 14)
            overridePendingTransition(norlavia.xe.R.anim.right_to_left, norlavia.xe.R.anim.center_to_left)
        }
    }

    /**
     * A null mediaTypes counts as neither push nor email.
     */
    private fun getHasMediumMobilePush(savedSearch: SavedSearchMobileApi) =
        savedSearch.mediaTypes?.contains(SavedSearchNotificationMedium.MOBILE_PUSH.id) ?: false

    private fun getHasMediumEmail(savedSearch: SavedSearchMobileApi) =
        savedSearch.mediaTypes?.contains(SavedSearchNotificationMedium.EMAIL.id) ?: false

    /**
     * realtime equal to 1 picks an instant text by which media are present. Any other realtime
     * uses notifyDays: 0 or null gives the no-notifications text, and 7 gives the plural form for
     * 7 with 7 as its argument.
     */
    private fun getFreqNotificationText(savedSearch: SavedSearchMobileApi): String {
        return if (savedSearch.realtime == 1) {
            // instant real-time notifications
            if (getHasMediumMobilePush(savedSearch) && getHasMediumEmail(savedSearch)) {
                // both mobile push and email
                getString(gr.xe.android.my.R.string.notifications_instant_mobile_push_email)
            } else {
                if (getHasMediumMobilePush(savedSearch)) {
                    // mobile push only
                    getString(gr.xe.android.my.R.string.notifications_instant_mobile_push)
                } else if (getHasMediumEmail(savedSearch)) {
                    // email only
                    getString(gr.xe.android.my.R.string.notifications_instant_email)
                } else {
                    // neither medium selected :(
                    getString(gr.xe.android.my.R.string.notifications_instant)
                }
            }
        } else {
            // email days
            val nots = savedSearch.notifyDays
            (if (nots == 0 || nots == null) {
                getString(norlavia.xe.R.string.edit_notifications_no)
            } else {
                getQuantityString(
                    gr.xe.android.my.R.plurals.notification_every_x_days_email,
                    nots,
                    nots
                )
            })
        }
    }

    /**
     * Start the edit activity for the selected saved search
     *
     * @param tmpsa Model with the saved search data
     */
    private fun startEditItemActivityForResultFromSavedSearch(tmpsa: SavedSearch) {
        // Same extras as the property edit path, with notifications passed as stored, without a
        // null default.
        if(checkIfUserIsLoggedIn()){
            val intent = Intent(this, EditItemActivity::class.java)
                .putExtra("type", "search")
                .putExtra("savedSearchId", tmpsa.id)
                .putExtra("savedSearchName", tmpsa.name)
                .putExtra("savedSearchNotifications", tmpsa.notifications)
            startActivityForResult(intent, 14)
            overridePendingTransition(norlavia.xe.R.anim.right_to_left, norlavia.xe.R.anim.center_to_left)
        }
    }

    /**
     * Start a new activity from the selected list to display the ads
     *
     * @param tmpsa Model with the saved search data
     */
    private fun startGenericResultsActivityFromSavedSearch(tmpsa: SavedSearch) {
        // Launched with request code 14 like the edit screens, so a "newlist" result from it also
        // reloads the list. No notifications extra is sent.
        if(checkIfUserIsLoggedIn()) {


            val intent = Intent(this, GenericResultsActivity::class.java)
                .putExtra("type", "search")
                .putExtra("savedSearchId", tmpsa.id)
                .putExtra("savedSearchName", tmpsa.name)
            startActivityForResult(intent, 14)
            overridePendingTransition(norlavia.xe.R.anim.right_to_left, norlavia.xe.R.anim.center_to_left)
        }
    }

    companion object {
        /**
         * Intent extra keys used by notifications. The search id is a String, as
         * EmptyForDeeplinkActivity passes it on.
         */
        const val NOTIFICATION_SEARCH_ID = "searchId"
        /**
         * The values "property", "jobs", "stelexos" and "automoto" are the ones onCreate acts on.
         */
        const val NOTIFICATION_SEARCH_CATEGORY = "searchCategory"
    }
}
