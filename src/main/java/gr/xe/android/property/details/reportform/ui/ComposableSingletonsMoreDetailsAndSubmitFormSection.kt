/*
 * Holds two fixed composable lambdas that render MoreDetailsAndSubmitFormSection, bare or inside a
 * Surface.
 */
package gr.xe.android.property.details.reportform.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.SavedStateHandle
import gr.xe.android.property.details.reportform.vm.ReportFormViewModel

object ComposableSingletonsMoreDetailsAndSubmitFormSection {
    /**
     * Each run builds a fresh ReportFormViewModel over an empty SavedStateHandle, and passes two
     * no-op callbacks and the current focus manager.
     */
    val lambda1: @Composable () -> Unit = {
        val model = ReportFormViewModel(SavedStateHandle())
        val manager = LocalFocusManager.current
        MoreDetailsAndSubmitFormSection(Modifier, model, {}, {}, manager)
    }
    val lambda2: @Composable () -> Unit = {
        Surface(content = lambda1)
    }
}
