/*
 * Stand-in for the image server that ModuleConstants.baseUrl points at: serves the placeholder
 * images under stubs/images (plain solid shapes, one colour each) over HTTP on this machine.
 * `main` runs it until stopped (see README); tests start it themselves.
 */
package imageserver

import com.lansadex.lib_base.constants.ModuleConstants
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLConnection

object ImageServer {

    fun start(root: File = File("stubs/images")): HttpServer {
        val port = URI(ModuleConstants.baseUrl).port
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { exchange ->
            exchange.use {
                val file = File(root, it.requestURI.path)
                if (file.isFile) {
                    val type = URLConnection.guessContentTypeFromName(file.name)
                    it.responseHeaders.add("Content-Type", type ?: "application/octet-stream")
                    it.sendResponseHeaders(200, file.length())
                    it.responseBody.use { body -> file.inputStream().use { input -> input.copyTo(body) } }
                } else {
                    it.sendResponseHeaders(404, -1)
                }
            }
        }
        server.start()
        return server
    }
}

fun main() {
    ImageServer.start()
    println("Serving stubs/images at ${ModuleConstants.baseUrl}")
}
