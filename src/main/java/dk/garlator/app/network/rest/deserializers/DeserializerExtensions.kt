package dk.garlator.app.network.rest.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.util.Date

/**
 * Shared reading helpers of the hand-written deserializers. Every shape error is raised as
 * JsonParseException, the error Retrofit passes on to the callers (their Result/onError paths).
 */
internal fun JsonElement?.requireObject(what: String): JsonObject {
    if (this == null || !this.isJsonObject) {
        throw JsonParseException("$what: expected a JSON object but got $this")
    }
    return this.asJsonObject
}

/**
 * The value of a primitive member as text; a missing member or JSON null gives null.
 */
internal fun JsonObject.stringOrNull(key: String): String? {
    val element = get(key) ?: return null
    if (element.isJsonNull) return null
    if (!element.isJsonPrimitive) throw JsonParseException("\"$key\" is not a plain value: $element")
    return element.asString
}

/**
 * A date member read through the shared DateDeserializer (any of its formats).
 */
internal fun JsonObject.requireDate(key: String, context: JsonDeserializationContext): Date {
    val element = get(key)
    if (element == null || element.isJsonNull) throw JsonParseException("missing date \"$key\"")
    return context.deserialize<Date?>(element, Date::class.java)
        ?: throw JsonParseException("unreadable date \"$key\": $element")
}

/**
 * Runs one of the XmlParseHelper readers; broken XML inside a text product (the helper lets the
 * SAX error through) becomes a JsonParseException like any other malformed answer.
 */
internal inline fun <T> readTextProduct(key: String, block: () -> T): T {
    return try {
        block()
    } catch (e: JsonParseException) {
        throw e
    } catch (e: Exception) {
        throw JsonParseException("unreadable text product \"$key\": ${e.message}", e)
    }
}
