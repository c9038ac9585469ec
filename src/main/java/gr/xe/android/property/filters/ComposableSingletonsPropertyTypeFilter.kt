/*
 * Holds composable lambdas that render the property type filter, alone or with its label, and wrap
 * each variant in a Surface. Each view model starts from an empty SavedStateHandle.
 */
package gr.xe.android.property.filters

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import gr.xe.android.property.viewmodel.PropertyViewModel

// Shared preview content for the property type filter.
internal object ComposableSingletonsPropertyTypeFilter {
  val typeFilter: @Composable () -> Unit = {
    PropertyTypeFilter(viewModel = PropertyViewModel(SavedStateHandle()))
  }

  val typeFilterSurface: @Composable () -> Unit = {
    Surface(content = typeFilter)
  }

  val typeFilterWithLabel: @Composable () -> Unit = {
    Column {
      PropertyTypeFilterWithLabel(PropertyViewModel(SavedStateHandle()))
    }
  }

  /**
   * Reuses typeFilterWithLabel as Surface content, so the wrapped variant always matches the bare
   * one.
   */
  val typeFilterWithLabelSurface: @Composable () -> Unit = {
    Surface(content = typeFilterWithLabel)
  }
}
