/*
 * Sets AbstractFavoritesUseCase to the "jobs" vertical, adding no other behavior.
 */
package gr.xe.shared.data.mobileapi.favorites

class JobsProfsFavoriteUseCase : AbstractFavoritesUseCase(vertical = "jobs")
