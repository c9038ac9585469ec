/*
 * Loads a classpath resource as text on the IO dispatcher.
 */
package gr.xe.kotlinx.resources

import java.io.InputStreamReader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResourceReader {
    suspend fun readResourceFile(filename: String): String = withContext(Dispatchers.IO) {
        // A missing resource or an absent class loader yields an empty string.
        this::class.java.classLoader?.getResourceAsStream(filename)?.use { inputStream ->
            InputStreamReader(inputStream).use { it.readText() }
        } ?: ""
    }
}
