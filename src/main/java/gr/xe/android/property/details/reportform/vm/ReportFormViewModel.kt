/*
 * Holds the report form's state in a SavedStateHandle and submits it. The selected reasons and the
 * message are stored under the keys from the two implemented interfaces. The UI reads them as
 * LiveData, and the submit step reads them as plain values. The extra-details error flag is
 * derived from both streams. onSubmitReportFormClicked runs in viewModelScope and publishes
 * Running, then success or failure, through submitRequestStatus.
 */
package gr.xe.android.property.details.reportform.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import gr.xe.android.property.details.reportform.ui.ReportFormScreenArgs
import gr.xe.androidx.firebase.getAppCheckToken
import gr.xe.androidx.livedata.and
import gr.xe.kotlinx.request.Running
import gr.xe.kotlinx.request.Status
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.userreports.submit.usecase.DefaultSubmitReportUseCase
import gr.xe.shared.domain.userreports.submit.usecase.SubmitReportUseCase
import kotlinx.coroutines.launch
import kotlin.jvm.JvmOverloads

class ReportFormViewModel @JvmOverloads constructor(
    private val savedState: SavedStateHandle,
    private val reportFormUseCase: SubmitReportUseCase = DefaultSubmitReportUseCase()
) : ViewModel(), ReportFormMessageViewModel, ReportReasonsViewModel {

    /**
     * Null until the first submit; after that it holds Running, then a success or failure status.
     */
    private var _submitRequestStatus = MutableLiveData<Status<Unit>?>(null)
    /**
     * Combines the OTHER-selected stream with the blank-message stream through the and helper.
     * Both getters it reads use only savedState and have no backing fields, so this initializer
     * does not depend on the order of the later properties.
     */
    val isExtraDetailsTextFieldError = (
        selectedReportReasons.map {
            it.contains(ReportReasonUi.OTHER)
        } and
        selectedMessage.map {
            it.isNullOrBlank()
        }
    )

    /**
     * Parsed again from the screen arguments held in the handle on every access.
     */
    private val reporterEmail: String
        get() {
            val args =
                ReportFormScreenArgs.fromSavedStateHandle(savedStateHandle = savedState)
            return args.email
        }

    private val selectedMessageValue: String?
        get() {
            return savedState.get<String?>(ReportFormMessageViewModel.REPORT_SELECTED_MESSAGE)
                ?: ReportFormMessageViewModel.REPORT_DEFAULT_MESSAGE
        }

    private val selectedReportReasonsValue: Set<ReportReasonUi>
        get() {
            return savedState.get<Set<ReportReasonUi>>(ReportReasonsViewModel.REPORT_REASONS)
                ?: ReportReasonsViewModel.DEFAULT_REPORT_REASONS_VALUE
        }

    private fun setSelectedMessageValue(value: String?) {
        savedState[ReportFormMessageViewModel.REPORT_SELECTED_MESSAGE] = value
    }

    private fun setSelectedReportReasonsValue(value: Set<ReportReasonUi>) {
        savedState[ReportReasonsViewModel.REPORT_REASONS] = value
    }

    /**
     * Each read wraps the handle's LiveData for this key in a new distinctUntilChanged, so an
     * equal value written again is not re-emitted.
     */
    override val selectedMessage: LiveData<String?>
        get() = savedState
            .getLiveData(
                ReportFormMessageViewModel.REPORT_SELECTED_MESSAGE,
                ReportFormMessageViewModel.REPORT_DEFAULT_MESSAGE
            ).distinctUntilChanged()

    /**
     * Blank input is stored as null, so "  " becomes null and both empty and whitespace-only text
     * read as no message.
     */
    override fun onSelectedMessageTextChanged(message: String?) {

        setSelectedMessageValue(
            message?.takeIf {
                it.isNotBlank()
            }
        )
    }

    override val selectedReportReasons: LiveData<Set<ReportReasonUi>>
        get() = savedState.getLiveData(
            ReportReasonsViewModel.REPORT_REASONS,
            ReportReasonsViewModel.DEFAULT_REPORT_REASONS_VALUE
        ).distinctUntilChanged()

    /**
     * Always writes a new set. Adding OTHER to {OTHER}, or removing a reason that is absent,
     * yields an equal set, which distinctUntilChanged does not emit.
     */
    override fun onReportReasonsChanged(reportReason: ReportReasonUi, isAdded: Boolean) {
        setSelectedReportReasonsValue(
            if (isAdded) {
                selectedReportReasonsValue.plus(reportReason)
            } else {
                selectedReportReasonsValue.minus(reportReason)
            }
        )
    }

    val submitRequestStatus: LiveData<Status<Unit>?>
        get() = _submitRequestStatus

    /**
     * The reasons, message and email are read from saved state only after the token is fetched, so
     * they reflect the handle at that moment.
     */
    fun onSubmitReportFormClicked(adId: String, adUrl: String, metadata: Metadata) {
        viewModelScope.launch {
            _submitRequestStatus.value = Running
            // The token is fetched outside the try, so its failures are not turned into a failure status
            val token = getAppCheckToken()
            try {
                reportFormUseCase.submitReport(
                    token,
                    adId,
                    adUrl,
                    adUrl,
                    selectedReportReasonsValue.toList()
                        .toReportReasonApi(),
                    selectedMessageValue,
                    reporterEmail,
                    metadata
                )
                _submitRequestStatus.value = Status.success(Unit)
            } catch (throwable: Throwable) {
                // Any throwable from the use case, including coroutine cancellation, becomes a
                // failure status.
                _submitRequestStatus.value = Status.failure(throwable)
            }
        }
    }
}
