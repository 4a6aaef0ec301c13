package org.welraria.mobile.indexing.review.util

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val LOG_TAG = "FileUtils"
//task image directory name
private const val TASK_IMAGE_DIR = "fstaskimages"

/**
 * Gets JSON from assets for given filename.
 *
 * @param context the context
 * @param filename the filename
 *
 * @return JSON String if File exists. null otherwise.
 */
suspend fun getJsonFromAssets(context: Context, filename: String): String? {
    // Runs on the IO dispatcher so the asset read never blocks the caller's thread. Any Exception
    // yields null; Errors still propagate.
    return withContext(Dispatchers.IO) {
        runCatching {
            val stream = context.assets.open(filename)
            stream.use {
                // The buffer is sized from available() and filled by a single read call.
                val size = stream.available()
                val buffer = ByteArray(size)
                stream.read(buffer)
                String(buffer, Charset.defaultCharset())
            }
        }.onFailure {
            Log.e(LOG_TAG, "getJsonFromAssets: Failed to get Json from assets for file=$filename")
            // only exceptions are swallowed, errors are rethrown
            if (it !is Exception) throw it
        }.onSuccess {
            Log.d(LOG_TAG, "getJsonFromAssets: Successfully read Json from assets for file=$filename")
        }.getOrNull()
    }
}

/**
 * Saves given image to a file.
 *
 * @param bmp Bitmap
 * @param artifactId Artifact ID (file name)
 *
 * @return the file path on success. null otherwise.
 */
suspend fun Context.saveTaskImage(bmp: Bitmap, artifactId: String): String? {
    // The path is built before the directory check, which saveImage runs on the IO dispatcher
    // ahead of writing.
    return saveImage(bmp, getTaskImageFilePath(this, artifactId)) {
        ensureTaskImageDirectoryExists(this)
    }
}

/**
 * Saves given image to a file.
 * @param bmp Bitmap
 * @param filePath path of the file to write
 * @param directoryCheckBlock Suspend function to be used to check to make sure the required directory exists.
 *
 * @return the file path on success. null otherwise.
 */
private suspend fun saveImage(bmp: Bitmap, filePath: String, directoryCheckBlock: suspend () -> Boolean): String? {
    return withContext(Dispatchers.IO) {
        runCatching {
            // Throwing inside runCatching sends this case through the same logging and null return
            // as a write failure, and no file is opened.
            if (!directoryCheckBlock()) throw Exception("directory could not be created")

            FileOutputStream(filePath).use {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            filePath
        }.onFailure {
            Log.e(LOG_TAG, "saveImage: Failed to save image for filePath=$filePath", it)
            // only exceptions are swallowed, errors are rethrown
            if (it !is Exception) throw it
        }.onSuccess {
            Log.d(LOG_TAG, "saveImage: Successfully saved image, filepath=$it")
        }.getOrNull()
    }
}

/**
 * Gets file path for given artifact ID.
 *
 * @param context Context
 * @param artifactId Artifact ID
 *
 * @return Task image file path
 */
private fun getTaskImageFilePath(context: Context, artifactId: String): String {
    // For example, filesDir "/x/files" and artifactId "a1" give "/x/files/fstaskimages/a1". The
    // artifactId is used as-is, with no extension added.
    return String.format("%s%s%s", getTaskImageDirectoryName(context), File.separator, artifactId)
}

/**
 * Gets the task image directory name
 *
 * @param context the context
 */
private fun getTaskImageDirectoryName(context: Context): String {
    return String.format("%s%s%s", context.filesDir.absolutePath, File.separator, TASK_IMAGE_DIR)
}

/**
 * Gets the task image directory.
 *
 * @param context the context
 */
private fun getTaskImageDirectory(context: Context): File {
    return File(context.filesDir, TASK_IMAGE_DIR)
}

/**
 * Ensure the task image directory exists.
 *
 * @param context the context
 *
 * @return true if the directory exists.
 */
private suspend fun ensureTaskImageDirectoryExists(context: Context): Boolean {
    return withContext(Dispatchers.IO) {
        val directory = getTaskImageDirectory(context)
        (directory.mkdir() || directory.isDirectory).also {
            if (!it) Log.d(LOG_TAG, "$TASK_IMAGE_DIR directory not created")
        }
    }
}

/**
 * Checks to see if the file corresponding to the given path exists.
 *
 * @param filepath the filepath corresponding to the file to check for existence
 */
fun fileExists(filepath: String): Boolean {
    // This is true for directories as well as files.
    return File(filepath).exists()
}
