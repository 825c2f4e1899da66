/*
 * Passes one exception of each kind through ErrorUtil.getError and checks its errCode: an HTTP
 * status passes through, connection, timeout and JSON failures map to -1, -2 and -3, and anything
 * else maps to -4.
 */
package com.renlalix.shequantalk.api.error

import com.google.gson.JsonParseException
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.net.ConnectException
import java.net.SocketTimeoutException

/** What a failed request shows the user: the server's status for HTTP errors, a negative code for local ones. */
class ErrorUtilTest {

    @Test
    fun eachFailureMapsToItsCodeAndMessage() {
        // Response.error builds a 503 reply with an empty body, so the HttpException carries
        // status 503.
        val http = ErrorUtil.getError(HttpException(Response.error<Any>(503, ResponseBody.create(null, ""))))
        assertEquals(503, http.errCode)
        assertEquals("服务器异常(503)", http.errMsg)
        assertEquals(-1, ErrorUtil.getError(ConnectException()).errCode)
        assertEquals(-2, ErrorUtil.getError(SocketTimeoutException()).errCode)
        assertEquals(-3, ErrorUtil.getError(JsonParseException("bad")).errCode)
        val other = ErrorUtil.getError(IllegalStateException("boom"))
        assertEquals(-4, other.errCode)
        // For an unrecognised exception, errMsg is the exception's own message.
        assertEquals("boom", other.errMsg)
    }
}
