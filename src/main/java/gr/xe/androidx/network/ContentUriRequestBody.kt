package gr.xe.androidx.network

import android.content.ContentResolver
import android.net.Uri

import java.io.IOException

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import okio.BufferedSink
import okio.source

/**
 * Custom [RequestBody] implementation of OkHttp3 library to avoid loading the whole content Uri to
 * memory / byte array.
 */
class ContentUriRequestBody(
  private val contentResolver: ContentResolver,
  private val contentUri: Uri
) : RequestBody() {
  override fun contentType(): MediaType? {
    // A null type from the resolver yields a null media type, so no Content-Type is sent.
    val contentType = contentResolver.getType(contentUri)
    return if (contentType != null) contentType.toMediaTypeOrNull() else null
  }

  override fun writeTo(sink: BufferedSink) {
    // The stream is opened anew on each call, so a retried request re-reads the content; use
    // closes it after copying, and a null stream from the resolver becomes an IOException.
    contentResolver.openInputStream(contentUri)?.source()?.use { source -> sink.writeAll(source) }
      ?: throw IOException("Couldn't open content URI for reading")
  }
}
