/*
 * Holds one jobs listing as an immutable, parcelable value that implements the shared JobsProfsAd
 * contract alongside its own job-specific fields. Every constructor property is optional and
 * defaults to null or false, so partially filled ads can be built. Two contract properties are
 * derived on each read rather than stored.
 */
package gr.xe.shared.domain.search.model

import android.os.Parcelable
import gr.xe.shared.data.verticals.BusinessVertical
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so the two derived getters below are
 * rebuilt after unparcelling. The deprecated price still gets parcelled, but callers should read
 * salary.
 */
@Parcelize
data class JobsAd(
    override val id: String? = null,
    override val title: String? = null,
    val jobType: List<JobType>? = null,
    val educationalLevel: EducationalLevel? = null,
    val workExperience: WorkExperience? = null,
    val softSkills: List<SoftSkill>? = null,
    val jobLanguageRequirements: List<LanguageRequirement>? = null,
    override val description: String? = null,
    override val descriptionHtml: String? = null,
    val ownerTitle: String? = null,
    override val areaId: String? = null,
    @Deprecated(
        message = "'price' is not used for JobsAd in V9+",
        replaceWith = ReplaceWith("salary"),
        level = DeprecationLevel.WARNING
    )
    override val price: String? = null,
    val salary: Salary? = null,
    override val timeUpdated: String? = null,
    override val locality: String? = null,
    override val neighbourhood: String? = null,
    override val isFavorite: Boolean = false,
    override val favoriteListId: String? = null,
    override val isHidden: Boolean = false,
    override val ownerLogo: String? = null,
    override val ownerAddress: String? = null,
    override val ownerProfileDescription: String? = null,
    override val ownerWebSite: String? = null,
    override val ownerPhoneNumber: String? = null,
    override val ownerEmail: String? = null,
    override val ownerTypeTag: String? = null,
    override val hyperlink: String? = null,
    override val masterType: String? = null,
    override val customerRefId: String? = null,
    override val adNotes: String? = null,
    override val creationDate: String? = null,
    override val isGold: Boolean = false,
    val isJobSeasonal: Boolean = false,
    val jobRemoteOption: JobRemoteOption? = null
) : JobsProfsAd, Parcelable {

    // True only when ownerTitle has a non-whitespace character; null, "" and "  " all give false.
    override val hasOwnerCreator: Boolean
        get() = !ownerTitle.isNullOrBlank()

    // Recomputed on every access from id through the Jobs vertical, so it always follows the
    // current id.
    override val webUrl: String
        get() = BusinessVertical.Jobs.createUrlFromId(id)
}
