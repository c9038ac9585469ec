package gr.xe.android.my.view.savedsearch

// Opens the results screen with the default search argument.
internal class GoToJobsResultsScreenDefault(private val screen: JobsSavedSearchesListScreen): () -> Unit {
    override fun invoke() = screen.goToJobsResultsScreen()
}
