/*
 * Starts and stops the chat service only after checking whether it is already running, and
 * estimates whether the app is in the background. Both service helpers rely on isMyServiceRunning,
 * which compares class names against ActivityManager's list of running services.
 * isAppIsInBackground defaults to true and turns false only when this package is found in a
 * foreground process, or, on older SDKs, in the top task.
 */
package com.app.chat.service

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

class ServicesUtils {

    companion object {

        fun initChatService(context: Context) {
            Log.e("socketInitialization--", "initChatService ")
            if (!isMyServiceRunning(ServiceClass::class.java, context)) {
                Log.e("socketInitialization--", "isMyServiceRunning ")
                val startIntent = Intent(context, ServiceClass::class.java)
                context.startService(startIntent)
            }
        }

        fun stopChatService(context: Context) {
            if (isMyServiceRunning(ServiceClass::class.java, context)) {
                val startIntent = Intent(context, ServiceClass::class.java)
                context.stopService(startIntent)
            }
        }

        fun isMyServiceRunning(serviceClass: Class<*>, context: Context): Boolean {
            val manager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Integer.MAX_VALUE asks for every running service, and the loop returns on the first
            // class-name match.
            for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.getName() == service.service.className) {
                    return true
                }
            }
            return false
        }

        fun isAppIsInBackground(context: Context?): Boolean {
            // Because it starts as true, any exception, including a null context hitting !!, makes
            // the method report background.
            var isInBackground = true
            try {
                val am = context!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // Above SDK 20 the check uses process importance; older versions read the top
                // activity of the single most recent task.
                if (Build.VERSION.SDK_INT > 20) {
                    for (processInfo in am.runningAppProcesses) {
                        if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            // A process can host several packages, so each entry is compared with
                            // this app's package name.
                            for (activeProcess in processInfo.pkgList) {
                                if (activeProcess == context.packageName) {
                                    isInBackground = false
                                }
                            }
                        }
                    }
                } else {
                    val taskInfo = am.getRunningTasks(1)
                    val componentInfo = taskInfo[0].topActivity
                    if (componentInfo.packageName.equals(context.packageName)) {
                        isInBackground = false
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return isInBackground
        }
    }

}
