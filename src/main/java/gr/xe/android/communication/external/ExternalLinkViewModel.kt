/*
 * Contract for requesting an external link and observing its status. The companion's key and null
 * default let an implementation persist the status under one shared name.
 */
package gr.xe.android.communication.external

import androidx.lifecycle.LiveData
import gr.xe.kotlinx.request.Status
import gr.xe.shared.data.metadata.Metadata

interface ExternalLinkViewModel {
    fun getExternalLink(adId: String?, currentPageUrl: String?, metadata: Metadata)

    val externalLinkResult: LiveData<Status<String>?>

    val externalLinkResultIsRunning: LiveData<Boolean>

    companion object {
        const val EXTERNAL_LINK_RESULT = "externalLinkResult"
        val DEFAULT_EXTERNAL_LINK_RESULT: Status<String>? = null
    }
}
