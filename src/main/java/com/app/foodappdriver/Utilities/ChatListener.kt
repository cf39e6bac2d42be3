/*
 * Callback contract that hands each live-tracking socket payload to an implementer, either as a
 * message or as a provider location.
 */
package com.app.foodappdriver.Utilities

import com.app.foodappuser.Model.Response.LiveTrackingSocketResponseModel

interface ChatListener {

    fun onReceiveMessageListener(socketResponse: LiveTrackingSocketResponseModel)
    fun onProviderLocation(socketResponse: LiveTrackingSocketResponseModel)
}
