package common.json.gson

import com.google.gson.Gson

object GsonProvider {

    private val gson = Gson()

    fun gson(): Gson = gson
}
