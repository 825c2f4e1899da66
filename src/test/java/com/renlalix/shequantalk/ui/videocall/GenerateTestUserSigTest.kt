/*
 * Calls genTestUserSig("42"), which is expected to return an empty string, and unpacks
 * genTLSSignature's output to rebuild it field by field.
 */
package com.renlalix.shequantalk.ui.videocall

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.util.Base64
import java.util.zip.Inflater
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class GenerateTestUserSigTest {

    @Test
    fun withoutAKeyNothingIsSigned() {
        assertEquals("", GenerateTestUserSig.genTestUserSig("42"))
    }

    @Test
    fun signatureIsDeflatedUrlSafeJsonWithTheHmacOfItsFields() {
        val key = "a key made for this test"
        // Passing currTime fixes TLS.time, so the signature is reproducible; 604800 s is 7 ×
        // 86400, a week.
        val sig = GenerateTestUserSig.genTLSSignature(1400000001L, "42", 604800L, key, currTime = 1700000000L)

        // Undoes the URL-safe alphabet ('*' back to '+', '-' to '/', '_' to '=') before standard
        // Base64 decoding.
        val packed = Base64.getDecoder().decode(sig.replace('*', '+').replace('-', '/').replace('_', '='))
        val inflater = Inflater()
        inflater.setInput(packed)
        val out = ByteArrayOutputStream()
        val buf = ByteArray(256)
        // Inflates 256 bytes at a time until the deflate stream ends.
        while (!inflater.finished()) out.write(buf, 0, inflater.inflate(buf))
        val json = JsonParser.parseString(out.toString("UTF-8")).asJsonObject

        assertEquals("2.0", json["TLS.ver"].asString)
        assertEquals("42", json["TLS.identifier"].asString)
        assertEquals(1400000001L, json["TLS.sdkappid"].asLong)
        assertEquals(604800L, json["TLS.expire"].asLong)
        assertEquals(1700000000L, json["TLS.time"].asLong)
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
        // The HMAC covers the four fields one per line, in this fixed order, each line ending in a
        // newline; a different order gives a different sig.
        val content = "TLS.identifier:42\nTLS.sdkappid:1400000001\nTLS.time:1700000000\nTLS.expire:604800\n"
        assertEquals(Base64.getEncoder().encodeToString(mac.doFinal(content.toByteArray())), json["TLS.sig"].asString)
    }
}
