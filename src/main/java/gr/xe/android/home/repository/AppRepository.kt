/*
 * Turns callback-based manager singletons into suspend functions: each call hands the manager a
 * listener whose callback resumes a suspendCoroutine continuation once. Failures from the managers
 * come back as empty lists or plain Unit, not exceptions, while getOthersCategories reports
 * failure through a Result. getAllMakes builds on getFilters, and every manager call receives a
 * main category from the vertical mapping at the end of the file.
 */
package gr.xe.android.home.repository

import android.content.Context
import gr.xe.android.model.CategoryItem
import gr.xe.android.model.FilterValueObject
import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.mobileapi.categories.marketplace.CategoriesService
import gr.xe.shared.data.mobileapi.categories.marketplace.CategoryOthers
import gr.xe.shared.data.mobileapi.categories.marketplace.DefaultCategoriesService
import gr.xe.shared.data.mobileapi.categories.marketplace.GetCategoriesInfoBody
import gr.xe.shared.data.verticals.BusinessVertical
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import norlavia.xe.bins.Filter
import norlavia.xe.bins.MakeFilter
import norlavia.xe.managers.CategoryManager
import norlavia.xe.managers.FilterManager
import norlavia.xe.managers.RequestsManager

/**
 * The service is injectable through the constructor and is used only by getOthersCategories.
 */
class AppRepository(
    private val mobileApi: CategoriesService = DefaultCategoriesService()
) {

    /**
     * The convenience overload passes a null Context, and its subCategory defaults to empty.
     */
    private suspend fun getFilters(
        vertical: BusinessVertical,
        subCategory: String = "",
    ): List<Filter> = getFilters(null, vertical, subCategory)

    /**
     * Suspends until FilterManager answers through one of its two callbacks. An error turns into
     * an empty list, so callers can't tell a failed fetch from a vertical with no filters.
     */
    suspend fun getFilters(
        context: Context?,
        vertical: BusinessVertical,
        subCategory: String,
    ): List<Filter> =  suspendCoroutine { continuation ->
        // Guards against the callback resuming the continuation more than once.
        val ab = AtomicBoolean(false)
        FilterManager.getInstannce().getFilters(
            context,
            vertical.getMainCategory(),
            subCategory,
            object : FilterManager.GetFiltersInter {
                override fun onFiltersError(error: String) {
                    // Only the first callback to flip the flag resumes, because resuming a
                    // continuation twice throws IllegalStateException. Any later callbacks are
                    // ignored.
                    if ((ab.compareAndSet(false, true))) {
                        continuation.resume(emptyList<Filter>())
                    }
                }

                override fun onFiltersReady(filters: ArrayList<Filter>) {
                    if ((ab.compareAndSet(false, true))) {
                        continuation.resume(filters)
                    }
                }

            })
    }

    /**
     * Returns the values of the first MakeFilter among the Automoto filters. If no MakeFilter
     * exists, or its values aren't a List, the result is empty.
     */
    suspend fun getAllMakes(): List<FilterValueObject> {
        // Uses the Automoto vertical and the vehicle type's subCategory, with no Context.
        val makeFilter = getFilters(vertical = BusinessVertical.Automoto, subCategory = CategoryManager.getInstannce().subCategory)
            .firstOrNull{it is MakeFilter} as? MakeFilter
        // The cast checks only that values is a List, not its elements. An element of another type
        // would fail later, when it is read as FilterValueObject.
        @Suppress("UNCHECKED_CAST")
        return (makeFilter?.values as? List<FilterValueObject>) ?: emptyList()
    }

    suspend fun getAutoSuggest(context: Context?,vertical: BusinessVertical)
    : List<CategoryItem> =
        suspendCoroutine{ continuation ->
            val searchJobs = when (vertical) {
                // Marketplace and Jobs search with searchJobs true and Professionals with false.
                // Any other vertical throws inside the suspendCoroutine block, so the caller gets
                // the exception.
                BusinessVertical.Marketplace, BusinessVertical.Jobs -> true
                BusinessVertical.Professionals -> false
                else -> throw IllegalArgumentException("vertical should be Jobs,Professionals or Marketplace")
            }
            CategoryManager.getInstannce().getAutoSuggest(context,
                vertical.getMainCategory(),
                searchJobs,
            object :CategoryManager.GetCategoryInter{
                // An autosuggest error resumes with an empty list, as getFilters does.
                override fun onCategoryError(error: String) {
                    continuation.resume(emptyList())
                }

                override fun onCategoryReady(categoryItems: ArrayList<CategoryItem>) {
                    continuation.resume(categoryItems)
                }
            })
        }

    suspend fun getOthersCategories(): Result<List<CategoryOthers>> {
        // Any Throwable from reading the session, building the body or calling the service is
        // caught and becomes Result.failure.
        return try {
            // Create the request with the current session data.
            val request = with(MobileApi.Session) {
                GetCategoriesInfoBody.create(
                    sessionCounter = sessionCounter().toInt(),
                    sessionId = sessionId()
                )
            }
            // Perform the API call.
            val response = mobileApi.getCategoriesInfo(request)
            Result.success(response.data)
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
    }

    /**
     * Initialize Auth token
     */
    suspend fun initSession(context: Context?, vertical: BusinessVertical) {
        return suspendCoroutine { continuation ->
            RequestsManager.getInstannce().init(context,vertical.getMainCategory(), "",
                object : RequestsManager.AuthCompletedInter {
                    // Success and failure both resume with Unit, so the caller continues either
                    // way and learns nothing about the auth outcome.
                    override fun onAuthCompleted() {
                        continuation.resume(Unit)
                    }
                    override fun onAuthError() {
                        continuation.resume(Unit)
                    }
                })
        }
    }
}

fun BusinessVertical.getMainCategory(): CategoryManager.MainCategory {
    // The when has no else branch, so each new BusinessVertical value needs its own branch here.
    // Professionals shares the Jobs main category, and Marketplace maps to Stelexos.
    return when (this) {
        BusinessVertical.Property -> CategoryManager.MainCategory.Property
        BusinessVertical.Jobs -> CategoryManager.MainCategory.Jobs
        BusinessVertical.Automoto -> CategoryManager.MainCategory.Automoto
        BusinessVertical.Professionals -> CategoryManager.MainCategory.Jobs
        BusinessVertical.Marketplace -> CategoryManager.MainCategory.Stelexos
    }
}
