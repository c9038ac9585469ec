/*
 * Models app screens as a sealed, Parcelable hierarchy: Home, the Jobs and Property groups, and
 * Unknown. Object cases carry no data, while class cases carry one nullable id, and sealing lets a
 * when over Screen be exhaustive.
 */
package gr.xe.shared.domain.events.screenview.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Screen: Parcelable {

    //region Home
    @Parcelize
    data object Home: Screen()
    //endregion

    //region Jobs
    sealed class Jobs: Screen() {

        @Parcelize
        data object SearchResults: Jobs()

        @Parcelize
        data object Filters: Jobs()

        /**
         * adId defaults to an empty string, so an omitted id and an explicit null make unequal
         * instances.
         */
        @Parcelize
        data class Details(
            val adId: String? = ""
        ): Jobs()

        @Parcelize
        data class ContactForm(
            val adId: String? = ""
        ): Jobs()

        @Parcelize
        data class SavedSearches(
            val accountId: String? = ""
        ): Jobs()
    }
    //endregion

    //region Property
    sealed class Property: Screen() {

        @Parcelize
        data object SearchResults: Property()

        @Parcelize
        data object Filters: Property()

        /**
         * This is a different type from Jobs.SavedSearches, so equal accountIds still compare
         * unequal.
         */
        @Parcelize
        data class SavedSearches(
            val accountId: String? = ""
        ): Property()
    }
    //endregion

    @Parcelize
    data object Unknown: Screen()
}
