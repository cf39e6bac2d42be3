/*
 * Holds the Socket.IO listeners that ServiceClass attaches. Each one casts the first event
 * argument to JSONObject and maps it with Gson into a LiveTrackingSocketResponseModel. Results go
 * to the single registered chatListener, and when none is set the parsed events are dropped.
 * Tracking and broadcast events both go to onReceiveMessageListener, while provider location goes
 * to onProviderLocation.
 */
package com.app.chat.socket

import com.app.foodappdriver.Utilities.ChatListener
import com.app.foodappuser.Model.Response.LiveTrackingSocketResponseModel
import com.google.gson.Gson
import io.socket.emitter.Emitter
import org.json.JSONObject

object ListenSocket {

    var chatListener: ChatListener? = null

    /**
     * This replaces any earlier listener, so only one receiver gets events at a time.
     */
    fun onReceiveMsgCallBack(listener: ChatListener) {
        chatListener = listener
    }

    val gSon = Gson()

    internal var onReceive = Emitter.Listener { args ->
        val data = args[0] as JSONObject
        println("SocketLog onReceive response ==> $data")
        val chatMessage = gSon.fromJson(data.toString(), LiveTrackingSocketResponseModel::class.java)
        chatListener?.onReceiveMessageListener(chatMessage)
    }

    internal var providerReceive = Emitter.Listener { args ->
        val data = args[0] as JSONObject
        println("SocketLog onReceive response ==> $data")
        val chatMessage = gSon.fromJson(data.toString(), LiveTrackingSocketResponseModel::class.java)
        chatListener?.onProviderLocation(chatMessage)
    }

    internal var receiveMessageBroadcast = Emitter.Listener { args ->
        val data = args[0] as JSONObject
        println("SocketLog receiveMessageBroadcast response ==> $data")
        val chatMessage = gSon.fromJson(data.toString(), LiveTrackingSocketResponseModel::class.java)
        chatListener?.onReceiveMessageListener(chatMessage)
    }
}
