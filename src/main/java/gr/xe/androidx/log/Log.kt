/*
 * Routes messages and throwables to android.util.Log under the receiver's class name or an
 * explicit tag. Long messages are split into chunks, and both private helpers write nothing unless
 * shouldLog allows it.
 */
package gr.xe.androidx.log

import android.util.Log

/**
 * Chunk length in characters: a 7000-character message goes out as three calls of 3072, 3072 and
 * 856.
 */
private const val MAX_CHUNK_SIZE = 3 * 1024

private val Any.logTag get() = this::class.simpleName ?: "TAG"

private fun log(tag: String, message: String?, log:(tag:String,message:String) -> Unit) {

    val text = message ?: return
    if (!shouldLog()) return

    text.chunked(MAX_CHUNK_SIZE).forEach { chunk ->
        log(tag, chunk)
    }
}

fun Any.logD(message: String?) {
    log(logTag,message,Log::d)
}

fun Any.logE(message: String?) {
    log(logTag,message,Log::e)
}

fun Any.logE(error: Throwable) {
    log(logTag, error) { tag: String, message: String, throwable: Throwable ->
        Log.e(tag, message, throwable)
    }
}

fun logD(tag:String,message: String?) {
    log(tag,message,Log::d)
}

fun logE(tag:String,message: String?) {
    log(tag,message,Log::e)
}

fun logE(tag:String,error: Throwable) {
    log(tag, error) { tag: String, message: String, throwable: Throwable ->
        Log.e(tag, message, throwable)
    }
}

private fun log(tag: String, error: Throwable, log:(tag:String,message:String,throwable:Throwable) -> Unit) {
    if (!shouldLog()) return
    // A null error message is sent as an empty string.
    log(tag,error.message ?: "",error)
}

private fun shouldLog(): Boolean {
    return false
}
