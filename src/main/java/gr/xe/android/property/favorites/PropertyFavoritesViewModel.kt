/*
 * Binds the property favorites use case to the shared favorites view model. @JvmOverloads also
 * adds a constructor that takes only the SavedStateHandle and falls back to a new
 * PropertyFavoritesUseCase().
 */
package gr.xe.android.property.favorites

import androidx.lifecycle.SavedStateHandle
import gr.xe.android.mobileapi_android.favorites.AbstractFavoritesViewModel
import gr.xe.android.property.usecase.PropertyFavoritesUseCase

class PropertyFavoritesViewModel @JvmOverloads constructor(
    savedState: SavedStateHandle,
    favoritesUseCase: PropertyFavoritesUseCase = PropertyFavoritesUseCase(),
) : AbstractFavoritesViewModel(savedState, favoritesUseCase)
