package com.quanoria.vaishnavi

import android.os.Looper
import app.network.RetrofitClient
import app.network.UserData
import app.server.ApiServer
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The stand-in API server, started once for the test JVM, with the app pointed at it. */
object TestServer {

    private val server = ApiServer(File("stubs/app/server/items.json")).also {
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, it.url)
    }

    /** Starts the server if it is not running, and gives this test a new user. */
    fun start() {
        server.url
        UserData.setInstance(null)
    }

    /** Runs the main looper until the condition holds: the app's requests answer on other threads. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
