/*
 * Holds shared mutable fields that build outgoing payloads; these must be set before EmitSocket's
 * emit calls read them.
 */
package com.app.chat.socket

import org.json.JSONException
import org.json.JSONObject

object SocketParams {

    var userId: String = ""
    var toUserId: String? = null
    var toUserName: String? = null
    var toChatRoomId: String = ""


    fun tokenJson(): JSONObject {
        var dataJson = JSONObject()
        dataJson.put("id",userId)
        return dataJson
    }


    fun sendMessageJson(): JSONObject {
        return JSONObject()
    }

    @Throws(JSONException::class)
    fun updateUnreadCountJSON(): JSONObject {
        // The unread-count payload extends a new id-only token object with the chat room id,
        // leaving other payloads untouched.
        var dataJson = tokenJson()
        dataJson.put("chatroomId", toChatRoomId)
        return dataJson
    }

}
