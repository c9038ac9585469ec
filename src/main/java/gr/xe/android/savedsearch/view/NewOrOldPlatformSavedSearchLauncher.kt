package gr.xe.android.savedsearch.view

/**
 * Wrapper class to help launch the Saved Search Page depending
 * on whether the new or old platform is used at the moment
 */
interface NewOrOldPlatformSavedSearchLauncher {
    /**
     * Launch the saved searches page
     * @param ifUsingNewPlatform
     *      the function to be invoked if the Saved Searches
     *      new platform is used
     * @param ifUsingOldPlatform
     *      the function to be invoked if the Saved Searches
     *      old platform is used
     */
    fun launch(
        ifUsingNewPlatform: (() -> Unit)? = null,
        ifUsingOldPlatform: (() -> Unit)? = null,
    )
}
