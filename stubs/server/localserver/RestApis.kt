// Stand-ins of the app's REST services: content API v8/v9, geo API, communication API v8/v9,
// accounts API, saved searches v9/v11, user reports, events, user deletion; and the sign-in
// stand-in (SignIn). Requests are decoded and answers encoded with the app's own models.
package localserver

import gr.xe.kotlinx.json.fromJson
import gr.xe.shared.data.accountsapi.accounts.service.DeactivateAccountBody
import gr.xe.shared.data.accountsapi.legacylogin.service.model.LegacyLoginResponse
import gr.xe.shared.data.accountsapi.mobilepushtokens.model.CreateMobilePushTokenBody
import gr.xe.shared.data.communicationapi.contactform.models.ContactFormBody
import gr.xe.shared.data.communicationapi.contactinfo.models.ContactDetails
import gr.xe.shared.data.communicationapi.contactinfo.models.ContactHours
import gr.xe.shared.data.communicationapi.contactinfo.models.ContactInfo
import gr.xe.shared.data.communicationapi.contactinfo.models.Phone
import gr.xe.shared.data.communicationapi.externallink.models.ExternalLink
import gr.xe.shared.data.eventsapi.screenview.model.request.ScreenViewEvent
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place
import gr.xe.shared.data.geoapi.placedetails.service.response.GeolocationPoint
import gr.xe.shared.data.geoapi.placedetails.service.response.LongShortNameField
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails
import gr.xe.shared.data.geoapi.placedetails.service.response.PlaceDetails
import gr.xe.shared.data.geoapi.placedetails.service.response.ViewPort
import gr.xe.shared.data.reportsapi.submit.service.request.report.Report
import gr.xe.shared.userdeletionapi.delete.service.data.DeleteUserBody
import gr.xe.shared.data.savedsearchesapi.v9.model.SavedSearch as SavedSearchV9
import gr.xe.shared.data.savedsearchesapi.v11.model.SavedSearch as SavedSearchV11
import gr.xe.shared.data.communicationapi.v9.jobs.contactform.models.ContactFormBody as JobsContactFormBody
import java.text.Normalizer
import java.util.Base64
import kotlin.math.hypot
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Routes each call by its path to a handler that checks the request against the shared in-memory
 * Data store and records accepted writes with Data.record. Answers go out through ok or text. An
 * unknown path under a handled prefix raises HttpError, and a call matching no route gets null.
 * The accounts and saved-search handlers resolve the caller through bearerUser first. bearerUser
 * accepts only access tokens that SignIn stored in Data.oauthTokens, so a session needs a token
 * from SignIn's /token, by code, refresh token or password, before those calls succeed. SignIn
 * keeps codes, nonces and refresh, access and id tokens in that one map under prefixed keys. It
 * removes them on code exchange or logout.
 */
object RestApis {
    fun handle(c: Call): Reply? {
        val p = c.path
        return when {
            p == "/search" || p == "/search/v9" || p.startsWith("/ad/details") -> ContentApi.handle(c)
            p.startsWith("/places/") -> geo(c)
            p in setOf("/contact-info", "/get-external-link", "/upload", "/submit-contact-form", "/submit-jobs-contact-form") -> communication(c)
            p.startsWith("/accounts/") || p == "/LegacyLogin" || p.startsWith("/users/") -> accounts(c)
            p.startsWith("/saved-searches") -> savedSearches(c)
            p == "/report" && c.method == "POST" -> {
                val report = c.body.fromJson<Report>()
                Data.ad(report.adId) ?: throw HttpError(404, "no such ad")
                if (report.reportReasons.isEmpty()) throw HttpError(400, "report_types is empty")
                Data.record("report", c.body)
                text("")
            }
            p.startsWith("/events/") && c.method == "PUT" -> {
                val event = c.body.fromJson<ScreenViewEvent>()
                if (p.removePrefix("/events/") != event.eventId) throw HttpError(400, "event id differs from the path")
                Data.record("event", c.body)
                ok(event)
            }
            p == "/" && c.method == "POST" -> {   // user deletion (SNS proxy)
                val body = c.body.fromJson<DeleteUserBody>()
                val user = Data.userByEmail(body.username) ?: Data.user(body.username) ?: throw HttpError(404, "no such user")
                user.deleted = true
                Data.record("user_deletion", c.body)
                text("")
            }
            else -> null
        }
    }

    // ---- geo API ----
    private fun fold(s: String) = Normalizer.normalize(s.lowercase(), Normalizer.Form.NFD).replace(Regex("\\p{M}"), "")

    private fun details(a: Area): PlaceDetails {
        val parent = Data.area(a.parent)
        val d = if (a.parent == null) 0.3 else 0.03
        return PlaceDetails(a.placeId, a.el, listOfNotNull(a.el, parent?.el).joinToString(", "), GeolocationPoint(a.lat, a.lng),
            ViewPort(GeolocationPoint(a.lat + d, a.lng + d), GeolocationPoint(a.lat - d, a.lng - d)), LongShortNameField(a.el, a.en))
    }

    private fun place(id: String?) = Data.areas.firstOrNull { it.placeId == id } ?: throw HttpError(404, "no such place")

    private fun geo(c: Call): Reply = when (c.path) {
        "/places/autocomplete" -> {
            val input = fold(c.q("input").orEmpty().trim())
            ok(Data.areas.filter { input.isNotEmpty() && (fold(it.el).contains(input) || fold(it.en).contains(input)) }
                .map { Place(it.placeId, it.el, Data.area(it.parent)?.el) })
        }
        "/places/enrichedDetails" -> ok(details(place(c.q("placeId"))))
        "/places/geocodeByLatLng" -> {
            val lat = c.q("latitude")!!.toDouble(); val lng = c.q("longitude")!!.toDouble()
            ok(details(Data.areas.filter { it.parent != null }.minBy { hypot(it.lat - lat, it.lng - lng) }))
        }
        "/places/multiEnrichedDetails" -> {
            val places = c.query["placeIds"].orEmpty().map { details(place(it)) }
            val ne = places.mapNotNull { it.viewport?.northeastPoint }; val sw = places.mapNotNull { it.viewport?.southwestPoint }
            ok(MultiplePlaceDetails(ViewPort(GeolocationPoint(ne.maxOfOrNull { it.lat!! }, ne.maxOfOrNull { it.lon!! }),
                GeolocationPoint(sw.minOfOrNull { it.lat!! }, sw.minOfOrNull { it.lon!! })), places))
        }
        else -> throw HttpError(404, "no such endpoint")
    }

    // ---- communication API ----
    private fun communication(c: Call): Reply = when (c.path) {
        "/contact-info" -> {
            val owner = (Data.ad(c.q("wwwAdId")) ?: throw HttpError(404, "no such ad")).owner
            ok(ContactInfo(listOfNotNull(owner?.phone?.let { Phone(it, true, if (it.startsWith("69")) "MOBILE" else "LANDLINE") }),
                ContactDetails(ContactHours("09:00", "21:00"))))
        }
        "/get-external-link" -> {
            val ad = Data.ad(c.q("wwwAdId")) ?: throw HttpError(404, "no such ad")
            ok(ExternalLink(ad.owner?.website ?: "${LocalServer.baseUrl}/ads/${ad.id}"))
        }
        "/upload" -> {
            if (!c.body.contains("name=\"file\"") && !c.body.contains("filename=")) throw HttpError(400, "no file part")
            val key = "att-${Data.newId()}"
            Data.uploads[key] = c.bytes
            text(key)
        }
        "/submit-contact-form", "/submit-jobs-contact-form" -> {
            val (adId, name, attachment) = if (c.path == "/submit-contact-form") c.body.fromJson<ContactFormBody>().let { Triple(it.adId, it.name, it.attachmentKey) }
            else c.body.fromJson<JobsContactFormBody>().let { Triple(it.adId, it.name, it.attachmentKey) }
            Data.ad(adId) ?: throw HttpError(404, "no such ad")
            if (name.isBlank()) throw HttpError(400, "name is empty")
            if (attachment != null && !Data.uploads.containsKey(attachment)) throw HttpError(400, "unknown attachment")
            Data.record("contact_form", c.body)
            text("")
        }
        else -> throw HttpError(404, "no such endpoint")
    }

    /** The user a bearer token (from [SignIn]) belongs to; 401 without one. */
    fun bearerUser(c: Call): User = c.bearer?.let { Data.oauthTokens["access:$it"] }?.let { Data.user(it) }
        ?: throw HttpError(401, "missing or unknown bearer token")

    // ---- accounts API ----
    private fun accounts(c: Call): Reply {
        val user = bearerUser(c)
        val parts = c.path.trim('/').split('/')
        return when {
            c.path == "/LegacyLogin" -> {
                val token = "m-${user.id}-${Data.newId()}".also { Data.mobileTokens[it] = user.id }
                ok(LegacyLoginResponse(token, user.accountId))
            }
            parts[0] == "accounts" && parts.getOrNull(1) != user.accountId -> throw HttpError(403, "not your account")
            parts.size == 2 && c.method == "GET" -> text("{}", type = "application/json")
            parts.drop(2) == listOf("status", "deactivate") && c.method == "PUT" -> {
                c.body.fromJson<DeactivateAccountBody>()
                Data.record("deactivation", c.body)
                text("")
            }
            parts[0] == "users" && parts.getOrNull(1) == user.id && c.method == "POST" -> {
                val body = c.body.fromJson<CreateMobilePushTokenBody>()
                if (body.token.isBlank()) throw HttpError(400, "token is empty")
                Data.record("push_token", c.body)
                text("")
            }
            else -> throw HttpError(404, "no such endpoint")
        }
    }

    // ---- saved searches API (v9: jobs, v11: property) ----
    private fun savedSearches(c: Call): Reply {
        val user = bearerUser(c)
        val parts = c.path.trim('/').split('/')        // saved-searches[/v9|/v11][/id]
        val version = parts.getOrNull(1)?.takeIf { it == "v9" || it == "v11" }
        val id = parts.getOrNull(if (version != null) 2 else 1)
        val mine = Data.savedSearches.getOrPut("${user.id}/${version ?: "any"}") { mutableListOf() }
        fun idOf(s: Any) = if (s is SavedSearchV9) s.searchId else (s as? SavedSearchV11)?.searchId
        return when {
            version == null && id != null && c.method == "DELETE" -> {
                val removed = Data.savedSearches.filterKeys { it.startsWith("${user.id}/") }.values.any { list -> list.removeIf { idOf(it) == id } }
                if (!removed) throw HttpError(404, "no such saved search")
                text("")
            }
            id == null && c.method == "GET" -> {
                if (c.q("account_id") != null && c.q("account_id") != user.accountId) throw HttpError(403, "not your account")
                val p = mine.page(c.q("page")?.toIntOrNull(), c.q("size")?.toIntOrNull())
                val headers = mapOf("pagination-total-count" to "${p.total}", "pagination-total-pages" to "${p.pages}",
                    "pagination-page" to "${p.page}", "pagination-size" to "${p.size}")
                if (version == "v9") ok(p.items.map { it as SavedSearchV9 }, headers) else ok(p.items.map { it as SavedSearchV11 }, headers)
            }
            id == null && c.method == "POST" -> {
                val newId = "${Data.newId()}"
                mine += if (version == "v9") c.body.fromJson<SavedSearchV9>().copy(searchId = newId, accountId = user.accountId, userId = user.id)
                else c.body.fromJson<SavedSearchV11>().copy(searchId = newId, accountId = user.accountId, userId = user.id)
                text("")
            }
            id != null && c.method == "PUT" -> {
                val i = mine.indexOfFirst { idOf(it) == id }.takeIf { it >= 0 } ?: throw HttpError(404, "no such saved search")
                if (version == "v9") c.body.fromJson<SavedSearchV9>().copy(searchId = id, accountId = user.accountId, userId = user.id).also { mine[i] = it }.let { ok(it) }
                else c.body.fromJson<SavedSearchV11>().copy(searchId = id, accountId = user.accountId, userId = user.id).also { mine[i] = it }.let { ok(it) }
            }
            else -> throw HttpError(404, "no such endpoint")
        }
    }
}

/**
 * Stand-in of the sign-in server (an OpenID provider at <issuer> = .../auth/realms/portal): discovery,
 * a plain login form on the authorization endpoint (the run that drives the app fills it in), the
 * token endpoint (authorization code, refresh token, or username/password) and logout. Tokens are
 * unsigned JWTs carrying the claims the app reads (account_id, email, user_id, realm_access).
 */
object SignIn {
    private val b64 = Base64.getUrlEncoder().withoutPadding()

    fun handle(c: Call): Reply {
        val issuer = LocalServer.baseUrl + (c.host?.let { "/$it" } ?: "") + c.path.substringBefore("/protocol/").substringBefore("/.well-known")
        val endpoint = "$issuer/protocol/openid-connect"
        return when (c.path.substringAfter("/protocol/openid-connect", c.path.substringAfterLast('/'))) {
            "openid-configuration" -> jsonReply(buildJsonObject {
                put("issuer", issuer); put("authorization_endpoint", "$endpoint/auth"); put("token_endpoint", "$endpoint/token")
                put("end_session_endpoint", "$endpoint/logout"); put("jwks_uri", "$endpoint/certs"); put("userinfo_endpoint", "$endpoint/userinfo")
                put("response_types_supported", JsonArray(listOf(JsonPrimitive("code"))))
                put("subject_types_supported", JsonArray(listOf(JsonPrimitive("public"))))
                put("id_token_signing_alg_values_supported", JsonArray(listOf(JsonPrimitive("none"))))
            })
            "/auth" -> {
                val user = Data.userByEmail(c.form("username"))?.takeIf { it.password == c.form("password") }
                if (user == null) text(loginForm(c, failed = c.form("username") != null), if (c.form("username") != null) 401 else 200, "text/html; charset=utf-8")
                else {
                    val code = "code-${Data.newId()}-${System.nanoTime()}"
                    Data.oauthTokens["code:$code"] = user.id
                    c.form("nonce")?.let { Data.oauthTokens["nonce:$code"] = it }
                    val sep = if ('?' in c.form("redirect_uri").orEmpty()) "&" else "?"
                    Reply(302, ByteArray(0), headers = mapOf("Location" to "${c.form("redirect_uri")}${sep}code=$code&state=${c.form("state").orEmpty()}"))
                }
            }
            "/token" -> {
                // Only the code, refresh token or credentials are checked here. Any code_verifier,
                // redirect_uri or client_id sent with the request is not compared with what /auth
                // received. A standard OpenID Connect provider does compare them, and it rejects a
                // PKCE exchange whose verifier does not match the stored code_challenge.
                val (userId, nonce) = when (c.form("grant_type")) {
                    "authorization_code" -> c.form("code").let { Data.oauthTokens.remove("code:$it") to Data.oauthTokens.remove("nonce:$it") }
                    "refresh_token" -> Data.oauthTokens["refresh:${c.form("refresh_token")}"] to null
                    "password" -> Data.userByEmail(c.form("username"))?.takeIf { it.password == c.form("password") }?.id to null
                    else -> null to null
                }
                val user = Data.user(userId) ?: return jsonReply(buildJsonObject { put("error", "invalid_grant") }, 400)
                jsonReply(tokens(user, issuer, c.form("client_id") ?: "android-client", nonce))
            }
            "/userinfo" -> RestApis.bearerUser(c).let { u -> jsonReply(buildJsonObject { put("sub", u.id); put("email", u.email); put("name", u.name) }) }
            "/logout" -> {
                Data.oauthTokens.entries.removeIf { it.key.endsWith(":" + c.form("id_token_hint")) || it.key.endsWith(":" + c.bearer) }
                c.form("post_logout_redirect_uri")?.let { Reply(302, ByteArray(0), headers = mapOf("Location" to it)) } ?: text("")
            }
            "/certs" -> jsonReply(buildJsonObject { put("keys", JsonArray(emptyList())) })
            else -> throw HttpError(404, "no such endpoint")
        }
    }

    private fun tokens(u: User, issuer: String, clientId: String, nonce: String?) = buildJsonObject {
        val now = System.currentTimeMillis() / 1000
        fun jwt(claims: Map<String, Any?>): String {
            // padded with spaces to a multiple of 3 bytes, so the segments need no '=' (decoders that require it accept them too)
            fun seg(o: Map<String, Any?>) = b64.encodeToString(toJson(o).toByteArray().let { it + ByteArray((3 - it.size % 3) % 3) { ' '.code.toByte() } })
            return seg(mapOf("alg" to "none", "typ" to "JWT")) + "." + seg(claims) + "."
        }
        // The exp claim is written but never read. bearerUser accepts an access token for as long
        // as its key stays in Data.oauthTokens, whereas a real provider stops accepting the token
        // once exp has passed.
        val common = mapOf("iss" to issuer, "sub" to u.id, "aud" to clientId, "iat" to now, "exp" to now + 3600, "email" to u.email, "name" to u.name)
        val access = jwt(common + mapOf("account_id" to u.accountId, "user_id" to u.id, "realm_access" to mapOf("roles" to listOf("user")),
            "jti" to "${Data.newId()}"))
        val id = jwt(common + mapOfNotNull("nonce" to nonce))
        val refresh = "r-${u.id}-${Data.newId()}-${System.nanoTime()}"
        Data.oauthTokens["access:$access"] = u.id; Data.oauthTokens["refresh:$refresh"] = u.id; Data.oauthTokens["id:$id"] = u.id
        put("access_token", access); put("token_type", "Bearer"); put("expires_in", 3600); put("refresh_token", refresh)
        put("refresh_expires_in", 86400); put("id_token", id); put("scope", "openid email profile")
    }

    private fun <K, V> mapOfNotNull(vararg pairs: Pair<K, V?>): Map<K, V> = pairs.mapNotNull { (k, v) -> v?.let { k to it } }.toMap()

    private fun toJson(v: Any?): String = when (v) {
        null -> "null"
        is String -> JsonPrimitive(v).toString()
        is Number, is Boolean -> v.toString()
        is Map<*, *> -> v.entries.joinToString(",", "{", "}") { (k, x) -> JsonPrimitive(k.toString()).toString() + ":" + toJson(x) }
        is List<*> -> v.joinToString(",", "[", "]") { toJson(it) }
        else -> JsonPrimitive(v.toString()).toString()
    }

    private fun loginForm(c: Call, failed: Boolean): String {
        val hidden = listOf("client_id", "redirect_uri", "state", "nonce", "response_type", "scope", "code_challenge", "code_challenge_method")
            .mapNotNull { k -> c.form(k)?.let { "<input type=\"hidden\" name=\"$k\" value=\"${it.replace("\"", "&quot;")}\">" } }.joinToString("")
        return "<html><body><form method=\"post\">$hidden" + (if (failed) "<p id=\"error\">Λάθος e-mail ή κωδικός</p>" else "") +
            "<input name=\"username\" type=\"email\"><input name=\"password\" type=\"password\"><button type=\"submit\">Σύνδεση</button></form></body></html>"
    }
}
