// The local server's data set (read from stubs/server/data/*.json at start) and everything written to
// it while it runs (sessions, tokens, favourites, notes, hidden ads, saved searches, reports, forms):
// kept in memory, lost when the JVM ends. Ads are kept in the old platform's flat "Section.field" form.
package localserver

import gr.xe.kotlinx.json.json
import java.io.File
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

@Serializable
class User(
    @SerialName("user_id") val id: String,
    @SerialName("account_id") val accountId: String,
    var email: String,
    var password: String,
    var name: String? = null,
    var gender: String? = null,
    var age: String? = null,
    var profession: String? = null,
    @SerialName("area_id") var areaId: String? = null,
    var optin: String? = null,
    val mobiles: MutableList<String> = mutableListOf(),
    val telephones: MutableList<String> = mutableListOf(),
    val emails: MutableList<String> = mutableListOf(),   // verified e-mails besides the login one
) {
    @Transient var premiumUntil: String? = null          // dd/MM/yyyy, set only by LocalServer.setPremium, never read from the data
    var deleted = false
    val pendingContacts = mutableMapOf<String, String>()   // contact -> activation code
}

@Serializable
class Owner(val id: String, val type: String, val title: String, val email: String? = null, val phone: String? = null,
            val logo: String? = null, val address: String? = null, val description: String? = null,
            val website: String? = null, val since: String? = null)

@Serializable
class Area(val id: String, val parent: String? = null, val el: String, val en: String, val lat: Double, val lng: Double,
           @SerialName("place_id") val placeId: String, val tag: String? = null)

class FavList(val id: Int, var name: String, val items: MutableList<String> = mutableListOf())
class Note(var text: String, var updated: String)

object Data {
    private val dir = File(System.getProperty("localserver.data", "stubs/server/data"))
    private fun read(name: String): String = File(dir, name).readText()

    val users: MutableList<User> = json.decodeFromString<List<User>>(read("users.json")).toMutableList()
    val owners: Map<String, Owner> = json.decodeFromString<List<Owner>>(read("owners.json")).associateBy { it.id }
    val areas: List<Area> = json.decodeFromString(read("areas.json"))
    val ads: List<JsonObject> = json.parseToJsonElement(read("ads.json")).jsonArray.map { it.jsonObject }
    val categories: JsonObject = json.parseToJsonElement(read("categories.json")).jsonObject

    // ---- state written by the app ----
    val ids = AtomicInteger(100)
    val sessions = ConcurrentHashMap<String, String>()      // session id -> user id ("" = anonymous)
    val mobileTokens = ConcurrentHashMap<String, String>()  // Mobile API access token -> user id
    val oauthTokens = ConcurrentHashMap<String, String>()   // bearer / refresh token / code -> user id
    val favourites = ConcurrentHashMap<String, MutableList<FavList>>()       // "user/vertical"
    val notes = ConcurrentHashMap<String, MutableMap<String, Note>>()        // user id -> ad id -> note
    val hidden = ConcurrentHashMap<String, MutableSet<String>>()            // user id -> ad ids
    val savedSearches = ConcurrentHashMap<String, MutableList<Any>>()       // "user/kind" -> app models
    val records = ConcurrentHashMap<String, MutableList<String>>()          // reports, forms, events... as sent
    val uploads = ConcurrentHashMap<String, ByteArray>()

    fun record(kind: String, body: String) { records.getOrPut(kind) { mutableListOf() }.add(body) }
    fun newId(): Int = ids.incrementAndGet()
    fun now(): String = Instant.now().toString()

    fun user(id: String?): User? = users.firstOrNull { it.id == id && !it.deleted }
    fun userByEmail(email: String?): User? = users.firstOrNull { it.email.equals(email, true) && !it.deleted }
    fun area(id: String?): Area? = areas.firstOrNull { it.id == id }
    fun areaAndParents(id: String?): List<Area> = generateSequence(area(id)) { area(it.parent) }.toList()
    fun ad(id: String?): JsonObject? = ads.firstOrNull { it.str("System.id") == id }
    fun lists(userId: String, vertical: String) = favourites.getOrPut("$userId/$vertical") { mutableListOf() }
}

// ---- reading the flat ads ----
fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull
fun JsonObject.num(key: String): Double? = str(key)?.toDoubleOrNull()
fun JsonObject.strings(key: String): List<String> = when (val v = this[key]) {
    is JsonArray -> v.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
    is JsonPrimitive -> listOfNotNull(v.contentOrNull)
    else -> emptyList()
}
val JsonObject.id: String get() = str("System.id")!!
val JsonObject.vertical: String get() = str("vertical")!!
val JsonObject.owner: Owner? get() = Data.owners[str("Owner.group_id")]
val JsonObject.images: List<String> get() = strings("Asset")
/** All area ids the ad lies in: its own and every parent. */
val JsonObject.areaIds: List<String> get() = Data.areaAndParents(str("Geo.area_id")).map { it.id }

/** Image URLs point at this server, under the host the app's own image prefix names. */
fun imageUrl(file: String) = "${LocalServer.baseUrl}/media.listing.example/$file"

/** The ad as the old platform (Mobile API) sends it: its own fields, its owner's, publication and assets. */
fun oldPlatformAd(ad: JsonObject): JsonObject = buildJsonObject {
    ad.forEach { (k, v) -> if ('.' in k && k != "Item.salary" && k != "Item.languages") put(k, v) }
    val owner = ad.owner
    val area = Data.area(ad.str("Geo.area_id"))
    put("Ad.url", "${LocalServer.baseUrl}/ads/${ad.id}")
    put("Geo.seo_label", area?.el)
    owner?.let {
        put("Owner.company", it.title); put("company.title", it.title); put("Owner.type_tag", if (it.type == "private") "PRIV" else "PROF")
        put("Owner.phone_number", it.phone); put("Owner.email", it.email); put("Owner.email_address", it.email)
        put("Owner.logo", it.logo); put("Owner.secure_logo", it.logo)
        put("Owner.pro_page_url", "${LocalServer.baseUrl}/owners/${it.id}")
    }
    putJsonObject("Publication") {
        put("publication_text", ad.str("text")); put("publication_html", "<p>${ad.str("text")}</p>")
        put("product", ad.str("Product") ?: "basic"); put("date_start", ad.str("System.creation_date"))
        put("effective_date_start", ad.str("System.effective_date")); put("template_id", "1")
        put("is_new_seconds", (Instant.now().epochSecond - Instant.parse(ad.str("System.creation_date")).epochSecond).toString())
    }
    putJsonArray("Asset") {
        ad.images.forEachIndexed { i, f ->
            add(buildJsonObject { put("Asset.path", f); put("Asset.type_tag", "IMAGE"); put("Asset.is_primary_tag", if (i == 0) "1" else "0") })
        }
    }
}

// ---- searching the ads: filter on the flat fields, sort, page ----
/**
 * The old platform's search arguments: `Field__from` / `Field__to` (also `Field.from`) are ranges,
 * `Geo.area_id_new__hierarchy` an area and everything under it,
 * `Publication.freetext` words in the title or text, `Product.carousel` the gold ads,
 * `Product.price_reduction` the ads with a reduced price, `Owner.type` the owners' kind (5295 private,
 * 5296 professional), `Asset.has_photos` the ads with photos, `System.age` the ads at most that many
 * days old; any other dotted key must equal the ad's value (or one of them, for a list).
 */
fun matchesOldPlatform(ad: JsonObject, args: Map<String, JsonElement>): Boolean = args.all { (key, value) ->
    val values = when (value) {
        is JsonArray -> value.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
        is JsonPrimitive -> listOfNotNull(value.contentOrNull)
        else -> emptyList()
    }.filter { it.isNotEmpty() }
    when {
        values.isEmpty() || '.' !in key -> true
        key == "Geo.area_id_new__hierarchy" || key == "Geo.area_id" -> ad.areaIds.any { it in values }
        key == "Publication.freetext" -> values.all { word -> listOfNotNull(ad.str("Item.ad_title"), ad.str("text")).any { it.contains(word, true) } }
        key.endsWith("__from") || key.endsWith(".from") -> inRange(ad, key.dropLast(if (key.endsWith("__from")) 6 else 5), values[0].toDoubleOrNull(), null)
        key.endsWith("__to") || key.endsWith(".to") -> inRange(ad, key.dropLast(if (key.endsWith("__to")) 4 else 3), null, values[0].toDoubleOrNull())
        key == "Transaction.type_channel" -> ad.str(key) in values.map(::channel)
        key == "Product.carousel" -> (ad.str("Product") == "gold") == ("1" in values)
        key == "Product.price_reduction" -> (ad[key] != null) == ("1" in values)
        key == "Owner.type" -> ad.owner?.let { if (it.type == "private") "5295" else "5296" } in values
        key == "Asset.has_photos" -> ad.images.isNotEmpty() == ("1" in values)
        key == "System.age" -> (ad.num(key) ?: Double.MAX_VALUE) <= (values[0].toDoubleOrNull() ?: 0.0)
        ad[key] == null -> values.all { it == "0" }
        else -> ad.strings(key).any { it in values }
    }
}

/** The channel the ads name for one of the old platform's channel ids (CategoryManager SELLID, BUYID, JOBSSELLID, JOBSBUYID, PROPERTYRENTID). */
fun channel(id: String): String = mapOf("117518" to "SELL", "117524" to "PROVIDE", "117538" to "SELL", "117526" to "PROVIDE", "117541" to "LET")[id] ?: id

fun inRange(ad: JsonObject, key: String, from: Double?, to: Double?): Boolean {
    val v = ad.strings(key).mapNotNull { it.toDoubleOrNull() }.ifEmpty { return from == null && to == null }
    return v.any { (from == null || it >= from) && (to == null || it <= to) }
}

class Page<T>(val items: List<T>, val page: Int, val size: Int, val total: Int) {
    val pages get() = if (size <= 0) 1 else (total + size - 1) / size
}

fun <T> List<T>.page(page: Int?, size: Int?, firstPage: Int = 1): Page<T> {
    val s = size?.takeIf { it > 0 } ?: 20
    val p = (page ?: firstPage).coerceAtLeast(firstPage)
    return Page(drop((p - firstPage) * s).take(s), p, s, this.size)
}

/** Sorts on one flat field (number when it reads as one, else text); newest first when nothing is asked. */
fun List<JsonObject>.sortedOn(field: String?, descending: Boolean): List<JsonObject> {
    val key = field ?: "System.creation_date"
    val c = compareBy<JsonObject>({ it.num(key) }, { it.str(key) })
    return sortedWith(if (descending || field == null) c.reversed() else c)
}

fun counts(ads: List<JsonObject>, key: (JsonObject) -> List<String?>): Map<String, Int> =
    ads.flatMap { ad -> key(ad).filterNotNull() }.groupingBy { it }.eachCount()
