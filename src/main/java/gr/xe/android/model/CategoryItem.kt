/*
 * Category tree node that can be serialized and parcelled. Only the constructor fields are
 * carried: parentItem, count and query are left out of both forms. Code that builds the tree must
 * set parentItem again after decoding.
 */
package gr.xe.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import org.json.JSONObject

@Serializable
@Parcelize
data class CategoryItem @JvmOverloads constructor(
	val name: String,
	val type: String,
	val id: String,
	val tag: String,
	val children: List<CategoryItem> = ArrayList()
) : Parcelable {

	@Transient
	var parentItem: CategoryItem? = null

	@Transient
	var count = "0"
		set(value) {
			// The text "null" is stored as "0", so count always holds a number-like string for
			// display.
			field = if (value == "null") "0" else value
		}

	@Transient
	var query: JSONObject = JSONObject()
		get() {
			// An empty query is filled on first read with a single {type: id} entry. A query that
			// already has keys is returned unchanged.
			if (field.length() == 0) field.put(type, id)
			return field
		}

	// Name of the topmost ancestor up to three levels up; empty when the chain is deeper.
	val categoryName
		get() = when {
			parentItem == null -> name
			parentItem?.parentItem == null -> parentItem?.name
			parentItem?.parentItem?.parentItem == null -> parentItem?.parentItem?.name
			parentItem?.parentItem?.parentItem?.parentItem == null -> parentItem?.parentItem?.parentItem?.name
			else -> ""
		}


}
