/*
 * Binds the shared favorites use case to the "property" vertical string.
 */
package gr.xe.android.property.usecase

import gr.xe.shared.data.mobileapi.favorites.AbstractFavoritesUseCase

class PropertyFavoritesUseCase : AbstractFavoritesUseCase(
    vertical = "property"
)
