package com.sysabex.platinum.view.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.sysabex.platinum.util.AppUtils

/** Tells the user the service could not be reached; its button closes it. */
class ConnectionErrorDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(AppUtils.getErrorMessage())
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        @JvmStatic
        fun newInstance() = ConnectionErrorDialog()
    }
}
