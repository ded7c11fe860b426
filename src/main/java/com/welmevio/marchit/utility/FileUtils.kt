package com.welmevio.marchit.utility

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream

object FileUtils {

    /**
     * A path that can be opened as a File: a file: URI gives its own path, and a content: URI is
     * copied into the cache directory first. Null when the URI is null or cannot be read.
     */
    fun getRealPathFromURI(uri: Uri?, context: Context): String? {
        if (uri == null) return null
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return uri.path

        val resolver = context.contentResolver
        val input = resolver.openInputStream(uri) ?: return null
        val file = File(context.cacheDir, "${System.currentTimeMillis()}_${getFileName(context, uri)}")
        input.use { source ->
            FileOutputStream(file).use { target -> source.copyTo(target) }
        }
        return file.path
    }

    private fun getFileName(context: Context, uri: Uri): String {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) return File(cursor.getString(0)).name
            }
        val extension = MimeTypeMap.getSingleton()
            .getExtensionFromMimeType(context.contentResolver.getType(uri))
        return if (extension != null) "upload.$extension" else "upload"
    }
}
