package gr.xe.androidx.compose.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import gr.xe.androidx.R

/**
 * Testing modifier that similar to [Modifier.testTag] it marks the element with a locator tag
 * built from the application package name and the given test tag. This is used by
 * appium element locators that use resource-id.
 * @param testTag The tag to attach to the [Modifier]. This only used for locator purposes not R.strings resources.
 */
fun Modifier.locatorTag(testTag: String) = composed {
    val context = LocalContext.current
    // composed is needed to read LocalContext and string resources; the tag is the locator_format
    // string filled with package name and testTag.
    testTag(stringResource(R.string.locator_format, context.packageName, testTag))
}
