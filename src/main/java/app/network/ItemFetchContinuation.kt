/*
 * Loads one item by id through the manager and publishes it to screen.
 */
package app.network

import androidx.lifecycle.MutableLiveData

class ItemFetchContinuation(
    val manager: ItemManager,
    val screen: MutableLiveData<Any>,
    val itemId: String
) {

    suspend fun fetch(){
        val item = manager.getItem(itemId)
        // Assigning value goes through setValue, so fetch must resume on the main thread.
        screen.value = item
    }
}
