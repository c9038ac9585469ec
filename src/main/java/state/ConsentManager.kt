/*
 * Singleton that turns consent screen actions into events sent through a consent engine, which it
 * takes from ServiceContainer when the object is first used. The engine's eventArray is a shared
 * buffer: the summary, navigation and MSPA paths copy it into an event body and then clear it, so
 * a buffered event goes into only one send. applyRegulation starts a session and saves the message
 * type in the background. The two LiveData methods read stored consent strings and do their engine
 * call inside a liveData block, which runs once the result is observed.
 */
package state

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import prefs.PrefKey
import app.lifecycle.ServiceContainer
import store.ConsentStore
import java.util.UUID

object ConsentManager {

    /**
     * Replaced with a fresh random value each time applyRegulation starts a session.
     */
    private var sessionId: UUID = UUID.randomUUID()
    private var consentEngine: ConsentEngine = ServiceContainer.provideConsentEngine()

    suspend fun saveSummary() {
        val consentPairs = ArrayList<Pair<Int, String>>()
        // Each id is paired with the text form of its status, so the summary carries every entry
        // as well as the overall result.
        ConsentStore.consents.forEach { id, status -> consentPairs.add(Pair(id, status.toString())) }

        // summary status: every entry accepted, every entry rejected, or a mix
        var allAccepted = true
        // Any status that is not true clears the flag; an empty map keeps it true and is reported
        // as "All".
        ConsentStore.consents.forEach { _, status -> if (status != true) allAccepted = false }
        var statusMap = if (allAccepted) {
            "All"
        } else {
            var allRejected = true
            // A status that is neither true nor false counts as not rejected, so {1: false, 2:
            // null} gives "Partial", as does {1: true, 2: false}.
            ConsentStore.consents.forEach { _, status -> if (status != false) allRejected = false }
            if (allRejected) "Reject" else "Partial"
        }
        // toList takes a copy before the clear on the next line; without it the summary would lose
        // its events.
        val summary = DoneEvent(consentEngine.eventArray.toList(), statusMap, consentPairs)
        consentEngine.eventArray.clear()
        // The summary is always sent under GBC, whatever regulation was applied.
        consentEngine.send(ConsentEvent.DONE, summary, Regulation.GBC)
    }

    /*
     * Logs a page change and sends the collected navigation events once there are at least two
     */
    suspend fun goToPage(regulation: Regulation, layerNum: Int) {
        trackEvent("goToPage", layerNum.toString())
        // With fewer than two buffered events nothing is sent and the buffer is kept for a later
        // call.
        val diff = (consentEngine.eventArray.size >= 2)
        if (diff) {
            val gotoPageEvent = NavigationEvent(consentEngine.eventArray.toList())
            consentEngine.eventArray.clear()
            consentEngine.send(ConsentEvent.NAVIGATION, gotoPageEvent, regulation)
        }
    }


    /*
     * Starts a new session and saves the consent message type for the given regulation
     */
    fun applyRegulation(regulation: Regulation, isMandatory: Boolean) {

        // For MSPA a mandatory message wins over the MSPA_SHOWN flag, and only an unset flag leads
        // to the opt-out type; any regulation not listed falls back to TCF change of consent.
        val purpose = when (regulation) {
            Regulation.GDPR -> if (isMandatory) ConsentMessageType.TCF_MANDATORY else ConsentMessageType.TCF_CHANGE_OF_CONSENT
            Regulation.GDPRWITHGBC -> if (isMandatory) ConsentMessageType.GBC_MANDATORY else ConsentMessageType.GBC_CHANGE_OF_CONSENT
            Regulation.GBC -> ConsentMessageType.GBC
            Regulation.USP -> ConsentMessageType.USP
            Regulation.USPWITHGBC -> ConsentMessageType.GBC_US_OPT_OUT
            Regulation.MSPA -> {
                when {
                    isMandatory -> ConsentMessageType.MSPA_MANDATORY
                    ServiceContainer.getPreferenceHelper()
                        .getBoolean(PrefKey.MSPA_SHOWN) -> ConsentMessageType.MSPA_CHANGE_OF_CONSENT
                    else -> ConsentMessageType.MSPA_OPT_OUT
                }
            }

            else -> ConsentMessageType.TCF_CHANGE_OF_CONSENT
        }
        // combined regulations are tracked and saved as GBC
        val saveReg = when (regulation) {
            Regulation.GDPRWITHGBC -> Regulation.GBC
            Regulation.USPWITHGBC -> Regulation.GBC
            else -> regulation
        }
        // For example GDPRWITHGBC is logged as "GBC_1".
        this.trackEvent("startOnPage", "${saveReg}_1")
        sessionId = UUID.randomUUID()
        // The save runs on the IO dispatcher in GlobalScope, so this method returns before it
        // finishes and the work is not tied to any screen lifecycle.
        GlobalScope.launch(Dispatchers.IO) {
            consentEngine.save(saveReg, purpose)
        }
    }

    /**
     * Saves the consent for the given regulation
     * @param actionTag the action the user took
     * @param regulation the regulation the consent belongs to
     * @return live data emitting the response string
     */
    fun saveRegulationConsent(actionTag: ConsentAction, regulation: Regulation): LiveData<String> {
        // Any action other than the three named ones is tracked as PARTIAL_CONSENT.
        val words = when (actionTag) {
            ConsentAction.SAVE_AND_EXIT -> ConsentAction.SAVE_AND_EXIT.toString()
            ConsentAction.ACCEPT_ALL -> ConsentAction.ACCEPT_ALL.toString()
            ConsentAction.REJECT_ALL -> ConsentAction.REJECT_ALL.toString()
            else -> ConsentAction.PARTIAL_CONSENT.toString()
        }
        // SAVE_AND_EXIT sends no consent value, ACCEPT_ALL sends true, and every other action,
        // REJECT_ALL included, sends false.
        val consentParam = when (actionTag) {
            ConsentAction.SAVE_AND_EXIT -> null
            ConsentAction.ACCEPT_ALL -> true
            else -> false
        }

        // Only plain GDPR reads the TC string; GDPRWITHGBC and the rest pass null.
        val tcString =
            if (regulation == Regulation.GDPR) ServiceContainer.getPreferenceHelper()
                .getString(PrefKey.TC_STRING) else null


        val gppString =
            ServiceContainer.getPreferenceHelper().getString(PrefKey.GPP_STRING)
        // The click is logged when the method is called, before any observer starts the liveData
        // block.
        this.trackEvent(words, "click")
        return liveData {

            val iabBody = consentEngine.fetchIab(
                consentParam,
                iabConsentRequired = when (tcString) {
                    null -> null
                    else -> tcString.ifEmpty { null }
                },
                iabConsentGiven = gppString.ifEmpty { null },
                NONTCPData = ServiceContainer.getPreferenceHelper()
                    .getString(PrefKey.NON_IAB_CONSENT_ENCODED),
                regulation = regulation
            )
            emit(iabBody)
        }
    }

    fun saveMspaConsent(actionTag: ConsentAction, acceptanceState: AcceptanceState): LiveData<String> {

        val command = when (actionTag) {
            ConsentAction.SAVE_AND_EXIT -> ConsentAction.SAVE_AND_EXIT.toString()
            ConsentAction.ACCEPT_ALL -> ConsentAction.ACCEPT_ALL.toString()
            ConsentAction.REJECT_ALL -> ConsentAction.REJECT_ALL.toString()
            else -> ConsentAction.PARTIAL_CONSENT.toString()
        }

        // Any state other than ALL or REJECT is sent as a partial transaction.
        val transactionType = when (acceptanceState) {
            AcceptanceState.ALL -> ConsentTransactionType.ALL
            AcceptanceState.REJECT -> ConsentTransactionType.REJECT
            else -> ConsentTransactionType.PARTIAL
        }

        this.trackEvent(command, "click")

        //prepare mspa event body with arguments
        val nationalJurisdiction = ServiceContainer.getPreferenceHelper()
            .getString(PrefKey.SAVED_MSPA_JURISDICTION)

        return liveData {
            val gppStringValue =
                ServiceContainer.getPreferenceHelper().getString(PrefKey.GPP_STRING)
            val mspaEventBody = MspaEvent(
                consentEngine.eventArray.toList(),
                acceptanceState.label,
                MspaUtils.format(transactionType.type),
                gppString = gppStringValue,
                nationalJurisdiction = if (nationalJurisdiction == "STATE_AND_NATIONAL") {
                    ServiceContainer.usStates
                } else {
                    null
                },
                jurisdiction = nationalJurisdiction
            )
            // Cleared after the toList copy above, so these events are sent once, with this MSPA
            // event.
            consentEngine.eventArray.clear()
            val iabBody = consentEngine.send(ConsentEvent.DONE, mspaEventBody, Regulation.MSPA)
            // The engine's reply to the send is emitted as the single value of the LiveData.
            emit(iabBody)
        }
    }


    /**
     * Logs an event
     * @param identifier name of the event
     * @param value value logged with the event
     */
    fun trackEvent(identifier: String, value: String) {
        consentEngine.log(identifier, value)
    }
}
