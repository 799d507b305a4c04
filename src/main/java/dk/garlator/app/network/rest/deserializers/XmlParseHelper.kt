/*
 * Turns weather text products that arrive as JSON into display strings or tag/text pairs. Both
 * public methods walk the JSON to the first product's "text" field, which holds an XML string, and
 * parse it with the one DocumentBuilder that belongs to this instance. parseTextInfo goes through
 * parseXml, which first tries parseDMI to build a single HTML-like string from fixed child
 * positions and falls back to parseDocument when that throws. parseFarvandInfo reads elements at
 * fixed positions, and the number of root children decides which layout it assumes.
 */
package dk.garlator.app.network.rest.deserializers

import com.google.gson.JsonElement
import timber.log.Timber
import java.io.ByteArrayInputStream
import javax.xml.parsers.DocumentBuilder
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node

class XmlParseHelper {
    private val factory: DocumentBuilderFactory =
        DocumentBuilderFactory.newInstance()
    /**
     * Built once and reused by every parse call; a DocumentBuilder is not meant to parse on
     * several threads at once.
     */
    private val builder: DocumentBuilder = factory.newDocumentBuilder()


    private fun parseXml(xmlString: String): List<String> {
        // toByteArray encodes as UTF-8, so the parser reads UTF-8 bytes.
        ByteArrayInputStream(xmlString.toByteArray()).use {
            val doc = builder.parse(it)
            Timber.v("parseDMI - $doc")
            // Only parseDMI is guarded: a malformed XML string makes builder.parse throw out of
            // this method, while any Throwable from parseDMI, such as a null child at an expected
            // index, falls back to collecting text elements.
            return try {
                val dmiResult = parseDMI(doc.firstChild)
                arrayListOf(dmiResult)
            } catch (e: Throwable) {
                parseDocument(doc)
            }
        }
    }


    /**
     * Returns an empty list when json is null or the named array, its products or the text field
     * is absent.
     */
    fun parseTextInfo(name: String, json: JsonElement?): List<String> {
        json
            ?.asJsonObject
            ?.getAsJsonArray(name)
            ?.firstOrNull()
            ?.asJsonObject
            ?.let {
                val title = it["name"].asString
                if (title == "Færøerne") return ArrayList()
                val areaText =
                    it.getAsJsonArray("products")?.firstOrNull()?.asJsonObject
                        ?: return ArrayList()
                val xmlString = areaText.getAsJsonPrimitive("text")?.asString ?: return ArrayList()
                return parseXml(xmlString)
            } ?: return ArrayList()
    }

    private fun parseDocument(doc: Document): List<String> {
        val items = mutableListOf<String>()
        // getElementsByTagName matches descendants at any depth in document order, so nested
        // "text" elements are gathered too.
        val xmlText = (doc.firstChild as Element).getElementsByTagName("text")
        for (i in 0 until xmlText.length) {
            val node = xmlText.item(i) as Element
            val c = node.textContent
            if (c.isNotEmpty()) {
                items.add(c)
            }
        }
        return items
    }

    /**
     * Builds one string from positions under the root: an h5 heading from the first child of child
     * 3, then a paragraph per child, bold for child 0. Children with more than one node get one
     * paragraph per inner node instead. Example: children A, B, C(x, y), D("h:", z) give
     * "<h5>h</h5><p><b>A</b></p><p>B</p><p>y</p><p>z</p>".
     */
    private fun parseDMI(element: Node): String {
        Timber.v("parseDMI - ${element.textContent}")

        var text = "<h5>${
            element.childNodes.item(3).childNodes.item(0)
                .textContent.replace(":", "")
        }</h5>"

        for (i in 0 until element.childNodes.length) {
            if (element.childNodes.item(i).childNodes.length > 1) {
                for (j in 0 until element.childNodes.item(i).childNodes.length) {
                    // && binds tighter than ||, so only the first inner node of children 2 and 3
                    // is skipped, and for child 3 that node is the heading already written.
                    if (i == 2 && j == 0 || i == 3 && j == 0) continue
                    text += "<p>${element.childNodes.item(i).childNodes.item(j).textContent}</p>"
                }
            } else {
                text += if (i == 0) {
                    "<p><b>${element.childNodes.item(i).textContent}</b></p>"
                } else {
                    "<p>${element.childNodes.item(i).textContent}</p>"
                }
            }
        }

        return text
    }

    /**
     * Returns (tag name, text content) pairs in a fixed order, or an empty list when the JSON path
     * to the text is missing.
     */
    fun parseFarvandInfo(name: String, json: JsonElement?): ArrayList<Pair<String, String>> {

        val xmlString =
            json
                ?.asJsonObject
                ?.getAsJsonArray(name)
                ?.firstOrNull()
                ?.asJsonObject
                ?.let {
                    it.getAsJsonArray("products")
                        ?.firstOrNull()
                        ?.asJsonObject
                }
                ?.getAsJsonPrimitive("text")?.asString
                ?: return ArrayList()

        val stream = ByteArrayInputStream(xmlString.toByteArray())
        val result = ArrayList<Pair<String, String>>()
        stream.use {
            val doc = builder.parse(it)
            val xmlText = doc.firstChild.childNodes
            // With more than four root children the order added is children 0, 1, 3, then children
            // 1 and 2 of child 4, then child 2.
            if (xmlText.length > 4) {
                // Fields lie directly under the root element
                try {
                    // NodeList.item gives null past the end, which the nullable cast passes on and
                    // let skips; a non-element node there throws ClassCastException instead.
                    val meteringArea = xmlText.item(0) as Element?
                    meteringArea?.let { m -> result.add(Pair(m.tagName, m.textContent)) }
                    val dateText = xmlText.item(1) as Element?
                    dateText?.let { d -> result.add(Pair(d.tagName, d.textContent)) }
                    val logoText = xmlText.item(3) as Element?
                    logoText?.let { i -> result.add(Pair(i.tagName, i.textContent)) }
                    val basicInfo = xmlText.item(4).childNodes
                    (basicInfo.item(1) as Element?)?.let { i ->
                        result.add(Pair(i.tagName, i.textContent))
                    }
                    (basicInfo.item(2) as Element?)?.let { i ->
                        result.add(Pair(i.tagName, i.textContent))
                    }
                    val additionalInfo = xmlText.item(2) as Element?
                    additionalInfo?.let { i -> result.add(Pair(i.tagName, i.textContent)) }
                } catch (e: Throwable) {
                    // Any failure is only logged, and pairs added before it stay in the result.
                    Timber.e("Parsing error - ${e.message}")
                }
            } else if (xmlText.length > 0) {
                // Fields are nested in the first child of the root element
                try {
                    // Here the order added is children 1, 2 and 4 of this node, then children 1,
                    // 2, 3 and then 5 (or 4 when 5 is absent) of child 5, then children 0 and 1 of
                    // child 3.
                    val meteringArea = xmlText.item(0).childNodes
                    val dt = meteringArea.item(1) as Element?
                    dt?.let { d -> result.add(Pair(d.tagName, d.textContent)) }
                    val ref = meteringArea.item(2) as Element?
                    ref?.let { d -> result.add(Pair(d.tagName, d.textContent)) }
                    val ttext = meteringArea.item(4) as Element?
                    ttext?.let { d -> result.add(Pair(d.tagName, d.textContent)) }

                    val e: Element? = meteringArea.item(5).childNodes.item(1) as Element?
                    e?.let {
                        result.add(Pair(e.tagName, e.textContent))
                    }

                    val fe: Element? = meteringArea.item(5).childNodes.item(2) as Element?
                    fe?.let {
                        result.add(Pair(it.tagName, it.textContent))
                    }

                    val c1: Element? = meteringArea.item(5).childNodes.item(3) as Element?
                    c1?.let {
                        result.add(Pair(it.tagName, it.textContent))
                    }

                    // result.add never returns null, so the fallback to child 4 runs only when
                    // child 5 is null.
                    val c4: Element? = meteringArea.item(5).childNodes.item(5) as Element?
                    c4?.let {
                        result.add(Pair(it.tagName, it.textContent))
                    } ?: (meteringArea.item(5).childNodes.item(4) as Element?)
                        ?.let { i ->
                            result.add(
                                Pair(
                                    i.tagName,
                                    i.textContent
                                )
                            )
                        }

                    val contact: Element? = meteringArea.item(3).childNodes.item(0) as Element?
                    contact?.let {
                        result.add(Pair(it.tagName, it.textContent))
                    }

                    val c2: Element? = meteringArea.item(3).childNodes.item(1) as Element?
                    c2?.let {
                        result.add(Pair(it.tagName, it.textContent))
                    }
                } catch (e: Throwable) {
                    Timber.e("Parsing error - ${e.message}")
                }
            }
        }

        return result
    }
}
