/*
 * Defines what the UI sees: a LiveData of the lookup result, a LiveData running flag, and a
 * request method. The companion holds the saved-state key and the null default used when nothing
 * is stored.
 */
package gr.xe.android.communicationapi.external

import androidx.lifecycle.LiveData
import gr.xe.kotlinx.request.Status
import gr.xe.shared.events.metadata.Metadata

interface ExternalLinkViewModel {
    val externalLinkResult: LiveData<Status<String>>
    val externalLinkResultIsRunning: LiveData<Boolean>
    fun getExternalLink(
        adId: String?,
        currentPageUrl: String?,
        metadata: Metadata
    )

    companion object {
        const val EXTERNAL_LINK_RESULT = "externalLinkResult"
        val DEFAULT_EXTERNAL_LINK_RESULT: Status<String>? = null
    }
}
