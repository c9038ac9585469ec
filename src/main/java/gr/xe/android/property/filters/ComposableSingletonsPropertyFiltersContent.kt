/*
 * Holds one composable lambda that renders PropertyFiltersContent with an empty first lambda
 * argument and two distinct PropertyViewModel instances, each built on its own empty
 * SavedStateHandle.
 */
package gr.xe.android.property.filters

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import gr.xe.android.property.viewmodel.PropertyViewModel

// Shared preview content for the property filters screen.
internal object ComposableSingletonsPropertyFiltersContent {
  val propertyFiltersContent: @Composable () -> Unit = {
    PropertyFiltersContent(
      {},
      PropertyViewModel(SavedStateHandle()),
      PropertyViewModel(SavedStateHandle()),
    )
  }
}
