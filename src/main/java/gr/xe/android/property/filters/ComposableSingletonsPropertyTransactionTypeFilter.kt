/*
 * Holds composable lambdas that render the transaction type filter, alone or with its label, and
 * wrap each variant in a Surface. Every lambda builds its own PropertyViewModel from an empty
 * SavedStateHandle.
 */
package gr.xe.android.property.filters

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import gr.xe.android.property.viewmodel.PropertyViewModel

// Shared preview content for the transaction type filter.
internal object ComposableSingletonsPropertyTransactionTypeFilter {
  val transactionTypeFilter: @Composable () -> Unit = {
    PropertyTransactionTypeFilter(viewModel = PropertyViewModel(SavedStateHandle()))
  }

  /**
   * Passes the lambda above as the Surface content, so edits to transactionTypeFilter carry over
   * here too.
   */
  val transactionTypeFilterSurface: @Composable () -> Unit = {
    Surface(content = transactionTypeFilter)
  }

  val transactionTypeFilterWithLabel: @Composable () -> Unit = {
    Column {
      // Nothing remembers this view model, so each run of the lambda constructs a new one.
      PropertyTransactionTypeFilterWithLabel(PropertyViewModel(SavedStateHandle()))
    }
  }

  val transactionTypeFilterWithLabelSurface: @Composable () -> Unit = {
    Surface(content = transactionTypeFilterWithLabel)
  }
}
