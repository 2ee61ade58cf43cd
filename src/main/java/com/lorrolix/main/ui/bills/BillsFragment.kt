/*
 * Shows a six-slot bar chart of recent invoices and a list of detail lines for the selected bar.
 * populateUI seeds six zero-value placeholder invoices, asks the view model to load invoices, and
 * binds the adapter to the view model's invoiceDetails list. When the invoice state succeeds, up
 * to the last six invoices overwrite placeholders starting from the rightmost slot. Then a chart
 * helper is built with a bar click listener. A click refills invoiceDetails from that slot's
 * invoice and refreshes the adapter, so the click handler and the adapter share that one list.
 */
package com.lorrolix.main.ui.bills

import com.lorrolix.main.extensions.toPopUpDialog

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.data.BarEntry
import com.lorrolix.main.android.R
import com.lorrolix.main.android.databinding.BillsFragmentBinding
import com.lorrolix.main.android.databinding.ItemBillDetailBinding
import com.lorrolix.main.extensions.click
import com.lorrolix.main.extensions.gone
import com.lorrolix.main.extensions.show
import com.lorrolix.main.extensions.showPopup
import com.lorrolix.main.getValue
import com.lorrolix.main.mock.models.Invoice
import com.lorrolix.main.mock.models.InvoiceDetail
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.model.NavBarType
import com.lorrolix.main.navigation.DeeplinkTypes
import com.lorrolix.main.navigation.scheme
import com.lorrolix.main.util.barChart.TBarChartHelper
import com.lorrolix.main.util.recyclerview.GeneralBindingAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BillsFragment :
    Hilt_BillsFragment<BillsFragmentBinding>(R.layout.bills_fragment) {

    /**
     * Screen name is the bills deeplink path with the scheme prefix removed.
     */
    override var screenName: String? = DeeplinkTypes.BILLS.path.removePrefix(scheme)
    private val mViewModel: BillsViewModel by viewModels()
    private lateinit var mAdapter: GeneralBindingAdapter<InvoiceDetail>
    /**
     * Chart height per slot, index 0 leftmost; a slot stays 0 until a loaded invoice replaces it.
     */
    private var billPercentages = mutableListOf(0f, 0f, 0f, 0f, 0f, 0f)
    /**
     * Kept parallel to billPercentages: entry i is the invoice behind bar i, read by clicks and
     * the initial selection.
     */
    private var dummyInvoices = mutableListOf<Invoice>()


    /**
     * Emits one entry per slot with x equal to the slot index; a value whose integer part is 0
     * (for example 0.4) is drawn as height 0.
     */
    private fun getBarEntryList(): ArrayList<BarEntry> {
        val barEntryList = ArrayList<BarEntry>()
        for (i in billPercentages.indices) {
            if (i < billPercentages.size && billPercentages[i].toInt() != 0) {
                barEntryList.add(BarEntry(i.toFloat(), billPercentages[i]))
            } else {
                barEntryList.add(BarEntry(i.toFloat(), 0f))
            }
        }
        return barEntryList
    }

    /**
     * Builds six placeholders, each with one zero-amount detail, so every slot index exists before
     * data arrives and can be replaced in place.
     */
    private fun getDummyInvoices(): MutableList<Invoice> {
        val returnList = mutableListOf<Invoice>()
        for (i in 0..5) {
            returnList.add(
                i, Invoice(
                    invoiceDetails = listOf(
                        InvoiceDetail(
                            amount = 0.0,
                            invoicePercentage = 0.0
                        )
                    )
                )
            )
        }
        return returnList
    }

    private fun barClickListener(): TBarChartHelper.OnBarClickedListener {
        return object : TBarChartHelper.OnBarClickedListener {
            override fun onClicked(index: Int) {
                // Bars whose invoice has a zero total do nothing when tapped.
                if (dummyInvoices[index].totalAmount == 0.0) return
                binding?.dummyBillList = dummyInvoices
                binding?.selectedMonthIndex = index


                val date = dummyInvoices[index].invoiceDate
                val monthName = dummyInvoices[index].monthName
                val year = date?.year
                binding?.tvRecentBill?.text = "$monthName $year"

                // invoiceDetails is the adapter's backing list, so it is cleared and refilled in
                // place and then redrawn with notifyDataSetChanged.
                mViewModel.invoiceDetails.clear()
                // An invoice without details hides the list; tvExpandDetail toggles it back.
                if (dummyInvoices[index].invoiceDetails.isNullOrEmpty()) binding?.rvBillDetails?.gone()
                mViewModel.invoiceDetails.addAll(dummyInvoices[index].invoiceDetails ?: emptyList())
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun setExpandView(){
        binding?.apply {
            // Each tap flips the detail list between shown and gone.
            tvExpandDetail.click {
                if (rvBillDetails.visibility == View.GONE) {
                    rvBillDetails.show()
                } else {
                    rvBillDetails.gone()
                }
            }
        }
    }
    override fun populateUI() {
        mainActivityViewModel.navBarTypeLiveData.value = NavBarType.NONE
        binding?.buttondeeplink = getValue("bill.payment.button.url")
        // Placeholders are rebuilt on every populateUI so the replacement loop always starts from
        // six entries.
        dummyInvoices = getDummyInvoices()

        mViewModel.getInvoiceList()

        mAdapter = GeneralBindingAdapter(
            mViewModel.invoiceDetails,
            R.layout.item_bill_detail,
            { binder, item, position ->
                val binding = DataBindingUtil.getBinding<ItemBillDetailBinding>(binder.itemView)
                // Each row pulls its ItemBillDetailBinding from the item view and fills price and
                // description from the item.
                binding?.tvPrice?.text = item.amountWithUnit
                binding?.tvDescription?.text = item.descriptionText
            }
        )
        binding?.rvBillDetails?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rvBillDetails?.adapter = mAdapter


        // Both the base class back button and the header back button navigate up.
        imageViewBack?.click {
            findNavController().navigateUp()
        }
        binding?.header?.imageViewBack?.click {
            findNavController().navigateUp()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors run while the view is at least CREATED and restart if it returns
            // there.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {

                launch {
                    mViewModel.invoiceListState.collectLatest {
                        when (it) {
                            is ResponseState.Loading -> {
                                showLoading()
                            }
                            is ResponseState.Success -> {
                                hideLoading()
                                binding?.clRoot?.show()
                                
                                it.content.data?.invoiceList?.let { apiList ->
                                    val last6 = if (6 >= apiList.size) {
                                        apiList.toList()
                                    } else {
                                        apiList.takeLast(6)
                                    }

                                    // Place the last six invoices into the chart slots from right to left
                                    last6.reversed().forEachIndexed { index, invoice ->
                                        val replacementIndex = 5 - index
                                        // The newest of the kept invoices lands in slot 5, the
                                        // next in slot 4, and so on; with four invoices a, b, c,
                                        // d, d goes to slot 5 and a to slot 2. A percentage of
                                        // 0.456 is formatted to "46" and stored as 46f.
                                        billPercentages.removeAt(replacementIndex)
                                        billPercentages.add(
                                            replacementIndex,
                                            String.format("%.0f", invoice.percentage * 100).toFloat()
                                        )
                                        dummyInvoices.removeAt(replacementIndex)
                                        dummyInvoices.add(replacementIndex, invoice)
                                    }
                                }
                                binding?.chart?.let { chart ->
                                    TBarChartHelper(
                                        mContexts = requireContext(),
                                        barEntryList = getBarEntryList(),
                                        barChart = chart
                                    ).apply {
                                        setBarChart()
                                        configureChart()
                                        listener = barClickListener()
                                        // The initial selection is the rightmost slot whose
                                        // invoice total is not zero.
                                        setSelection(dummyInvoices.indexOf(dummyInvoices.findLast { it.totalAmount != 0.0 }))
                                    }
                                }
                            }
                            is ResponseState.Error -> {
                                // On error a popup built from the state is shown and the spinner
                                // is hidden.
                                showPopup(it.toPopUpDialog())
                                hideLoading()
                            }
                        }
                    }
                }
                launch {
                    // A separate loading flag also drives the spinner, alongside the state
                    // collector.
                    mViewModel.isLoading.collectLatest {
                        if (it) showLoading() else hideLoading()
                    }
                }
            }
        }

        setExpandView()
    }
}
