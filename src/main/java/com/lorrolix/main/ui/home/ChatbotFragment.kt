/*
 * Runs a chatbot conversation screen: it starts or resumes a conversation, shows the user's
 * messages and the bot's replies in one list, and shows the bot's suggested quick replies as
 * tappable buttons. Conversation id, messages and quick replies live in the companion object, so
 * they outlive this fragment and a fresh instance resumes them instead of starting over. User
 * input goes through callSendTextService to the view model, and three flow collectors started in
 * collectChatbot apply the start, send and end results back onto the views. Ending needs a
 * confirmed popup, and the end-state collector then clears the id and leaves the screen.
 */
package com.lorrolix.main.ui.home

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.lorrolix.main.extensions.toPopUpDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrolix.main.adapters.ChatbotAdapter
import com.lorrolix.main.adapters.GeneralAdapter
import com.lorrolix.main.android.R
import com.lorrolix.main.android.databinding.FragmentChatbotBinding
import com.lorrolix.main.android.databinding.ItemChatbotButtonBinding
import com.lorrolix.main.core.MainApp
import com.lorrolix.main.extensions.click
import com.lorrolix.main.extensions.disable
import com.lorrolix.main.extensions.enabled
import com.lorrolix.main.extensions.hideKeyboard
import com.lorrolix.main.extensions.showPopup
import com.lorrolix.main.getValue
import com.lorrolix.main.mock.models.Button
import com.lorrolix.main.mock.models.ConversationSendRequestDto
import com.lorrolix.main.mock.models.PopUp
import com.lorrolix.main.mock.models.QuickReplies
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.model.ChatbotMessages
import com.lorrolix.main.model.NavBarType
import com.lorrolix.main.navigation.Deeplink
import com.lorrolix.main.navigation.IAction
import com.lorrolix.main.navigation.Router
import com.lorrolix.main.navigation.toRoute
import com.lorrolix.main.ui.chatbotBubble.ChatbotUtil
import com.lorrolix.main.util.obsalio.ObsalioEventType
import com.lorrolix.main.viewmodel.ChatbotViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChatbotFragment() : Hilt_ChatbotFragment<FragmentChatbotBinding>(R.layout.fragment_chatbot) {

    // While true, taps on the quick reply buttons are intercepted and swallowed.
    private var canClickButtonList = false
    
    /**
     * Assigned only by setChatbotAdapter, so callSendTextService and the send-success branch need
     * populateUI's resume path or a start result to have run first.
     */
    private lateinit var mAdapter: ChatbotAdapter

    private val chatbotViewModel: ChatbotViewModel by viewModels()

    /**
     * The user's text is shown at once as a local entry (flag true; bot replies use false) before
     * the request goes out, so it appears without waiting for the reply.
     */
    private fun callSendTextService(messages: String, type: String, payload: String ? = null) {

        val dto = ConversationSendRequestDto(
            conversationId = conversationId,
            type = type, text = messages,
            payload = payload
        )
        (conversationMessages as ArrayList<ChatbotMessages>).add(ChatbotMessages(messages, true))
        // The new entry is always the last, so its index is size - 1; with two existing messages
        // the new one is index 2.
        mAdapter.notifyItemInserted(conversationMessages.size - 1)
        resetAfterSendMessage()
        binding?.recyclerViewChatbotMessages?.scrollToPosition(conversationMessages.size - 1)
        val user = userManager.user
        obsalioSender.trackEvent(
            ObsalioEventType.ChatbotMessageEvent,
            mutableMapOf<String, Any?>(
                "user_id" to user?.userId,
                "message_term" to messages,
                "chatbot_button_name" to "message"
            )
        )
        // Analytics gets the text in the first argument for typed messages and in the second for
        // quick replies, with the literal string "null" in the unused slot.
        if(type == "text"){
            analyticsSender.trackChatbotMessageEvent(messages, "null")
        }else{
            analyticsSender.trackChatbotMessageEvent("null", messages)
        }

        chatbotViewModel.sendTextConversation(dto)
    }

    /**
     * A null conversationId means no conversation is running, so a new one is started behind the
     * waiting animation; otherwise the companion lists are rebound so the previous conversation
     * reappears.
     */
    override fun populateUI() {
        mainActivityViewModel.navBarTypeLiveData.value = NavBarType.CHATBOT_IDLE
        MainApp.instance.isChatBotActive = true

        if (conversationId == null) {
            binding?.imageViewChatbotSendMessage?.disable()
            isEnabledChat(false)

            chatbotViewModel.startConversation()
        } else {
            isEnabledChat(true)
            setChatbotAdapter()
            fillButtonList(quickRepliesList)
        }

        binding?.editTextChatbotMessage?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Keeps the send button enabled only while the field holds text; typing "a" enables it
            // and deleting it disables it again.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text?.length == 0) {
                    binding?.imageViewChatbotSendMessage?.disable()
                } else {
                    binding?.imageViewChatbotSendMessage?.enabled()
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })

        // Registered with this fragment as owner, so the callback goes away with it; while active,
        // back asks to end the conversation instead of popping the screen. The flags here change
        // as soon as back is pressed, whatever the popup answer.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            endConversation()
            MainApp.instance.isChatBotActive = false
            MainApp.instance.isCurrentPageIsChatBot = false
        }

        ivChatbotClose?.click {
            endConversation()
            MainApp.instance.isChatBotActive = false
        }

        binding?.imageViewChatbotSendMessage?.setOnClickListener {
            callSendTextService(binding?.editTextChatbotMessage?.text.toString(), "text")
        }

        // Leaves the screen without ending the conversation, so conversationId and the lists stay
        // set and the next visit resumes them.
        ivLeft?.click {
            MainApp.instance.isChatBotActive = false
            findNavController().popBackStack()
        }

        collectChatbot()

        binding?.apply {
                // Intercepting a touch sends it to the empty onTouchEvent, so returning true keeps
                // it from reaching the buttons.
                recyclerViewChatbotButtons.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                        return canClickButtonList
                    }

                    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                    }

                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                    }
                })
            }

    }

    /**
     * Together with onResume, keeps isCurrentPageIsChatBot true only while this screen is in the
     * foreground.
     */
    override fun onPause() {
        MainApp.instance.isCurrentPageIsChatBot = false
        super.onPause()
    }

    override fun onResume() {
        MainApp.instance.isCurrentPageIsChatBot = true
        ChatbotUtil.disableChatBotBubble()
        super.onResume()
    }

    /**
     * Counts quick reply taps for this fragment instance; only the first three produce step
     * events, and onDeeplinkAction does not reset it.
     */
    private var number = 0

    /**
     * Built on the companion quickRepliesList, which the code clears and refills in place rather
     * than replacing, so notifying this adapter shows the current replies.
     */
    private val buttonListAdapter = GeneralAdapter<QuickReplies>(
        quickRepliesList, R.layout.item_chatbot_button,
        { item, _ ->
            val binding = DataBindingUtil.bind<ItemChatbotButtonBinding>(this)
            binding?.textViewItemChatbotButton?.apply {
                text = item.title
                // Every tap sends the button title as the message and its payload with type
                // "quick_reply"; the fourth and later taps still send but log no step.
                this.click {
                    number++

                    if (number == 1) {
                        trackChatBotEvent("step1", item.title.toString())
                        analyticsSender.trackChatbotStepOneEvent(item.title)
                    } else if (number == 2) {
                        trackChatBotEvent("step2", item.title.toString())
                        analyticsSender.trackChatbotStepTwoEvent(item.title)
                    } else if (number == 3) {
                        trackChatBotEvent("step3", item.title.toString())
                        analyticsSender.trackChatbotStepThreeEvent(item.title)
                    }

                    callSendTextService(
                        messages = item.title.toString(),
                        type = "quick_reply",
                        payload = item.payload.toString()
                    )
                }
            }
        })

    /**
     * Logs which step of the flow a button was tapped at, together with the current user id, which
     * may be null.
     */
    private fun trackChatBotEvent(chatStep: String, chatButtonName: String){

        val user = userManager.user

        obsalioSender.trackEvent(ObsalioEventType.ChatbotStepsEvent, mutableMapOf(
            "user_id" to user?.userId,
            "chat_step" to chatStep,
            "chatbot_button_name" to chatButtonName
        ))
    }

    /**
     * Called on every fillButtonList, so the adapter and a new layout manager are set again each
     * time new replies arrive.
     */
    private fun setChatbotButtonList() {
        binding?.recyclerViewChatbotButtons?.apply {
            adapter = buttonListAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Builds a new ChatbotAdapter over the companion message list and scrolls to the last entry;
     * it runs again after each start result, since those clear and refill the list.
     */
    private fun setChatbotAdapter() {
        binding?.recyclerViewChatbotMessages.apply {
            this?.layoutManager = LinearLayoutManager(context)

            mAdapter = ChatbotAdapter(
                messageList = conversationMessages,
                comingMessageBinding = { _, item, holder ->
                    holder?.textViewItemChatbotComingMessage?.text = item.message
                },
                senderMessageBinding = { _, item, holder ->
                    holder?.textViewItemChatbotSenderMessage?.text = item.message
                })
            this?.adapter = mAdapter
        }
        binding?.recyclerViewChatbotMessages?.scrollToPosition(conversationMessages.size - 1)
    }

    /**
     * Switches between the waiting state (input off, message list hidden, waiting animation
     * playing) and the chat state, which does the reverse.
     */
    private fun isEnabledChat(isEnabled: Boolean) {
        binding?.editTextChatbotMessage?.isEnabled = isEnabled
        binding?.recyclerViewChatbotMessages?.isVisible = isEnabled

        if (isEnabled) {
            binding?.layoutChatbotFirstWaiting?.lottieChatbotFirstWaiting?.cancelAnimation()
        } else {
            binding?.layoutChatbotFirstWaiting?.lottieChatbotFirstWaiting?.playAnimation()
        }

        binding?.layoutChatbotFirstWaiting?.root?.isVisible = !isEnabled
    }

    /**
     * The three collectors are launched as children of the repeatOnLifecycle block, so they run in
     * parallel and are cancelled and relaunched with the view lifecycle.
     */
    private fun collectChatbot() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectChatbotStartState()
                collectChatbotTextState()
                collectChatbotEndState()
            }
        }
    }

    /**
     * Both error and success close the screen, so the local conversation ends even if the server
     * call fails.
     */
    private fun CoroutineScope.collectChatbotEndState() {
        launch {
            chatbotViewModel.getChatBotEndState().collectLatest {
                when (it) {
                    ResponseState.Loading -> {
                        showLoading()
                    }
                    is ResponseState.Error -> {
                        endConversationAction()
                    }
                    is ResponseState.Success -> {
                        endConversationAction()
                    }
                }
            }
        }
    }

    /**
     * Applies the reply to a sent message: errors show a popup, and success appends the bot's
     * text, swaps the quick replies and may follow a deeplink.
     */
    private fun CoroutineScope.collectChatbotTextState() {
        launch {
            chatbotViewModel.getChatBotSendTextState().collectLatest {
                when (it) {
                    ResponseState.Loading -> {
                        showLoading()
                    }
                    is ResponseState.Error -> {
                        hideLoading()
                        // When the popup's button carries a URL, pressing it routes to that
                        // deeplink; otherwise the popup is shown without an action.
                        val popup = it.toPopUpDialog()
                        if (popup.button?.url.isNullOrEmpty()){
                            showPopup(popup)
                        }else{
                            showPopup(popup, {
                                Router.handleDeeplink(this@ChatbotFragment, popup.button?.url?.toRoute())
                            })
                        }
                    }
                    is ResponseState.Success -> {
                        hideLoading()

                        // Only the first response is read; its own text is used when its type is
                        // "text", otherwise the wrapped text when the wrapped type is "text", and
                        // nothing is added when neither applies.
                        it.content.data?.responses?.first()?.let { response ->
                            if (response.type == "text" && !response.text.isNullOrEmpty()) {
                                (conversationMessages as ArrayList<ChatbotMessages>).add(
                                    ChatbotMessages(
                                        response.text,
                                        false
                                    )
                                )
                            } else if (response.wrapped?.type == "text" && !response.wrapped?.text.isNullOrEmpty()) {
                                (conversationMessages as ArrayList<ChatbotMessages>).add(
                                    ChatbotMessages(
                                        response.wrapped?.text,
                                        false
                                    )
                                )
                            }
                        }
                        // Null quick replies hide and empty the button list; a non-null list
                        // replaces the old one, and fillButtonList shows it only when it is
                        // non-empty.
                        it.content.data?.responses?.first()?.quickReplies?.let { list ->
                            quickRepliesList.clear()
                            quickRepliesList.addAll(list)
                            fillButtonList(quickRepliesList)
                        } ?: kotlin.run {
                            hidebuttonList()
                        }
                        mAdapter.notifyItemInserted(conversationMessages.size - 1)
                        binding?.recyclerViewChatbotMessages?.scrollToPosition(conversationMessages.size - 1)

                        // With a deeplink, the buttons (through canClickButtonList) and the text
                        // field stay locked for 2000 ms so the reply can be read, then the route
                        // is opened.
                        val deepLink = it.content.data?.deepLink
                        if (deepLink != null) {
                            // Lock input for a short moment before following the deeplink.
                            canClickButtonList = !canClickButtonList
                            binding?.editTextChatbotMessage?.isEnabled = false
                            // Runs in the fragment's scope rather than the view's, so the delayed
                            // navigation still happens if the view is recreated during the wait.
                            this@ChatbotFragment.lifecycleScope.launch {
                                delay(2000)
                                canClickButtonList = !canClickButtonList
                                binding?.editTextChatbotMessage?.isEnabled = true
                                Router.handleDeeplink(this@ChatbotFragment, deepLink.toRoute())
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the start result: on success the new id is stored, the lists are filled with the
     * greeting and first quick replies, and chat input is enabled.
     */
    private fun CoroutineScope.collectChatbotStartState() {
        launch {
            chatbotViewModel.getChatBotStartState().collectLatest {
                when (it) {
                    ResponseState.Loading -> {
                        Log.d("StartConversation", "Loading")
                    }
                    is ResponseState.Error -> {
                        // On failure chat is still enabled with empty lists and conversationId
                        // stays null, so a later visit tries to start again.
                        isEnabledChat(true)
                        conversationMessages.clear()
                        quickRepliesList.clear()
                        setChatbotAdapter()
                        showPopup(it.toPopUpDialog())
                    }
                    is ResponseState.Success -> {
                        // Storing the id makes populateUI take the resume path on later visits
                        // until endConversationAction or the restart deeplink clears it.
                        conversationId = it.content.data?.conversationId.toString()
                        lottieChatbot?.playAnimation()
                        mainActivityViewModel.isChatbotActiveLiveData.value = true
                        isEnabledChat(true)

                        conversationMessages.clear()
                        quickRepliesList.clear()
                        it.content.data?.responses?.first()?.let { response ->

                            if (response.type == "text" && !response.text.isNullOrEmpty()) {
                                (conversationMessages as ArrayList<ChatbotMessages>).add(
                                    ChatbotMessages(
                                        response.text,
                                        false
                                    )
                                )
                            } else if (response.wrapped?.type == "text" && !response.wrapped?.text.isNullOrEmpty()) {
                                (conversationMessages as ArrayList<ChatbotMessages>).add(
                                    ChatbotMessages(
                                        response.wrapped?.text,
                                        false
                                    )
                                )
                            }
                        }
                        setChatbotAdapter()

                        it.content.data?.responses?.first()?.quickReplies?.let { list ->
                            quickRepliesList.addAll(list)
                            fillButtonList(quickRepliesList)
                        } ?: kotlin.run {
                            hidebuttonList()
                        }
                    }
                }
            }
        }
    }


    /**
     * Asks for confirmation before ending; the callback only sends the end request when a
     * conversation id exists, and the end-state collector then closes the screen.
     */
    private fun endConversation() {
        showPopup(
            PopUp(
                getValue("chatbot.end.popup.title"),
                getValue("chatbot.end.popup.desc"),
                null,
                Button(getValue("chatbot.end.popup.agreebutton"), null),
                Button(getValue("chatbot.end.popup.cancelbutton"), null)
            ),
            {
                conversationId?.let { convId ->
                    obsalioSender.trackEvent(
                        ObsalioEventType.FunctionalityClickEvent,
                        mutableMapOf<String, Any?>(
                            "user_id" to userManager.user?.userId,
                            "function" to "chatbotClosed"
                        )
                    )
                    analyticsSender.trackChatbotEndMessageEvent(userManager?.user?.userId)
                    chatbotViewModel.endConversation(convId)
                }
            }
        )
    }

    /**
     * Clearing conversationId here makes the next visit start a new conversation, and the start
     * success branch then clears the old messages.
     */
    private fun endConversationAction() {
        hideLoading()
        conversationId = null
        mainActivityViewModel.isChatbotActiveLiveData.value = false
        lottieChatbot?.cancelAnimation()
        findNavController().popBackStack()
    }

    /**
     * A restart deeplink resets state and starts a new conversation while staying on this screen;
     * returning true marks the route as handled, and others fall back to the base class.
     */
    override fun onDeeplinkAction(route: IAction): Boolean {
        when (route) {
            is Deeplink.RestartChatbot -> {
                conversationId = null
                mainActivityViewModel.isChatbotActiveLiveData.value = false
                lottieChatbot?.cancelAnimation()
                conversationMessages.clear()
                quickRepliesList.clear()
                binding?.imageViewChatbotSendMessage?.disable()
                isEnabledChat(false)
                chatbotViewModel.startConversation()
                return true
            }
            else -> return super.onDeeplinkAction(route)
        }
    }

    /**
     * Clearing the field also fires the TextWatcher, which disables the send button again.
     */
    private fun resetAfterSendMessage() {
        binding?.editTextChatbotMessage?.text = null
        activity?.hideKeyboard()
    }

    /**
     * The parameter hides the companion field of the same name, though every caller passes that
     * companion list.
     */
    private fun fillButtonList(quickRepliesList: List<QuickReplies>?) {
        if (!quickRepliesList.isNullOrEmpty()) {
            binding?.recyclerViewChatbotButtons?.isVisible = true
        }

        notifyButtonList()
        setChatbotButtonList()
    }

    /**
     * The list is cleared before notifying so the adapter shows no items even if it becomes
     * visible again.
     */
    private fun hidebuttonList() {
        binding?.recyclerViewChatbotButtons?.isVisible = false
        quickRepliesList.clear()
        notifyButtonList()
    }


    /**
     * The whole set is refreshed because the replies are replaced all at once, not item by item.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun notifyButtonList() {
        buttonListAdapter.notifyDataSetChanged()
    }

    /**
     * Kept in the companion object so one conversation survives leaving and re-entering the
     * screen; every instance of this fragment reads and writes the same lists and id.
     */
    companion object {
        var conversationMessages: ArrayList<ChatbotMessages> = ArrayList()
        var quickRepliesList: ArrayList<QuickReplies> = ArrayList()
        var conversationId: String? = null
    }

}
