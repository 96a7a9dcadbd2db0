/*
 * Captures one event's arguments and forwards them unchanged to manager.sendEvent when sent.
 */
package app.network

class EventSendContinuation(
    val manager: ItemManager,
    val eventName: String,
    val params: Map<String, Any>,
    val extra: String,
) {

    suspend fun send(){
        manager.sendEvent(eventName,params,extra)
    }

}
