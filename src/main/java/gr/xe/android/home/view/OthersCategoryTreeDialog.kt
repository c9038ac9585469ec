/*
 * Lists the top-level categories from the activity's AppViewModel and drills down by building a
 * new recycler adapter in show(). expandedCategory holds the open category; it is null at the top
 * level, where the parent and choose-all buttons are hidden. A pick, whether a leaf tap or
 * choose-all, goes to the view model's onSelectedOthersCategory and closes the dialog.
 */
package gr.xe.android.home.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import gr.xe.android.home.R
import gr.xe.android.home.databinding.OthersCategoryTreeDialogBinding
import gr.xe.android.home.viewmodel.AppViewModel
import gr.xe.androidx.fragment.viewBinding
import gr.xe.androidx.lifecycle.observe
import gr.xe.androidx.view.Dialog
import gr.xe.shared.data.mobileapi.categories.marketplace.CategoryOthers

/**
 * The marketplace categories as a two-level list: a category with sub-categories opens them, and
 * "choose all" then picks that category; any other tap picks the category tapped.
 */
class OthersCategoryTreeDialog : DialogFragment(R.layout.others_category_tree_dialog), Dialog {

    private val viewModel: AppViewModel by activityViewModels()

    private val ui by viewBinding<OthersCategoryTreeDialogBinding>()

    /**
     * This is a plain field, so a recreated dialog starts again at the top level.
     */
    private var expandedCategory: CategoryOthers? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is full width and 80% of the screen height; on a 2000 px tall screen it is
        // 1600 px tall.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (resources.displayMetrics.heightPixels * 0.8).toInt()
        )
        ui?.run {
            categoryRecycler.layoutManager = LinearLayoutManager(context)
            popUpCloseIcon.setOnClickListener { dismiss() }
            // This always returns to the top level, not to the parent of the open category. From a
            // third level it jumps straight to the top.
            parentOneButton.setOnClickListener { show(null) }
            // At the top level expandedCategory is null and nothing happens, though the button is
            // hidden there anyway.
            chooseAllButton.setOnClickListener { expandedCategory?.let(::onCategorySelected) }
        }
        // Every emission redraws the open level. show reads the list from the view model rather
        // than from the emitted value.
        viewLifecycleOwner.observe(viewModel.allOthersCategories) { show(expandedCategory) }
    }

    /**
     * Returns null and changes nothing while ui is null.
     */
    private fun show(expanded: CategoryOthers?): Unit? = ui?.run {
        expandedCategory = expanded
        parentOneButton.isVisible = expanded != null
        parentOneButton.text = expanded?.label
        chooseAllButton.isVisible = expanded != null
        // A category with null or empty subCategories is picked at once; any other opens as the
        // next level. The top level is empty until the view model holds a value.
        categoryRecycler.adapter = OthersCategoryTreeAdapter(
            expanded?.subCategories ?: viewModel.allOthersCategories.value.orEmpty()
        ) { category ->
            if (category.subCategories.isNullOrEmpty()) onCategorySelected(category) else show(category)
        }
    }

    private fun onCategorySelected(category: CategoryOthers) {
        viewModel.onSelectedOthersCategory(category)
        dismiss()
    }
}
