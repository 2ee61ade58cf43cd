package com.sysabex.platinum.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.sysabex.platinum.util.AppUtils

/**
 * Before a package is bought: the contracts that come with it and the e-mail address they are to be
 * sent to (the user's, changeable). Confirming with a valid address hands it to the listener.
 */
class ContractSelectionDialog : DialogFragment() {

    fun interface MailListener {
        fun onMailSelected(mail: String)
    }

    private var contracts: List<String> = emptyList()
    private var mail: String = ""
    private var listener: MailListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        contracts.forEach { contract -> content.addView(TextView(context).apply { text = contract }) }
        val mailField = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            setText(mail)
        }
        content.addView(mailField)
        val dialog = AlertDialog.Builder(context)
            .setView(content)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val entered = mailField.text.toString().trim()
                if (AppUtils.isValidEmail(entered)) {
                    dismiss()
                    listener?.onMailSelected(entered)
                } else {
                    mailField.error = AppUtils.getErrorMessage("platinum.settings.email.invalid")
                }
            }
        }
        return dialog
    }

    companion object {
        @JvmStatic
        fun newInstance(contracts: ArrayList<String>, mail: String, listener: MailListener) =
            ContractSelectionDialog().also {
                it.contracts = contracts
                it.mail = mail
                it.listener = listener
            }
    }
}
