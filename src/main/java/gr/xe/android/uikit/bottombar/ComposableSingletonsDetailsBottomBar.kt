/*
 * Fixed composable lambdas that fill DetailsBottomBar and EditBottomBar with sample content. Slot
 * lambdas typed (Modifier, Boolean) go to a bar's firstSlot and receive an abbreviated flag that
 * picks a short or full string resource. Slot lambdas typed (Modifier) go to secondSlot and show
 * the full text. The assembled bars combine these slots with fixed widths and the show flags, and
 * some are wrapped in a Material Surface. Every button's onClick is an empty lambda, so tapping it
 * does nothing.
 */
package gr.xe.android.uikit.bottombar

import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import gr.xe.android.uikit.R
import gr.xe.android.uikit.buttons.IconWithTextProgressButton

/**
 * The bar passes in the Modifier and the abbreviated flag. For example, abbreviated = true picks
 * R.string.to_do_abbr and false picks R.string.to_do, with the event icon either way.
 */
internal val lambda_1: @Composable (Modifier, Boolean) -> Unit = { modifier: Modifier,
    abbreviated: Boolean,
    ->
    val text = if (abbreviated) R.string.to_do_abbr else R.string.to_do
    IconWithTextProgressButton(
        modifier = modifier,
        icon = R.drawable.ic_event,
        text = text,
        enabled = true,
        onClick = {},
    )
}
/**
 * Takes no flag, so this second-slot counterpart of lambda_1 always shows the full R.string.to_do
 * label.
 */
internal val lambda_2: @Composable (Modifier) -> Unit = { modifier: Modifier ->
    IconWithTextProgressButton(
        modifier = modifier,
        icon = R.drawable.ic_event,
        text = R.string.to_do,
        enabled = true,
        onClick = {},
    )
}
internal val lambda_3: @Composable (Modifier, Boolean) -> Unit = { modifier: Modifier,
    abbreviated: Boolean,
    ->
    val text = if (abbreviated) R.string.done_abbr else R.string.done
    IconWithTextProgressButton(
        modifier = modifier,
        icon = R.drawable.ic_stamp,
        text = text,
        enabled = true,
        onClick = {},
    )
}
internal val lambda_4: @Composable (Modifier) -> Unit = { modifier: Modifier ->
    IconWithTextProgressButton(
        modifier = modifier,
        icon = R.drawable.ic_stamp,
        text = R.string.done,
        enabled = true,
        onClick = {},
    )
}
/**
 * No firstSlot or secondSlot is passed, so the bar renders with its own default slot parameters.
 * lambda_6 differs only by a 400 dp width instead of 300 dp.
 */
internal val lambda_5: @Composable () -> Unit = {
    DetailsBottomBar(modifier = Modifier.width(300.dp), showFirstSlot = true, showSecondSlot = true)
}
internal val lambda_6: @Composable () -> Unit = {
    DetailsBottomBar(modifier = Modifier.width(400.dp), showFirstSlot = true, showSecondSlot = true)
}
/**
 * The abbreviated flag is accepted to match the first-slot type but is ignored, so R.string.edit
 * appears in both forms. The icon lambda returns null and loading stays false.
 */
internal val lambda_7: @Composable (Modifier, Boolean) -> Unit = { modifier: Modifier,
    abbreviated: Boolean,
    ->
    SecondaryButton(
        modifier = modifier,
        icon = { null },
        text = R.string.edit,
        enabled = true,
        loading = false,
        onClick = {},
    )
}
internal val lambda_8: @Composable (Modifier) -> Unit = { modifier: Modifier ->
    SecondaryButton(
        modifier = modifier,
        icon = { null },
        text = R.string.edit,
        enabled = true,
        loading = false,
        onClick = {},
    )
}
internal val lambda_9: @Composable () -> Unit = { EditBottomBar() }
/**
 * EditBottomBar is called with all its defaults through lambda_9 and placed inside a Material
 * Surface.
 */
internal val lambda_10: @Composable () -> Unit = { Surface(content = lambda_9) }
/**
 * Disabled, and shown with both slots in lambda_13.
 */
internal val lambda_11: @Composable (Modifier, Boolean) -> Unit = { modifier: Modifier,
    abbreviated: Boolean,
    ->
    val text = if (abbreviated) R.string.go_to_web_page_abbreviated else R.string.go_to_web_page
    IconWithTextProgressButton(
        modifier = modifier,
        icon = R.drawable.ic_contact_btn,
        text = text,
        enabled = false,
        onClick = {},
    )
}
internal val lambda_12: @Composable (Modifier) -> Unit = { modifier: Modifier ->
    IconWithTextProgressButton(
        modifier = modifier,
        icon = R.drawable.ic_contact_btn,
        text = R.string.go_to_web_page,
        enabled = false,
        onClick = {},
    )
}
/**
 * Pairs the disabled web-page buttons at 300 dp. showDivider is not passed, so the bar's default
 * divider setting applies.
 */
internal val lambda_13: @Composable () -> Unit = {
    DetailsBottomBar(
        modifier = Modifier.width(300.dp),
        firstSlot = lambda_11,
        secondSlot = lambda_12,
        showFirstSlot = true,
        showSecondSlot = true,
    )
}
internal val lambda_14: @Composable () -> Unit = { Surface(content = lambda_13) }
/**
 * Same button as lambda_11, with the abbreviation choice written inline in the text argument.
 */
internal val lambda_15: @Composable (Modifier, Boolean) -> Unit = { modifier: Modifier,
    abbreviated: Boolean,
    -> IconWithTextProgressButton(
        modifier = modifier,
        icon = R.drawable.ic_contact_btn,
        text = if (abbreviated) R.string.go_to_web_page_abbreviated else R.string.go_to_web_page,
        enabled = false,
        onClick = {},
    ) }
/**
 * The second slot shows a disabled call button, so this bar pairs two different actions.
 */
internal val lambda_16: @Composable (Modifier) -> Unit = { modifier: Modifier,
    -> IconWithTextProgressButton(
        modifier = modifier,
        icon = R.drawable.ic_call_btn,
        text = R.string.call,
        enabled = false,
        onClick = {},
    ) }
/**
 * Differs from lambda_21 in three ways: both buttons are disabled, the second one is the call
 * button, and the divider is turned on.
 */
internal val lambda_17: @Composable () -> Unit = {
    DetailsBottomBar(
        modifier = Modifier.width(300.dp),
        firstSlot = lambda_15,
        secondSlot = lambda_16,
        showFirstSlot = true,
        showSecondSlot = true,
        showDivider = true,
    )
}
internal val lambda_18: @Composable () -> Unit = { Surface(content = lambda_17) }
internal val lambda_19: @Composable (Modifier, Boolean) -> Unit = { modifier: Modifier,
    abbreviated: Boolean,
    ->
    val text = if (abbreviated) R.string.go_to_web_page_abbreviated else R.string.go_to_web_page
    IconWithTextProgressButton(
        modifier = modifier,
        icon = R.drawable.ic_contact_btn,
        text = text,
        enabled = true,
        onClick = {},
    )
}
internal val lambda_20: @Composable (Modifier) -> Unit = { modifier: Modifier ->
    IconWithTextProgressButton(
        modifier = modifier,
        icon = R.drawable.ic_contact_btn,
        text = R.string.go_to_web_page,
        enabled = true,
        onClick = {},
    )
}
/**
 * Both web-page buttons are enabled and the divider is explicitly off, making this the counterpart
 * to lambda_17.
 */
internal val lambda_21: @Composable () -> Unit = {
    DetailsBottomBar(
        modifier = Modifier.width(300.dp),
        firstSlot = lambda_19,
        secondSlot = lambda_20,
        showFirstSlot = true,
        showSecondSlot = true,
        showDivider = false,
    )
}
/**
 * Reuses the to-do buttons from lambda_1 and lambda_2 at 300 dp, with the divider shown between
 * the slots.
 */
internal val lambda_22: @Composable () -> Unit = {
    DetailsBottomBar(
        modifier = Modifier.width(300.dp),
        firstSlot = lambda_1,
        secondSlot = lambda_2,
        showFirstSlot = true,
        showSecondSlot = true,
        showDivider = true,
    )
}
