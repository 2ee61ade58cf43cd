/*
 * Shows a floating chatbot bubble over the app, attached to the window token of an activity's
 * decor view. enableChatBotBubble gets that token, either at once or after the decor view
 * attaches, and passes it to initializeChatBotBubble. That method builds a new bubble manager; the
 * manager's initialization callback calls showChatBotBubble with the manager's service.
 * showChatBotBubble inflates the bubble, wires its clicks, records it in listBubbles and adds it
 * at the last remembered position. The position, the current manager and the bubble list are
 * shared object state, and disableChatBotBubble uses them to remove every recorded bubble.
 */
package com.lorrolix.main.ui.chatbotBubble

import android.annotation.SuppressLint
import android.app.Activity
import android.os.IBinder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.navigation.findNavController
import com.lorrolix.main.android.R
import com.lorrolix.main.core.MainApp

@SuppressLint("InflateParams")
object ChatbotUtil {

    /**
     * Replaced on every initializeChatBotBubble call, so later adds and removals go through the
     * most recently built manager.
     */
    private var chatBotBubbleManager: ChatBotBubbleManager? = null
    /**
     * Start position for the next bubble, 300,300 at first; the move listener overwrites it so a
     * re-enabled bubble reappears where the last one was dragged.
     */
    private var lastChatBotX = 300
    private var lastChatBotY = 300
    /**
     * Holds every bubble added by showChatBotBubble so disableChatBotBubble can remove them all
     * before clearing it.
     */
    private var listBubbles = ArrayList<ChatBotBubbleLayout>()

    /**
     * A new coordinator is built for each bubble, using the service's window manager, and its move
     * callback writes into the shared last position.
     */
    private fun initializeLayoutCoordinator(mService: ChatBotBubbleService): ChatBotBubbleLayoutCoordinator {
        val layoutCoordinator =
            ChatBotBubbleLayoutCoordinator.Builder(mService)
                .setWindowManager(mService.windowManager)
                .setOnMovedListener(
                    object : ChatBotBubbleLayoutCoordinator.OnBubbleMovedListener {
                        override fun onBubbleMoved(x: Int, y: Int) {
                            lastChatBotX = x
                            lastChatBotY = y
                            Log.d("BUBBLE_MOVED", "x= $x, y= $y")
                        }
                    }).build()
        return layoutCoordinator
    }

    fun disableChatBotBubble() {
        MainApp.instance.isChatbotBubbleActive = false
        // Removal goes through the current manager; if none was built, no bubble is removed, but
        // the list is still cleared.
        listBubbles.forEach { chatBotBubbleManager?.removeBubble(it) }
        listBubbles.clear()
    }

    fun enableChatBotBubble(activity: Activity) {
        MainApp.instance.isChatbotBubbleActive = true
        val decorView = activity.window.decorView
        // An attached decor view already has a usable window token; otherwise the listener below
        // waits for attachment.
        if (ViewCompat.isAttachedToWindow(decorView)) {
            val token = activity.window.decorView.windowToken
            initializeChatBotBubble(token, activity)
        } else {
            // The window token is only available once the decor view is attached
            activity.window.decorView.addOnAttachStateChangeListener(object :
                View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself first so a later re-attach does not build
                    // another manager and bubble.
                    activity.window.decorView.removeOnAttachStateChangeListener(
                        this
                    )
                    val token = v.windowToken
                    initializeChatBotBubble(token, activity)
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }

    /**
     * The bubble cannot be shown yet because the service it needs comes from the manager, so
     * showing waits for the initialization callback.
     */
    internal fun initializeChatBotBubble(token: IBinder, activity: Activity) {
        chatBotBubbleManager =
            ChatBotBubbleManager.Builder(MainApp.applicationContext())
                .setInitializationCallback(object :
                    OnInitializedCallback {
                    override fun onInitialized(manager: ChatBotBubbleManager) {
                        MainApp.instance.isChatBotActive = true
                        showChatBotBubble(token, manager.bubblesService, activity)
                    }
                })
                .build()
        chatBotBubbleManager?.initialize()
    }

    fun showChatBotBubble(token: IBinder, mService: ChatBotBubbleService, activity: Activity) {
        val chatBotBubbleLayout =
            LayoutInflater.from(activity).inflate(
                R.layout.layout_floating_widget,
                null
            ) as ChatBotBubbleLayout
        val buttonOpen = chatBotBubbleLayout.findViewById<ImageView>(R.id.image_open)
        val closeButton = chatBotBubbleLayout.findViewById<ImageView>(R.id.image_close)

        buttonOpen.scaleX = 0.8f
        buttonOpen.scaleY = 0.8f
        closeButton.scaleX = 0.8f
        closeButton.scaleY = 0.8f
        chatBotBubbleLayout.listener = (object :
            ChatBotBubbleLayout.OnChildViewClickListener {
            // Any child click ends the bubble session by removing all bubbles and clearing the
            // active flag; only the open button also navigates to the chatbot screen.
            override fun onChildClicked(view: View) {
                disableChatBotBubble()
                MainApp.instance.isChatBotActive = false
                if (view.id == R.id.image_open) {
                    MainApp.instance
                    activity.findNavController(R.id.nav_host_fragment).navigate(R.id.action_chatbotFragment)
                }
            }
        })
        buttonOpen.setImageResource(R.drawable.back_to_assistant_tr)
        chatBotBubbleLayout.shouldStickToWall = false
        // Recorded before it is added so disableChatBotBubble can find it.
        listBubbles.add(chatBotBubbleLayout)
        // Placed at the last position reported by the move listener, or 300,300 if it has never
        // moved.
        chatBotBubbleManager?.addBubble(
            chatBotBubbleLayout,
            token,
            initializeLayoutCoordinator(mService),
            lastChatBotX,
            lastChatBotY
        )
    }
}
