/*
 * Holds two fixed composable lambdas that render ReportFormContent with fixed sample strings, bare
 * or inside a Surface.
 */
package gr.xe.android.property.details.reportform.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.SavedStateHandle
import gr.xe.android.property.details.reportform.vm.ReportFormViewModel

object ComposableSingletonsReportFormContent {
    /**
     * Each run builds a new ReportFormViewModel over an empty SavedStateHandle, and the callback
     * argument does nothing.
     */
    val lambda1: @Composable () -> Unit = {
        ReportFormContent(
            Modifier,
            ReportFormViewModel(SavedStateHandle()),
            "barboutsala adUrl",
            "barboutsala adId",
            {},
            "barboutsala@mail.com"
        )
    }
    val lambda2: @Composable () -> Unit = {
        Surface(content = lambda1)
    }
}
