/*
 * Calls the Retrofit service directly against the test server started before each test. Covers the
 * four endpoints, the rules of the generated Moshi adapters, and the way UserData makes one user
 * id and reads it back. The event test relies on order: invalidating hides an id from this user's
 * "all" tab, and deleting the same event shows it again.
 */
package app.network

import android.content.Context
import com.quanoria.vaishnavi.R
import com.quanoria.vaishnavi.TestServer
import com.quanoria.vaishnavi.TestServer.tabIds
import com.quanoria.vaishnavi.data.Item
import com.quanoria.vaishnavi.data.Status
import com.squareup.moshi.JsonDataException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {

    private val service get() = VaishnaviApi.INSTANCE.retrofitService

    @Before
    fun setUp() = TestServer.start()

    @Test
    fun theFourCallsReachTheServer() {
        // Arguments go in the order ItemManager uses: type, param, user id, language and mode.
        val items = service.getItems("tab", "all", "u1", "hi", "android").execute().body()!!
        assertEquals(6, items.size)
        // Data class equality compares every field, so the fields left out must come back null.
        assertEquals(Item("b4lG0p4lKth", "Bal Gopal Katha", "Stories of the child Krishna", category = listOf("katha")), items[5])
        assertEquals("Radhe Aarti", service.getItem("r4dh3Aart1x", "android").execute().body()!!.title)
        // An unknown id gives a 404 response rather than an exception. execute throws only when
        // the request itself fails.
        assertEquals(404, service.getItem("unknown", "android").execute().code())

        val edata = """{"eid":"v1shnuSt0tr","uid":"u1"}"""
        assertEquals(Status(true), service.addEvent("invalidate", edata).execute().body())
        // tabIds asks as the current UserData user, which is the "u1"-independent id made for this
        // test, while the event named "u1". The check is on that user's list.
        assertFalse("v1shnuSt0tr" in tabIds("all"))
        assertEquals(Status(true), service.deleteEvent("invalidate", edata).execute().body())
        assertTrue("v1shnuSt0tr" in tabIds("all"))
    }

    @Test
    fun generatedAdaptersSkipUnknownNamesAndRefuseMissingOrNullRequiredOnes() {
        val items = RetrofitClient.moshi.adapter(Item::class.java)
        assertTrue(items.toString().startsWith("GeneratedJsonAdapter(Item)"))
        // The unknown "extra" key is skipped with its nested arrays and objects, and a missing
        // description becomes null.
        assertEquals(Item("a", "A", null), items.fromJson("""{"id":"a","extra":[1,{"x":2}],"title":"A"}"""))
        assertThrows(JsonDataException::class.java) { items.fromJson("""{"title":"A"}""") }
        // A missing or null required field, such as id or title, throws JsonDataException.
        assertThrows(JsonDataException::class.java) { items.fromJson("""{"id":"a","title":null}""") }

        val status = RetrofitClient.moshi.adapter(Status::class.java)
        // status false is read as written, and the unknown key is ignored.
        assertEquals(Status(false), status.fromJson("""{"other":1,"status":false}"""))
        assertThrows(JsonDataException::class.java) { status.fromJson("{}") }
        assertThrows(JsonDataException::class.java) { status.fromJson("""{"status":null}""") }
    }

    @Test
    fun theUserIdIsMadeOnceAndKept() {
        val context = RuntimeEnvironment.getApplication()
        val user = UserData.getInstance(context)
        val prefs = context.getSharedPreferences(context.getString(R.string.pfilename), Context.MODE_PRIVATE)
        // UUID.fromString throws unless the identity is a UUID, so this line is itself the check.
        UUID.fromString(user.identity)
        assertEquals(user.identity, prefs.getString("uid", null))
        // The same id is stored under both "uid" and "email".
        assertEquals(user.identity, prefs.getString("email", null))
        assertEquals("hi", user.lang)

        // Dropping the instance forces it to be rebuilt from prefs. The same id afterwards shows
        // it was read back, not made anew.
        UserData.setInstance(null)
        assertEquals(user.identity, UserData.getInstance(context).identity)
    }
}
