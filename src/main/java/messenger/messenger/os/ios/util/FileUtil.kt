/*
 * Copies whatever a content Uri points at into a new .mp3 file in an app-named folder under the
 * public Music directory. It returns that file, or null when the copy fails. The private copy
 * helper moves bytes in 8 KB chunks. The caller keeps ownership of both streams and closes them.
 */
package messenger.messenger.os.ios.util

import android.content.Context
import android.net.Uri
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import messenger.messenger.os.R

class FileUtil {

    companion object {
        fun saveFileAudio(context: Context, contentUri: Uri): File? {
            val destinationDirectory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).path + File.separator + context.getString(R.string.app_name))

            // The result is ignored. createNewFile runs outside the try, so any IOException it
            // throws reaches the caller instead of becoming null.
            destinationDirectory.mkdirs()

            // The name is the current time in milliseconds. A second save in the same millisecond
            // reuses the file and overwrites it.
            val destinationFile = File(destinationDirectory, "${System.currentTimeMillis()}" + ".mp3")
            destinationFile.createNewFile()

            // A failed copy is printed, its empty or partial file deleted, and null returned.
            try {
                FileOutputStream(destinationFile).use { fileOutputStream ->
                    val attachmentInputStream = context.contentResolver.openInputStream(contentUri)
                    // A null stream fails the copy like an unreadable one.
                    attachmentInputStream?.use { copy(it, fileOutputStream) } ?: throw IOException("No content at $contentUri")
                    fileOutputStream.flush()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                destinationFile.delete()
                return null
            }
            return destinationFile
        }

        @Throws(IOException::class)
        private fun copy(source: InputStream, target: OutputStream) {
            val buffer = ByteArray(8192)
            var length: Int
            // The loop ends when read returns -1 at end of stream or any count not above zero.
            // length holds the byte count of the last read.
            while (source.read(buffer).also { length = it } > 0) {
                target.write(buffer, 0, length)
            }
        }
    }

}
