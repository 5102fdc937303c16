/*
 * Builds a pooled database request named for morning sign-in data and decodes its JSON content
 * into SignInDb.
 */
package app.signin.db

import app.db.DatabasePool
import app.json.JsonDecoder
import app.signin.model.SignInDb
import stream.core.base.types.RequestBuilder

class SignInDbHolder {
    fun openDatabase(): RequestBuilder<SignInDb> = DatabasePool.instance.get()
        .named(request = "morning:sign:in:db")
        .decodeWith(JsonDecoder("morning:sign:in:db", SignInDb::class.java))
}
