/*
 * Broadcasts a boolean to observers of the shared instance; setChanged must come before
 * notifyObservers, or nothing is sent.
 */
package com.example.chat.model

import java.util.Observable

/**
 * Tells observers that the socket acknowledged a sent message.
 */
class ChatObserver : Observable() {

    companion object {
        var instance: ChatObserver? = ChatObserver()
    }

    fun changeState(state: Boolean) {
        setChanged()
        notifyObservers(state)
    }
}
