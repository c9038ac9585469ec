/*
 * A singleton NotificationFrequency callback whose invoke ignores the given value and returns
 * Unit.
 */
package gr.xe.android.savedsearch.view

import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency

internal object CreateSavedSearchBottomSheetLambda6FrequencyAction : Function1<NotificationFrequency, Unit> {
    override operator fun invoke(value: NotificationFrequency) {
    }
}
