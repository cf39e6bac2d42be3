/*
 * Sends app events over the service's shared socket. Each call reads the socket fresh from
 * ServiceClass.socketInstance, so a null socket makes the emit a no-op. Payloads come from
 * SocketParams. The statusCheck runnable tracks foreground and background changes with two flags,
 * so emitOnline fires once per return to the foreground; contextEmitSocket must be set before it
 * runs.
 */
package com.app.chat.socket

import android.content.Context
import android.util.Log
import com.app.chat.service.ServiceClass
import com.app.chat.service.ServicesUtils
import com.example.chat.model.ChatObserver
import io.socket.client.Ack
import org.json.JSONException
import org.json.JSONObject

object EmitSocket {

    /**
     * Both flags start false, so the first statusCheck run always acts; after any run, exactly one
     * of them is true.
     */
    private var updatedOff: Boolean = false
    private var updatedOn: Boolean = false
    var contextEmitSocket: Context? = null

    // Sends the online state once whenever the app comes back to the foreground
    private val statusCheck: Runnable = Runnable {
        if (ServicesUtils.isAppIsInBackground(contextEmitSocket!!)) {
            if (!updatedOff) {
                Log.e("sendoffline", "sendoffline ")
                updatedOff = true
                updatedOn = false
            }
        } else {
            if (!updatedOn) {
                Log.e("sendOnline", "sendOnline ")
                emitOnline()
                updatedOff = false
                updatedOn = true
            }

        }
    }

    fun emitOnline() {
        println("SocketLog OnlineJson ==> ${SocketParams.tokenJson()}")
        Log.e("SocketLog--", "OnlineJson ==> ${SocketParams.tokenJson()}")
        val mSocket = ServiceClass.socketInstance
        mSocket?.emit("userOnline", SocketParams.tokenJson(), Ack { })
    }


    fun sendMessage() {
        println("SocketLog sendMessageJson ==> ${SocketParams.sendMessageJson()}")
        val mSocket = ServiceClass.socketInstance
        // The ack handler casts its first argument to JSONObject, then tells ChatObserver that the
        // send completed.
        mSocket?.emit("sendMessage", SocketParams.sendMessageJson(), Ack {
            println("SocketLog sendMessage ack ==> ${it[0] as JSONObject}")
            ChatObserver.instance?.changeState(true)
        })
    }

    @Throws(JSONException::class)
    fun updateUnreadCount() {
        println("SocketLog updateUnreadCount ==> ${SocketParams.updateUnreadCountJSON()}")
        val mSocket = ServiceClass.socketInstance
        mSocket?.emit("updateUnreadCount", SocketParams.updateUnreadCountJSON(), Ack { })
    }


}
