/*
 * Gson adapter factory that unwraps a response envelope. When a JSON object has exactly one key
 * and that key is in rootContainerNames, only the inner value is deserialized; otherwise the whole
 * tree is. Writing passes straight through, and nullSafe handles JSON null.
 */
package dk.garlator.app.network.rest.util

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException

class ItemTypeAdapterFactory : TypeAdapterFactory {
    var rootContainerNames = listOf("data")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        // The delegate adapter skips this factory, so reading the unwrapped tree does not loop
        // back into it.
        val delegateAdapter = gson.getDelegateAdapter(this, type)
        val elementAdapter = gson.getAdapter(JsonElement::class.java)
        return object : TypeAdapter<T>() {
            @Throws(IOException::class)
            override fun write(out: JsonWriter, value: T) {
                // Output is written as is and never wrapped in a container key.
                delegateAdapter.write(out, value)
            }

            @Suppress("UNCHECKED_CAST")
            @Throws(IOException::class)
            override fun read(reader: JsonReader): T {
                val jsonTree = elementAdapter.read(reader)
                if (jsonTree.isJsonObject) {
                    val jsonObject = jsonTree.asJsonObject
                    val entrySet = jsonObject.entrySet()
                    // Only single-key objects are unwrapped. For example, {"data": {...}} yields
                    // the inner object, while {"data": ..., "meta": ...} is read whole.
                    if (entrySet.size == 1) {
                        val title = entrySet.iterator().next().key
                        val fixedTitle = title ?: ""
                        val subTree = entrySet.iterator().next().value
                        if (rootContainerNames.contains(fixedTitle)) {
                            return delegateAdapter.fromJsonTree(subTree)
                        }
                    }
                }
                return delegateAdapter.fromJsonTree(jsonTree)
            }
        }.nullSafe()
    }

}
