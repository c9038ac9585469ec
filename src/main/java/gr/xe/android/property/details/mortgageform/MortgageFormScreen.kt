/*
 * Shows the mortgage form as a bottom sheet dialog that opens at full screen height, with its
 * content drawn in Compose. onCreateDialog builds the dialog and, each time it is shown, finds the
 * sheet view, stretches it to MATCH_PARENT and expands it. onCreateView hosts MortgageFormContent
 * inside XeTheme. It wires the close action to popping the navigation back stack and link taps to
 * an external view intent.
 */
package gr.xe.android.property.details.mortgageform

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.setContent
import gr.xe.androidx.view.Screen

class MortgageFormScreen : BottomSheetDialogFragment(), Screen {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // The sheet view is looked up in the show listener, once the dialog's views are in
            // place, and the resize runs again on every show.
            setOnShowListener { dialog ->
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View>(
                    com.google.android.material.R.id.design_bottom_sheet
                )
                // If the sheet view is not found, the dialog keeps its default height and state.
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)

                    // The height is set before expanding, so the expanded state fills the screen
                    // instead of stopping at the sheet's content height.
                    setupFullHeight(it)

                    // Set the behavior to full height when the dialog is shown
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    /**
     * Hands the URI to whatever app handles ACTION_VIEW; if no app can handle it, startActivity
     * throws ActivityNotFoundException.
     */
    private fun openLink(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri
        startActivity(intent)
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // The params are assigned back so the view requests a new layout; changing the height
        // field alone would not trigger one.
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = setContent {
        XeTheme {
            MortgageFormContent(
                onCloseButtonClicked = {
                    findNavController().popBackStack()
                },
                openLink = ::openLink,
                onSendBtnClicked = { _: String, _: String, _: String, _: String, _: String? -> }
            )
        }
    }

}
