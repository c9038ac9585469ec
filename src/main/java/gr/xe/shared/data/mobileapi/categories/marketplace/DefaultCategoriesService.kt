package gr.xe.shared.data.mobileapi.categories.marketplace

/**
 * Implements CategoriesService with no members of its own.
 */
class DefaultCategoriesService : CategoriesService
