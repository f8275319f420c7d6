package com.sollevia.retrofitutilskt.exception

/**
 * A failed request. errorCode is the HTTP status, or "-1024" when the server could not be reached.
 */
class HttpResponseException(val errorCode: String, message: String) : Exception(message)
