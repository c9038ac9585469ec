/*
 * Routes a valued filter's JSON to a jobs-specific serializer chosen by the object's first key:
 * job locality, employer company name, entry type or job specialty. Unknown keys fall back to the
 * shared ValuedFilterSerializer, and non-objects raise IllegalStateException through error().
 */
package gr.xe.shared.data.contentapi.v9.jobs.search.service.request.filters

import gr.xe.shared.data.contentapi.search.service.request.filters.ValuedFilter
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

object ValuedFilterSerializer : JsonContentPolymorphicSerializer<ValuedFilter>(ValuedFilter::class) {
    // The serializer is chosen by the first key of the object.
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<out ValuedFilter> = when {
        // Only the first entry is inspected, so the key order of the incoming JSON decides the
        // result; an empty object throws when indexing [0].
        element is JsonObject -> when (element.entries.toList()[0].key) {
            "job_location.place_locality_long_name" -> JobAreaFilter.serializer()
            "employer_profile.company_name" -> EmployerProfileCompanyName.serializer()
            "system.entry_type" -> EntryTypeFilter.serializer()
            "job_specialty" -> JobSpecialtyFilter.serializer()
            else -> gr.xe.shared.data.contentapi.search.service.request.filters.ValuedFilterSerializer
        }
        else -> error("ValuedFilter must be a json object")
    }
}
