/*
 * Interface for submitting an ad report and observing its outcome. The five reason arguments are
 * nullable, so each reason can be left out of a report.
 */
package gr.xe.android.adactions.favorites.viewmodel

import androidx.lifecycle.LiveData
import gr.xe.kotlinx.request.Status
import gr.xe.shared.data.mobileapi.report.ReportAdResult

interface ReportViewModel {
    fun reportAd(
        token: String,
        id: String,
        itemType: String,
        notAvailable: String?,
        wrongPrice: String?,
        wrongContent: String?,
        misleading: String?,
        misc: String?
    )

    /**
     * Observers read the report's progress and result here as a Status wrapping ReportAdResult.
     */
    val reportAdResult: LiveData<Status<ReportAdResult>>

    companion object {
        const val REPORT_AD_RESULT = "reportAdResult"
    }
}
