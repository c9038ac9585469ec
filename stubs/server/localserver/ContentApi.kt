// Stand-in of the content API: v8 POST /search (property, professionals, jobs) and GET /ad/details,
// v9 POST /search/v9 and GET /ad/details/v9 (jobs). Requests are decoded with the app's request
// models; their filters and sorting ({"field": value} objects) are applied to the data set's ads,
// which are paged, aggregated and answered as the app's response models.
package localserver

import gr.xe.kotlinx.json.fromJson
import gr.xe.kotlinx.json.json
import gr.xe.shared.data.contentapi.details.service.response.AdDetailsResponse
import gr.xe.shared.data.contentapi.search.service.request.PropertySearchRequest
import gr.xe.shared.data.contentapi.search.service.request.SearchRequest
import gr.xe.shared.data.contentapi.search.service.request.aggregations.JobsPlainAggregationsRequest
import gr.xe.shared.data.contentapi.search.service.request.aggregations.ProfessionalsPlainAggregationsRequest
import gr.xe.shared.data.contentapi.search.service.response.SearchResponse
import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.AdBody
import gr.xe.shared.data.contentapi.search.service.response.ad.AdContact
import gr.xe.shared.data.contentapi.search.service.response.ad.AdCoordinates
import gr.xe.shared.data.contentapi.search.service.response.ad.AdGeo
import gr.xe.shared.data.contentapi.search.service.response.ad.AdGroup
import gr.xe.shared.data.contentapi.search.service.response.ad.AdItem
import gr.xe.shared.data.contentapi.search.service.response.ad.AdMeta
import gr.xe.shared.data.contentapi.search.service.response.ad.AdMultimedia
import gr.xe.shared.data.contentapi.search.service.response.ad.AdOwner
import gr.xe.shared.data.contentapi.search.service.response.ad.AdPlaceDetails
import gr.xe.shared.data.contentapi.search.service.response.ad.AdPublication
import gr.xe.shared.data.contentapi.search.service.response.ad.AdSystem
import gr.xe.shared.data.contentapi.search.service.response.ad.AdTransaction
import gr.xe.shared.data.contentapi.search.service.response.ad.AdUser
import gr.xe.shared.data.contentapi.search.service.response.ad.Internet
import gr.xe.shared.data.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.data.contentapi.search.service.response.ad.MultimediaFile
import gr.xe.shared.data.contentapi.search.service.response.ad.PropertyItem
import gr.xe.shared.data.contentapi.search.service.response.aggregations.JobsPlainAggregationsResponse
import gr.xe.shared.data.contentapi.search.service.response.aggregations.ProfessionalsPlainAggregationsResponse
import gr.xe.shared.data.contentapi.search.service.response.aggregations.PropertyPlainAggregationsResponse
import gr.xe.shared.data.contentapi.search.service.response.aggregations.AggregationBuckets
import gr.xe.shared.data.contentapi.search.service.response.aggregations.PlainAggregationsResponse
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.aggregations.JobsAggregationsRequest
import gr.xe.shared.data.contentapi.v9.jobs.search.service.response.aggregations.JobsAggregationsResponse
import gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad.EmployerProfile
import gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad.JobListingContactDetails
import gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad.JobLocation
import gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad.JobsAd
import gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad.LanguageRequirement
import gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad.Salary
import gr.xe.shared.data.geoapi.placedetails.service.response.LongShortNameField
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.SearchRequest as JobsSearchRequest
import gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad.AdPublication as JobsAdPublication
import gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad.AdSystem as JobsAdSystem
import java.util.UUID
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.hypot
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

object ContentApi {
    fun handle(c: Call): Reply {
        val requestId = UUID.randomUUID().toString()
        if (c.path.startsWith("/ad/details")) {
            val ad = Data.ad(c.q("www_id") ?: c.q("id"))?.takeIf { it.vertical in setOf("property", "jobs", "professionals") }
                ?: throw HttpError(404, "no such ad")
            Data.record("view:${ad.id}", requestId)
            return when {
                c.path == "/ad/details/v9" -> ok(AdDetailsResponse(jobsAd(ad), requestId))
                ad.vertical == "property" -> ok(AdDetailsResponse(contentAd(ad, propertyItem(ad)), requestId))
                else -> ok(AdDetailsResponse(contentAd(ad, jobsProfsItem(ad)), requestId))
            }
        }
        val raw = json.parseToJsonElement(c.body).jsonObject
        val filters = raw["filters"] as? JsonObject ?: JsonObject(emptyMap())
        val sorting = (raw["sorting"] as? JsonArray).orEmpty().mapNotNull { it as? JsonObject }
        if (c.path == "/search/v9") {
            val req = c.body.fromJson<JobsSearchRequest<JobsAggregationsRequest>>()
            val found = search("jobs", filters, sorting)
            val p = found.page(req.page, req.pageSize)
            val aggs = req.aggregations?.plain?.let {
                JobsAggregationsResponse(buckets(found) { listOfNotNull(it.owner?.title) }, buckets(found) { listOfNotNull(it.str("Item.category")) },
                    buckets(found) { listOfNotNull(Data.area(it.str("Geo.area_id"))?.el) })
            }
            return ok(response(p, requestId, found, p.items.map(::jobsAd), aggs))
        }
        val plain = (raw["aggregations"] as? JsonObject)?.get("plain") as? JsonObject
        return when {
            plain?.containsKey("owner.title") == true -> {
                val req = c.body.fromJson<SearchRequest<JobsPlainAggregationsRequest>>()
                val found = search("jobs", filters, sorting)
                val p = found.page(req.page, req.pageSize)
                ok(response(p, requestId, found, p.items.map { contentAd(it, jobsProfsItem(it)) },
                    json.decodeFromJsonElement<JobsPlainAggregationsResponse>(jobsProfsAggregations(found, true))))
            }
            plain?.containsKey("item.master_type") == true -> {
                val req = c.body.fromJson<SearchRequest<ProfessionalsPlainAggregationsRequest>>()
                val found = search("professionals", filters, sorting)
                val p = found.page(req.page, req.pageSize)
                ok(response(p, requestId, found, p.items.map { contentAd(it, jobsProfsItem(it)) },
                    json.decodeFromJsonElement<ProfessionalsPlainAggregationsResponse>(jobsProfsAggregations(found, false))))
            }
            else -> {
                val req = c.body.fromJson<PropertySearchRequest>()
                val found = search("property", filters, sorting)
                val p = found.page(req.page, req.pageSize)
                ok(response(p, requestId, found, p.items.map { contentAd(it, propertyItem(it)) }, req.aggregations?.let { PropertyPlainAggregationsResponse() },
                    found.filter { it.str("Product") == "gold" }.map { contentAd(it, propertyItem(it)) }))
            }
        }
    }

    private fun <T, A : PlainAggregationsResponse> response(p: Page<JsonObject>, requestId: String, found: List<JsonObject>, results: List<T>, aggs: A?,
                                                            sponsored: List<T> = emptyList()) =
        SearchResponse(p.page < p.pages, p.page, p.pages, p.size, requestId, results, sponsored, found.size, p.total,
            found.count { it.str("Product.price_reduction") != null }, aggs)

    private fun buckets(ads: List<JsonObject>, key: (JsonObject) -> List<String>) = AggregationBuckets(counts(ads, key))

    private fun jobsProfsAggregations(ads: List<JsonObject>, jobs: Boolean) = buildJsonObject {
        fun put(key: String, of: (JsonObject) -> List<String?>) = put(key, json.encodeToJsonElement(AggregationBuckets.serializer(), AggregationBuckets(counts(ads, of))))
        put("item.master_type") { listOf(it.str("Item.master_type")) }
        put("item.master_subtype") { listOf(it.str("Item.master_subtype")) }
        put("item.subcategories") { listOf(it.str("Item.category")) }
        put("geo.legacy_area_id_new") { field(it, "geo.legacy_area_id_new") }
        if (jobs) put("owner.title") { listOf(it.owner?.title) }
    }

    // ---- filters: each is {"content.field": value}; the value is a list (valued), {min, max} (ranged) ----

    /** The values an ad holds for a content API field, as text. */
    private fun field(ad: JsonObject, key: String): List<String> = when (key) {
        "geo.area_id" -> ad.areaIds
        "geo.legacy_area_id_new" -> Data.areaAndParents(ad.str("Geo.area_id")).mapNotNull { it.tag }   // the areas' tags, as the app's tree holds them
        "item.item_type" -> listOfNotNull(ad.str("System.item_type"))
        "system.entry_type" -> listOfNotNull(ad.str("System.entry_type"))
        "item.type" -> listOfNotNull(ad.str("Item.type"))
        "transaction.type", "transaction.channel" -> listOfNotNull(ad.str("Transaction.type_channel"))
        "transaction.price" -> listOfNotNull(ad.str("Transaction.price"))
        "transaction.price_per_unit_area" -> listOfNotNull(pricePerArea(ad)?.toString())
        "item.number_of_bedrooms" -> listOfNotNull(ad.str("Item.bedrooms"))
        "item.number_of_bathrooms" -> listOfNotNull(ad.str("Item.bathrooms"))
        "item.property_construction_year" -> listOfNotNull(ad.str("Item.construction_year"))
        "item.property_area_in_sq_m" -> listOfNotNull(ad.str("Item.area"))
        "item.property_level" -> ad.strings("Item.level")
        "item.property_orientations" -> ad.strings("Item.orientation")
        "item.energy_class" -> listOfNotNull(ad.str("Item.energy_class"))
        "item.condition" -> listOfNotNull(ad.str("Item.condition"))
        "item.city_plan_relation" -> listOfNotNull(ad.str("Item.city_plan"))
        "item.property_availability" -> listOfNotNull(ad.str("Item.availability"))
        "multimedia.has_images" -> listOf(ad.images.isNotEmpty().toString())
        "multimedia.has_videos" -> listOf("false")
        "owner.is_commercial" -> listOf(if (ad.owner?.type == "professional") "1" else "0")   // IsPublishedByMapper's codes
        "owner.title", "employer_profile.company_name" -> listOfNotNull(ad.owner?.title)
        "item.master_type" -> listOfNotNull(ad.str("Item.master_type"))
        "item.master_subtype" -> listOfNotNull(ad.str("Item.master_subtype"))
        "item.subcategories", "job_specialty" -> listOfNotNull(ad.str("Item.category"))
        "job_location.place_locality_long_name" -> listOfNotNull(Data.area(ad.str("Geo.area_id"))?.el)
        "ad_group.id" -> listOfNotNull(ad.str("AdGroup.id"))
        "system.creation_date", "live_publication.publication_origin_start_date" -> listOfNotNull(ad.str("System.creation_date"))
        "system.effective_date" -> listOfNotNull(ad.str("System.effective_date"))
        else -> {   // item.has_x / item.is_x: true when the ad has Item.<x> = 1
            val name = key.removePrefix("item.")
            val flag = ALIASES[name] ?: "Item.$name"
            listOf((ad.str(flag) == "1").toString())
        }
    }

    private val ALIASES = mapOf("has_parking_area" to "Item.has_parking", "has_storage_space" to "Item.has_storage",
        "has_swimming_pool" to "Item.has_pool", "has_solar_water_heater" to "Item.has_solar_boiler",
        "has_air_conditioner" to "Item.has_air_condition", "land_is_buildable" to "Item.is_buildable",
        "is_whole_land" to "Item.is_whole", "is_suitable_for_students" to "Item.suitable_for_students",
        "has_electric_parking_door" to "Item.has_electric_door", "has_attic" to "Item.has_loft",
        "has_semi_open_space" to "Item.has_semi_open_spaces", "communal_charge_included" to "Item.no_communal_charge")

    private fun pricePerArea(ad: JsonObject): Long? {
        val price = ad.num("Transaction.price") ?: return null
        val area = ad.num("Item.area")?.takeIf { it > 0 } ?: return null
        return Math.round(price / area)
    }

    private fun JsonElement.texts(): List<String> = when (this) {
        is JsonArray -> mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
        is JsonPrimitive -> listOfNotNull(contentOrNull)
        else -> emptyList()
    }

    private fun entries(filters: JsonObject, group: String) =
        (filters[group] as? JsonArray).orEmpty().mapNotNull { it as? JsonObject }.flatMap { it.entries }

    private fun matches(ad: JsonObject, f: JsonObject): Boolean {
        val valued = entries(f, "valued").all { (k, v) -> field(ad, k).any { it in v.texts() } }
        val excluded = entries(f, "not_in_valued").none { (k, v) -> field(ad, k).any { it in v.texts() } }
        val ranged = entries(f, "ranged").all { (k, v) ->
            val r = v as JsonObject
            field(ad, k).mapNotNull { it.toDoubleOrNull() }.any { x ->
                r["min"].num()?.let { x >= it } != false && r["max"].num()?.let { x <= it } != false
            }
        }
        val dated = entries(f, "ranged_date").all { (k, v) ->
            val r = v as JsonObject
            field(ad, k).any { d -> r["min"].text()?.let { d >= it } != false && r["max"].text()?.let { d <= it } != false }
        }
        val words = ((f["text_searches"] as? JsonArray).orEmpty().mapNotNull { (it as? JsonObject)?.get("text").text() } +
            listOfNotNull((f["text_search"] as? JsonObject)?.get("text").text())).all { text ->
            val haystack = listOfNotNull(ad.str("Item.ad_title"), ad.str("text"), ad.owner?.title, ad.str("Item.category")).joinToString(" ")
            text.split(' ').filter { it.isNotBlank() }.all { haystack.contains(it, true) }
        }
        val lat = ad.num("Geo.geo_lat"); val lon = ad.num("Geo.geo_lng")
        val boxes = (f["geo_bounds"] as? JsonArray).orEmpty().mapNotNull { (it as? JsonObject)?.get("geo.coordinates") as? JsonObject }
        val bounds = boxes.isEmpty() || boxes.any { box ->   // several places: in any of their boxes
            val tl = box["top_left"] as? JsonObject; val br = box["bottom_right"] as? JsonObject
            lat != null && lon != null && lat <= (tl?.get("lat").num() ?: 90.0) && lat >= (br?.get("lat").num() ?: -90.0) &&
                lon >= (tl?.get("lon").num() ?: -180.0) && lon <= (br?.get("lon").num() ?: 180.0)
        }
        val distances = (f["geo_distances"] as? JsonArray).orEmpty().all { d ->
            val c = (d as? JsonObject)?.get("job_location.coordinates") as? JsonObject ?: return@all true
            val at = c["location"] as? JsonObject ?: return@all true
            val metres = c["distance_in_meters"].num() ?: return@all true
            lat != null && lon != null && hypot((lat - at["lat"].num()!!) * 111_000, (lon - at["lon"].num()!!) * 111_000 * cos(lat * PI / 180)) <= metres
        }
        return valued && excluded && ranged && dated && words && bounds && distances
    }

    private fun JsonElement?.text(): String? = (this as? JsonPrimitive)?.contentOrNull
    private fun JsonElement?.num(): Double? = text()?.toDoubleOrNull()

    private fun search(vertical: String, filters: JsonObject, sorting: List<JsonObject>): List<JsonObject> {
        val found = Data.ads.filter { it.vertical == vertical && matches(it, filters) }
        val sort = sorting.firstOrNull()?.entries?.firstOrNull() ?: return found.sortedOn(null, true)
        val descending = (sort.value as? JsonObject)?.get("order").text() == "desc"
        return found.sortedWith(compareBy<JsonObject>({ field(it, sort.key).firstOrNull()?.toDoubleOrNull() }, { field(it, sort.key).firstOrNull() })
            .let { if (descending) it.reversed() else it })
    }

    // ---- the ads as the content API sends them ----
    private fun flag(ad: JsonObject, key: String) = ad.str(key)?.let { it == "1" }

    private fun propertyItem(ad: JsonObject) = PropertyItem(ad.id, itemType = ad.str("System.item_type"), subtype = ad.str("Item.type"),
        bedrooms = ad.str("Item.bedrooms"), bathrooms = ad.str("Item.bathrooms"), levels = ad.strings("Item.level").ifEmpty { null },
        condition = ad.str("Item.condition"), constructionYear = ad.str("Item.construction_year"), area = ad.str("Item.area"),
        areaId = ad.str("Geo.area_id"), energyClass = ad.str("Item.energy_class"), orientations = ad.strings("Item.orientation").ifEmpty { null },
        cityPlanRelation = ad.str("Item.city_plan"), propertyAvailability = ad.str("Item.availability"),
        placeFormattedAddress = ad.str("Item.place_formatted_address"), isFurnished = flag(ad, "Item.is_furnished"), isSuitableForStudents = flag(ad, "Item.suitable_for_students"),
        hasParkingArea = flag(ad, "Item.has_parking"), hasGarden = flag(ad, "Item.has_garden"), buildable = flag(ad, "Item.is_buildable"))

    private fun jobsProfsItem(ad: JsonObject) = JobsProfsAdItem(ad.id, listOfNotNull(ad.str("Item.master_type")),
        listOfNotNull(ad.str("Item.category")), ad.str("Item.ad_title"), ad.str("Item.master_type"))

    fun <T : AdItem> contentAd(ad: JsonObject, item: T): Ad<T> {
        val owner = ad.owner
        val area = Data.area(ad.str("Geo.area_id"))
        val parent = Data.area(area?.parent)
        val saves = Data.favourites.values.sumOf { lists -> lists.count { ad.id in it.items } }
        return Ad(
            owner = owner?.let {
                AdOwner(it.email, it.type, it.title, it.logo?.let(::imageUrl), it.address, it.description, it.website,
                    Data.ads.count { a -> a.owner == it }, it.since, it.type == "professional")
            },
            item = item,
            publication = AdPublication(ad.str("Product")?.uppercase() ?: "BASIC"),
            body = AdBody(Internet(ad.str("text"), "<p>${ad.str("text")}</p>")),
            geo = AdGeo(area?.el, AdPlaceDetails(LongShortNameField(parent?.el ?: area?.el, parent?.en ?: area?.en), LongShortNameField(area?.el, area?.en)),
                AdCoordinates(ad.num("Geo.geo_lng"), ad.num("Geo.geo_lat")), (ad.str("Geo.is_exact_address_hidden") == "1").toString()),
            multimedia = AdMultimedia(ad.images.mapIndexed { i, f -> MultimediaFile("image", "${i + 1}", f, imageUrl(f)) }),
            contact = AdContact(owner?.phone, "false", owner?.website),
            transaction = AdTransaction(ad.str("Transaction.price"), pricePerArea(ad)?.toString(), ad.str("Transaction.type_channel"), ad.str("Transaction.type_channel")),
            system = AdSystem(ad.id, ad.str("System.effective_date"), ad.str("System.creation_date"), ad.str("System.customer_ref_id")),
            adGroup = ad.str("AdGroup.id")?.let { AdGroup(it, ad.str("System.effective_date")) },   // ungrouped ads have none
            user = AdUser(owner?.id),
            meta = AdMeta("${Data.records["view:${ad.id}"]?.size ?: 0}", "$saves"),
        )
    }

    fun jobsAd(ad: JsonObject): JobsAd {
        val owner = ad.owner
        val areas = Data.areaAndParents(ad.str("Geo.area_id"))
        val salary = ad["Item.salary"] as? JsonObject
        val gold = ad.str("Product") == "gold"
        return JobsAd(
            system = JobsAdSystem(ad.id),
            jobListingContactDetails = JobListingContactDetails(owner?.phone, owner?.email, owner?.website),
            publication = JobsAdPublication(if (gold) 1 else 0, gold, ad.str("Product") ?: "basic", ad.str("System.creation_date")),
            jobTitle = ad.str("Item.ad_title"),
            employerProfile = owner?.let { EmployerProfile(it.title, it.description, it.logo?.let { l -> MultimediaFile("image", "1", l, imageUrl(l)) }, false) },
            jobLocation = JobLocation(areas.firstOrNull()?.el, areas.getOrNull(1)?.el?.takeIf { areas.size > 2 }, areas.lastOrNull()?.el),
            jobDescription = "<p>${ad.str("text")}</p>",
            jobSpecialty = ad.str("Item.category"),
            salary = salary?.let {
                Salary(it["hidden"].text()?.toBoolean() ?: false, it["type"].text(), it["min"].text(), it["max"].text(), it["rate"].text())
            },
            isJobSeasonal = false,
            jobRemote = ad.str("Item.job_remote"),
            jobType = ad.strings("Item.job_type"),
            educationalLevel = ad.str("Item.educational_level"),
            workExperience = ad.str("Item.work_experience"),
            softSkills = ad.strings("Item.soft_skills"),
            jobLanguageRequirements = (ad["Item.languages"] as? JsonArray)?.map {
                val l = it as JsonObject
                LanguageRequirement(l["language_code"].text(), l["language_level"].text())
            },
        )
    }
}
