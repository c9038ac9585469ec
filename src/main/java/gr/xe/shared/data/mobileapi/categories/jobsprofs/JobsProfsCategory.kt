/*
 * Parcelable category shape, so instances can be placed in Android bundles and intents.
 */
package gr.xe.shared.data.mobileapi.categories.jobsprofs

import android.os.Parcelable

interface JobsProfsCategory : Parcelable {
    val name: String
    val label: String
    val mobileApiId: String
    val id: String
}
