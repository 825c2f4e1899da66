package com.renlalix.shequantalk.ui.videocall

import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.util.Base64
import java.util.zip.Deflater
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Signs the IM login on the client: the signature (version 2.0) is a JSON of the user, the app id, the time and the
 * expiry with their HMAC-SHA256 under the app's secret key, deflated and in URL-safe Base64 ('+' '/' '=' become
 * '*' '-' '_'). The code gives neither the app id nor the key, so none is made here: without a key nothing is
 * signed and the signature is empty.
 */
object GenerateTestUserSig {
    const val SDKAPPID = 0L

    /** How long a signature holds, in seconds (7 days). */
    const val EXPIRETIME = 604800L

    private const val SECRETKEY = ""

    fun genTestUserSig(userId: String): String = genTLSSignature(SDKAPPID, userId, EXPIRETIME, SECRETKEY)

    fun genTLSSignature(
        sdkAppId: Long, userId: String, expire: Long, key: String,
        currTime: Long = System.currentTimeMillis() / 1000
    ): String {
        if (key.isEmpty()) {
            return ""
        }
        val json = JsonObject()
        json.addProperty("TLS.ver", "2.0")
        json.addProperty("TLS.identifier", userId)
        json.addProperty("TLS.sdkappid", sdkAppId)
        json.addProperty("TLS.expire", expire)
        json.addProperty("TLS.time", currTime)
        json.addProperty("TLS.sig", hmacsha256(sdkAppId, userId, currTime, expire, key))

        val deflater = Deflater()
        deflater.setInput(json.toString().toByteArray(Charsets.UTF_8))
        deflater.finish()
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(2048)
        while (!deflater.finished()) {
            out.write(buffer, 0, deflater.deflate(buffer))
        }
        deflater.end()
        return Base64.getEncoder().encodeToString(out.toByteArray())
            .replace('+', '*').replace('/', '-').replace('=', '_')
    }

    private fun hmacsha256(sdkAppId: Long, userId: String, currTime: Long, expire: Long, key: String): String {
        val content = "TLS.identifier:$userId\nTLS.sdkappid:$sdkAppId\nTLS.time:$currTime\nTLS.expire:$expire\n"
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), "HmacSHA256"))
        return Base64.getEncoder().encodeToString(mac.doFinal(content.toByteArray(Charsets.UTF_8)))
    }
}
