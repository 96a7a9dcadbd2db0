package app.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.network.EventSendContinuation
import app.network.ItemFetchContinuation
import app.network.ItemManager
import app.network.UserData
import com.quanoria.vaishnavi.data.Item
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The view model of the screens: the items listed, the current item (bound as the player's title
 * and description through getLiveData()), and the events the screens send.
 */
class EventLogger(context: Context) {

    private val manager = ItemManager(UserData.getInstance(context))

    private val coroutineScope = CoroutineScope(Job() + Dispatchers.Main)

    /** What ItemFetchContinuation fetched for an item that is not in the list. */
    private val fetched = MutableLiveData<Any>()

    val liveData = MutableLiveData<Item>()

    val items = MutableLiveData<List<Item>>()

    private var itemId: String? = null

    /** Lists a tab: "all" or "history". */
    fun loadTab(tab: String) = load("tab", tab)

    /** Lists the items related to itemid. */
    fun resetAdapter(itemid: String?) {
        if (itemid != null) {
            load("related", itemid)
        }
    }

    private fun load(type: String, param: String) {
        coroutineScope.launch {
            items.value = manager.getItems(type, param).orEmpty()
        }
    }

    /** Makes the item current: from the list, or fetched from the server when it is not there. */
    fun selectItem(id: String) {
        itemId = id
        val item = items.value?.find { it.id == id }
        if (item != null) {
            liveData.value = item
            return
        }
        coroutineScope.launch {
            ItemFetchContinuation(manager, fetched, id).fetch()
            (fetched.value as? Item)?.let { liveData.value = it }
        }
    }

    fun log(eventName: String, params: Map<String, String>) {
        coroutineScope.launch {
            EventSendContinuation(manager, eventName, params, manager.userData.identity).send()
        }
    }

    fun nextItemId(): String? = items.value?.getOrNull(currentIndex() + 1)?.id

    fun previousItemId(): String? = items.value?.getOrNull(currentIndex() - 1)?.id

    private fun currentIndex() = items.value.orEmpty().indexOfFirst { it.id == itemId }

    /** Sends the current item out through a share chooser. */
    fun share(context: Context) {
        val item = liveData.value ?: return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, item.title)
            .putExtra(Intent.EXTRA_TEXT, item.url ?: item.id)
        context.startActivity(Intent.createChooser(send, item.title))
    }
}
