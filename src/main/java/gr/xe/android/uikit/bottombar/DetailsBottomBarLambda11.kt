package gr.xe.android.uikit.bottombar

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import gr.xe.android.uikit.R
import gr.xe.android.uikit.buttons.IconWithTextProgressButton

/**
 * The go-to-web-page button.
 * - Defines an end padding of 4dp and shows the abbreviated label when [abbreviated] is set.
 */
@Composable
fun DetailsBottomBarLambda11(modifier: Modifier, abbreviated: Boolean) {
    // The end padding of 4dp sits on the inner side of this button and pairs with the call
    // button's start padding of 4dp. The abbreviated label is picked only when the bar asks for
    // it.
    IconWithTextProgressButton(
        modifier = modifier.padding(end = 4.dp),
        icon = R.drawable.ic_contact_btn,
        text = if (abbreviated) R.string.go_to_web_page_abbreviated else R.string.go_to_web_page,
        inProgress = false,
        onClick = {}
    )
}
