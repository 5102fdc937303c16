/*
 * Holds the key that OkHttpRequest.param has just stored.
 */
package app.net

class ApiResponse(val key: String)
