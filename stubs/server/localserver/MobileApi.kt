// Stand-in of the Mobile API (the old platform's RPC: POST {action, action_args, sys} ->
// {error, error_msg, data}) on /[vertical/]remoting/version/2/... For the app's Ktor services each
// request is decoded with the app's own Body class and each answer encoded with its response model;
// the Volley calls (hand-built JSON, read back with org.json) get the same envelope, built here.
package localserver

import gr.xe.kotlinx.json.fromJson
import gr.xe.shared.data.mobileapi.account.ChangeUserPasswordBody
import gr.xe.shared.data.mobileapi.account.CreateUserBody
import gr.xe.shared.data.mobileapi.account.GetLoginBody
import gr.xe.shared.data.mobileapi.account.GetLoginResponse
import gr.xe.shared.data.mobileapi.account.PremiumUserDetails
import gr.xe.shared.data.mobileapi.account.RemindPasswordBody
import gr.xe.shared.data.mobileapi.account.SaveUserInfoBody
import gr.xe.shared.data.mobileapi.account.StringValueObject
import gr.xe.shared.data.mobileapi.account.UserContactDetails
import gr.xe.shared.data.mobileapi.account.UserInfo
import gr.xe.shared.data.mobileapi.ad.PropertyAdMobileApi
import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import gr.xe.shared.data.mobileapi.base.MobileApiResponse
import gr.xe.shared.data.mobileapi.categories.marketplace.CategoryOthers
import gr.xe.shared.data.mobileapi.contactform.ContactSellerBody
import gr.xe.shared.data.mobileapi.favorites.AddListItemBody
import gr.xe.shared.data.mobileapi.favorites.AddOrRemoveFavoritesResponse
import gr.xe.shared.data.mobileapi.favorites.CreateListBody
import gr.xe.shared.data.mobileapi.favorites.CreateListResponse
import gr.xe.shared.data.mobileapi.favorites.DeleteListBody
import gr.xe.shared.data.mobileapi.favorites.FavoritesListData
import gr.xe.shared.data.mobileapi.favorites.GetFavoritesResponse
import gr.xe.shared.data.mobileapi.favorites.RemoveListItemBody
import gr.xe.shared.data.mobileapi.favorites.RenameListBody
import gr.xe.shared.data.mobileapi.hide.InsertHiddenAdBody
import gr.xe.shared.data.mobileapi.hide.RemoveHiddenAdsBody
import gr.xe.shared.data.mobileapi.newsletter.NewsletterSubscriptionBody
import gr.xe.shared.data.mobileapi.notes.AdNotesMobileApi
import gr.xe.shared.data.mobileapi.notes.CreateNotesBody
import gr.xe.shared.data.mobileapi.notes.DeleteNotesBody
import gr.xe.shared.data.mobileapi.notes.GetNotesBody
import gr.xe.shared.data.mobileapi.notes.UpdateNotesBody
import gr.xe.shared.data.mobileapi.report.ReportListingBody
import gr.xe.shared.data.mobileapi.savedsearch.CreateSavedSearchBody
import gr.xe.shared.data.mobileapi.savedsearch.FiltersMobileApi
import gr.xe.shared.data.mobileapi.savedsearch.SavedSearchMobileApi
import gr.xe.shared.data.mobileapi.similarads.GetSimilarAdsBody
import gr.xe.shared.data.mobileapi.similarads.SimilarAdsMobileApi
import gr.xe.kotlinx.json.json
import java.time.LocalDate
import kotlin.math.abs
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/** An answer with a non-blank "error": the app throws MobileApiError / shows error_msg. */
class RpcError(val code: String, message: String = code) : RuntimeException(message)

object MobileApi {
    const val NOT_LOGGED_IN = "User not logged in"
    const val CODE_BY_PHONE = "2100000000"   // the number that tells a contact's activation code (activation_code_retrieval_number)

    fun handle(c: Call): Reply {
        val request = c.body.fromJson<MobileApiRequest<JsonObject>>()
        val prefix = c.path.removePrefix("/").substringBefore("remoting").trim('/')
        return try {
            Rpc(c.body, request.args ?: JsonObject(emptyMap()), request.sys.sessionId.orEmpty(), prefix).run(request.action)
        } catch (e: RpcError) {
            ok(MobileApiResponse<String>(error = e.code, errorMsg = e.message))
        }
    }
}

private class Rpc(val body: String, val args: JsonObject, val session: String, val prefix: String) {

    inline fun <reified T : Any> data(value: T) = ok(MobileApiResponse(dataNullable = value))
    fun raw(value: JsonElement) = jsonReply(buildJsonObject { put("error", null as String?); put("data", value) })

    fun arg(name: String): String? = args.str(name)
    /** The user of the access token (which also signs the session in) or else of the session. */
    fun user(): User {
        val id = arg("access_token")?.let { Data.mobileTokens[it] }?.also { if (session.isNotEmpty()) Data.sessions[session] = it }
        return Data.user(id ?: Data.sessions[session]) ?: throw RpcError(MobileApi.NOT_LOGGED_IN)
    }

    fun inVertical(ad: JsonObject) = when (prefix) {
        "" -> true
        "jobs" -> ad.vertical == "jobs" || ad.vertical == "professionals"
        else -> ad.vertical == prefix
    }
    val listKey get() = prefix.ifEmpty { "marketplace" }

    fun run(action: String): Reply = when (action) {
        // ---- session and account ----
        "get_session" -> data("s${Data.newId()}-${System.nanoTime()}".also { Data.sessions[it] = "" })
        "get_loggin" -> {
            body.fromJson<GetLoginBody>()
            val u = Data.userByEmail(arg("username"))?.takeIf { it.password == arg("password") }
                ?: throw RpcError("wrong_credentials", "Λάθος e-mail ή κωδικός")
            data(GetLoginResponse(GetLoginResponse.Token(mobileToken(u)), u.accountId.toLong()))
        }
        "get_logout" -> {
            val u = user()
            Data.mobileTokens.entries.removeIf { it.value == u.id }
            Data.sessions[session] = ""
            data(1)
        }
        "create_user" -> {
            val a = body.fromJson<CreateUserBody>().value.args!!
            when {
                a.userName.isNullOrBlank() || a.password.isNullOrBlank() -> throw RpcError("missing_fields", "Συμπληρώστε e-mail και κωδικό")
                a.password != a.passwordRepeat -> throw RpcError("password_mismatch", "Οι κωδικοί δεν ταιριάζουν")
                Data.userByEmail(a.userName) != null -> throw RpcError("user_exists", "Username already exists")
            }
            val id = Data.newId()
            Data.users += User("${10000 + id}", "${50000 + id}", a.userName!!, a.password!!, gender = "NA")
            data(10000 + id)
        }
        "remind_password" -> {
            val email = body.fromJson<RemindPasswordBody>().value.args!!.userName
            Data.userByEmail(email) ?: throw RpcError("no_such_user", "Δεν υπάρχει χρήστης με αυτό το e-mail")
            Data.record("password_reminder", email)
            data(1)
        }
        "get_user_info" -> data(userInfo(user()))
        "save_user_info" -> {
            val a = body.fromJson<SaveUserInfoBody>().value.args!!
            user().apply {
                a.name?.let { name = it }; a.gender?.let { gender = it }; a.age?.let { age = it }
                a.profession?.let { profession = it }; a.areaIdNew?.let { areaId = it }; a.optIn?.let { optin = it }
            }
            data(1)
        }
        "change_user_password" -> {
            val a = body.fromJson<ChangeUserPasswordBody>().value.args!!
            val u = user()
            if (a.currentPassword != u.password) throw RpcError("INVALID_CURRENT_PASSWORD")
            if (a.newPassword1 != a.newPassword2) throw RpcError("password_mismatch", "Οι κωδικοί δεν ταιριάζουν")
            u.password = a.newPassword1
            data(1)
        }
        "get_user_contact_details" -> data(contactDetails(user()))
        "add_new_user_contact_detail", "retrieve_user_contact_detail_activation_code", "resend_user_contact_activation_code" -> {
            val contact = arg("contact") ?: throw RpcError("missing_contact")
            user().pendingContacts.getOrPut(contact) { "%04d".format(Data.newId() % 10000) }.also { Data.record("activation_code", "$contact $it") }
            data(UserContactDetails.ContactInfo("INITIAL", false, contact, MobileApi.CODE_BY_PHONE))
        }
        "activate_new_user_contact_detail" -> {
            val u = user()
            val contact = arg("contact") ?: throw RpcError("missing_contact")
            if (u.pendingContacts[contact] != (arg("code") ?: arg("activation_code") ?: arg("activationCode"))) throw RpcError("INVALID ACTIVATION TRY")
            u.pendingContacts -= contact
            when { '@' in contact -> u.emails += contact; contact.startsWith("69") -> u.mobiles += contact; else -> u.telephones += contact }
            data(1)
        }
        "delete_user_contact_detail" -> {
            val u = user(); val contact = arg("contact")
            if (!u.mobiles.remove(contact) && !u.telephones.remove(contact) && !u.emails.remove(contact)) throw RpcError("no_such_contact")
            data(1)
        }
        "newsletter_subscription" -> {
            val a = body.fromJson<NewsletterSubscriptionBody>().value.args!!
            Data.record("newsletter", a.contactEmail)
            data("OK")
        }
        "get_categories_info" -> data(json.decodeFromJsonElement<List<CategoryOthers>>(Data.categories["marketplace"]!!))
        // the old platform's category suggestions of this path's vertical and the asked channels (the marketplace's
        // categories on its path, elsewhere those its ads name, by their names): each category, its ads' count and the query that finds them
        "get_auto_suggest" -> {
            val ads = Data.ads.filter { inVertical(it) && it.str("Transaction.type_channel") in args.strings("Transaction.type_channel").map(::channel) }
            val tree = if (prefix.isEmpty()) json.decodeFromJsonElement<List<CategoryOthers>>(Data.categories["marketplace"]!!)
                else ads.mapNotNull { it.str("Item.category") }.distinct().map { CategoryOthers(it) }
            raw(JsonArray(tree.flatMap { c -> listOf(c) + c.subCategories.orEmpty() }.map { c ->
                val labels = listOf(c.label) + c.subCategories.orEmpty().map { it.label }
                buildJsonObject {
                    put("id", c.label); put("label", Data.categories["jobsprofs"]!!.jsonObject.str(c.label) ?: c.label); put("type", "category")
                    put("count", ads.count { it.str("Item.category") in labels }.toString())
                    put("query", buildJsonObject { put("Item.category", JsonArray(labels.map(::JsonPrimitive))) })
                }
            }))
        }
        "get_lookups_last_update" -> raw(Data.categories["lookups_last_update"]!!)
        "get_lookups" -> raw(lookups())

        // ---- favourites lists ----
        "get_lists" -> {
            val lists = Data.lists(user().id, listKey)
            val itemsInLists = lists.flatMap { l -> l.items.map { it to "${l.id}" } }.groupBy({ it.first }, { it.second })
            data(GetFavoritesResponse(itemsInLists, lists.map { l ->
                mapOf("${l.id}" to FavoritesListData(l.items.size, l.items.firstNotNullOfOrNull { Data.ad(it)?.images?.firstOrNull() }?.let(::imageUrl), l.name))
            }))
        }
        "create_list" -> {
            val name = body.fromJson<CreateListBody>().value.args!!.listName
            val list = FavList(Data.newId(), name).also { Data.lists(user().id, listKey) += it }
            data(CreateListResponse(list.id, list.name))
        }
        "rename_list" -> { val a = body.fromJson<RenameListBody>().value.args!!; list(a.listId).name = a.listName; data(1) }
        "delete_list" -> { val l = list(body.fromJson<DeleteListBody>().value.args!!.listId); Data.lists(user().id, listKey) -= l; data(1) }
        "add_list_item", "remove_list_item" -> {
            val a = if (action == "add_list_item") body.fromJson<AddListItemBody>().value.args!! else body.fromJson<RemoveListItemBody>().value.args!!
            val l = list(a.listId)
            Data.ad(a.itemId) ?: throw RpcError("no_such_ad")
            if (action == "add_list_item") { if (a.itemId !in l.items) l.items += a.itemId } else l.items -= a.itemId
            data(AddOrRemoveFavoritesResponse("${l.id}", l.name))
        }
        "view_list" -> raw(buildJsonObject { put("items", JsonArray(list(arg("list_id")).items.mapNotNull { Data.ad(it) }.map(::oldPlatformAd))) })

        // ---- hidden ads (premium-gated in the app, not here) ----
        "get_all_hidden_ads" -> data(hidden().filter { Data.ad(it)?.let(::inVertical) == true }.map { it.toInt() })
        "insert_hidden_ad" -> { body.fromJson<InsertHiddenAdBody>().value.args!!.itemId.forEach { hidden() += adId(it) }; data(1) }
        "remove_hidden_ads" -> { hidden() -= body.fromJson<RemoveHiddenAdsBody>().value.args!!.itemId.toSet(); data(1) }

        // ---- notes ----
        "get_notes" -> {
            val wanted = body.fromJson<GetNotesBody>().value.args!!.noteIds
            data(notes().filterKeys { wanted == null || it in wanted }.mapValues { AdNotesMobileApi(it.value.updated, it.value.text) })
        }
        "create_notes", "update_notes" -> {
            val a = (if (action == "create_notes") body.fromJson<CreateNotesBody>().value else body.fromJson<UpdateNotesBody>().value).args!!
            a.itemIds.forEach { notes()[adId(it)] = Note(a.note.orEmpty(), Data.now()) }
            data(1)
        }
        "delete_notes" -> { notes().keys -= body.fromJson<DeleteNotesBody>().value.args!!.itemIds.toSet(); data(1) }
        "get_all_notes" -> data(notes().keys.filter { Data.ad(it)?.let(::inVertical) == true }.map { it.toInt() })

        // ---- saved searches (old platform) ----
        "edit_savesearch" -> { // the old screens send only the id, name and notifications: the rest is kept
            val mine = savedSearches().map { it as SavedSearchMobileApi }
            val saved = (mine.firstOrNull { it.id == arg("search_id") } ?: throw RpcError("no_such_search"))
                .copy(name = arg("search_name"), notifyDays = arg("notify_days")?.toIntOrNull(), realtime = arg("realtime")?.toIntOrNull())
            savedSearches()[mine.indexOfFirst { it.id == saved.id }] = saved
            data(saved)
        }
        "create_savesearch_with_media" -> { // the older screens send no "mediatype"
            val a = json.decodeFromJsonElement<CreateSavedSearchBody.Companion.ActionArgs>(JsonObject(mapOf("mediatype" to JsonNull) + args))
            val id = arg("search_id") ?: "${Data.newId()}"
            val saved = SavedSearchMobileApi(id, a.searchName, a.notificationDays, Data.now(), "${LocalServer.baseUrl}/saved/$id",
                "u$id", a.realtime?.toIntOrNull(), a.mediaTypes, a.filters)
            val mine = savedSearches()
            mine.removeIf { (it as SavedSearchMobileApi).id == id }
            mine += saved
            data(saved)
        }
        "get_savesearch" -> data(savedSearches().map { it as SavedSearchMobileApi }.filter { s -> Data.ads.any { it.str("System.item_type") == s.filters?.itemType && inVertical(it) } || s.filters?.itemType == null })
        "get_single_savesearch" -> data(savedSearches().map { it as SavedSearchMobileApi }.firstOrNull { it.id == arg("search_id") } ?: throw RpcError("no_such_search"))
        "delete_savesearch" -> {
            val id = arg("search_id")
            if (!savedSearches().removeIf { (it as SavedSearchMobileApi).id == id }) throw RpcError("no_such_search")
            data(1)
        }

        // ---- reports and messages ----
        "report_listing" -> {
            val a = body.fromJson<ReportListingBody>().value.args!!
            Data.ad(a.systemId) ?: throw RpcError("no_such_ad")
            Data.record("report", body)
            data(1)
        }
        "contact_seller" -> {
            val a = body.fromJson<ContactSellerBody>().value.args!!
            Data.ad(a.itemId) ?: throw RpcError("no_such_ad")
            if (a.email.isBlank() || a.message.isBlank()) throw RpcError("missing_fields", "Συμπληρώστε e-mail και μήνυμα")
            Data.record("contact_form", body)
            data(1)
        }

        // ---- ads ----
        "get_similar_ads" -> {
            val ad = Data.ad(body.fromJson<GetSimilarAdsBody>().value.args!!.itemId) ?: throw RpcError("no_such_ad")
            val similar = Data.ads.filter { it.id != ad.id && it.vertical == ad.vertical && it.str("Transaction.type_channel") == ad.str("Transaction.type_channel") }
                .sortedBy { abs((it.num("Transaction.price") ?: 0.0) - (ad.num("Transaction.price") ?: 0.0)) }
            data(SimilarAdsMobileApi(similar.map { json.decodeFromJsonElement<PropertyAdMobileApi>(oldPlatformAd(it)) }))
        }
        "search", "get_carousel", "get_superior" -> {
            val found = search().let { if (action == "search") it else it.filter { ad -> ad.str("Product") == "gold" } }
            val p = found.page(arg("page")?.toIntOrNull(), arg("per_page")?.toIntOrNull())
            raw(buildJsonObject {
                put("results", JsonArray(p.items.map(::oldPlatformAd)))
                put("paging", buildJsonObject {
                    put("sort_direction", arg("sort_direction") ?: "desc"); put("sort_by", arg("sort_by") ?: "System.creation_date")
                    put("total_pages", p.pages); put("total_ads", p.total); put("current_page", p.page); put("ads_per_page", p.size)
                })
            })
        }
        "search_summary", "get_carousel_summary" -> raw(JsonPrimitive(search().count { action == "search_summary" || it.str("Product") == "gold" }))
        "cluster_summary" -> {
            val found = search()
            fun cluster(key: (JsonObject) -> List<String?>, label: (String) -> String) = JsonArray(counts(found, key).map { (v, n) ->
                buildJsonObject { put("value", v); put("label", label(v)); put("tag", v); put("count", n) }
            })
            raw(buildJsonObject {
                put("clusters", buildJsonObject { put("clusters_sorted", buildJsonObject {
                    put("Geo__area_id_new__hierarchy", cluster({ it.areaIds }) { Data.area(it)?.el ?: it })
                    put("Item__type", cluster({ listOf(it.str("Item.type")) }) { it })
                    put("Item__make", cluster({ listOf(it.str("Item.make")) }) { it })
                    put("Transaction__type_channel", cluster({ listOf(it.str("Transaction.type_channel")) }) { it })
                }) })
            })
        }
        "get_smaller_polygon_center_location" -> {
            val found = search()
            raw(JsonArray(Data.areas.mapNotNull { a ->
                found.count { a.id in it.areaIds }.takeIf { it > 0 }?.let { n ->
                    buildJsonObject { put("id", a.id); put("label", a.el); put("count", n); put("lat", a.lat); put("lng", a.lng) }
                }
            }))
        }
        "get_items" -> raw(JsonArray(args.strings("item_ids").mapNotNull { Data.ad(it) }.map(::oldPlatformAd)))
        "get_merchant_data" -> {
            val o = Data.owners[arg("Owner.group_id")] ?: throw RpcError("no_such_owner")
            raw(buildJsonObject { put("results", buildJsonObject { put("data", buildJsonObject {
                put("uuid", o.id); put("title", o.title); put("companyName", o.title); put("name", o.title); put("email", o.email)
                put("phone", o.phone); put("address", o.address); put("logo", o.logo); put("web", o.website); put("profileDescription", o.description)
            }) }) })
        }
        "areas_in_rect" -> {
            val lng = listOf(args.num("Geo.geo_lng.from")!!, args.num("Geo.geo_lng.to")!!).sorted()
            val lat = listOf(args.num("Geo.geo_lat.from")!!, args.num("Geo.geo_lat.to")!!).sorted()
            raw(JsonArray(Data.areas.filter { it.lng in lng[0]..lng[1] && it.lat in lat[0]..lat[1] }.map {
                buildJsonObject { put("id", it.id); put("label", it.el); put("lat", it.lat); put("lng", it.lng); put("parent", it.parent) }
            }))
        }
        else -> throw RpcError("unknown_action", "Unknown action $action")
    }

    fun mobileToken(u: User) = "m-${u.id}-${Data.newId()}".also { Data.mobileTokens[it] = u.id; Data.sessions[session] = u.id }
    fun list(id: String?) = Data.lists(user().id, listKey).firstOrNull { "${it.id}" == id } ?: throw RpcError("no_such_list")
    fun hidden() = Data.hidden.getOrPut(user().id) { mutableSetOf() }
    fun notes() = Data.notes.getOrPut(user().id) { mutableMapOf() }
    fun savedSearches() = Data.savedSearches.getOrPut("${user().id}/mobile") { mutableListOf() }
    fun adId(id: String) = id.also { Data.ad(it) ?: throw RpcError("no_such_ad") }

    /** The ads of this path's vertical that match the old platform's search arguments, sorted as asked. */
    fun search(): List<JsonObject> {
        val saved = args["saved_search"] as? JsonObject
        val filters = (saved ?: args).filterKeys { it != "sort_by" && it != "sort_direction" }
        val sortBy = arg("sort_by")?.replace("Publication.effective_date_start", "System.effective_date")
        return Data.ads.filter { inVertical(it) && matchesOldPlatform(it, filters) }.sortedOn(sortBy, arg("sort_direction") != "asc")
    }

    fun userInfo(u: User): UserInfo {
        fun v(s: String?) = s?.let { StringValueObject(it) }
        val premium = u.premiumUntil?.takeIf { !LocalDate.now().isAfter(LocalDate.parse(it, java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"))) }
        return UserInfo(
            PremiumUserDetails(StringValueObject((premium != null).toString()), premium?.let { StringValueObject("$it 23:59:59") }),
            v(u.gender), v(Data.area(u.areaId)?.el), v(u.age), v(u.name), v(u.profession), v(u.areaId), v(u.areaId), v(u.email), v(u.optin),
        )
    }

    fun contactDetails(u: User): UserContactDetails {
        fun c(list: List<String>) = list.map { UserContactDetails.ContactInfo("ACTIVATED", true, it) }
        val pending = u.pendingContacts.keys.map { UserContactDetails.ContactInfo("INITIAL", false, it, MobileApi.CODE_BY_PHONE) }
        return UserContactDetails(c(u.telephones) + pending.filter { !it.contact!!.startsWith("69") && '@' !in it.contact!! },
            c(u.mobiles) + pending.filter { it.contact!!.startsWith("69") }, c(listOf(u.email) + u.emails) + pending.filter { '@' in it.contact!! })
    }

    /**
     * The filter lookups the old platform sends per item type, computed from the ads of that type, with
     * the labels of the detail rows and their order ("field": every entry with a label).
     */
    fun lookups(): JsonObject = buildJsonObject {
        Data.ads.filter(::inVertical).groupBy { it.str("System.item_type")!! }.forEach { (type, ads) ->
            val entries = buildJsonObject {
                if (ads.any { it.num("Transaction.price") != null }) put("Transaction.price", buildJsonObject {
                    put("type", "range"); put("label", "Τιμή"); put("names", buildJsonArray { add(JsonPrimitive("Transaction.price__from")); add(JsonPrimitive("Transaction.price__to")) }); put("order", 1); put("unit", "€")
                    put("values", buildJsonArray { ads.mapNotNull { it.num("Transaction.price") }.sorted().forEach { add(JsonPrimitive(it.toLong())) } })
                })
                listOf("Item.type" to "Είδος", "Transaction.type_channel" to "Συναλλαγή", "Item.category" to "Κατηγορία", "Item.make" to "Μάρκα")
                    .forEachIndexed { i, (key, label) ->
                        val values = ads.mapNotNull { it.str(key) }.distinct()
                        if (values.isNotEmpty()) put(key, buildJsonObject {
                            put("type", "lookup"); put("label", label); put("name", key); put("order", i + 2); put("is_multi_value", 1)
                            put("values", JsonArray(values.map { buildJsonObject { put("id", it); put("name", it); put("tag", it) } }))
                        })
                    }
                // the models of each make, which the make filters carry as their extras
                if (ads.any { it.str("Item.model") != null }) put("Item.model", buildJsonObject {
                    put("type", "lookup_dep"); put("label", "Μοντέλο"); put("name", "Item.model")
                    put("values", buildJsonObject { ads.groupBy { it.str("Item.make") }.forEach { (make, byMake) ->
                        if (make != null) put(make, JsonArray(byMake.mapNotNull { it.str("Item.model") }.distinct().map { buildJsonObject { put("id", it); put("name", it); put("tag", it) } }))
                    } })
                })
                // the areas of the ads (the cars and marketplace filters take them from the cluster)
                if (prefix != "property") put("Geo.area_id_new", buildJsonObject {
                    put("type", "lookup"); put("label", "Περιοχή"); put("name", "Geo.area_id_new"); put("order", 6); put("is_multi_value", 1)
                    put("values", JsonArray(ads.flatMap { it.areaIds }.distinct().map { buildJsonObject { put("id", it); put("name", Data.area(it)!!.el); put("tag", it) } }))
                })
                if (prefix != "property" && ads.any { it.images.isNotEmpty() }) put("Asset.has_photos", buildJsonObject {
                    put("type", "boolean"); put("label", "Μόνο με φωτογραφία"); put("name", "Asset.has_photos"); put("order", 7); put("values", JsonArray(emptyList()))
                })
                listOf("Item.mileage" to "Χιλιόμετρα", "Item.registration_year" to "Χρονολογία", "Item.cc" to "Κυβικά").forEach { (key, label) ->
                    if (ads.any { it[key] != null }) put(key, buildJsonObject { put("label", label) })
                }
            }
            put(type, JsonObject(entries + ("field" to buildJsonObject { put("order", JsonArray(entries.keys.map(::JsonPrimitive))) })))
        }
    }
}
