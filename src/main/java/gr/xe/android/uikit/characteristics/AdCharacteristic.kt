/*
 * Contract for one ad trait: icon, visibility check, composable text and test tag.
 */
package gr.xe.android.uikit.characteristics

import androidx.compose.runtime.Composable

interface AdCharacteristic<AD> {
    val icon: Int

    fun shouldBeShownFor(ad: AD): Boolean

    @Composable
    fun getTextFor(ad: AD): String?

    val testTag: Int
}
