/*
 * Read-only string fields that every category exposes to callers of the data sources.
 */
package gr.xe.shared.mobileapi.categories.jobsprofs

interface JobsProfsCategory {
    val id: String
    val label: String
    val name: String
    val mobileApiId: String
}
