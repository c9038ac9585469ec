/*
 * Answers autocomplete queries over an area tree taken from the first data source that returns
 * areas; the flattened, wrapped tree is built on first use and then reused.
 */
package gr.xe.shared.data.mobileapi.area

class AreasRepository(private val dataSources: List<AreasDataSource> = listOf(CacheAreasDataSource(FileAreasDataSource()))) {
    /**
     * Set on the first autocomplete call and never reset, so later data-source results are not
     * picked up.
     */
    private var autocompleteAreas: List<AutocompleteArea>? = null

    suspend fun autocomplete(userInput: String, maxDepth: (Area) -> Int = { Int.MAX_VALUE }): List<Area> =
            userInput.preProcessForAutocompletion()
                .let { processedInput ->
                    getAutocompleteAreas()
                        .asSequence()
                        .filter { it.contains(processedInput) }
                        .sortedWith(AutocompleteArea.comparatorFor(processedInput))
                        .map { it.area }
                        .map { it.coerceDepth(maxDepth) }
                        .distinctBy(Area::id)
                        .toList()
                }

    private suspend fun getAutocompleteAreas(): List<AutocompleteArea> =
        autocompleteAreas ?: getAllAreas()
            .flattenForAutocomplete()
            .map(::AutocompleteArea)
            .also { autocompleteAreas = it }

    suspend fun getAllAreas(): List<Area> =
        dataSources.firstNotNullOfOrNull { dataSource ->
            dataSource.getAllAreas()
                .takeIf { it.isNotEmpty() }
                ?.setParentAndLevel()
        }.orEmpty()
}
