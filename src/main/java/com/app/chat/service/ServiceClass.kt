/*
 * Runs an Android service that owns one shared Socket.IO connection. The connection lives in the
 * companion object, so other code reaches it through socketInstance. Each start command tears down
 * any earlier socket, builds a new one with forceNew and reconnection on, connects it and attaches
 * the connection and app event listeners. The isConnect flag is set on connect and cleared on
 * disconnect, on connect errors and on destroy, so the online emit runs once per connected
 * stretch. onDestroy detaches the listeners before it disconnects.
 */
package com.app.chat.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import android.widget.Toast
import com.app.chat.socket.EmitSocket
import com.app.chat.socket.ListenSocket
import com.app.foodappuser.Utilities.Constants.UrlHelper
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

class ServiceClass : Service() {

    var isConnect = false

    override fun onStartCommand(
        intent: Intent,
        flags: Int,
        startId: Int
    ): Int {
        Toast.makeText(this, "started", Toast.LENGTH_SHORT)
        socketInitialization()
        // START_NOT_STICKY tells Android not to recreate the service after killing it unless new
        // start intents are pending.
        return START_NOT_STICKY
    }

    private fun socketInitialization() {
        // Listeners are detached first, so the old socket's disconnect event does not reach this
        // service's handlers.
        if (socket != null) {
            socketDisConnection()
            socket?.disconnect()
            isConnect = false
        }
        Log.e("socketInitialization--", "socketInitialization ")
        val opts = IO.Options()
        // forceNew makes IO.socket build a fresh manager instead of reusing a cached one for the
        // same URL.
        opts.forceNew = true
        opts.reconnection = true
        socket = IO.socket(UrlHelper.SOCKET_URL, opts)
        socket?.connect()
        socketConnection()
    }

    override fun onDestroy() {
        socketDisConnection()
        socket?.disconnect()
        isConnect = false
        super.onDestroy()
        stopSelf()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    private fun socketConnection() {
        socket?.on(Socket.EVENT_CONNECT, onConnect)
        socket?.on(Socket.EVENT_DISCONNECT, onDisconnect)
        socket?.on(Socket.EVENT_CONNECT_ERROR, onConnectError)
        socket?.on(Socket.EVENT_CONNECT_TIMEOUT, onConnectError)
        socket?.on("receiveTracking", ListenSocket.onReceive)
        socket?.on("providerLocation", ListenSocket.providerReceive)
        socket?.on("receiveMessageBroadcast", ListenSocket.receiveMessageBroadcast)

    }

    private fun socketDisConnection() {
        socket?.off(Socket.EVENT_CONNECT, onConnect)
        socket?.off(Socket.EVENT_DISCONNECT, onDisconnect)
        socket?.off(Socket.EVENT_CONNECT_ERROR, onConnectError)
        socket?.off(Socket.EVENT_CONNECT_TIMEOUT, onConnectError)
        socket?.off("receiveTracking", ListenSocket.onReceive)
        socket?.off("providerLocation", ListenSocket.providerReceive)
        socket?.off("receiveMessageBroadcast", ListenSocket.receiveMessageBroadcast)

    }

    var onConnect = Emitter.Listener {
        println("SocketLog connection ")
        Log.e("SocketLog", "connection")
        // Reconnection fires EVENT_CONNECT again, but by then a disconnect or error has reset the
        // flag, so emitOnline runs once per connection.
        if (!isConnect) {
            EmitSocket.emitOnline()
            isConnect = true
        }
    }

    val onConnectError = Emitter.Listener {
        println("SocketLog onConnectError ")
        isConnect = false
    }

    var onDisconnect = Emitter.Listener {
        println("SocketLog disconnection ")
        Log.e("SocketLog", "disconnection")
        isConnect = false
    }

    companion object {
        /**
         * Because it is static, it is shared with EmitSocket and can outlive a service instance;
         * only socketInitialization assigns it.
         */
        private var socket: Socket? = null

        val socketInstance: Socket?
            get() = socket
    }

}
