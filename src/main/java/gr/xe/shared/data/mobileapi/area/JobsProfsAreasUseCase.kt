package gr.xe.shared.data.mobileapi.area

class JobsProfsAreasUseCase(repository: AreasRepository = AreasRepository()) :
    AbstractAreasUseCase(repository) {

    /**
     * Matching is limited by each area's maxDepthForJobsProfs.
     */
    override suspend fun autocomplete(userInput: String) =
        repository.autocomplete(userInput, Area::maxDepthForJobsProfs)

    companion object {
        const val ATTICA_TAG = "56"
        const val THESSALONIKI_TAG = "48"
    }
}
