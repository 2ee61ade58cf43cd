/*
 * Chat adapter that shows each ChatbotMessages entry with one of two layouts, chosen by its
 * isSender flag. getItemViewType maps the flag to a type, and onCreateViewHolder inflates the
 * matching binding-based holder. onBindViewHolder casts the holder back by the same rule and
 * passes the row view, message and binding to a caller-supplied lambda, so all content setup lives
 * outside the adapter.
 */
package com.lorrolix.main.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrolix.main.android.databinding.ItemChatbotComingMessageBinding
import com.lorrolix.main.android.databinding.ItemChatbotSenderMessageBinding
import com.lorrolix.main.model.ChatbotMessages

class ChatbotAdapter(
    var messageList: ArrayList<ChatbotMessages> = ArrayList(),
    private val comingMessageBinding: (View, ChatbotMessages, binding: ItemChatbotComingMessageBinding) -> Unit,
    private val senderMessageBinding: (View, ChatbotMessages, binding: ItemChatbotSenderMessageBinding) -> Unit
    ) :RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder; the casts in
     * onBindViewHolder depend on all three agreeing.
     */
    private var TYPE_SENDER : Int = 0
    private val TYPE_SERVER : Int = 1

    class ServerViewHolder(var binding: ItemChatbotComingMessageBinding) :RecyclerView.ViewHolder(binding.root){
        companion object {
            /**
             * Inflates without attaching to parent, as RecyclerView attaches rows itself.
             */
            fun create(inflater: LayoutInflater, parent: ViewGroup): ServerViewHolder {
                val binding = ItemChatbotComingMessageBinding.inflate(inflater, parent, false)
                return ServerViewHolder(binding)
            }
        }
    }
    class SenderViewHolder(var binding: ItemChatbotSenderMessageBinding) :RecyclerView.ViewHolder(binding.root){
        companion object {
            fun create(inflater: LayoutInflater, parent: ViewGroup): SenderViewHolder {
                val binding = ItemChatbotSenderMessageBinding.inflate(inflater, parent, false)
                return SenderViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return messageList.size
    }

    /**
     * For example, messages [sender, bot] yield types [0, 1], giving a SenderViewHolder and then a
     * ServerViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (messageList[position].isSender){
            TYPE_SENDER
        }else{
            TYPE_SERVER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The type is recomputed from the current message, so it must match the type the holder
        // was created for, or the cast throws ClassCastException.
        if (getItemViewType(position) == TYPE_SENDER){
            val senderholder = holder as SenderViewHolder
            senderMessageBinding.invoke(senderholder.itemView, messageList[position], senderholder.binding)
        }else{
            val serverHolder = holder as ServerViewHolder
            comingMessageBinding.invoke(serverHolder.itemView, messageList[position], serverHolder.binding)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val returnedHolder : RecyclerView.ViewHolder
        // Any type other than TYPE_SENDER falls through to the incoming-message layout.
        if (viewType == TYPE_SENDER){
            val inflater = LayoutInflater.from(parent.context)
            returnedHolder = SenderViewHolder.create(inflater,parent)
        }else{
            val inflater = LayoutInflater.from(parent.context)
            returnedHolder = ServerViewHolder.create(inflater,parent)
        }
        return returnedHolder

    }
}
