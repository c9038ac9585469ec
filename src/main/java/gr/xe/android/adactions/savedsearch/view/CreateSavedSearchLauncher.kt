/*
 * Single-method interface a screen calls to start creating a saved search.
 */
package gr.xe.android.adactions.savedsearch.view

interface CreateSavedSearchLauncher {
    fun launch()
}
