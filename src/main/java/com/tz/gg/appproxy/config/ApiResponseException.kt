package com.tz.gg.appproxy.config

/** A server answer with an error code: [respCode] and [respMsg] as the server sent them. */
class ApiResponseException(message: String, val respCode: Int, val respMsg: String) : RuntimeException(message)
