/*
 * Checks that BufferedSourceConverterFactory claims only BufferedSource reply types and returns
 * null for others, so Retrofit tries its next converter. It also checks that its converter hands
 * the body back readable as text.
 */
package dk.garlator.app.network.rest

import dk.garlator.app.network.rest.util.BufferedSourceConverterFactory
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.BufferedSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Converter
import retrofit2.Retrofit

class BufferedSourceConverterFactoryTest {
    /**
     * Retrofit.Builder fails to build without a base URL; no request is made here.
     */
    private val retrofit = Retrofit.Builder().baseUrl("https://www.garlator.dk/").build()
    private val factory = BufferedSourceConverterFactory()

    @Test
    fun claimsOnlyBufferedSource() {
        assertNull(factory.responseBodyConverter(String::class.java, emptyArray(), retrofit))
        // Even ResponseBody is declined, leaving it to Retrofit's built-in converters.
        assertNull(factory.responseBodyConverter(ResponseBody::class.java, emptyArray(), retrofit))

        @Suppress("UNCHECKED_CAST")
        val converter = factory.responseBodyConverter(BufferedSource::class.java, emptyArray(), retrofit)
            as Converter<ResponseBody, BufferedSource>
        assertEquals("raw reply", converter.convert("raw reply".toResponseBody())!!.readUtf8())
    }
}
