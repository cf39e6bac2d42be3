/*
 * Turns Firebase data messages into a notification that opens a screen when tapped, forwards each
 * message's "data" field to the app-wide rx bus, and stores refreshed push tokens in SharedHelper.
 * onMessageReceived converts the data map to JSON, then calls sendNotification and publishEvent in
 * that order. sendNotification picks a target activity from the "type" field, keeps it in the
 * intent field, wraps it in a PendingIntent and posts the notification. Every notification uses id
 * 0 (and channel "1" on Android 8+), so a new message replaces the one already shown.
 */
package com.app.zigjek.backgroundservices

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.app.dependencylibrary.AppController
import com.app.foodappuser.Utilities.Constants.ConstantKeys
import com.app.foodappuser.view.activities.LiveTrackingActivity
import com.app.zigjek.R
import com.app.zigjek.helpers.Utils
import com.app.zigjek.helpers.prefhandler.SharedHelper
import com.app.zigjek.view.activity.BookingDetailsActivity
import com.app.zigjek.view.activity.DashBoardActivity
import com.app.zigjek.view.activity.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject

class FcmMessageService : FirebaseMessagingService() {
    private lateinit var intent:Intent
    companion object {
        private val TAG = FcmMessageService::class.java.simpleName
    }


    /**
     * Messages with an empty data map are ignored entirely; nothing is shown or published.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Utils.log(TAG,"Notification Received")
        if (remoteMessage.data.isNotEmpty()) {

            // Each data entry becomes a string-valued JSON field.
            val jsonObject = JSONObject(remoteMessage.data)

            Utils.log(TAG,"getData: $jsonObject")
            sendNotification(jsonObject)
            // Runs whether or not sendNotification showed anything, so messages without a
            // "jsonObject" key still reach bus subscribers.
            publishEvent(jsonObject.optString("data"))

        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // sendRegistrationToServer just logs the token and saves it in SharedHelper.
        sendRegistrationToServer(token)
    }

    private fun sendRegistrationToServer(token : String) {
        Utils.log(TAG,"sendRegistrationToServer: $token")
        SharedHelper(this).notificationToken = token
    }
    /**
     * Requires the application object to be an AppController; any other Application class makes
     * this cast throw.
     */
    private fun publishEvent(data: String) {
        (application as AppController).rxBus.send(data)
    }
    private fun sendNotification(bundle: JSONObject) {
        // Create the notification to be displayed
        if (bundle.has("jsonObject")) {
            // "type" is required here: getString throws if it is missing. Matching ignores case,
            // and any unmatched type opens DashBoardActivity.
            if (bundle.getString("type").equals(resources.getString(R.string.taxi),true)) {
                intent = Intent(this, MainActivity::class.java)
                // CLEAR_TASK with NEW_TASK discards the app's existing task so the chosen screen
                // starts fresh as the task root.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            } else if (bundle.getString("type").equals(resources.getString(R.string.services),true)) {
                intent = Intent(this, BookingDetailsActivity::class.java)
                // Services pass orderId on as a String extra named bookingId.
                intent.putExtra("bookingId",bundle.getString("orderId"))
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }else if (bundle.getString("type").equals(resources.getString(R.string.push_delivery),true)){
                intent = Intent(this, LiveTrackingActivity::class.java)
                // Delivery orders need a numeric "orderId": it is parsed to Int here, and a
                // non-number throws NumberFormatException.
                intent.putExtra(ConstantKeys.INTENTKEYS.ORDER_ID,Integer.parseInt(bundle.getString("orderId")))
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

            } else{
                intent = Intent(this, DashBoardActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }

            // Request code 0 means each new notification reuses the same PendingIntent slot;
            // UPDATE_CURRENT replaces its extras and ONE_SHOT lets it be sent once.
            val pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)

            val soundUri = Uri.parse("android.resource://" + packageName + "/raw/notification_tone")
            val notificationBuilder = NotificationCompat.Builder(this)
                    .setSmallIcon(R.drawable.notification_icon)
                    .setContentTitle(bundle.optString("title"))
                    .setAutoCancel(true)
                    .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setSound(soundUri)
                    .setContentIntent(pendingIntent)

            // Prefers "body" over "message"; with neither key the text is empty.
            if (bundle.has("body")) {
                notificationBuilder.setContentText(bundle.optString("body"))
            } else {
                notificationBuilder.setContentText(bundle.optString("message"))
            }

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            /*Create the NotificationChannel, but only on API 26+*/
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelId = "1"
                val audioAttributes = AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
                val channelName: CharSequence = resources.getString(R.string.app_name)
                val importance = NotificationManager.IMPORTANCE_HIGH

                val notificationChannel = NotificationChannel(channelId, channelName, importance)

                notificationChannel.enableLights(true)
                notificationChannel.lightColor = Color.WHITE
                // The builder was created without a channel, so below Android 8 the notification
                // has none and relies on the builder's priority and sound.
                notificationBuilder.setChannelId(channelId)
                notificationManager.createNotificationChannel(notificationChannel)
            }
            notificationManager.notify(0, notificationBuilder.build())
        }
    }

}
