/*
 * Contract for storing and fetching strings by key; write may throw IOException.
 */
package app.di.provider

import java.io.IOException

interface StringStore {
    @Throws(IOException::class)
    fun write(key: String, json: String)
    fun read(key: String): String
}
