/*
 * Holds one process-wide Volley request queue and turns JSON POST requests into suspending calls.
 * initVolley has to run before any request, because executeVolleyRequest only enqueues on the
 * queue held in QUEUE_INSTANCE. Each call resumes with the response object or throws the Volley
 * error, and cancelling the coroutine removes that request from the queue.
 */
package norlavia.xe.managers

import android.content.Context
import android.os.Build
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import gr.xe.androidx.log.logD
import gr.xe.androidx.log.logE
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

private const val REQUEST = "REQUEST"
private var QUEUE_INSTANCE: RequestQueue? = null
/**
 * One minute per attempt, passed to DefaultRetryPolicy together with Volley's default retry count
 * and backoff multiplier.
 */
private const val TIMEOUT_MS = 60 * 1000

fun initVolley(context: Context) {
    // No request queue is created when running under Robolectric
    if (Build.FINGERPRINT == "robolectric") {
        return
    }

    // The null check runs inside the lock, so concurrent first calls create a single queue, built
    // on the application context rather than the caller's context.
    synchronized(REQUEST) {
        if (QUEUE_INSTANCE == null) {
            QUEUE_INSTANCE = Volley.newRequestQueue(context.applicationContext)
        }
    }
}

fun getMainRequestQueue() = QUEUE_INSTANCE

/**
 * A non-null string body is parsed first, so malformed JSON throws a JSONException before any
 * request is sent.
 */
suspend inline fun executeVolleyRequest(url: String, body: String?): JSONObject? =
        executeVolleyRequest(url, body?.let { JSONObject(it) })

suspend fun executeVolleyRequest(url: String, body: JSONObject?): JSONObject? =
        suspendCancellableCoroutine<JSONObject?> { cont ->
            JsonObjectRequest(Request.Method.POST, url, body, {
                if (it != null) {
                    logD(REQUEST, it.toString())
                    cont.resume(it)
                } else {
                    logE(REQUEST, it.toString())
                    cont.resumeWithException(NullPointerException("response is null"))
                }
            }, {
                cont.resumeWithException(it)
            }).also { request ->
                request.retryPolicy = DefaultRetryPolicy(TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
                logD(REQUEST, "\n${request.method} $url\n" + "${request.headers}\n" + "$body")
                getMainRequestQueue()?.add(request)

                // Matches only this request object in the filter, and runCatching stops a failure
                // while cancelling from propagating.
                cont.invokeOnCancellation {
                    runCatching {
                        getMainRequestQueue()?.cancelAll(RequestQueue.RequestFilter { r -> r == request })
                    }
                }
            }
        }
