/*
 * Builds an entry type filter limited to the single value job_listing.
 */
package gr.xe.shared.data.contentapi.v9.jobs.search.service.request.filters

import gr.xe.shared.data.contentapi.search.service.request.filters.ValuedFilter

fun JobsEntryTypeFilter(): ValuedFilter = EntryTypeFilter(
    listOf("job_listing")
)
