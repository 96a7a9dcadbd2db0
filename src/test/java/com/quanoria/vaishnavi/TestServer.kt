package com.quanoria.vaishnavi

import android.os.Looper
import app.network.RetrofitClient
import app.network.UserData
import app.network.VaishnaviApi
import app.server.ApiServer
import org.robolectric.RuntimeEnvironment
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

    /** The ids the server lists on a tab ("all" or "history") for this test's user. */
    fun tabIds(tab: String): List<String> {
        val uid = UserData.getInstance(RuntimeEnvironment.getApplication()).identity
        return VaishnaviApi.INSTANCE.retrofitService.getItems("tab", tab, uid, "hi", "android").execute().body()!!.map { it.id }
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
