package app.webview.js.exec.arg

import org.json.JSONObject

/** A string argument of a script call, written as a JavaScript string literal. */
class JsStringArg(val value: String) {
    override fun toString(): String = JSONObject.quote(value)
}
