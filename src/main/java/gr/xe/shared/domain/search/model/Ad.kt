package gr.xe.shared.domain.search.model

/**
 * Any ad a search returns; the app modules' own ad models (e.g. the property app's PropertyAd)
 * implement it too, so it is not sealed.
 */
interface Ad {
    val id: String?
}
