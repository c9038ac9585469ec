/*
 * Drives the home screen that the Home helper builds in its own activity against the local server,
 * one Home per test, with Screens.settle after each. A test picks a vertical, types into a
 * criteria field and polls Home.idle until the dropdown's adapter has rows. It then clicks a row
 * and checks the view models, the bound views, or the activity that search starts. Three private
 * RecyclerView extensions lay the dropdowns out at a fixed size first, because rows that have no
 * view holder cannot be read or clicked.
 */
package gr.xe.android.home

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import gr.xe.android.automoto.results.AutomotoSearchResultsActivity
import gr.xe.android.home.preference.lastSearchJobCategory
import gr.xe.android.home.view.AreaTreeDialog
import gr.xe.android.home.view.HomeScreen
import gr.xe.android.home.viewmodel.VehicleType
import gr.xe.kotlinx.request.getOrNull
import gr.xe.shared.data.verticals.BusinessVertical
import gr.xe.shared.domain.search.model.MasterTypeAggregation
import norlavia.xe.LegacyTesting
import norlavia.xe.managers.CategoryManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import gr.xe.android.testing.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The home screen as MainActivity starts it: verticals, criteria, and the results they open. */
@RunWith(AndroidJUnit4::class)
class HomeScreenTest {
    /**
     * JUnit runs this after every test, whether the test passed or failed.
     */
    @After
    fun settle() = Screens.settle()

    /**
     * Measures the list 1080 px wide exactly and at most 4000 px tall, then lays it out at the
     * measured height. Only then does findViewHolderForAdapterPosition return holders, and only
     * for rows within those 4000 px, so callers' !! throws for a row below that.
     */
    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    /**
     * Clicks the row's area_item_text_view when the row has one, else the row itself. A position
     * with no laid-out holder fails on the !!.
     */
    private fun RecyclerView.clickRow(position: Int) {
        layOut()
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        (row.findViewById<View>(R.id.area_item_text_view) ?: row).performClick()
    }

    /**
     * Reads area_item_text_view of every adapter item, so it expects every item to fit in the
     * laid-out height and to have that text view.
     */
    private fun RecyclerView.texts(): List<String> {
        layOut()
        return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.area_item_text_view).text.toString() }
    }

    // Cars criteria reach the legacy managers and open the cars results activity, the area narrowing them to the cars in it.
    @Test
    fun searchOpensTheResultsOfTheVertical() {
        val home = Home()
        home.select(BusinessVertical.Automoto)
        // Waits for the cars session before the vehicle type is touched and before search.
        home.awaitCarsSession()
        home.ui.vehicleTypeButton.performClick()
        home.ui.vehicleTypeDropdown.autoButton.performClick()
        home.ui.areaInputField.requestFocus()
        home.ui.areaInputField.setText("Αθήν")
        val recycler = home.ui.areasDropdown.recycler
        // Polls until the autocomplete has at least one row, and a null adapter counts as zero.
        // idle gives up with an AssertionError after 20 seconds.
        home.idle { (recycler.adapter?.itemCount ?: 0) > 0 }
        recycler.clickRow(0)
        home.idle()
        home.ui.searchButton.performClick()

        // nextStartedActivity pops the earliest intent not yet read, here the one search started.
        val started = shadowOf(home.activity).nextStartedActivity
        assertEquals(HomeScreen.AUTOMOTO_RESULTS_ACTIVITY, started.component!!.className)
        // The legacy CategoryManager singleton holds the main and sub category that the search
        // set, cars under Automoto.
        assertEquals(CategoryManager.MainCategory.Automoto, CategoryManager.getInstannce().mainCategory)
        assertEquals(CategoryManager.AutoMotoCategory.auto.key, CategoryManager.getInstannce().subCategory)
        // Starts the results activity with the exact intent search built, so the chosen area
        // reaches its results.
        val list = LegacyTesting.launch(AutomotoSearchResultsActivity::class.java, started).findViewById<ListView>(norlavia.xe.R.id.results_listview)
        LegacyTesting.waitUntil { list.adapter != null }
        // row 0 is the platinum strip
        assertEquals(listOf("Fiat"), (1 until list.adapter.count).map { list.adapter.getView(it, null, list).findViewById<TextView>(norlavia.xe.R.id.make_text_view).text.toString() })
        // Clears the legacy filters that this search left behind so that they do not carry into
        // another test.
        LegacyTesting.forgetFilters()
    }

    // Areas by autocomplete (cars) and by the area tree (professionals), which lists the areas.
    @Test
    fun areasAreFoundByTypingOrPickedFromTheTree() {
        val home = Home()
        home.select(BusinessVertical.Automoto)
        home.ui.areaInputField.requestFocus()
        home.ui.areaInputField.setText("Αθήν")
        val recycler = home.ui.areasDropdown.recycler
        home.idle { (recycler.adapter?.itemCount ?: 0) > 0 }
        recycler.clickRow(0)
        home.idle()

        // Clicking the first suggestion sets the selected area; its name starts with the typed
        // prefix and is written back into the field.
        val area = home.screen.viewModel.selectedAreaValue!!
        assertTrue(area.name.startsWith("Αθήν"))
        assertEquals(area.name, home.ui.areaInputField.text.toString())

        home.select(BusinessVertical.Professionals)
        home.ui.areaInputField.requestFocus()
        home.ui.areasDropdown.showListButton.performClick()
        // singleOrNull counts no dialog, or more than one, as not done yet, so the loop waits for
        // exactly one AreaTreeDialog with rows.
        home.idle {
            val tree = home.screen.childFragmentManager.fragments.filterIsInstance<AreaTreeDialog>().singleOrNull()
            (tree?.view?.findViewById<RecyclerView>(R.id.areaWidgetRecycler)?.adapter?.itemCount ?: 0) > 0
        }
    }

    // Property places from the geo API autocomplete.
    @Test
    fun propertyPlacesComeFromTheGeoAutocomplete() {
        val home = Home()
        // The property criteria are driven through propertyViewModel directly, not through views,
        // and no vertical is selected first.
        val places = home.screen.propertyViewModel
        home.idle { home.ui.propertyFields.isVisible }
        places.onPlacesAutocompleteTextChanged("Θεσσαλ")
        // getOrNull plus orEmpty treat a pending or failed result as empty, so polling goes on
        // until places arrive.
        home.idle { places.placesAutocompleteResult.value.getOrNull().orEmpty().isNotEmpty() }
        places.selectFirstAutocompletePlace()

        assertTrue(places.selectedPlacesValue.single().mainText.contains("Θεσσαλ"))
    }

    // Professionals categories and keywords from the categories field.
    @Test
    fun categoriesAndKeywordsFillTheJobsProfessionalsCriteria() {
        val home = Home()
        home.select(BusinessVertical.Professionals)
        val field = home.ui.jobsProfsCategoriesField
        val recycler = home.ui.jobsProfsCategoriesDropdown.recycler
        field.requestFocus()
        home.idle { recycler.adapter != null }
        field.setText("αισθητ")
        home.idle { (recycler.adapter?.itemCount ?: 0) > 1 }
        recycler.clickRow(0)
        home.idle()

        // single() fails unless exactly one aggregation is selected, and the cast fails unless it
        // is a MasterTypeAggregation.
        val aggregation = home.screen.profsViewModel.selectedAggregations.value!!.single() as MasterTypeAggregation
        assertEquals("Αισθητικοί", field.text.toString())
        assertEquals("aisthhtikoi", aggregation.id)
        // Picking a category leaves the keywords unset.
        assertNull(home.screen.viewModel.getSelectedKeywordsValue())

        field.requestFocus()
        field.setText("σοβατζής")
        // For this text the dropdown offers exactly one row. Picking it sets the keywords and
        // empties the selected aggregations, the reverse of the category case above.
        home.idle { recycler.adapter!!.itemCount == 1 }
        recycler.findViewHolderForAdapterPosition(0)
        recycler.clickRow(0)
        home.idle()
        assertEquals("σοβατζής", home.screen.viewModel.getSelectedKeywordsValue())
        assertTrue(home.screen.profsViewModel.selectedAggregations.value.isNullOrEmpty())
    }

    // The makes follow the vehicle type; the make picked is shown and offers its models.
    @Test
    fun makesFollowTheVehicleType() {
        val home = Home()
        home.select(BusinessVertical.Automoto)
        home.awaitCarsSession()
        val makes = home.ui.automotoMakeDropdown.recycler
        // Remembers the current adapter and waits for a different instance (!==) with rows, so the
        // previous type's list is never read. Changing the type must also clear the selected make.
        fun pick(type: View): List<String> {
            val before = makes.adapter
            home.ui.vehicleTypeButton.performClick()
            type.performClick()
            home.idle { makes.adapter !== before && (makes.adapter?.itemCount ?: 0) > 0 }
            assertNull(home.screen.viewModel.selectedMake.value)
            return makes.texts()
        }
        val motoMakes = pick(home.ui.vehicleTypeDropdown.motoButton)
        // Moto and car makes are disjoint for these two brands.
        assertTrue("Yamaha" in motoMakes && "Toyota" !in motoMakes)
        val carMakes = pick(home.ui.vehicleTypeDropdown.autoButton)
        assertTrue("Toyota" in carMakes && "Yamaha" !in carMakes)
        home.ui.automotoMakeButton.performClick()
        // Clicks the row whose text is Toyota, taken from the car list just read.
        makes.clickRow(carMakes.indexOf("Toyota"))
        home.idle()
        assertEquals("Toyota", home.screen.viewModel.selectedMake.value!!.name)
        assertEquals("Toyota", home.ui.automotoMakeButton.text.toString())
        // The model list is read right after the tap, without idling, so the chosen make's models
        // must already be there.
        home.ui.automotoModelButton.performClick()
        assertTrue("Yaris" in home.ui.automotoModelDropdown.recycler.texts())
    }

    // Marketplace categories from the mobile API categories service.
    @Test
    fun marketplaceCategoriesAreOfferedWhileTyping() {
        val home = Home()
        home.select(BusinessVertical.Marketplace)
        // Waits for the marketplace categories to load, then takes the first one as the expected
        // pick.
        home.idle { home.screen.viewModel.allOthersCategories.value.orEmpty().isNotEmpty() }
        val category = home.screen.viewModel.allOthersCategories.value!!.first()
        home.ui.othersCategoriesField.requestFocus()
        // Types the first four characters of its label, or the whole label if it is shorter.
        home.ui.othersCategoriesField.setText(category.label.take(4))
        val recycler = home.ui.othersCategoriesDropdown.recycler
        home.idle { (recycler.adapter?.itemCount ?: 0) > 1 }
        recycler.clickRow(0)
        home.idle()

        // The selected marketplace category is held as its label string.
        assertEquals(category.label, home.screen.viewModel.selectedOthersCategory.value)
        home.ui.searchButton.performClick()
        assertEquals(HomeScreen.MARKETPLACE_RESULTS_ACTIVITY, shadowOf(home.activity).nextStartedActivity.component!!.className)
    }

    // The last search is offered again.
    @Test
    fun theLastSearchIsOfferedAgain() {
        // The first Home searches jobs with typed text only, no row picked. The search stores that
        // text as lastSearchJobCategory on the activity's context.
        val first = Home()
        first.select(BusinessVertical.Jobs)
        first.ui.jobsProfsCategoriesField.setText("οδηγός")
        first.ui.searchButton.performClick()
        assertEquals("οδηγός", first.activity.lastSearchJobCategory)

        // A second, fresh Home reads the stored value back and offers it as the last-search button
        // in the jobs dropdown.
        val home = Home()
        home.select(BusinessVertical.Jobs)
        val lastSearch = home.ui.jobsProfsCategoriesDropdown.lastSearchButton
        assertTrue(lastSearch.isVisible)
        assertEquals("οδηγός", lastSearch.text.toString())
        lastSearch.performClick()
        home.idle()
        assertEquals("οδηγός", home.screen.viewModel.getSelectedKeywordsValue())
    }

    // The "new ad" button shows as remote config says.
    @Test
    fun newAdButtonFollowsRemoteConfig() {
        // Uses reflection to write FirebaseRemoteConfig's private defaults map, with the flag as
        // the string true or false.
        fun setShowButton(show: Boolean) = FirebaseRemoteConfig::class.java.getDeclaredField("defaults").run {
            isAccessible = true
            set(FirebaseRemoteConfig.getInstance(), mapOf("show_post_new_ad_button" to show.toString()))
        }
        setShowButton(true)
        // A new Home is built after each change so that the screen reads the flag as it is then
        // set.
        assertTrue(Home().ui.submitAdBtn.isVisible)
        setShowButton(false)
        assertFalse(Home().ui.submitAdBtn.isVisible)
    }

    // Rules: criteria are kept across a vertical switch and a recreation; a new vehicle type drops the make.
    @Test
    fun criteriaAreKeptAcrossVerticalsAndRecreation() {
        val home = Home()
        home.select(BusinessVertical.Automoto)
        assertTrue(home.ui.vehicleTypeButton.isVisible)
        assertFalse(home.ui.propertyFields.isVisible)
        home.awaitCarsSession()
        home.ui.vehicleTypeButton.performClick()
        home.ui.vehicleTypeDropdown.autoButton.performClick()
        // After auto is picked, waits until no make is selected and the make list has rows, so row
        // 0 is a car make.
        home.idle { home.screen.viewModel.selectedMake.value == null && (home.ui.automotoMakeDropdown.recycler.adapter?.itemCount ?: 0) > 0 }
        home.ui.automotoMakeButton.performClick()
        home.ui.automotoMakeDropdown.recycler.clickRow(0)
        home.idle()
        val make = home.screen.viewModel.selectedMake.value!!.name

        // A trip to Jobs and back must keep the vehicle type.
        home.select(BusinessVertical.Jobs)
        assertTrue(home.ui.jobsPlacesField.isVisible)
        assertFalse(home.ui.vehicleTypeButton.isVisible)
        home.select(BusinessVertical.Automoto)
        assertEquals(VehicleType.Auto, home.screen.viewModel.selectedVehicleTypeValue)

        // recreate destroys and rebuilds the activity. The values below are read through the new
        // HomeScreen, so the vertical, vehicle type and make must survive it.
        home.controller.recreate()
        home.idle()
        assertEquals(BusinessVertical.Automoto, home.screen.viewModel.selectedVerticalValue)
        assertEquals(VehicleType.Auto, home.screen.viewModel.selectedVehicleTypeValue)
        assertEquals(make, home.screen.viewModel.selectedMake.value?.name)
        assertTrue(home.ui.vehicleTypeButton.isVisible)

        home.ui.vehicleTypeButton.performClick()
        home.ui.vehicleTypeDropdown.motoButton.performClick()
        // select_make is the make button's placeholder; the button shows it again once the new
        // vehicle type clears the make.
        val selectMake = ApplicationProvider.getApplicationContext<android.content.Context>().getString(R.string.select_make)
        home.idle { home.ui.automotoMakeButton.text.toString() == selectMake }
        assertNull(home.screen.viewModel.selectedMake.value)
    }
}
