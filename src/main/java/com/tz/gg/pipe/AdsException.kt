package com.tz.gg.pipe

/** An ad step that did not run, with its code. */
class AdsException(val code: Int, message: String) : Exception(message)
