/*
 * Keeps a per-install identifier: the first createId writes a random UUID string to the
 * INSTALLATION file in the app's files directory, and later calls read that file back. The value
 * is then cached in memory, and createId must run before id is read.
 */
package gr.xe.android.preference

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.util.UUID

object Installation {
    private lateinit var sID: String
    private const val INSTALLATION = "INSTALLATION"
    private var cacheDir: File? = null

    @Throws(IOException::class)
    private fun readInstallationFile(installation: File): String {
        val file = RandomAccessFile(installation, "r")
        val bytes = ByteArray(file.length().toInt())
        file.readFully(bytes)
        file.close()
        return String(bytes)
    }

    @Throws(IOException::class)
    private fun writeInstallationFile(installation: File) {
        val out = FileOutputStream(installation)
        val id = UUID.randomUUID().toString()
        out.write(id.toByteArray())
        out.close()
    }

    fun createId(context: Context) {
        synchronized(Installation::class.java) {
            // The class lock ensures only the first call touches disk; every later call keeps the
            // cached value.
            if (!::sID.isInitialized) {
                cacheDir = context.cacheDir
                val installation = File(context.filesDir, INSTALLATION)
                try {
                    if (!installation.exists())
                        writeInstallationFile(installation)
                    sID = readInstallationFile(installation)
                } catch (e: Exception) {
                    // Any read or write error leaves an empty id, which is then cached and not
                    // retried in this process.
                    sID = ""
                }
            }
        }
    }

    val id: String get() = sID
}
