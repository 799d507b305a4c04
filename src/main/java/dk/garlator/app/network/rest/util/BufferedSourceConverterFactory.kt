package dk.garlator.app.network.rest.util

import java.lang.reflect.Type
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Hands a raw reply over as an okio BufferedSource, for Api methods declared with that type. It
 * claims no other type (returns null), so Gson, added after it, still answers all the rest. The
 * body is read into memory and closed, so the caller has nothing to close.
 */
class BufferedSourceConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (type != BufferedSource::class.java) return null
        return Converter<ResponseBody, BufferedSource> { body ->
            body.use { Buffer().apply { writeAll(it.source()) } }
        }
    }
}
