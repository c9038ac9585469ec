package scale

import com.inmobi.cmp.ChoiceCmp
import com.inmobi.cmp.core.model.mspa.USRegulationData
import com.inmobi.cmp.model.ChoiceError

/**
 * Passes saved US regulation data to the callback, or reports a saving error.
 */
internal object UsRegulationHandler : (USRegulationData?) -> Unit {
    override fun invoke(
        usRegulationData: USRegulationData?
    ) {
        // Reads the callback once, so the null check and the delivery use the same instance.
        val choiceCmpCallback = ChoiceCmp.callback

        if (usRegulationData == null || choiceCmpCallback == null)
            // The callback is read again here. With no callback set, the error goes nowhere.
            ChoiceCmp.callback?.onCmpError(ChoiceError.ERROR_WHILE_SAVING_CONSENT)
        else
            choiceCmpCallback.onReceiveUSRegulationsConsent(usRegulationData)
    }
}
