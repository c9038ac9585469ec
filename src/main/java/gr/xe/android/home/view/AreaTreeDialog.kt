/*
 * Shows a dialog that lets the user drill into a tree of areas and pick one, which is then handed
 * to a shared home view-model delegate. The area list is requested in onCreate, and each emission
 * of allAreas rebuilds the RecyclerView adapter, whose expand and select callbacks point back into
 * this dialog. Expanding pushes the area onto expandedAreas and reveals up to three breadcrumb
 * buttons. Tapping a breadcrumb pops the stack back to that level. The choose-all button selects
 * whatever area is on top of the stack. Selecting an area forwards it to the delegate and
 * dismisses the dialog.
 */
package gr.xe.android.home.view

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import gr.xe.android.home.R
import gr.xe.android.home.databinding.AreaTreeDialogBinding
import gr.xe.android.home.viewmodel.AppViewModel
import gr.xe.android.home.viewmodel.HomeViewModelDelegate
import gr.xe.android.jobsprofs.jobs.viewmodel.JobsViewModel
import gr.xe.android.jobsprofs.jobs.viewmodel.specialties.JobsSpecialtiesViewModel
import gr.xe.android.jobsprofs.professionals.viewmodel.ProfessionalsViewModel
import gr.xe.android.jobsprofs.professionals.viewmodel.categories.DefaultJobsProfsCategoriesViewModel
import gr.xe.android.jobsprofs.shared.viewmodel.categories.JobsProfsCategoriesViewModel
import gr.xe.android.property.viewmodel.PropertyViewModel
import gr.xe.androidx.fragment.viewBinding
import gr.xe.androidx.lifecycle.launchAndRepeatOnLifecycle
import gr.xe.androidx.lifecycle.observe
import gr.xe.androidx.view.Dialog
import gr.xe.androidx.view.dp
import gr.xe.shared.data.mobileapi.area.Area
import java.util.ArrayDeque
import java.util.Deque

/**
 * The two constructor parameters let callers supply view models directly; when they are null, the
 * lazy properties below fall back to activity-scoped instances.
 */
class AreaTreeDialog(
    injectedAppViewModel: AppViewModel? = null,
    injectedPropertyViewModel: PropertyViewModel? = null
) : DialogFragment(R.layout.area_tree_dialog), Dialog {

    private var areaTreeAdapter: AreaTreeAdapter? = null

    private val propertyViewModel: PropertyViewModel by lazy {
        injectedPropertyViewModel ?: activityViewModels<PropertyViewModel>().value
    }

    private val jobsProfsCategoriesViewModel: JobsProfsCategoriesViewModel
            by activityViewModels<DefaultJobsProfsCategoriesViewModel>()

    private val jobsSpecialtiesViewModel by activityViewModels<JobsSpecialtiesViewModel>()

    /**
     * Being activity-scoped, the factory runs only when the activity has no JobsViewModel yet, and
     * it wires that model to the same activity-scoped specialties view model used here.
     */
    private val jobsViewModel by activityViewModels<JobsViewModel> {
        viewModelFactory {
            initializer {
                JobsViewModel(
                    createSavedStateHandle(),
                    jobsSpecialtiesViewModel = jobsSpecialtiesViewModel
                )
            }
        }
    }

    /**
     * Same pattern as jobsViewModel, sharing the activity-scoped categories view model with the
     * professionals model.
     */
    private val profsViewModel by activityViewModels<ProfessionalsViewModel> {
        viewModelFactory {
            initializer {
                ProfessionalsViewModel(
                    createSavedStateHandle(),
                    jobsProfsCategoriesViewModel = jobsProfsCategoriesViewModel
                )
            }
        }
    }

    private val appViewModel: AppViewModel by lazy {
        injectedAppViewModel ?: activityViewModels<AppViewModel>().value
    }

    private val ui by viewBinding<AreaTreeDialogBinding>()

    /**
     * Used as a stack through push, pop and peek, which all act on the head. So peek returns the
     * most recently expanded area, or null when nothing is expanded.
     */
    private val expandedAreas: Deque<Area> = ArrayDeque()

    /**
     * Combines every vertical's view model and runs its work in this fragment's lifecycleScope; it
     * is lazy so the activity view models are resolved only on first use.
     */
    internal val viewModel: HomeViewModelDelegate by lazy {
        HomeViewModelDelegate(
            propertyViewModel,
            jobsViewModel,
            profsViewModel,
            appViewModel,
            jobsProfsCategoriesViewModel,
            jobsSpecialtiesViewModel,
            lifecycleScope
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(): AreaTreeDialog {
            return AreaTreeDialog()
                .apply {
                    arguments = Bundle()
                }
        }
    }

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts in onCreate, before any view exists; results reach the UI only through
        // the allAreas observation set up in onViewCreated.
        launchAndRepeatOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.getAllAreas()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.apply {
            // Full width and 80% of screen height, for example 2000 px tall gives a 1600 px
            // dialog, pinned to the top.
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (resources.displayMetrics.heightPixels * 0.8).toInt()
            )
            setGravity(Gravity.TOP.or(Gravity.CENTER_HORIZONTAL))
        }

        setOnClicks()
        // Observes through each new view lifecycle owner so the allAreas observer is bound to the
        // current view and not to the fragment.
        observe(viewLifecycleOwnerLiveData) {
            it.observeAll()
        }
    }
    // endregion Lifecycles

    // region Helpers
    private fun changeRecyclerPadding(depth: Int) =
        ui?.let { ui ->
            when (depth) {
                // Indents the list by tree depth: 0, 18, 36 dp, and 52 dp for any depth of 3 or
                // more.
                0 -> ui.areaWidgetRecycler.setPadding(0, 0, 0, 0)
                1 -> ui.areaWidgetRecycler.setPadding(18.dp, 0, 0, 0)
                2 -> ui.areaWidgetRecycler.setPadding(36.dp, 0, 0, 0)
                else -> ui.areaWidgetRecycler.setPadding(52.dp, 0, 0, 0)
            }
        }

    private fun LifecycleOwner?.observeAll() = this?.apply {
        observe(viewModel.allAreas, ::onAreasReceived)
    }

    internal fun onAreaExpanded(area: Area) =
        ui?.let {
            // The first hidden breadcrumb slot is chosen in order. Once buttons one and two are
            // visible, slot three is reused for every deeper level, so the stack can grow past
            // three entries while only three buttons exist.
            val (index, whichButton) = when {
                it.parentOneButton.visibility == View.VISIBLE
                        && it.parentTwoButton.visibility == View.VISIBLE -> {
                    3 to it.parentThreeButton
                }

                it.parentOneButton.visibility == View.VISIBLE -> {
                    2 to it.parentTwoButton
                }

                else -> {
                    1 to it.parentOneButton
                }
            }
            with(whichButton) {
                visibility = View.VISIBLE
                text = area.name
            }
            changeRecyclerPadding(index)
            // Setting a new listener replaces the earlier one, so each expansion re-registers the
            // back-navigation handler for the button it just showed.
            setParentButtonOnClick(whichButton)
            expandedAreas.push(area)

            // Scroll to the top of the scroll view
            it.scrollView.smoothScrollTo(0, 0)

            // show the choose all button
            it.chooseAllButton.visibility = View.VISIBLE
        }

    /**
     * Used both by the adapter's select callback and by choose-all; it dismisses the dialog right
     * after forwarding the area.
     */
    internal fun onAreaSelected(area: Area) {
        viewModel.onSelectedArea(area)
        dismiss()
    }

    private fun onAreasReceived(areas: List<Area>) {
        ui?.let {
            // A fresh adapter is created for every emission, so any drill-down state held by the
            // previous adapter is discarded.
            areaTreeAdapter = AreaTreeAdapter(
                areas,
                ::onAreaExpanded,
                ::onAreaSelected,
                viewModel.selectedVerticalValue
            ).apply {
                notifyDataSetChanged()
            }
            with(it.areaWidgetRecycler) {
                layoutManager = LinearLayoutManager(activity)
                adapter = areaTreeAdapter
            }
            // Scrolling is left to the enclosing scrollView, which onAreaExpanded scrolls back to
            // the top.
            it.areaWidgetRecycler.isNestedScrollingEnabled = false
        }
    }

    private fun setOnClicks() =
        ui?.let {
            with(it.popUpCloseIcon) {
                setOnClickListener {
                    dialog?.dismiss()
                }
            }

            it.chooseAllButton.setOnClickListener {
                // When no area is expanded there is nothing to choose, so the tap does nothing.
                expandedAreas.peek()?.let {
                    onAreaSelected(it)
                }
            }
        }

    private fun setParentButtonOnClick(
        whichButton: Button
    ) =
        ui?.let {
            with(whichButton) {
                setOnClickListener { _ ->
                    visibility = View.GONE

                    // Each branch restores the indentation, stack size and adapter level that
                    // match the tapped breadcrumb. The tapped button itself was already hidden
                    // above.
                    when {
                        whichButton == it.parentThreeButton -> {
                            changeRecyclerPadding(2)
                            // Drops every area deeper than the second level, leaving the second as
                            // the stack top for choose-all.
                            while (expandedAreas.size > 2) {
                                expandedAreas.pop()
                            }
                            areaTreeAdapter?.showPreviousAreasOnParentClick(
                                it.parentTwoButton.text.toString(),
                                2
                            )

                            // show the choose all button
                            it.chooseAllButton.visibility = View.VISIBLE
                        }

                        // Returns to first-level children. Button three is hidden as well, and the
                        // stack is cut to the single first-level area so choose-all selects it.
                        whichButton == it.parentTwoButton -> {
                            changeRecyclerPadding(1)
                            it.parentThreeButton.visibility = View.GONE
                            areaTreeAdapter?.showPreviousAreasOnParentClick(
                                it.parentOneButton.text.toString(),
                                1
                            )

                            // show the choose all button
                            it.chooseAllButton.visibility = View.VISIBLE

                            // pop the stack until only get one element left
                            while (expandedAreas.size != 1) {
                                expandedAreas.pop()
                            }
                        }

                        else -> {
                            // Back at the root the stack is emptied, so choose-all is hidden
                            // because peek would have nothing to return. The adapter gets an empty
                            // name and depth 0.
                            changeRecyclerPadding(0)
                            expandedAreas.clear()
                            areaTreeAdapter?.showPreviousAreasOnParentClick(
                                "",
                                0
                            )
                            it.parentThreeButton.visibility = View.GONE
                            it.parentTwoButton.visibility = View.GONE

                            // hide the choose all button
                            it.chooseAllButton.visibility = View.GONE
                        }
                    }
                }
            }
        }
    // endregion Helpers
}
