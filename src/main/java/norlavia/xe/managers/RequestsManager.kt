package norlavia.xe.managers

import android.content.Context
import android.location.Location
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.toolbox.JsonObjectRequest
import gr.xe.android.login.sharedpreferences.clearLoggedInUser
import gr.xe.android.login.sharedpreferences.getToken
import gr.xe.androidx.log.logD
import gr.xe.kotlinx.json.json
import gr.xe.shared.data.mobileapi.account.ActivateNewUserContactDetailBody
import gr.xe.shared.data.mobileapi.account.ChangeUserPasswordBody
import gr.xe.shared.data.mobileapi.account.DefaultAccountService
import gr.xe.shared.data.mobileapi.account.GetUserContactDetailsBody
import gr.xe.shared.data.mobileapi.account.GetUserInfoBody
import gr.xe.shared.data.mobileapi.area.AreasInRectBody
import gr.xe.shared.data.mobileapi.base.GenericBody
import gr.xe.shared.data.mobileapi.base.GetItemsBody
import gr.xe.shared.data.mobileapi.base.MOBILE_API_BASE_URL
import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.mobileapi.base.MobileApiError
import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import gr.xe.shared.data.mobileapi.base.MobileApiResponse
import gr.xe.shared.data.mobileapi.base.throwIfError
import gr.xe.shared.data.mobileapi.categories.automoto.GetAutoSuggestBody
import gr.xe.shared.data.mobileapi.contactform.ContactSellerBody
import gr.xe.shared.data.mobileapi.contactform.DefaultContactSellerService
import gr.xe.shared.data.mobileapi.contactform.GetMerchantDataBody
import gr.xe.shared.data.mobileapi.favorites.DefaultFavoritesService
import gr.xe.shared.data.mobileapi.favorites.AddListItemBody
import gr.xe.shared.data.mobileapi.favorites.CreateListBody
import gr.xe.shared.data.mobileapi.favorites.DeleteListBody
import gr.xe.shared.data.mobileapi.favorites.GetFavoritesBody
import gr.xe.shared.data.mobileapi.favorites.RemoveListItemBody
import gr.xe.shared.data.mobileapi.favorites.RenameListBody
import gr.xe.shared.data.mobileapi.favorites.ViewListBody
import gr.xe.shared.data.mobileapi.hide.DefaultHideService
import gr.xe.shared.data.mobileapi.hide.GetAllHiddenAdsBody
import gr.xe.shared.data.mobileapi.hide.InsertHiddenAdBody
import gr.xe.shared.data.mobileapi.hide.RemoveHiddenAdsBody
import gr.xe.shared.data.mobileapi.lookups.GetLookupsBody
import gr.xe.shared.data.mobileapi.notes.DefaultNotesService
import gr.xe.shared.data.mobileapi.notes.CreateNotesBody
import gr.xe.shared.data.mobileapi.notes.DeleteNotesBody
import gr.xe.shared.data.mobileapi.notes.GetNotesBody
import gr.xe.shared.data.mobileapi.notes.UpdateNotesBody
import gr.xe.shared.data.mobileapi.report.DefaultReportService
import gr.xe.shared.data.mobileapi.report.ReportListingBody
import gr.xe.shared.data.mobileapi.savedsearch.DefaultSavedSearchService
import gr.xe.shared.data.mobileapi.savedsearch.DeleteSavedSearchBody
import gr.xe.shared.data.mobileapi.savedsearch.GetSavedSearchesInfoBody
import gr.xe.shared.data.mobileapi.similarads.GetSimilarAdsBody
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.encodeToString
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import norlavia.xe.activities.user.INSTANT_NOTIFICATION_DAYS
import norlavia.xe.bins.AdNorlavia
import norlavia.xe.bins.Filter
import norlavia.xe.bins.MakeFilter
import norlavia.xe.helpers.Log
import kotlin.coroutines.CoroutineContext

/**
 * Acts as a CoroutineScope whose single Job is the parent of every coroutine launched here.
 * Callers reach the shared instance through getInstannce, and the lookup cache lives on the
 * instance, so it is lost when the instance is replaced.
 */
class RequestsManager : CoroutineScope {
    companion object {
        /**
         * Path segments appended to BASE_URL. getAppUrl picks one per main category, and the
         * account actions use USER_APP_URL directly; e.g. a Jobs search goes to BASE_URL +
         * "jobs/remoting/version/2/andr_app".
         */
        private const val AUTOMOTO_APP_URL = "automoto/remoting/version/2/andr_app"
        private const val JOBS_APP_URL = "jobs/remoting/version/2/andr_app"
        private const val PROPERTY_APP_URL = "property/remoting/version/2/andr_app"
        /**
         * Log tag used by sendTheRequest when it prints a queued request.
         */
        private const val REQUEST = "REQUEST"
        private const val STELEXOS_APP_URL = "remoting/version/2/andr_app"
        private const val USER_APP_URL = "remoting/version/2/ad_taking/andr_user"
        /**
         * Set by the init block of each new instance and cleared by reset, so it always points at
         * the most recently constructed instance until reset runs.
         */
        private var sRequestsManager: RequestsManager? = null
        internal val BASE_URL: String = MOBILE_API_BASE_URL

        private const val TAG = "RequestsManager"

        @JvmStatic
        fun getInstannce(): RequestsManager {
            // Returns the stored instance, or constructs a new one whose init block stores it, so
            // later calls get that same object.
            return sRequestsManager ?: RequestsManager()
        }

        // converts a JSON array into a list of strings
        private fun JSONArray?.toStringList(): List<String>? {
            // A null array yields null rather than an empty list; each index is read with
            // getString, e.g. ["12","34"] becomes listOf("12", "34").
            return this?.let {
                (0 until this.length()).map { this.getString(it) }
            }
        }

        /**
         * Serializes a GenericBody with the shared kotlinx json instance. Several callers parse
         * the string back into a JSONObject and add fields under action_args, so they depend on
         * the encoded body containing that object.
         */
        fun createGenericBodyJson(
            action: String,
            counter: Int,
            sessionId: String,
            accessToken: String
        ): String {
            val body = GenericBody.create(action, counter, sessionId, accessToken)
            return json.encodeToString(body)
        }
    }

    /**
     * Parent of every launch in this class; combined with Dispatchers.Main in coroutineContext, so
     * body building and all callbacks run on the main thread.
     */
    private val job = Job()

    init {
        // Registers the new instance as the shared one; constructing a second instance replaces
        // the first in the static slot.
        sRequestsManager = this
    }

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * Typed services used through launchRequestKtor; each method picks the one matching its
     * feature and passes a vertical name plus a Body built from the current session.
     */
    internal val notesService = DefaultNotesService()
    internal val hiddenService = DefaultHideService()
    internal val savedSearchService = DefaultSavedSearchService()
    internal val accountService = DefaultAccountService()
    internal val favoritesService = DefaultFavoritesService()
    internal val reportService = DefaultReportService()
    internal val contactSellerService = DefaultContactSellerService()

    /**
     * Per-category cache of get-lookups replies, written by lookUpRequest only after a reply
     * passes hasError and read back only when the entry holds a "data" object.
     */
    private val lookups = mutableMapOf<CategoryManager.MainCategory, JSONObject>()

    /**
     * Matched exactly and case-sensitively against both error strings of a reply; either spelling
     * of the login message clears the stored user.
     */
    private val sessionExpiredErrors = listOf(
        "Token has expired",
        "User not loged in",
        "User not logged in",
        "Security Token Error"
    )

    /**
     * The filter lambda accepts every request, so the whole main queue is cancelled.
     */
    private fun cancelAllRequests() {
        getMainRequestQueue()?.cancelAll { true }
    }

    /**
     * Delegates to cancelAllRequests, so every request in the main queue is cancelled.
     */
    fun cancelRequestsForAdsForAreas() {
        cancelAllRequests()
    }

    /**
     * Cancels queued requests and drops the shared instance, so the next getInstannce builds a
     * fresh one with an empty lookup cache.
     */
    fun reset() {
        getMainRequestQueue()?.cancelAll { true }
        sRequestsManager = null
    }

    /**
     * Delegates to MobileApi.Session, whose id and counter each body built here reads at build
     * time.
     */
    fun resetSession() {
        MobileApi.Session.resetSession()
    }

    /**
     * Clears the stored login through clearLoggedInUser when either string matches an entry of
     * sessionExpiredErrors; a null or any other message leaves it. Called from hasError and from
     * the Ktor launcher's MobileApiError branch.
     */
    internal fun clearUserDataIfSessionExpired(context: Context, errorMessage: String?, error: String?) {
        if (errorMessage in sessionExpiredErrors || error in sessionExpiredErrors) {
            context.clearLoggedInUser()
        }
    }

    /**
     * Sends get_superior. It parses the generic body, adds the current sell/buy channel under
     * action_args and adds per_page as a string only when tempPageSize is not zero; e.g. 20 adds
     * "per_page":"20". A missing action_args object throws JSONException inside the launcher and
     * reaches onRequestError.
     */
    private fun searchSuperiorResultsRequest(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        requestsManagerInter: RequestsManagerInter?,
        tempPageSize: Int = 0
    ): Job {
        return launchRequestVolley(context, requestsManagerInter) {
            val url = BASE_URL + getAppUrl(mainCategory)
            val body = JSONObject(
                createGenericBodyJson(
                    "get_superior",
                    MobileApi.Session.sessionCounter(),
                    MobileApi.Session.sessionId(),
                    getAccessToken(context)
                )
            )

            body.getJSONObject("action_args").put(
                "Transaction.type_channel",
                CategoryManager.getInstannce().selectedSellOrBuyID
            )
            if (tempPageSize != 0) body.getJSONObject("action_args").put(
                "per_page",
                tempPageSize.toString()
            )

            executeRequest(url, body)
        }
    }

    fun searchSuperiorResults(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        requestsManagerInter: RequestsManagerInter?
    ) {
        // The public entry point always passes 0, so per_page is never sent from here.
        searchSuperiorResultsRequest(context, mainCategory, requestsManagerInter, 0)
    }

    private fun getNotesRequest(
        context: Context?,
        id: String,
        mainCategory: CategoryManager.MainCategory,
        requestsManagerInter: RequestsManagerInter?
    ) {
        // A single id is wrapped in a one-element list and served by the multi-notes request.
        getMultiNotesRequest(context, listOf(id), mainCategory, requestsManagerInter)
    }

    fun getNotes(
        context: Context?, id: String, mainCategory: CategoryManager.MainCategory,
        requestsManagerInter: RequestsManagerInter?
    ) {
        getNotesRequest(context, id, mainCategory, requestsManagerInter)
    }

    /**
     * Sends the polygon body to the category's path. A reply with a set error field goes to
     * onRequestError with its message. Anything thrown, including the NullPointerException that
     * executeRequest raises for a null reply, goes there as e.message. A success is reported with
     * tag null.
     */
    fun getPolygonsRequest(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        subCategory: String,
        filters: List<Filter>,
        isPlatinum: Boolean,
        isOwner: Boolean,
        isSavedSearch: Boolean,
        requestsManagerInter: RequestsManagerInter?
    ): Job {
        return launch {
            try {
                val url = BASE_URL + getAppUrl(mainCategory)
                val body = createPostDataForPolygons(
                    MobileApi.Session.sessionCounter(),
                    MobileApi.Session.sessionId(),
                    mainCategory,
                    subCategory,
                    filters,
                    isPlatinum,
                    isOwner,
                    isSavedSearch
                )
                val response = executeRequest(url, body)
                if (hasError(context, response)) {
                    requestsManagerInter?.onRequestError(response.getErrorMsg())
                } else {
                    requestsManagerInter?.onRequestCompleted(response, null)
                }
            } catch (e: Exception) {
                requestsManagerInter?.onRequestError(e.message)
            }
        }
    }

    fun getPolygons(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        subCategory: String,
        isPlatinum: Boolean,
        isOwner: Boolean,
        isSavedSearch: Boolean,
        requestsManagerInter: RequestsManagerInter
    ) {
        // Filters arrive asynchronously; the request starts only in onFiltersReady, and no Job is
        // returned to the caller.
        FilterManager.getInstannce().getFilters(mainCategory, subCategory, object : FilterManager.GetFiltersInter {
            override fun onFiltersReady(filters: ArrayList<Filter>) {
                getPolygonsRequest(context, mainCategory, subCategory, filters, isPlatinum, isOwner, isSavedSearch, requestsManagerInter)
            }

            override fun onFiltersError(error: String) {
                requestsManagerInter.onRequestError(error)
            }
        })
    }

    /**
     * Builds action get_smaller_polygon_center_location. sys carries session_id, counter and v,
     * with v generated from the same session id, action name and counter written beside it. No
     * access token is added to this body.
     */
    internal fun createPostDataForPolygons(
        counter: Int,
        sessionid: String,
        mainCategory: CategoryManager.MainCategory,
        subCategory: String,
        filters: List<Filter>,
        isPlatinum: Boolean,
        isOwner: Boolean,
        isSavedSearch: Boolean
    ): JSONObject {
        Log.d(TAG, "createPostDataForPolygons")
        val postData = JSONObject()
        val sys = JSONObject()
        var actionArgs = JSONObject()

        sys.put("session_id", sessionid)
        sys.put("v", MobileApiRequest.Sys.generateV(sessionid, "get_smaller_polygon_center_location", counter))
        sys.put("counter", counter)

        // action_args depends on the flags. A saved search copies the selected saved search's
        // query as strings. A platinum search sends only Product.carousel=1. Otherwise the filters
        // are converted and, for an owner search, the selected ad's Owner.group_id is added.
        if (!isSavedSearch) {
            if (!isPlatinum) {
                actionArgs = getActionArgsFromFilters(filters, mainCategory, subCategory)

                if (isOwner) {
                    actionArgs.put(
                        "Owner.group_id",
                        AdManager.getInstannce().getSelectedAd().getOwnerGroupId()
                    )
                }
            } else {
                actionArgs.put("Product.carousel", 1)
            }
        } else {
            // Reads the selected saved search directly, so isSavedSearch must only be true while
            // one is selected; otherwise the exception is caught in the launching coroutine and
            // reported through onRequestError.
            val savedSearchjsonObject = UserManager.getInstance().selectedSavedSearch.searchJsonObject
            actionArgs = createActionArgsForPolygonsSavedSSearchResults(savedSearchjsonObject)
        }

        postData.put("action", "get_smaller_polygon_center_location")
        postData.put("action_args", actionArgs)
        postData.put("sys", sys)

        return postData
    }

    /**
     * Same launch-and-route pattern as getPolygonsRequest, reporting a success with tag null.
     */
    private fun searchOwnersResultsRequest(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        subCategory: String,
        filters: ArrayList<Filter>,
        page: Int,
        id: String,
        requestsManagerInter: RequestsManagerInter?
    ): Job {
        return launch {
            try {
                val url = BASE_URL + getAppUrl(mainCategory)
                val body = createPostDataForOwnerSearchResults(
                    MobileApi.Session.sessionCounter(),
                    MobileApi.Session.sessionId(),
                    mainCategory,
                    subCategory,
                    filters,
                    page,
                    id
                )
                val response = executeRequest(url, body)
                if (hasError(context, response)) {
                    requestsManagerInter?.onRequestError(response.getErrorMsg())
                } else {
                    requestsManagerInter?.onRequestCompleted(response, null)
                }
            } catch (e: Exception) {
                requestsManagerInter?.onRequestError(e.message)
            }
        }
    }

    /**
     * Builds a paged search restricted to one owner. The id argument is put after the filters are
     * converted, so it overwrites any Owner.group_id a filter produced. Page is sent as given,
     * e.g. page 3 adds "page":3.
     */
    private fun createPostDataForOwnerSearchResults(
        counter: Int,
        sessionid: String,
        mainCategory: CategoryManager.MainCategory,
        subCategory: String,
        filters: ArrayList<Filter>,
        page: Int,
        id: String
    ): JSONObject {
        val postData = JSONObject()
        val sys = JSONObject()

        sys.put("session_id", sessionid)
        sys.put("v", MobileApiRequest.Sys.generateV(sessionid, "search", counter))
        sys.put("counter", counter)

        val actionArgs = getActionArgsFromFilters(filters, mainCategory, subCategory)
        actionArgs.put("Owner.group_id", id)
        actionArgs.put("page", page)

        postData.put("action", "search")
        postData.put("action_args", actionArgs)
        postData.put("sys", sys)

        return postData
    }

    fun searchOwnersResults(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        subCategory: String,
        page: Int,
        id: String,
        requestsManagerInter: RequestsManagerInter
    ) {
        // The owner search starts only once FilterManager delivers the filters; a filter error is
        // passed straight to the caller.
        FilterManager.getInstannce().getFilters(mainCategory, subCategory, object : FilterManager.GetFiltersInter {
            override fun onFiltersReady(filter: ArrayList<Filter>) {
                searchOwnersResultsRequest(context, mainCategory, subCategory, filter, page, id, requestsManagerInter)
            }

            override fun onFiltersError(error: String) {
                requestsManagerInter.onRequestError(error)
            }
        })
    }

    /**
     * Reports a success with subCategory as the tag, so one callback serving several sub
     * categories can tell replies apart.
     */
    private fun searchResultsRequest(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        subCategory: String,
        filters: ArrayList<Filter>,
        page: Int,
        isplatinum: Boolean,
        requestsManagerInter: RequestsManagerInter
    ): Job {
        return launch {
            try {
                val url = BASE_URL + getAppUrl(mainCategory)
                val body = createPostDataForSearchResults(
                    context,
                    mainCategory,
                    subCategory,
                    MobileApi.Session.sessionCounter(),
                    MobileApi.Session.sessionId(),
                    filters,
                    page,
                    isplatinum
                )
                val response = executeRequest(url, body)
                if (hasError(context, response)) {
                    requestsManagerInter.onRequestError(response.getErrorMsg())
                } else {
                    requestsManagerInter.onRequestCompleted(response, subCategory)
                }
            } catch (e: Exception) {
                requestsManagerInter.onRequestError(e.message)
            }
        }
    }

    private fun createPostDataForSearchResults(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        subCategory: String,
        counter: Int,
        sessionid: String,
        filters: ArrayList<Filter>?,
        page: Int,
        isplatinum: Boolean
    ): JSONObject {
        val postData = JSONObject()
        val sys = JSONObject()
        val actionArgs: JSONObject
        // Platinum results use get_carousel and others use search; v is generated for whichever
        // action is chosen.
        val action = if (isplatinum) "get_carousel" else "search"

        sys.put("session_id", sessionid)
        sys.put("v", MobileApiRequest.Sys.generateV(sessionid, action, counter))
        sys.put("counter", counter)

        // The platinum branch starts from an empty object, so the channel check finds no key and
        // the current sell/buy channel is always set.
        if (isplatinum) {
            actionArgs = JSONObject()
            actionArgs.put("System.item_type", subCategory)
            if (!actionArgs.has("Transaction.type_channel") ||
                actionArgs.getString("Transaction.type_channel") == "") {
                actionArgs.put("Transaction.type_channel", CategoryManager.getInstannce().selectedSellOrBuyID)
            }
            if (mainCategory == CategoryManager.MainCategory.Property) {
                // For Property, FilterManager's area ids are sent under Geo.area_id_new__hierarchy
                // only when there is at least one, because isNull(0) is true for an empty array.
                val geoArray = JSONArray()
                for (areaId in FilterManager.getInstannce().filterAreaIds) {
                    geoArray.put(areaId)
                }
                if (!geoArray.isNull(0)) {
                    actionArgs.put("Geo.area_id_new__hierarchy", geoArray)
                }
            }
        } else {
            // The channel is filled in only if the converted filters left it missing or empty.
            actionArgs = getActionArgsFromFilters(filters, mainCategory, subCategory)
            if (!actionArgs.has("Transaction.type_channel") ||
                actionArgs.getString("Transaction.type_channel") == "") {
                actionArgs.put("Transaction.type_channel", CategoryManager.getInstannce().selectedSellOrBuyID)
            }
        }

        // The access token is "" when there is no context or no stored token, and page is sent as
        // the caller's number.
        actionArgs.put("access_token", getAccessToken(context))
        actionArgs.put("page", page)

        postData.put("action", action)
        postData.put("action_args", actionArgs)
        postData.put("sys", sys)

        return postData
    }

    /**
     * Saved-search overload: it mutates the passed searchJsonObject in place, because the
     * saved-search createPostDataForSearchResults writes page, channel and geo into it. Repeated
     * searches therefore change the caller's saved query object.
     */
    private fun searchResultsRequest(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        subCategory: String,
        page: Int,
        isplatinum: Boolean,
        searchJsonObject: JSONObject,
        requestsManagerInter: RequestsManagerInter,
        changeTransactionType: Boolean = true
    ): Job {
        return launch {
            try {
                val url = BASE_URL + getAppUrl(mainCategory)
                val body = createPostDataForSearchResults(
                    MobileApi.Session.sessionCounter(),
                    MobileApi.Session.sessionId(),
                    searchJsonObject,
                    page,
                    isplatinum,
                    changeTransactionType,
                    subCategory
                )
                val response = executeRequest(url, body)
                if (hasError(context, response)) {
                    requestsManagerInter.onRequestError(response.getErrorMsg())
                } else {
                    // Like the filter-based overload, success carries subCategory as the tag.
                    requestsManagerInter.onRequestCompleted(response, subCategory)
                }
            } catch (e: Exception) {
                requestsManagerInter.onRequestError(e.message)
            }
        }
    }

    /**
     * Routes by main category. A saved-search request sends a stored query object as-is, while any
     * other request fetches filters first and converts them. Automoto is handled by the first if;
     * the separate if/else-if chain below matches none of its branches for Automoto, so only one
     * request is launched.
     */
    fun searchResults(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        subCategory: String,
        page: Int,
        isplatinum: Boolean,
        searchFromSavedSearch: Boolean,
        requestsManagerInter: RequestsManagerInter
    ) {
        if (mainCategory === CategoryManager.MainCategory.Automoto) {
            // Without a selected saved search the searchFromSavedSearch flag is ignored and the
            // filter path runs. Automoto saved searches use the default changeTransactionType, so
            // the current channel overwrites the stored one.
            if (searchFromSavedSearch && UserManager.getInstance().selectedSavedSearch != null) {
                val searchJsonObject =
                    UserManager.getInstance().selectedSavedSearch.searchJsonObject
                searchResultsRequest(context, mainCategory, subCategory, page, isplatinum, searchJsonObject, requestsManagerInter)
            } else {
                FilterManager.getInstannce()
                    .getFilters(mainCategory, subCategory, object : FilterManager.GetFiltersInter {
                        override fun onFiltersReady(filter: ArrayList<Filter>) {
                            searchResultsRequest(context, mainCategory, subCategory, filter, page, isplatinum, requestsManagerInter)
                        }

                        override fun onFiltersError(error: String) {
                            requestsManagerInter.onRequestError(error)
                        }
                    })
            }
        }
        if (mainCategory === CategoryManager.MainCategory.Property) {
            if (searchFromSavedSearch && UserManager.getInstance().selectedSavedSearch != null) {
                val searchJsonObject =
                    UserManager.getInstance().selectedSavedSearch.searchJsonObject
                // Property saved searches pass false, so the channel stored in the saved query is
                // kept.
                searchResultsRequest(context, mainCategory, subCategory, page, isplatinum, searchJsonObject, requestsManagerInter, false)
            } else {
                FilterManager.getInstannce()
                    .getFilters(mainCategory, subCategory, object : FilterManager.GetFiltersInter {
                        override fun onFiltersReady(filter: ArrayList<Filter>) {
                            searchResultsRequest(context, mainCategory, subCategory, filter, page, isplatinum, requestsManagerInter)
                        }

                        override fun onFiltersError(error: String) {
                            requestsManagerInter.onRequestError(error)
                        }
                    })
            }
        } else if (mainCategory === CategoryManager.MainCategory.Stelexos) {
            // Stelexos and Jobs both take their saved query from CategoryManager's selected
            // Stelexos category rather than from UserManager.
            val selectedCategory = CategoryManager.getInstannce().selectedStelexosCategory
            if (searchFromSavedSearch && selectedCategory != null) {
                // A category named FAKESAVEDSEARCH keeps its query's own channel; any other
                // selected category has the channel overwritten with the current one.
                if (selectedCategory.name == "FAKESAVEDSEARCH") {
                    searchResultsRequest(context, mainCategory, subCategory, page, isplatinum, selectedCategory.query, requestsManagerInter, false)
                } else {
                    searchResultsRequest(context, mainCategory, subCategory, page, isplatinum, selectedCategory.query, requestsManagerInter)
                }
            } else {
                FilterManager.getInstannce()
                    .getFilters(mainCategory, subCategory, object : FilterManager.GetFiltersInter {
                        override fun onFiltersReady(filter: ArrayList<Filter>) {
                            searchResultsRequest(context, mainCategory, subCategory, filter, page, isplatinum, requestsManagerInter)
                        }

                        override fun onFiltersError(error: String) {
                            requestsManagerInter.onRequestError(error)
                        }
                    })
            }
        } else if (mainCategory === CategoryManager.MainCategory.Jobs) {
            val selectedCategory = CategoryManager.getInstannce().selectedStelexosCategory
            if (searchFromSavedSearch && selectedCategory != null) {
                if (selectedCategory.name == "FAKESAVEDSEARCH") {
                    searchResultsRequest(context, mainCategory, subCategory, page, isplatinum, selectedCategory.query, requestsManagerInter, false)
                } else {
                    searchResultsRequest(context, mainCategory, subCategory, page, isplatinum, selectedCategory.query, requestsManagerInter)
                }
            } else {
                FilterManager.getInstannce()
                    .getFilters(mainCategory, subCategory, object : FilterManager.GetFiltersInter {
                        override fun onFiltersReady(filter: ArrayList<Filter>) {
                            searchResultsRequest(context, mainCategory, subCategory, filter, page, isplatinum, requestsManagerInter)
                        }

                        override fun onFiltersError(error: String) {
                            requestsManagerInter.onRequestError(error)
                        }
                    })

            }
        }
    }

    /**
     * The when is exhaustive over MainCategory, so adding a category fails compilation until it is
     * given a path here and in getVertical.
     */
    internal fun getAppUrl(mainCategory: CategoryManager.MainCategory): String {
        return when (mainCategory) {
            CategoryManager.MainCategory.Automoto -> AUTOMOTO_APP_URL
            CategoryManager.MainCategory.Stelexos -> STELEXOS_APP_URL
            CategoryManager.MainCategory.Jobs -> JOBS_APP_URL
            CategoryManager.MainCategory.Property -> PROPERTY_APP_URL
        }
    }

    /**
     * Vertical name passed to the typed services; Stelexos maps to an empty string.
     */
    internal fun getVertical(mainCategory: CategoryManager.MainCategory): String {
        return when (mainCategory) {
            CategoryManager.MainCategory.Automoto -> "automoto"
            CategoryManager.MainCategory.Stelexos -> ""
            CategoryManager.MainCategory.Jobs -> "jobs"
            CategoryManager.MainCategory.Property -> "property"
        }
    }

    /**
     * response is non-null. tag carries the sub category for searches, lookups and area-rectangle
     * requests, and is null in the other shown call sites.
     */
    interface RequestsManagerInter {
        fun onRequestCompleted(response: JSONObject, tag: Any?)
        fun onRequestError(error: String?)
    }

    /**
     * The response parameter is nullable, but the launchers that call it pass the parsed reply
     * object.
     */
    interface AccountInfoInter {
        fun onRequestCompleted(response: JSONObject?, tag: Any?)
        fun onRequestError(error: String?)
    }

    /**
     * Driven only through initCheckForUpdates, which maps a lookup-update success or failure onto
     * these two calls.
     */
    interface AuthCompletedInter {
        fun onAuthCompleted()
        fun onAuthError()
    }

    enum class UserInfoCategory {
        GENDER, NAME, NOTIFICATIONS
    }

    /**
     * Each value selects one action string in getContactAddOrRetrieveOrDelete.
     */
    enum class ContactEnumeration {
        ADD_NEW_CONTACT, DELETE_CONTACT, RETRIEVE_ACTIVATION_CODE
    }

    fun getSaveUserInfo(
        context: Context?,
        value: String,
        category: UserInfoCategory,
        accountInfInter: AccountInfoInter?
    ) : Job {
        // saveUserInfo runs inside this scope, so it starts on the main dispatcher under the
        // shared job.
        return launch {
            saveUserInfo(accountInfInter, context, category, value)
        }
    }

    // retrieve user contact details
    fun getUserCommunicationsRequest(
        context: Context?,
        accountInfoInter: AccountInfoInter?
    ) : Job {
        // Requests the user's contact details with a typed body encoded to a string; the reply
        // goes to the AccountInfoInter with tag null.
        return launchRequestVolley(context, accountInfoInter) {
            val url = BASE_URL + USER_APP_URL
            val body = GetUserContactDetailsBody.create(
                MobileApi.Session.sessionCounter(),
                MobileApi.Session.sessionId(),
                getAccessToken(context)
            )

            executeRequest(url, json.encodeToString(body))
        }
    }

    // add new user contact details
    // retrieve activation code
    // delete user contact details
    fun getContactAddOrRetrieveOrDelete(
        context: Context?, contactString: String,
        contactAction: ContactEnumeration,
        accountInfoInter: AccountInfoInter?
    ) : Job {
        // This check and the ones in getActivateContact and getChangePassRequest throw when
        // "error" is anything but "null". The launcher then reports e.message and skips hasError,
        // so a session-expired reply from these account actions does not clear the stored user.
        return launchRequestVolley(context, accountInfoInter, { response ->
            if (response.optString("error", "null") != "null") {
                throw IllegalStateException(response.getErrorMsg())
            }
            response
        }) {
            val url = BASE_URL + USER_APP_URL
            // The exhaustive when maps each ContactEnumeration value to its server action.
            val action = when (contactAction) {
                ContactEnumeration.ADD_NEW_CONTACT -> "add_new_user_contact_detail"
                ContactEnumeration.DELETE_CONTACT -> "delete_user_contact_detail"
                ContactEnumeration.RETRIEVE_ACTIVATION_CODE -> "retrieve_user_contact_detail_activation_code"
            }
            val body = JSONObject(
                createGenericBodyJson(
                    action,
                    MobileApi.Session.sessionCounter(),
                    MobileApi.Session.sessionId(),
                    getAccessToken(context)
                )
            )
            // The contact string is written under action_args of the generic body; getJSONObject
            // throws if that object is missing, and the launcher reports the exception message.
            body.getJSONObject("action_args").put("contact", contactString)

            executeRequest(url, body)
        }
    }

    /**
     * Sends the contact together with its activation code and applies the same error-field check
     * as the other account actions above.
     */
    fun getActivateContact(
        context: Context?,
        contact: String,
        activationCode: String,
        accountInfInter: AccountInfoInter?
    ) : Job {
        return launchRequestVolley(context, accountInfInter, { response ->
            if (response.optString("error", "null") != "null") {
                throw IllegalStateException(response.getErrorMsg())
            }
            response
        }) {
            val url = BASE_URL + USER_APP_URL
            val body = ActivateNewUserContactDetailBody.create(
                MobileApi.Session.sessionCounter(),
                MobileApi.Session.sessionId(),
                getAccessToken(context),
                contact,
                activationCode
            )

            executeRequest(url, json.encodeToString(body))
        }

    }

    /**
     * Sends the old and new password in a typed body; the error-field check works as in the
     * contact actions.
     */
    fun getChangePassRequest(
        context: Context?,
        oldPass: String,
        newPassword: String,
        accountInfoInter: AccountInfoInter?
    ) : Job {
        return launchRequestVolley(context, accountInfoInter, { response ->
            if (response.optString("error", "null") != "null") {
                throw IllegalStateException(response.getErrorMsg())
            }
            response
        }) {
            val url = BASE_URL + USER_APP_URL
            val body = ChangeUserPasswordBody.create(
                MobileApi.Session.sessionCounter(),
                MobileApi.Session.sessionId(),
                getAccessToken(context),
                oldPass,
                newPassword
            )

            executeRequest(url, json.encodeToString(body))
        }

    }

    fun init(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        subCategory: String,
        authCompletedInter: AuthCompletedInter
    ) {
        // Only delegates; there is no separate initialization step.
        initCheckForUpdates(context, mainCategory, subCategory, authCompletedInter)
    }

    fun initCheckForUpdates(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        subCategory: String,
        authCompletedInter: AuthCompletedInter
    ) {
        // Any successful lookup-update reply calls onAuthCompleted without reading it; any error
        // calls onAuthError and the message is dropped.
        lookUpUpdateRequest(context, mainCategory, subCategory, object : RequestsManagerInter {
            override fun onRequestCompleted(response: JSONObject, tag: Any?) {
                authCompletedInter.onAuthCompleted()
            }

            override fun onRequestError(error: String?) {
                authCompletedInter.onAuthError()
            }
        })
    }

    fun lookUp(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        subCategory: String,
        requestsManagerInter: RequestsManagerInter
    ) {
        lookUpRequest(context, mainCategory, subCategory, requestsManagerInter)
    }

    //checks if new categories are added
    private fun lookUpUpdateRequest(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        subCat: String,
        requestsManagerInter: RequestsManagerInter?
    ) : Job {
        return launchRequestVolley(context, {
            requestsManagerInter?.onRequestCompleted(it, subCat)
        }, { requestsManagerInter?.onRequestError(it) }) {
            val url = BASE_URL + getAppUrl(mainCategory)

            val body = createGenericBodyJson(
                "get_lookups_last_update",
                MobileApi.Session.sessionCounter(),
                MobileApi.Session.sessionId(),
                getAccessToken(context)
            )

            executeRequest(url, body)
        }
    }

    //downloads all new categories
    private fun lookUpRequest(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        subCategory: String,
        requestsManagerInter: RequestsManagerInter
    ) {

        // A cached reply is used only when it has a "data" object; otherwise the lookups are
        // fetched again.
        val jsonObject = lookups[mainCategory]
        val responce = if (jsonObject?.optJSONObject("data") != null) jsonObject else null
        if (responce != null) {
            // A cache hit calls back synchronously on the caller's thread, before this method
            // returns, whereas a miss calls back later from the coroutine.
            requestsManagerInter.onRequestCompleted(responce, subCategory)
        } else {
            // Two calls for one category before the first reply both go to the network, and the
            // later reply overwrites the cache entry.
            launchRequestVolley(context, {
                lookups[mainCategory] = it
                requestsManagerInter.onRequestCompleted(it, subCategory)
            }, { requestsManagerInter.onRequestError(it) }) {
                val url = BASE_URL + getAppUrl(mainCategory)

                val body = GetLookupsBody.create(
                    MobileApi.Session.sessionCounter(),
                    MobileApi.Session.sessionId()
                )

                executeRequest(url, json.encodeToString(body))
            }
        }
    }

    /**
     * Builds a paged area search for a map view. E.g. areaIds ["10","20"] and page 2 give
     * action_args with page 2, per_page 150, the current channel and Geo.area_id_new__hierarchy
     * ["10","20"].
     */
    private fun createPostDataForAreaSearchResults(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        subCategory: String,
        sessionCounter: Int,
        sessionId: String,
        filters: ArrayList<Filter>?,
        isplatinum: Boolean,
        isOwn: Boolean,
        isSavedSearch: Boolean,
        areaIds: List<String>,
        page: Int
    ): JSONObject {
        val actionArgs: JSONObject
        val postData = JSONObject()
        val sys = JSONObject()
        // get_carousel is chosen for platinum even when the arguments come from a saved search.
        var action = if (isplatinum) "get_carousel" else "search"

        sys.put("session_id", sessionId)
        sys.put("v", MobileApiRequest.Sys.generateV(sessionId, action, sessionCounter))
        sys.put("counter", sessionCounter)

        if (!isSavedSearch) {
            if (!isplatinum) {
                actionArgs = getActionArgsFromFilters(filters, mainCategory, subCategory)

                if (isOwn) {
                    actionArgs.put(
                        "Owner.group_id",
                        AdManager.getInstannce().getSelectedAd().getOwnerGroupId()
                    )
                }
            } else {
                // The platinum branch sends only the sub category as item type before the shared
                // fields below are added.
                actionArgs = JSONObject()
                actionArgs.put("System.item_type", subCategory)
            }
        } else {
            // The selected saved search must exist when isSavedSearch is true; its values are
            // copied as strings.
            val searchJsonObject =
                UserManager.getInstance().selectedSavedSearch.searchJsonObject

            actionArgs = createActionArgsForPolygonsSavedSSearchResults(searchJsonObject)
        }

        actionArgs.put("access_token", getAccessToken(context))
        actionArgs.put("page", page)
        actionArgs.put("per_page", 150)
        // The channel is put unconditionally, replacing whatever the filters or saved search
        // supplied.
        actionArgs.put(
            "Transaction.type_channel",
            CategoryManager.getInstannce().selectedSellOrBuyID
        )

        val geoArray = JSONArray()

        for (el in areaIds) {
            geoArray.put(el)
        }

        // The area list replaces any geo value from filters or the saved search, and an empty
        // areaIds still sends an empty array.
        actionArgs.put("Geo.area_id_new__hierarchy", geoArray)

        postData.put("action", action)
        postData.put("action_args", actionArgs)
        postData.put("sys", sys)

        return postData
    }

    /**
     * Same launch-and-route pattern as the other search requests, reporting success with tag null.
     */
    private fun searchResultsAreaRequest(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        subCategory: String,
        filters: ArrayList<Filter>?,
        isplatinum: Boolean,
        isOwn: Boolean,
        isSavedSearch: Boolean,
        areaIds: List<String>,
        page: Int,
        requestsManagerInter: RequestsManagerInter
    ): Job {
        return launch {
            try {
                val url = BASE_URL + getAppUrl(mainCategory)
                val body = createPostDataForAreaSearchResults(
                    context,
                    mainCategory,
                    subCategory,
                    MobileApi.Session.sessionCounter(),
                    MobileApi.Session.sessionId(),
                    filters,
                    isplatinum,
                    isOwn,
                    isSavedSearch,
                    areaIds,
                    page
                )
                val response = executeRequest(url, body)
                if (hasError(context, response)) {
                    requestsManagerInter.onRequestError(response.getErrorMsg())
                } else {
                    requestsManagerInter.onRequestCompleted(response, null)
                }
            } catch (e: Exception) {
                requestsManagerInter.onRequestError(e.message)
            }
        }
    }

    /**
     * Copies every key with optString, so values reach the server as text: 3 becomes "3" and an
     * array [1,2] becomes the string "[1,2]". The cluster-summary builder copies with opt instead
     * and keeps the original types.
     */
    private fun createActionArgsForPolygonsSavedSSearchResults(savedSearchjsonObject: JSONObject): JSONObject {
        val actionargs = JSONObject()
        val keys = savedSearchjsonObject.keys()

        while (keys.hasNext()) {
            val key = keys.next()

            actionargs.put(key, savedSearchjsonObject.optString(key))
        }

        return actionargs
    }

    fun searchResultsForArea(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        subCategory: String,
        isPlatinum: Boolean,
        isOwner: Boolean,
        isSavedSearch: Boolean,
        ids: List<String>,
        page: Int,
        requestsManagerInter: RequestsManagerInter
    ) {
        // A saved-search area request skips FilterManager and passes null filters, which the body
        // builder does not read on that path.
        if (isSavedSearch) {
            searchResultsAreaRequest(context, mainCategory, subCategory, null, isPlatinum, isOwner, isSavedSearch, ids, page, requestsManagerInter)
        } else {
            FilterManager.getInstannce().getFilters(mainCategory, subCategory, object : FilterManager.GetFiltersInter {
                override fun onFiltersReady(filter: ArrayList<Filter>) {
                    searchResultsAreaRequest(context, mainCategory, subCategory, filter, isPlatinum, isOwner, isSavedSearch, ids, page, requestsManagerInter)
                }

                override fun onFiltersError(error: String) {
                    requestsManagerInter.onRequestError(error)
                }
            })
        }
    }

    /**
     * Copies every key of the query into a new object with opt, so numbers and arrays keep their
     * JSON types and the caller's object is left unchanged.
     */
    private fun createPostDataClusterSummery(
        counter: Int,
        sessionid: String,
        savedSearchjsonObject: JSONObject
    ): JSONObject{
        val postData = JSONObject()
        val actionArgs = JSONObject()
        val sys = JSONObject()
        sys.put("session_id", sessionid)
        sys.put("v", MobileApiRequest.Sys.generateV(sessionid, "cluster_summary", counter))
        sys.put("counter", counter)

        val keys = savedSearchjsonObject.keys()

        while (keys.hasNext()) {
            val key = keys.next()

            actionArgs.put(key, savedSearchjsonObject.opt(key))
        }

        postData.put("action", "cluster_summary")
        postData.put("action_args", actionArgs)
        postData.put("sys", sys)

        return postData
    }

    /**
     * Same launch-and-route pattern, reporting success with tag null.
     */
    private fun clusterSummeryRequest(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        queryJsonObject: JSONObject,
        requestsManagerInter: RequestsManagerInter?
    ): Job {
        return launch {
            try {
                val url = BASE_URL + getAppUrl(mainCategory)
                val body = createPostDataClusterSummery(
                    MobileApi.Session.sessionCounter(),
                    MobileApi.Session.sessionId(),
                    queryJsonObject
                )
                val response = executeRequest(url, body)
                if (hasError(context, response)) {
                    requestsManagerInter?.onRequestError(response.getErrorMsg())
                } else {
                    requestsManagerInter?.onRequestCompleted(response, null)
                }
            } catch (e: Exception) {
                requestsManagerInter?.onRequestError(e.message)
            }
        }
    }

    /**
     * Uses the typed saved-search service; the reply is re-encoded to a JSONObject by
     * launchRequestKtor and reported with tag null.
     */
    fun getSavedSearchesRequest(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        requestsManagerInter: RequestsManagerInter?
    ): Job = launchRequestKtor(context, requestsManagerInter) {
        savedSearchService.getSavedSearches(
            getVertical(mainCategory),
            GetSavedSearchesInfoBody.create(MobileApi.Session.sessionCounter(), MobileApi.Session.sessionId(), getAccessToken(context))
        )
    }

    /**
     * The delete body carries only the session data and the search id.
     */
    private fun deleteSearchRequest(
        context: Context?,
        searchId: String,
        requestsManagerInter: RequestsManagerInter?
    ) = launchRequestKtor(context, requestsManagerInter) {
        savedSearchService.deleteSavedSearch(
            DeleteSavedSearchBody.create(MobileApi.Session.sessionCounter(), MobileApi.Session.sessionId(), searchId)
        )
    }

    fun deleteSearch(
        context: Context?,
        id: String,
        requestsManagerInter: RequestsManagerInter?
    ) {
        deleteSearchRequest(context, id, requestsManagerInter)
    }

    private fun createPostDataForRenameAndCreateSavedSearch(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        subCategory: String,
        counter: Int,
        sessionid: String,
        searchId: String,
        name: String,
        notifyDays: Int,
        ownerid: String?,
        filterValues: JSONObject?
    ): JSONObject {
        val postData = JSONObject()
        val sys = JSONObject()
        // an empty search id creates a new saved search, otherwise the existing one is edited
        val action = if (searchId == "") "create_savesearch_with_media" else "edit_savesearch"
        val actionArgs = JSONObject()

        // Only a new saved search sends filter values: the caller's filterValues when given,
        // otherwise the current filters fetched synchronously and converted.
        if (searchId == "") {
            val filters =
                FilterManager.getInstannce().getCurrentFiltersSynchronous(mainCategory, subCategory)

            actionArgs.put(
                "saved_search",
                filterValues ?: getActionArgsFromFilters(filters, mainCategory, subCategory)
            )

            // The owner id is written into the saved_search object itself, so a passed
            // filterValues object gains Owner.group_id in place.
            if (ownerid != null) {
                actionArgs.getJSONObject("saved_search").put("Owner.group_id", ownerid)
            }
            Log.d("eeee", "actionArgs $actionArgs")
        } else {
            // An edit sends only the search id, so stored filters are not resent; name, notify
            // days and token below go with both actions.
            actionArgs.put("search_id", searchId)
        }

        actionArgs.put("search_name", name)
        actionArgs.put("notify_days", notifyDays)
        actionArgs.put("access_token", getAccessToken(context))
        // realtime is "1" only when notifyDays equals INSTANT_NOTIFICATION_DAYS and "0" for every
        // other value.
        actionArgs.put("realtime", if (notifyDays == INSTANT_NOTIFICATION_DAYS) "1" else "0")

        sys.put("session_id", sessionid)
        sys.put("v", MobileApiRequest.Sys.generateV(sessionid, action, counter))
        sys.put("counter", counter)

        postData.put("action", action)
        postData.put("action_args", actionArgs)
        postData.put("sys", sys)

        return postData
    }

    /**
     * Launches the create-or-edit body build and send, routing a reply with an error field to
     * onRequestError and success with tag null.
     */
    private fun editSavedSearchRequest(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        subCategory: String,
        searchId: String,
        name: String,
        notifyDays: Int,
        ownerid: String?,
        requestsManagerInter: RequestsManagerInter?,
        filterValues: JSONObject?
    ) =  launch {
        try {
            val url = BASE_URL + getAppUrl(mainCategory)
            val body = createPostDataForRenameAndCreateSavedSearch(
                context,
                mainCategory,
                subCategory,
                MobileApi.Session.sessionCounter(),
                MobileApi.Session.sessionId(),
                searchId,
                name,
                notifyDays,
                ownerid,
                filterValues
            )
            val response = executeRequest(url, body)
            if (hasError(context, response)) {
                requestsManagerInter?.onRequestError(response.getErrorMsg())
            } else {
                requestsManagerInter?.onRequestCompleted(response, null)
            }
        } catch (e: Exception) {
            requestsManagerInter?.onRequestError(e.message)
        }
    }

    /**
     * Passing "" as id creates a new saved search; any other id edits that search.
     */
    fun editSavedSearch(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        subCategory: String,
        id: String,
        name: String,
        notifyDays: Int,
        ownerid: String?,
        requestsManagerInter: RequestsManagerInter?,
        filterValues: JSONObject? = null
    ) {
        editSavedSearchRequest(
            context,
            mainCategory,
            subCategory,
            id,
            name,
            notifyDays,
            ownerid,
            requestsManagerInter, filterValues
        )
    }

    // queues a request and logs it
    fun sendTheRequest(request: JsonObjectRequest) {
        // Volley's DefaultRetryPolicy(60000, 0, 1f) means one attempt with a 60-second timeout and
        // no retries.
        request.setRetryPolicy(
            DefaultRetryPolicy(
                60000, 0, 1f
            )
        )
        // When getMainRequestQueue returns null the request is not queued, but the log step below
        // still runs.
        getMainRequestQueue()?.add(request)
        try {
            // request.headers can throw AuthFailureError. The request is already queued by then,
            // so that exception only affects the log line.
            logD(REQUEST, "\n" + request.url + "\n" + request.headers + "\n" + getRequestBody(request))
        } catch (e: AuthFailureError) {
            e.printStackTrace()
        }

    }

    /**
     * Decodes the request body bytes as UTF-8 for logging; null when the request has no body.
     */
    private fun getRequestBody(request: JsonObjectRequest): String? {
        val body = request.body
        return if (body != null) String(body, StandardCharsets.UTF_8) else null
    }

    /**
     * Asks for areas inside the rectangle spanned by the two corner locations, each passed as
     * longitude then latitude, and reports success with subCategory as the tag.
     */
    fun getPlacesInRectRequest(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        subCategory: String,
        from: Location,
        to: Location,
        requestsManagerInter: RequestsManagerInter
    ): Job {
        return launchRequestVolley(context, {
            requestsManagerInter.onRequestCompleted(it, subCategory)
        }, { requestsManagerInter.onRequestError(it) }) {
            val url = BASE_URL + getAppUrl(mainCategory)
            val body = AreasInRectBody.create(
                MobileApi.Session.sessionCounter(),
                MobileApi.Session.sessionId(),
                from.longitude,
                from.latitude,
                to.longitude,
                to.latitude
            )

            executeRequest(url, json.encodeToString(body))
        }
    }

    private fun getListAdsResultsRequest(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        listId: String,
        requestsManagerInter: RequestsManagerInter?
    ): Job {
        // Fetches the ads of one favorites list by id; the body has no access token.
        return launchRequestVolley(context, requestsManagerInter) {
            val url = BASE_URL + getAppUrl(mainCategory)
            val body = ViewListBody.create(
                MobileApi.Session.sessionCounter(),
                MobileApi.Session.sessionId(),
                listId
            )

            executeRequest(url, json.encodeToString(body))
        }
    }

    fun getListAdsResults(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        listId: String,
        requestsManagerInter: RequestsManagerInter?
    ) {
        getListAdsResultsRequest(context, mainCategory, listId, requestsManagerInter)
    }

    /**
     * Files a report through the typed report service with up to five optional reason strings,
     * each forwarded as given.
     */
    fun reportAd(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        ad: AdNorlavia,
        notAvailable: String?,
        wrongPrice: String?,
        wrongContent: String?,
        misleading: String?,
        misc: String?,
        requestsManagerInter: RequestsManagerInter?
    ): Job {
        return launchRequestKtor(context, requestsManagerInter) {
            reportService.reportAd(
                getVertical(mainCategory),
                ReportListingBody.create(
                MobileApi.Session.sessionCounter(),
                MobileApi.Session.sessionId(),
                getAccessToken(context),
                ad.systemId,
                // Stelexos ads are always reported with a fixed item type
                if (mainCategory != CategoryManager.MainCategory.Stelexos) ad.itemType else "xe_stelexos",
                notAvailable,
                wrongPrice,
                wrongContent,
                misleading,
                misc
            ))
        }
    }

    /**
     * Fetches ads similar to adId at the category's path, reporting success with tag null.
     */
    private fun getSimilarAdsResultsRequest(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        adId: String,
        requestsManagerInter: RequestsManagerInter?
    ) = launchRequestVolley(context, requestsManagerInter) {
        val url = BASE_URL + getAppUrl(mainCategory)
        val body = GetSimilarAdsBody.create(
            MobileApi.Session.sessionCounter(),
            MobileApi.Session.sessionId(),
            adId
        )

        executeRequest(url, json.encodeToString(body))
    }

    fun getSimilarAdsResults(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        adId: String,
        requestsManagerInter: RequestsManagerInter?
    ) {
        getSimilarAdsResultsRequest(context, mainCategory, adId, requestsManagerInter)
    }

    /**
     * Fetches the user's favorites lists through the typed service for the category's vertical.
     */
    fun getFavoriteListsRequest(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        requestsManagerInter: RequestsManagerInter?,
    ) : Job {
        return launchRequestKtor(context, requestsManagerInter) {
            favoritesService.getFavorites(
                getVertical(mainCategory),
                GetFavoritesBody.create(MobileApi.Session.sessionCounter(), MobileApi.Session.sessionId(), getAccessToken(context))
            )
        }
    }

    // add or remove an ad to/from a favorites list
    fun addOrRemoveToList(
        context: Context?, mainCategory: CategoryManager.MainCategory,
        listId: String,
        adId: String,
        add: Boolean,
        requestsManagerInter: RequestsManagerInter?
    ): Job {
        // This errorField reports the error's error field instead of the default errorMsg when the
        // service call fails.
        return launchRequestKtor(context, requestsManagerInter, { it.error }) {
            if (add) {
                favoritesService.addToFavorites(getVertical(mainCategory), AddListItemBody.create(MobileApi.Session.sessionCounter(), MobileApi.Session.sessionId(), listId, adId))
            } else {
                favoritesService.removeFromFavorites(getVertical(mainCategory), RemoveListItemBody.create(MobileApi.Session.sessionCounter(), MobileApi.Session.sessionId(), listId, adId))
            }
        }
    }


    /**
     * Renames an existing list through the typed favorites service; reached only through
     * renameList with a non-blank id.
     */
    private fun renameListRequest(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        listId: String,
        name: String,
        requestsManagerInter: RequestsManagerInter?
    ) = launchRequestKtor(context, requestsManagerInter) {
        favoritesService.renameFavoritesList(getVertical(mainCategory), RenameListBody.create(MobileApi.Session.sessionCounter(), MobileApi.Session.sessionId(), listId, name))
    }

    private fun createListRequest(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        name: String,
        requestsManagerInter: RequestsManagerInter?
    ) = launchRequestKtor(context, requestsManagerInter) {
        favoritesService.createFavoritesList(getVertical(mainCategory), CreateListBody.create(MobileApi.Session.sessionCounter(), MobileApi.Session.sessionId(), name))
    }

    // rename a list
    fun renameList(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        id: String,
        name: String,
        requestsManagerInter: RequestsManagerInter?
    ) {
        // isBlank treats an id of only whitespace as missing, so such a call creates a new list
        // instead of renaming one.
        if (id.isBlank()) {
            // no list id given, so create the list
            createListRequest(context, mainCategory, name, requestsManagerInter)
        } else {
            renameListRequest(context, mainCategory, id, name, requestsManagerInter)
        }

    }


    private fun deleteListRequest(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        listId: String,
        requestsManagerInter: RequestsManagerInter?
    ) = launchRequestKtor(context, requestsManagerInter) {
        // Deletes a favorites list by id through the typed service; success is reported with tag
        // null.
        favoritesService.deleteFavoritesList(getVertical(mainCategory), DeleteListBody.create(MobileApi.Session.sessionCounter(), MobileApi.Session.sessionId(), listId))
    }

    // delete a list
    fun deleteList(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        id: String,
        requestsManagerInter: RequestsManagerInter?
    ) {
        deleteListRequest(context, mainCategory, id, requestsManagerInter)
    }

    fun getUserInfoRequest(
        context: Context?,
        accountInfoInter: AccountInfoInter?
    ): Job = launch { requestUserInfo(context, accountInfoInter, accountInfoInter) }

    fun getHiddenAds(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        requestsManagerInter: RequestsManagerInter
    ) {
        getHiddenAdsRequest(context, mainCategory, requestsManagerInter)
    }

    // fetches the hidden ad ids and then the ads themselves
    private fun getHiddenAdsRequest(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        requestsManagerInter: RequestsManagerInter
    ): Job = launchRequestKtor(
        context,
        onSuccess = { getItemsRequest(context, mainCategory, it.optJSONArray("data"), requestsManagerInter) },
        onFailure = { requestsManagerInter.onRequestError(it) }
    ) {
        // The hidden-ads service is addressed with mainCategory.businessVertical, not with
        // getVertical.
        hiddenService.getHiddenAds(mainCategory.businessVertical, GetAllHiddenAdsBody.create(MobileApi.Session.sessionCounter(), MobileApi.Session.sessionId(), getAccessToken(context)))
    }

    // fetches the ids of the ads with notes and then the ads themselves
    fun getAdsWithNotesRequest(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        requestsManagerInter: RequestsManagerInter
    ): Job {
        // Sends get_all_notes, then feeds the reply's data array of ids into getItemsRequest; only
        // the item fetch reports success, with tag null.
        return launchRequestVolley(context, {
            getItemsRequest(context, mainCategory, it.optJSONArray("data"), requestsManagerInter)
        }, { requestsManagerInter.onRequestError(it) }) {
            val url = BASE_URL + getAppUrl(mainCategory)
            val body = createGenericBodyJson(
                "get_all_notes",
                MobileApi.Session.sessionCounter(),
                MobileApi.Session.sessionId(),
                getAccessToken(context)
            )

            executeRequest(url, body)
        }
    }

    fun getAdsWithNotesResults(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        requestsManagerInter: RequestsManagerInter
    ) {
        getAdsWithNotesRequest(context, mainCategory, requestsManagerInter)
    }

    // notes for multiple ads
    private fun getMultiNotesRequest(
        context: Context?,
        ids: List<String>,
        mainCategory: CategoryManager.MainCategory,
        requestsManagerInter: RequestsManagerInter?
    ) = launchRequestKtor(context, requestsManagerInter) {
        notesService.getAdNotes(getVertical(mainCategory), GetNotesBody.create(MobileApi.Session.sessionCounter(), MobileApi.Session.sessionId(), getAccessToken(context), ids))
    }

    fun getMultiNotes(
        context: Context?, ids: List<String>, mainCategory: CategoryManager.MainCategory,
        requestsManagerInter: RequestsManagerInter?
    ) {
        getMultiNotesRequest(context, ids, mainCategory, requestsManagerInter)
    }

    // save notes of an ad
    private fun saveNotesRequest(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        id: String,
        note: String,
        update: Boolean,
        requestsManagerInter: RequestsManagerInter?
    ) = launchRequestKtor(context, requestsManagerInter) {
        // An empty note removes the existing one; update or create must match whether the ad
        // already has a note on the server.
        if (note == "") {
            notesService.deleteAdNotes(getVertical(mainCategory), DeleteNotesBody.create(MobileApi.Session.sessionCounter(), MobileApi.Session.sessionId(), getAccessToken(context), id))
        } else if (update) {
            notesService.updateAdNotes(getVertical(mainCategory), UpdateNotesBody.create(MobileApi.Session.sessionCounter(), MobileApi.Session.sessionId(), getAccessToken(context), id, note))
        } else {
            notesService.createAdNotes(getVertical(mainCategory), CreateNotesBody.create(MobileApi.Session.sessionCounter(), MobileApi.Session.sessionId(), getAccessToken(context), id, note))
        }
    }

    fun saveNotes(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        id: String,
        note: String,
        update: Boolean,
        requestsManagerInter: RequestsManagerInter?
    ) {
        saveNotesRequest(context, mainCategory, id, note, update, requestsManagerInter)
    }

    // send mail
    private fun sendMailRequest(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        itemId: String,
        userName: String,
        userMail: String,
        optin: Boolean,
        mailText: String,
        fileKey: String,
        requestsManagerInter: RequestsManagerInter?
    ) = launchRequestKtor(context, requestsManagerInter) {
        contactSellerService.sendMail(
            getVertical(mainCategory),
            ContactSellerBody.create(
            MobileApi.Session.sessionCounter(),
            MobileApi.Session.sessionId(),
            getAccessToken(context),
            itemId,
            userName,
            userMail,
            optin,
            mailText,
            fileKey
        ))
    }

    fun sendMail(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        itemId: String,
        userName: String,
        userMail: String,
        optin: Boolean,
        mailText: String,
        fileKey: String,
        requestsManagerInter: RequestsManagerInter?
    ) {
        sendMailRequest(context, mainCategory, itemId, userName, userMail, optin, mailText, fileKey, requestsManagerInter)
    }

    private fun getMerchantRequest(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        ownerGroupID: String,
        requestsManagerInter: RequestsManagerInter?
    ): Job  {
        // Fetches merchant data for an owner group id at the category's path; the body carries no
        // access token.
        return launchRequestVolley(context, requestsManagerInter) {
            val body = GetMerchantDataBody.create(
                MobileApi.Session.sessionCounter(),
                MobileApi.Session.sessionId(),
                ownerGroupID
            )
            executeRequest(
                BASE_URL + getAppUrl(mainCategory),
                json.encodeToString(body)
            )
        }
    }

    fun getMerchant(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        id: String,
        requestsManagerInter: RequestsManagerInter?
    ) {
        getMerchantRequest(context, mainCategory, id, requestsManagerInter)
    }

    /**
     * Falls back to "" when there is no context or no stored token, so bodies always get a string
     * value.
     */
    internal fun getAccessToken(context: Context?): String {
        if (context != null) {
            val token = context.getToken()
            if (token != null) {
                return token
            }
        }
        return ""
    }

    /**
     * {"error":null} and {"error":"null"} both count as no error, because optString turns a JSON
     * null into "null", and a missing key also counts as no error. Any other value counts as an
     * error, and then, when a context is present, both error messages are checked against
     * sessionExpiredErrors.
     */
    internal fun hasError(context: Context?, response: JSONObject): Boolean {
        val result = if (response.has("error")) {
           response.optString("error") != "null"
        } else {
            false
        }

        if (result) {
            if (context != null) clearUserDataIfSessionExpired(
                context,
                response.getErrorMsg(),
                response.getErrorMsgFromErrorfield()
            )
        }

        return result
    }

    /**
     * A null ids array is sent as a null list; the reply is reported with tag null.
     */
    fun getItemsRequest(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        ids: JSONArray?,
        requestsManagerInter: RequestsManagerInter?
    ) : Job  {
        return launchRequestVolley(context, requestsManagerInter){
            val url = BASE_URL + getAppUrl(mainCategory)
            val body = GetItemsBody.create(
                MobileApi.Session.sessionCounter(),
                MobileApi.Session.sessionId(),
                ids.toStringList()
            )
            executeRequest(url, json.encodeToString(body))
        }
    }

    fun getAutoSuggest(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        selectedSellOrBuyID: String,
        requestsManagerInter: RequestsManagerInter?
    ) {
        getAutoSuggestRequest(context, mainCategory, selectedSellOrBuyID, requestsManagerInter)
    }

    private fun getAutoSuggestRequest(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        selectedSellOrBuyID: String,
        requestsManagerInter: RequestsManagerInter?
    ) = launchRequestVolley(context, requestsManagerInter){
        val url = BASE_URL + getAppUrl(mainCategory)
        // Stelexos asks for two channels at once: BUYID gives [BUYID, JOBSSELLID], and any other
        // value gives [SELLID, JOBSBUYID]. Other categories send only the given id.
        val sellOrBuyIds = when (mainCategory) {
            CategoryManager.MainCategory.Stelexos ->
                if (selectedSellOrBuyID == CategoryManager.BUYID) {
                    listOf(CategoryManager.BUYID, CategoryManager.JOBSSELLID)
                } else {
                    listOf(CategoryManager.SELLID, CategoryManager.JOBSBUYID)
                }
            else -> listOf(selectedSellOrBuyID)
        }

        val body = GetAutoSuggestBody.create(
            MobileApi.Session.sessionCounter(),
            MobileApi.Session.sessionId(),
            getAccessToken(context),
            sellOrBuyIds
        )

        executeRequest(url, json.encodeToString(body))
    }

    /**
     * hidden picks the hide or un-hide service; both address the service with
     * mainCategory.businessVertical and carry the access token.
     */
    private fun setHiddenRequest(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        id: String,
        hidden: Boolean,
        requestsManagerInter: RequestsManagerInter?
    ) = launchRequestKtor(context, requestsManagerInter) {
        if (hidden) {
            hiddenService.hideAd(mainCategory.businessVertical, InsertHiddenAdBody.create(MobileApi.Session.sessionCounter(), MobileApi.Session.sessionId(), getAccessToken(context), id))
        } else {
            hiddenService.unHideAd(mainCategory.businessVertical, RemoveHiddenAdsBody.create(MobileApi.Session.sessionCounter(), MobileApi.Session.sessionId(), getAccessToken(context), id))
        }
    }

    //HIDE_ADS_REQUEST METHOD
    fun setHidden(context: Context?, mainCategory: CategoryManager.MainCategory, id: String, requestsManagerInter: RequestsManagerInter?) {
        setHiddenRequest(context, mainCategory, id, true, requestsManagerInter)
    }

    //HIDE_ADS_REQUEST METHOD
    fun setUnHidden(context: Context?, mainCategory: CategoryManager.MainCategory, id: String, requestsManagerInter: RequestsManagerInter?) {
        setHiddenRequest(context, mainCategory, id, false, requestsManagerInter)
    }


    fun getClusterSummery(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        queryJsonObject: JSONObject,
        requestsManagerInter: RequestsManagerInter?
    ) {
        // Only delegates; the query object is copied, not changed.
        clusterSummeryRequest(context, mainCategory, queryJsonObject, requestsManagerInter)
    }

    private fun createPostDataForSearchResults(
        counter: Int,
        sessionid: String,
        savedSearchjsonObject: JSONObject,
        page: Int,
        isplatinum: Boolean,
        changeTransactionType: Boolean,
        subCategory: String): JSONObject {
        val postData = JSONObject()
        val sys = JSONObject()
        val action = if (isplatinum) "get_carousel" else "search"

        sys.put("session_id", sessionid)
        sys.put("v", MobileApiRequest.Sys.generateV(sessionid, action, counter))
        sys.put("counter", counter)

        // The stored geo list is replaced by the geo places of UserManager's selected saved search
        // whenever that search has them. This applies even for Stelexos and Jobs, whose query
        // object comes from CategoryManager.
        if (UserManager.getInstance().selectedSavedSearch != null &&
            UserManager.getInstance().selectedSavedSearch.isHasGeoPlacesIds) {
            savedSearchjsonObject.remove("Geo.area_id_new__hierarchy")
            val array = JSONArray()

            for (i in UserManager.getInstance().selectedSavedSearch.geoPlacesIds.indices) {
                array.put(UserManager.getInstance().selectedSavedSearch.geoPlacesIds.get(i))
            }

            try {
                savedSearchjsonObject.put("Geo.area_id_new__hierarchy", array)
            } catch (e: JSONException) {
                Log.d(TAG, e.message)
            }
        }

        // Platinum saved searches also write the sub category as item type, and the action
        // switches to get_carousel.
        if (isplatinum)
            savedSearchjsonObject.put("System.item_type", subCategory)

        savedSearchjsonObject.put("page", page)

        // The channel is overwritten only when changeTransactionType is true; otherwise the value
        // already in the query is sent.
        if (changeTransactionType) {
            savedSearchjsonObject.put(
                "Transaction.type_channel",
                CategoryManager.getInstannce().selectedSellOrBuyID
            )
        }

        postData.put("action", action)
        postData.put("action_args", savedSearchjsonObject)
        postData.put("sys", sys)

        return postData
    }

    private fun createPostDataForSearchSummary(
        counter: Int,
        sessionid: String,
        mainCategory: CategoryManager.MainCategory,
        subCategory: String,
        filters: ArrayList<Filter>,
        owner: String?,
        isplatinum: Boolean
    ): JSONObject {
        val postData = JSONObject()
        val actionArgs: JSONObject
        val sys = JSONObject()
        // Platinum summaries use get_carousel_summary with only the item type; others use
        // search_summary with the converted filters.
        val action = if (isplatinum) "get_carousel_summary" else "search_summary"

        sys.put("session_id", sessionid)
        sys.put("v", MobileApiRequest.Sys.generateV(sessionid, action, counter))
        sys.put("counter", counter)

        if (isplatinum) {
            actionArgs = JSONObject()
            actionArgs.put("System.item_type", subCategory)
        } else {
            actionArgs = getActionArgsFromFilters(filters, mainCategory, subCategory)
        }

        // An owner id is sent only when non-null and non-empty, so platinumSearchSummary, which
        // passes "", never adds one.
        if (!owner.isNullOrEmpty() && owner != "") {
            actionArgs.put("Owner.group_id", owner)
        }

        postData.put("action", action)
        postData.put("action_args", actionArgs)
        postData.put("sys", sys)

        return postData
    }

    /**
     * Same launch-and-route pattern, reporting success with tag null.
     */
    private fun searchSummaryRequest(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        subCategory: String,
        filters: ArrayList<Filter>,
        ownerId: String?,
        isPlatinum: Boolean,
        requestsManagerInter: RequestsManagerInter
    ): Job {
        return launch {
            try {
                val url = BASE_URL + getAppUrl(mainCategory)
                val body = createPostDataForSearchSummary(
                    MobileApi.Session.sessionCounter(),
                    MobileApi.Session.sessionId(),
                    mainCategory,
                    subCategory,
                    filters,
                    ownerId,
                    isPlatinum
                )
                val response = executeRequest(url, body)
                if (hasError(context, response)) {
                    requestsManagerInter.onRequestError(response.getErrorMsg())
                } else {
                    requestsManagerInter.onRequestCompleted(response, null)
                }
            } catch (e: Exception) {
                requestsManagerInter.onRequestError(e.message)
            }
        }
    }

    fun searchSummary(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        subCategory: String,
        ownerId: String?,
        requestsManagerInter: RequestsManagerInter
    ) {
        // Uses the getFilters overload that takes a context, then requests a non-platinum summary
        // with the given owner id.
        FilterManager.getInstannce()
            .getFilters(
                context,
                mainCategory,
                subCategory,
                object : FilterManager.GetFiltersInter {
                    override fun onFiltersReady(filter: ArrayList<Filter>) {
                        searchSummaryRequest(context, mainCategory, subCategory, filter, ownerId, false, requestsManagerInter)
                    }

                    override fun onFiltersError(error: String) {
                        requestsManagerInter.onRequestError(error)
                    }
                }
            )
    }

    fun platinumSearchSummary(
        context: Context?,
        mainCategory: CategoryManager.MainCategory,
        subCategory: String,
        requestsManagerInter: RequestsManagerInter
    ) {
        // The filters are fetched but the platinum branch of the body builder does not read them.
        FilterManager.getInstannce()
            .getFilters(mainCategory, subCategory, object : FilterManager.GetFiltersInter {
                override fun onFiltersReady(filters: ArrayList<Filter>) {
                    searchSummaryRequest(context, mainCategory, subCategory, filters, "", true, requestsManagerInter)
                }

                override fun onFiltersError(error: String) {
                    requestsManagerInter.onRequestError(error)
                }
            })
    }

    /**
     * Converts active filters into action_args keyed by filter name. It then adds
     * category-specific values: the query of the selected Stelexos category for Stelexos and Jobs,
     * and area ids, channel and price for Property. A JSONException stops the conversion and
     * returns whatever was added so far.
     */
    private fun getActionArgsFromFilters(
        filters: List<Filter>?,
        mainCategory: CategoryManager.MainCategory,
        subCategory: String
    ): JSONObject {
        val actionArgs = JSONObject()
        val makeIds = JSONArray()
        val modelIds = JSONArray()
        try {
            actionArgs.put("System.item_type", subCategory)
            var makeKey = ""
            var modelKey = ""
            if (filters != null) {
                // Inactive filters are skipped entirely.
                for (filter in filters.filter { it.active }) {
                    if (filter is MakeFilter) {
                        // the first selected value is the make, the rest are its models
                        if (!filter.isHidden) {
                            makeIds.put(filter.selectedValuesIDs[0])
                            if (filter.selectedValuesIDs[1] != null) {
                                for (i in 1 until filter.selectedValuesIDs.size) {
                                    modelIds.put(filter.selectedValuesIDs[i])
                                }
                            } else {
                                for (i in 0 until filter.allMakeValuesIDs.size) {
                                    modelIds.put(filter.allMakeValuesIDs[i])
                                }
                            }
                        }
                        makeKey = filter.names[0]
                        modelKey = filter.names[1]
                    } else {
                        // Each name of a filter is handled in turn, and a filter with no selected
                        // values adds nothing.
                        for (i in 0 until filter.names.size) {
                            val selectedValuesIDs = filter.selectedValuesIDs
                            if (selectedValuesIDs != null && !selectedValuesIDs.isEmpty()) {
                                // The filter key Geo.area_id_new is sent under the hierarchy key,
                                // the same key the Property block below uses for its area ids, so
                                // those later area ids overwrite it.
                                val key = if (filter.names[i] == "Geo.area_id_new") {
                                    "Geo.area_id_new__hierarchy"
                                } else {
                                    filter.names[i]
                                }
                                // Single-value filters pair names and values by index: names [A,
                                // B] with values ["100","500"] give A=100 and B=500, and a name
                                // without a matching value is skipped.
                                if (!filter.isMulti) {
                                    val value = filter.selectedValuesIDs.getOrNull(i)
                                    if (value != null) {
                                        actionArgs.put(key, value)
                                    }
                                } else {
                                    // Multi-value filters send the whole selected list under each
                                    // name, skipped when its first entry is null.
                                    val values = JSONArray()
                                    for (value in filter.selectedValuesIDs) {
                                        values.put(value)
                                    }
                                    if (!values.isNull(0)) {
                                        actionArgs.put(key, values)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Make and model arrays are added after the loop, under the keys of the last make
            // filter seen; models are also skipped when the first model id is "".
            if (makeIds.length() > 0 && !makeIds.isNull(0)) {
                actionArgs.put(makeKey, makeIds)
            }
            if (modelIds.length() > 0 && !modelIds.isNull(0) && modelIds.get(0) != "") {
                actionArgs.put(modelKey, modelIds)
            }

            // Keys from the selected category's query fill only gaps, so filter values win, and
            // its channel is never copied; the current sell/buy channel fills in a missing or
            // empty one.
            if ((mainCategory == CategoryManager.MainCategory.Stelexos ||
                        mainCategory == CategoryManager.MainCategory.Jobs) &&
                CategoryManager.getInstannce().selectedStelexosCategory != null) {
                Log.d("eeee", "pre $actionArgs")
                val query = CategoryManager.getInstannce().selectedStelexosCategory.query
                val keys = query.keys()
                Log.d("eeee", "pre query $query")
                while (keys.hasNext()) {
                    val key = keys.next()
                    if (key != "Transaction.type_channel" && !actionArgs.has(key)) {
                        actionArgs.put(key, query.opt(key))
                    }
                }
                Log.d("eeee", "after $actionArgs")
                if (!actionArgs.has("Transaction.type_channel") ||
                    actionArgs.getString("Transaction.type_channel") == "") {
                    actionArgs.put("Transaction.type_channel", CategoryManager.getInstannce().selectedSellOrBuyID)
                }
                Log.d("eeee", "after after $actionArgs")
            }

            // Property adds FilterManager's area ids when there is at least one and fills a
            // missing or empty channel from the current selection.
            if (mainCategory == CategoryManager.MainCategory.Property) {
                val geoArray = JSONArray()
                for (areaId in FilterManager.getInstannce().filterAreaIds) {
                    geoArray.put(areaId)
                }
                if (!geoArray.isNull(0)) {
                    actionArgs.put("Geo.area_id_new__hierarchy", geoArray)
                }
                if (!actionArgs.has("Transaction.type_channel") ||
                    actionArgs.getString("Transaction.type_channel") == "") {
                    actionArgs.put("Transaction.type_channel", CategoryManager.getInstannce().selectedSellOrBuyID)
                }

                // the price filter depends on whether the ad is for sale or for rent
                val priceFilter = if (CategoryManager.getInstannce().selectedSellOrBuyID == CategoryManager.PROPERTYBUYID) {
                    FilterManager.getInstannce().getFilterByKey(filters, "Transaction.price")
                } else if (CategoryManager.getInstannce().selectedSellOrBuyID == CategoryManager.PROPERTYRENTID) {
                    FilterManager.getInstannce().getFilterByKey(filters, "Transaction.price_rent")
                } else {
                    null
                }

                // The active price filter is re-sent by index; in the single-value branch any
                // "price_rent" in a name becomes "price", and a multi-value filter is sent under
                // its own name.
                if (priceFilter != null && priceFilter.active) {
                    for (i in 0 until priceFilter.names.size) {
                        if (priceFilter.selectedValuesIDs != null && priceFilter.selectedValuesIDs.size > 0) {
                            if (!priceFilter.isMulti) {
                                actionArgs.put(
                                    priceFilter.names[i].replace("price_rent", "price"),
                                    priceFilter.selectedValuesIDs[i]
                                )
                            } else {
                                val prices = JSONArray()
                                for (j in 0 until priceFilter.selectedValuesIDs.size) {
                                    prices.put(priceFilter.selectedValuesIDs[j])
                                }
                                if (!prices.isNull(0)) {
                                    actionArgs.put(priceFilter.names[i], prices)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            Log.d(TAG, e.message)
        }
        return actionArgs
    }

    @Throws(AuthFailureError::class)
    private suspend fun executeRequest(url: String, body: JSONObject): JSONObject {
        // The !! turns a null Volley reply into a NullPointerException, which each launcher here
        // catches and reports as an ordinary failure.
        return executeVolleyRequest(url, body)!!
    }

    internal suspend fun executeRequest(url: String, body: String?): JSONObject {
        return executeVolleyRequest(url, body)!!
    }

    /**
     * Ktor-service counterpart of launchRequestVolley. A response without an error is re-encoded with kotlinx json
     * and parsed into a JSONObject, so callbacks receive the same JSONObject shape whichever
     * transport served the request.
     */
    private inline fun <reified DATA> launchRequestKtor(
        context: Context?,
        noinline onSuccess: (JSONObject) -> Unit,
        noinline onFailure: (String?) -> Unit,
        noinline errorField: (MobileApiError) -> String? = { it.errorMsg },
        noinline request: suspend () -> MobileApiResponse<DATA>
    ): Job {
        return launch {
            try {
                // A reply with an error raises MobileApiError through throwIfError; otherwise the
                // typed response is encoded and parsed back for the JSONObject callback.
                val response = request().throwIfError()
                onSuccess(JSONObject(json.encodeToString(response)))
            } catch (error: MobileApiError) {
                // A session-expired message clears the login only when a context was given; the
                // caller still gets the message chosen by errorField.
                context?.let { clearUserDataIfSessionExpired(it, error.errorMsg, error.error) }
                onFailure(errorField(error))
            } catch (e: Exception) {
                // Cancellation is rethrown so cancelling the job ends the coroutine instead of
                // reporting it through onFailure.
                if (e is CancellationException) throw e
                onFailure(e.message)
            }
        }
    }

    private inline fun <reified DATA> launchRequestKtor(
        context: Context?,
        requestsManagerInter: RequestsManagerInter?,
        noinline errorField: (MobileApiError) -> String? = { it.errorMsg },
        noinline request: suspend () -> MobileApiResponse<DATA>
    ): Job {
        // Adapts a RequestsManagerInter to the success and failure lambdas, reporting success with
        // tag null.
        return launchRequestKtor(
            context,
            { requestsManagerInter?.onRequestCompleted(it, null) },
            { requestsManagerInter?.onRequestError(it) },
            errorField,
            request
        )
    }

    private fun launchRequestVolley(
        context: Context?,
        requestsManagerInter: RequestsManagerInter?,
        request: suspend () -> JSONObject
    ): Job {
        // Adapts a RequestsManagerInter, with tag null and no extra error check.
        return launchRequestVolley(
            context,
            { requestsManagerInter?.onRequestCompleted(it, null) },
            { requestsManagerInter?.onRequestError(it) },
            request = request
        )
    }

    private fun launchRequestVolley(
        context: Context?,
        accountInfoInter: AccountInfoInter?,
        throwIfError: (JSONObject) -> JSONObject = { it },
        request: suspend () -> JSONObject
    ): Job {
        // This AccountInfoInter overload is the only adapter that forwards a throwIfError check,
        // which the account actions use.
        return launchRequestVolley(
            context,
            { accountInfoInter?.onRequestCompleted(it, null) },
            { accountInfoInter?.onRequestError(it) },
            throwIfError,
            request
        )
    }

    /**
     * Common path for every Volley-style request: runs on the Main dispatcher, passes the raw
     * response through throwIfError, then routes server-reported errors to onFailure. Any
     * exception but a cancellation, including one thrown by throwIfError, becomes onFailure(e.message), so a caller
     * never sees both callbacks fire for one launch.
     */
    private fun launchRequestVolley(
        context: Context?,
        onSuccess: (JSONObject) -> Unit,
        onFailure: (String?) -> Unit,
        throwIfError: (JSONObject) -> JSONObject = { it },
        request: suspend () -> JSONObject
    ): Job {
        return launch {
            try {
                // throwIfError runs before hasError, so an exception it raises skips hasError and
                // its session-expiry handling.
                val response = throwIfError(request())
                if (hasError(context, response)) {
                    onFailure(response.getErrorMsg())
                } else {
                    onSuccess(response)
                }
            } catch (e: Exception) {
                // Rethrown so cancelling the job ends the coroutine quietly instead of firing
                // onFailure.
                if (e is CancellationException) throw e
                onFailure(e.message)
            }
        }
    }

}
