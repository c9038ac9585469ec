/*
 * Holds two fixed composable lambdas that render ReportReasonsCheckboxSection, bare or inside a
 * Surface.
 */
package gr.xe.android.property.details.reportform.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.SavedStateHandle
import gr.xe.android.property.details.reportform.vm.ReportFormViewModel

object ComposableSingletonsReportReasonsCheckboxSection {
    /**
     * Each run creates its own ReportFormViewModel over an empty SavedStateHandle for the section.
     */
    val lambda1: @Composable () -> Unit = {
        ReportReasonsCheckboxSection(Modifier, ReportFormViewModel(SavedStateHandle()))
    }
    val lambda2: @Composable () -> Unit = {
        Surface(content = lambda1)
    }
}
