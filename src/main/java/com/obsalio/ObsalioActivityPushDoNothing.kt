/*
 * An activity with no layout that takes push intents: for OPEN it saves the push, then it hands
 * the intent to NMPushActionUtil on the main dispatcher and finishes at once.
 */
package com.obsalio

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ObsalioActivityPushDoNothing : Activity() {

    private val storage: Storage = NMSDKModule.storage
    private val gson: Gson = GsonUtil.gson()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent?.extras != null) {
            if (this.intent.action == "com.obsalio.push.intent.OPEN") {
                // The push is serialized and stored under "wpo" before dispatch, so it is saved
                // even though the handler runs later.
                storage.put("wpo", gson.toJson(EventDispatcher.pushObjectFrom(this.intent.extras)))
            }

            // The coroutine starts only after onCreate returns, so finish has already been called;
            // the application context outlives the activity.
            CoroutineScope(Dispatchers.Main).launch {
                NMPushActionUtil.executePush(applicationContext, intent)
            }
        }
        finish()
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, ObsalioActivityPushDoNothing::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            // NEW_TASK lets the intent be started from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }
}
