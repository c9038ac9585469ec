/*
 * Describes one media asset of a property ad by an optional type, a primary flag held as text, and
 * a path.
 */
package gr.xe.shared.domain.search.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PropertyAdAsset(
    val typeTag: Type? = null,
    val isPrimaryTag: String? = null,
    val fullPath: String = ""
) : Parcelable {
    enum class Type {
        IMAGE,
        VIDEO
    }
}
