/*
 * Shows the user's push-message inbox in a RecyclerView, driven by NotificationViewModel's
 * LiveData. populateUI sets the curved nav bar, builds the adapter, then observes loading and
 * notifications, so setAdapter must run before the observers that touch the lateinit mAdapter.
 * Each notifications emission empties the adapter and refills it, toggling the empty state. The
 * header's mark control marks every current message read and then refetches the inbox.
 */
package com.lorrolix.main.ui.notification

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsalio.ObsalioPushObject
import com.lorrolix.main.android.R
import com.lorrolix.main.android.databinding.FragmentNotificationsBinding
import com.lorrolix.main.extensions.click
import com.lorrolix.main.extensions.toObsalioDate
import com.lorrolix.main.getValue
import com.lorrolix.main.model.Language
import com.lorrolix.main.model.NavBarType
import com.lorrolix.main.navigation.Router
import com.lorrolix.main.navigation.toRoute
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class NotificationFragment :
    Hilt_NotificationFragment<FragmentNotificationsBinding>(R.layout.fragment_notifications) {
    val viewModel: NotificationViewModel by viewModels()

    private lateinit var mAdapter: NotificationAdapter
    private var selectedItem: ObsalioPushObject? = null

    private fun addItemToList(list: List<ObsalioPushObject>) {
            mAdapter.addItem(list)
            // The whole list is reported as changed, so the rows always match the adapter data.
            mAdapter.notifyDataSetChanged()
    }

    private fun setAdapter() {

        binding?.rvNotification?.layoutManager = LinearLayoutManager(requireContext())

        // The row callbacks get the message and that row's binding. Both fill the same texts, but
        // tapping the card follows the message's deep link in one case and marks only that message
        // read in the other.
        mAdapter = NotificationAdapter(
            onItemClick = { item, binding ->
                binding?.let {
                    it.tvTitle.text = item.pushStyle.contentTitle
                    it.tvDescription.text = item.pushStyle.contentText
                    // sendDate is parsed to a Long and given to Date as epoch milliseconds. It is
                    // always formatted with Language.TR.
                    it.tvDate.text = Date(item.sendDate.toLong()).toObsalioDate(Language.TR)

                    it.cvMessage.click {
                        Router.handleDeeplink(this@NotificationFragment, item.deepLink?.toRoute())
                    }
                }
            },
            onIconClick = { item, binding ->
                binding?.let {
                    it.tvTitle.text = item.pushStyle.contentTitle
                    it.tvDescription.text = item.pushStyle.contentText
                    it.tvDate.text = Date(item.sendDate.toLong()).toObsalioDate(Language.TR)

                    it.cvMessage.click {
                        viewModel.markAsReadOne({}, item)
                    }
                }
            },
            onDeleteClick = { pushObj, index ->
                viewModel.markAsDeleted(pushObj)
            }
        )

        binding?.rvNotification?.adapter = mAdapter
    }

    override fun populateUI() {
        with(mainActivityViewModel) {
            navBarTypeLiveData.value = NavBarType.CURVED
        }


        // This must come before the observers, because the notifications observer uses mAdapter
        // and would otherwise throw on the uninitialized lateinit field.
        setAdapter()

        viewModel.apply {
            loading.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }

            // An empty list shows the no-data group and hides the title and mark control. A list
            // of 3 does the reverse and yields 3 rows.
            notifications.observe(viewLifecycleOwner) {
                binding?.groupNoNotification?.isVisible = it.isEmpty()
                binding?.tvTitle?.isVisible = it.isNotEmpty()
                binding?.tvMark?.isVisible = it.isNotEmpty()

                // Clearing first makes each emission replace the rows rather than append to them.
                mAdapter.removeAllItems()
                addItemToList(it)
            }
        }

        binding?.buttonNoNotification?.click {
            Router.handleDeeplink(this, getValue("profile.notif.nodata.button.url").toRoute())
        }

        binding?.tvMark?.click {
            // With no list loaded yet nothing is marked, but fetchInbox still runs.
            viewModel.notifications.value?.let {
                viewModel.markAsRead(it.toMutableList())
            }
            viewModel.fetchInbox()
        }
    }
}
