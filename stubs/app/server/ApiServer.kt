// Stand-in for the API server behind RetrofitClient.BASE_URL, which cannot be reached from here: a
// small HTTP server on loopback over a data file of items (items.json beside this file). It serves
// the tab lists (items/tab/all, items/tab/history) and the list related to an item
// (items/related/{itemid}: the item, then the others that share a category with it), an item by id
// (404 for an unknown one), and records and removes events: `history` events make a user's history,
// and an `invalidate` event takes its item out of the lists.
package app.server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class ApiServer(dataFile: File, port: Int = 0) {
    private val json = Moshi.Builder().build().adapter(Any::class.java)
    @Suppress("UNCHECKED_CAST")
    private val items = json.fromJson(dataFile.readText()) as List<Map<String, Any?>>
    /** Each recorded event: the fields of its data (eid, uid) and its name under ename. */
    private val events = mutableListOf<Map<String, Any?>>()
    /** Requests are answered one at a time, on the server's own thread. */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val url get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange ->
            try {
                answer(exchange)
            } finally {
                exchange.close()
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/').split('/')
        val query = decode(exchange.requestURI.rawQuery)
        val form = decode(exchange.requestBody.reader().readText())
        val body: Any? = when {
            path.size == 3 && path[0] == "items" -> list(path[1], path[2], query["uid"])
            path.size == 2 && path[0] == "item" -> items.find { it["id"] == path[1] }
            path == listOf("add", "event") -> mapOf("status" to events.add(event(form)))
            path == listOf("delete", "event") -> mapOf("status" to events.remove(event(form)))
            else -> null
        }
        val bytes = json.toJson(body ?: mapOf("error" to "not found")).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun list(type: String, param: String, uid: String?): List<Map<String, Any?>>? {
        val invalid = events.filter { it["ename"] == "invalidate" }.map { it["eid"] }
        val valid = items.filter { it["id"] !in invalid }
        return when {
            type == "tab" && param == "all" -> valid
            type == "tab" && param == "history" ->
                events.filter { it["ename"] == "history" && it["uid"] == uid }.map { it["eid"] }
                    .asReversed().distinct().mapNotNull { id -> valid.find { it["id"] == id } }
            type == "related" -> valid.find { it["id"] == param }?.let { item ->
                listOf(item) + valid.filter { it != item && categories(it).any { c -> c in categories(item) } }
            }
            else -> null
        }
    }

    private fun categories(item: Map<String, Any?>) = item["category"] as List<*>? ?: emptyList<Any>()

    @Suppress("UNCHECKED_CAST")
    private fun event(form: Map<String, String>) =
        json.fromJson(form.getValue("edata")) as Map<String, Any?> + ("ename" to form.getValue("ename"))

    private fun decode(encoded: String?) = encoded.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val pair = it.split('=', limit = 2).map { part -> URLDecoder.decode(part, "UTF-8") }
        pair[0] to pair.getOrElse(1) { "" }
    }
}

/** Starts the server: ApiServer [port] [data file], by default on port 8080 over stubs/app/server/items.json. */
fun main(args: Array<String>) {
    val server = ApiServer(File(args.getOrElse(1) { "stubs/app/server/items.json" }), args.getOrElse(0) { "8080" }.toInt())
    println("API stand-in listening at ${server.url}")
}
