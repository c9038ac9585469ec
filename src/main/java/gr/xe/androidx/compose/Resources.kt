package gr.xe.androidx.compose

import androidx.annotation.PluralsRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/**
 * Loads and formats a quantity string from resources
 *
 * @param resId The resource identifier of the desired string resource, e.g. R.plurals.numberOfClients
 * @param quantity The number used to get the string for the current language's plural rules.
 * @param formatArgs The arguments used to format the string resource.
 * @return The string data associated with the resource, stripped of styled
 *         text information.
 *
 * @see android.content.res.Resources.getQuantityString
 */
@Composable
fun quantityResource(@PluralsRes resId: Int, quantity: Int, vararg formatArgs: Any): String {
    // Read the configuration so the string is reloaded when the configuration changes.
    LocalConfiguration.current

    // Format arguments are spread into getQuantityString; quantity only selects the plural form
    // and is not inserted unless also passed in formatArgs.
    return LocalContext.current.resources.getQuantityString(resId, quantity, *formatArgs)
}
