package gr.xe.androidx.compose.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Function that allows the use of element locators on UI tests.
 *
 * It makes testTag to be used as resourceName.
 *
 */
fun Modifier.enableLocators(): Modifier {
    // Tags in this node and its subtree are exposed as resource ids, so UI Automator and Appium
    // can locate them.
    return semantics {
        testTagsAsResourceId = true
    }
}
