/*
 * Autocompletes areas with a depth limit per area: areas whose root ancestor has tag 56 or 48 (the
 * ATTICA_TAG and THESSALONIKI_TAG values) get 2, others get 1.
 */
package gr.xe.shared.data.mobileapi.area

class JobsProfsAreasUseCase(repository: AreasRepository = AreasRepository()) :
    AbstractAreasUseCase(repository) {

    override suspend fun autocomplete(userInput: String) =
        repository.autocomplete(userInput, Area::maxDepthForJobsProfs)

    companion object {
        const val ATTICA_TAG = "56"
        const val THESSALONIKI_TAG = "48"
    }
}

val Area.maxDepthForJobsProfs: Int
    get() = when (region.tag) {
        "56", "48" -> 2
        else -> 1
    }

/**
 * Recurses up the parent links, so an area with no parent is its own region.
 */
private val Area.region: Area
    get() = parent?.region ?: this
