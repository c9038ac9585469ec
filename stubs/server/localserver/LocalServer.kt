// Local stand-in of the app's remote services: one JDK HttpServer on 127.0.0.1, on a port
// chosen when it starts, answering the services the app calls from the data set in stubs/server/data.
// Built with the tests (android.groovy adds stubs/server as a test source root), never into the app.
// The app is pointed at it by the system property xe.localServer (gr.xe.kotlinx.buildconfig.localServer),
// which start() sets; each base URL then reads <server>/<original host>/..., and since the clients
// resolve absolute paths ("/search") against the host root, requests are routed by their path.
package localserver

import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import gr.xe.kotlinx.json.toJson
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object LocalServer {
    const val PROPERTY = "xe.localServer"
    private var server: HttpServer? = null

    @Volatile
    var baseUrl: String = ""
        private set

    /**
     * Starts the server once per JVM (a server started from another class loader, e.g. another
     * Robolectric sandbox, is reused) and sets [PROPERTY] so the app's clients reach it; on the
     * port [PROPERTY] already names (see [LocalServerRunListener]), else on one the system chooses.
     */
    @Synchronized
    fun start(): String {
        if (server != null) return baseUrl
        val preset = System.getProperty(PROPERTY)
        if (preset != null && reachable(preset)) { baseUrl = preset; return preset }
        val port = preset?.substringAfterLast(':')?.toIntOrNull() ?: 0
        val s = runCatching { HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0) }
            .getOrElse { HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0) }
        s.createContext("/") { handle(it) }
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "localserver").apply { isDaemon = true } }
        s.start()
        server = s
        baseUrl = "http://127.0.0.1:${s.address.port}"
        Data.users   // reads the data set now, so a broken file fails the start
        System.setProperty(PROPERTY, baseUrl)
        return baseUrl
    }

    /** A test's own switch: the user with this e-mail answers premium until [until] (dd/MM/yyyy), or not at all. */
    fun setPremium(email: String, until: String? = "31/12/2099") {
        call("POST", "_control/premium?email=${enc(email)}" + (until?.let { "&until=${enc(it)}" } ?: ""))
    }

    /** What the app sent and the server kept for [kind] (e.g. "report", "contact_form"), as sent. */
    fun records(kind: String): String = call("GET", "_control/records/$kind")

    /**
     * The sign-in stand-in's password grant: an access token (JWT) for the user, as the sign-in
     * screen would get it; fails on wrong credentials.
     */
    fun signIn(email: String, password: String): String = call("POST", "www.portal.example/auth/realms/portal/protocol/openid-connect/token",
        "grant_type=password&client_id=android-client&username=${enc(email)}&password=${enc(password)}")
        .let { Regex("\"access_token\":\"([^\"]+)\"").find(it)!!.groupValues[1] }

    private fun call(method: String, path: String, form: String? = null, base: String = start()): String {
        val c = URI("$base/$path").toURL().openConnection() as HttpURLConnection
        c.requestMethod = method
        c.connectTimeout = 2000
        if (form != null) { c.doOutput = true; c.outputStream.use { it.write(form.toByteArray()) } }
        if (c.responseCode !in 200..299) throw IllegalStateException("$method $path: ${c.responseCode}")
        return c.inputStream.use { String(it.readBytes()) }.also { c.disconnect() }
    }

    private fun reachable(url: String) = runCatching { call("GET", "_control/ping", base = url) }.isSuccess
    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

    private fun handle(ex: HttpExchange) {
        val reply = try {
            var path = ex.requestURI.path.ifEmpty { "/" }
            val first = path.removePrefix("/").substringBefore('/')
            val host = first.takeIf { '.' in it && path.count { c -> c == '/' } >= 2 }
            if (host != null) path = path.removePrefix("/$host")
            val call = Call(ex.requestMethod, path.ifEmpty { "/" }, host, query(ex.requestURI.rawQuery), ex.requestHeaders, ex.requestBody.readBytes())
            route(call)
        } catch (e: HttpError) {
            error(e.status, e.message ?: "")
        } catch (e: Throwable) {
            System.err.println("localserver: ${ex.requestMethod} ${ex.requestURI}: $e")
            error(500, e.toString())
        }
        reply.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        ex.responseHeaders.add("Content-Type", reply.type)
        ex.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) ex.responseBody.use { it.write(reply.body) }
        ex.close()
    }

    private fun route(c: Call): Reply = when {
        c.path.startsWith("/_control/") -> control(c)
        "/remoting/version/2/" in c.path -> MobileApi.handle(c)
        c.path.startsWith("/auth/realms/") -> SignIn.handle(c)
        c.path == "/v1/traces" -> { Data.record("traces", "${c.bytes.size} bytes"); Reply(200, ByteArray(0), "application/x-protobuf") }
        // Any GET whose path ends in an image extension gets a generated 96×64 PNG labelled
        // image/png, even for .jpg, .webp or .gif paths; unlike a real image host, no stored photo
        // is ever served.
        c.method == "GET" && Regex(".*\\.(jpe?g|png|webp|gif)$", RegexOption.IGNORE_CASE).matches(c.path) -> Reply(200, image(c.path), "image/png")
        c.method == "GET" && (c.path.startsWith("/ads/") || c.path.startsWith("/owners/")) -> page(c.path)
        else -> RestApis.handle(c) ?: throw HttpError(404, "no such endpoint: ${c.method} ${c.path}")
    }

    private fun control(c: Call): Reply = when (c.path) {
        "/_control/ping" -> text("ok")
        "/_control/premium" -> {
            val user = Data.userByEmail(c.q("email")) ?: throw HttpError(404, "no such user")
            user.premiumUntil = c.q("until")
            text("ok")
        }
        else -> jsonReply(JsonArray(Data.records[c.path.substringAfterLast('/')].orEmpty().map { JsonPrimitive(it) }))
    }

    /** The web page an ad's or owner's link opens (Ad.url, pro page, external link). */
    private fun page(path: String): Reply {
        val id = path.substringAfterLast('/')
        val (title, text) = Data.ad(id)?.let { it.str("Item.ad_title") to it.str("text") }
            ?: Data.owners[id]?.let { it.title to it.description } ?: throw HttpError(404, "no such page")
        return text("<html><body><h1>$title</h1><p>${text.orEmpty()}</p></body></html>", type = "text/html; charset=utf-8")
    }

    private val images = HashMap<String, ByteArray>()

    /** A small picture in a colour taken from its path, so each ad's photos differ. */
    private fun image(path: String): ByteArray = synchronized(images) {
        images.getOrPut(path) {
            val img = BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB)
            val g = img.createGraphics()
            g.color = java.awt.Color(path.hashCode() or 0x404040)
            g.fillRect(0, 0, 96, 64)
            g.dispose()
            ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
        }
    }

    private fun query(raw: String?): Map<String, List<String>> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .map { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        .groupBy({ it.first }, { it.second })
}

class Call(val method: String, val path: String, val host: String?, val query: Map<String, List<String>>,
           val headers: Headers, val bytes: ByteArray) {
    val body: String get() = String(bytes, Charsets.UTF_8)
    fun q(name: String): String? = query[name]?.firstOrNull()
    /** Form fields of an application/x-www-form-urlencoded body, then of the query. */
    fun form(name: String): String? = body.split('&').firstOrNull { it.substringBefore('=') == name }
        ?.let { URLDecoder.decode(it.substringAfter('='), "UTF-8") } ?: q(name)
    val bearer: String? get() = headers.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()?.ifEmpty { null }
}

class Reply(val status: Int, val body: ByteArray, val type: String = "application/json; charset=utf-8",
            val headers: Map<String, String> = emptyMap())

class HttpError(val status: Int, message: String) : RuntimeException(message)

/** Encodes an app model with the app's own serializers. */
inline fun <reified T : Any> ok(value: T, headers: Map<String, String> = emptyMap()) =
    Reply(200, value.toJson().toByteArray(), headers = headers)

fun jsonReply(element: JsonElement, status: Int = 200) = Reply(status, element.toString().toByteArray())
fun text(s: String, status: Int = 200, type: String = "text/plain; charset=utf-8") = Reply(status, s.toByteArray(), type)
fun error(status: Int, message: String) = jsonReply(buildJsonObject { put("error", message) }, status)

/** Base class of the tests that run the app's clients against this server: it is started (and the app pointed at it) before the class runs. */
abstract class LocalServerTest {
    companion object {
        @JvmStatic
        @org.junit.BeforeClass
        fun startLocalServer() {
            LocalServer.start()
        }
    }

    /**
     * The app's encrypted preferences (the OAuth state read by every authorised client) need a key store;
     * the mobile API session lock starts free, whatever an earlier test's screens left holding it.
     */
    @org.junit.Before
    fun installAndroidKeyStore() {
        gr.xe.android.testing.FakeAndroidKeyStore.install()
        gr.xe.android.testing.freeSessionLock()
    }
}

/**
 * Surefire's run listener (pom.xml): before any test class loads, the app is pointed at a free local
 * port, where [LocalServer.start] (LocalServerTest) then serves; so no test reaches a real host.
 * The server itself starts inside Robolectric, where the app's classes it uses can log.
 */
class LocalServerRunListener : org.junit.runner.notification.RunListener() {
    override fun testRunStarted(description: org.junit.runner.Description?) {
        if (System.getProperty(LocalServer.PROPERTY) == null) java.net.ServerSocket(0, 0, InetAddress.getLoopbackAddress()).use {
            System.setProperty(LocalServer.PROPERTY, "http://127.0.0.1:${it.localPort}")
        }
    }
}
