/*
 * Callback that takes a title, an optional destination set and a frequency, and hands them to the
 * saved-search view model's edit call together with the access token and metadata read from this
 * context.
 */
package gr.xe.android.my.view.savedsearch

import android.content.Context
import gr.xe.android.login.oauth.getOauthState
import gr.xe.android.login.sharedpreferences.metadata
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency

internal class EditSavedSearchAction(
    private val screen: JobsSavedSearchesListScreen,
    private val context: Context
): (String, Set<NotificationDestination>?, NotificationFrequency) -> Unit {
    override fun invoke(
        title: String,
        set: Set<NotificationDestination>?,
        notificationFrequency: NotificationFrequency
    ) {
        screen.run {
            savedSearchViewModel.editSavedSearch(
                oAuthAccessToken = this@EditSavedSearchAction.context.getOauthState().accessToken.orEmpty(),
                searchName = title,
                notificationDestinations = set,
                metadata = this@EditSavedSearchAction.context.metadata,
                notificationFrequency = notificationFrequency
            )
        }
    }
}
