package app.network

import android.util.Log
import com.quanoria.vaishnavi.data.Item
import com.quanoria.vaishnavi.data.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Call
import java.io.IOException

/**
 * Runs the API calls off the main thread. A call that fails on the network gives null.
 */
class ItemManager(val userData: UserData) {

    private val service get() = VaishnaviApi.INSTANCE.retrofitService

    /** A list of items: a tab ("tab", "all" or "history") or the items related to one ("related", id). */
    suspend fun getItems(type: String, param: String): List<Item>? =
        call { service.getItems(type, param, userData.identity, userData.lang, MODE) }

    suspend fun getItem(itemId: String): Item? = call { service.getItem(itemId, MODE) }

    /** Sends the event with its params and the user id (extra) as its data. */
    suspend fun sendEvent(eventName: String, params: Map<String, Any>, extra: String): Status? =
        call { service.addEvent(eventName, JSONObject(params + ("uid" to extra)).toString()) }

    private suspend fun <T> call(request: () -> Call<T>): T? = withContext(Dispatchers.IO) {
        try {
            request().execute().body()
        } catch (e: IOException) {
            Log.e("ItemManager", "request failed", e)
            null
        }
    }

    companion object {
        const val MODE = "android"
    }
}
