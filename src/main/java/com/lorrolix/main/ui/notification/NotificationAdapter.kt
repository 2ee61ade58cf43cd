package com.lorrolix.main.ui.notification

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.obsalio.ObsalioPushObject
import com.lorrolix.main.android.R
import com.lorrolix.main.android.databinding.ItemNotificationReadBinding
import com.lorrolix.main.android.databinding.ItemNotificationUnreadBinding
import com.lorrolix.main.extensions.click
import com.lorrolix.main.extensions.hide
import com.lorrolix.main.extensions.show

class NotificationAdapter(
    var pushList: ArrayList<ObsalioPushObject> = arrayListOf(),
    private val onItemClick: (ObsalioPushObject, ItemNotificationReadBinding?) -> Unit,
    private val onIconClick: (ObsalioPushObject, ItemNotificationUnreadBinding?) -> Unit,
    private val onDeleteClick: (ObsalioPushObject, Int) -> Unit
) : RecyclerSwipeAdapter<RecyclerView.ViewHolder>() {
    private val TYPE_UNREAD = 1
    private var TYPE_READ = 0

    fun addItem(message: List<ObsalioPushObject>) {
        pushList.addAll(message)
        notifyItemRangeInserted(itemCount - message.size, message.size)
    }

    override fun getItemCount(): Int {
        return pushList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (pushList[position].inboxStatus == 2) {
            TYPE_UNREAD
        } else {
            TYPE_READ
        }
    }

    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipeLayout
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_READ) {
            val viewHolder = holder as ReadViewHolder
            viewHolder.binding?.apply {
                if (position == itemCount - 1) {
                    viewDivider.hide()
                } else {
                    viewDivider.show()
                }
                clDelete.click {
                    mItemManger.closeAllItems()
                    onDeleteClick(pushList[position], position)
                }

                swipeLayout.addSwipeListener(object : SwipeLayout.SwipeListener {
                    override fun onStartOpen(layout: SwipeLayout) {
                        Log.d("NotificationAdapter", "onStartOpen")
                    }

                    override fun onOpen(layout: SwipeLayout) {
                        mItemManger.closeAllExcept(layout)
                    }

                    override fun onStartClose(layout: SwipeLayout) {
                        Log.d("NotificationAdapter", "onStartClose")
                    }

                    override fun onClose(layout: SwipeLayout) {
                        Log.d("NotificationAdapter", "onClose")
                    }

                    override fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int) {
                        Log.d("NotificationAdapter", "onUpdate")
                    }

                    override fun onHandRelease(layout: SwipeLayout, xvel: Float, yvel: Float) {
                        Log.d("NotificationAdapter", "onHandRelease")
                    }
                })

            }

            mItemManger.bindView(viewHolder.itemView, position)
            onItemClick.invoke(pushList[position], viewHolder.binding)


        } else {
            val viewHolder = holder as UnReadViewHolder

            viewHolder.binding?.apply {
                clDelete.click {
                    mItemManger.closeAllItems()
                    onDeleteClick(pushList[position], position)
                }

                swipeLayout.addSwipeListener(object : SwipeLayout.SwipeListener {
                    override fun onStartOpen(layout: SwipeLayout) {
                        Log.d("NotificationAdapter", "onStartOpen")
                    }

                    override fun onOpen(layout: SwipeLayout) {
                        mItemManger.closeAllExcept(layout)
                    }

                    override fun onStartClose(layout: SwipeLayout) {
                        Log.d("NotificationAdapter", "onStartClose")
                    }

                    override fun onClose(layout: SwipeLayout) {
                        Log.d("NotificationAdapter", "onClose")
                    }

                    override fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int) {
                        Log.d("NotificationAdapter", "onUpdate")
                    }

                    override fun onHandRelease(layout: SwipeLayout, xvel: Float, yvel: Float) {
                        Log.d("NotificationAdapter", "onHandRelease")
                    }
                })
            }
            mItemManger.bindView(holder.itemView, position)
            onIconClick.invoke(pushList[position], viewHolder.binding)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_READ) {
            val inflater = LayoutInflater.from(parent.context)
            return ReadViewHolder.create(inflater, parent)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            return UnReadViewHolder.create(inflater, parent)
        }
    }

    fun removeAllItems() {
        val itemCount = pushList.size
        pushList.clear()
        notifyItemRangeRemoved(0, itemCount)
    }

    class ReadViewHolder(binding: ItemNotificationReadBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: ItemNotificationReadBinding? = binding

        companion object {
            fun create(inflater: LayoutInflater, parent: ViewGroup): ReadViewHolder {
                val binding = ItemNotificationReadBinding.inflate(inflater, parent, false)
                return ReadViewHolder(binding)
            }
        }
    }

    class UnReadViewHolder(binding: ItemNotificationUnreadBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: ItemNotificationUnreadBinding? = binding

        companion object {
            fun create(inflater: LayoutInflater, parent: ViewGroup): UnReadViewHolder {
                val binding = ItemNotificationUnreadBinding.inflate(inflater, parent, false)
                return UnReadViewHolder(binding)
            }
        }
    }
}
