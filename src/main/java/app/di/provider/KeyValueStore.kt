package app.di.provider

import app.files.filter.AppComponentHolder
import java.io.File

/** The news feed's offline store: one file per key in the app's cache directory. */
class KeyValueStore : StringStore {

    private val dir: File
        get() = File(AppComponentHolder.baseAppComponent.application().cacheDir, "news").apply { mkdirs() }

    override fun write(key: String, json: String) {
        File(dir, key).writeText(json)
    }

    override fun read(key: String): String =
        File(dir, key).takeIf { it.exists() }?.readText() ?: ""
}
