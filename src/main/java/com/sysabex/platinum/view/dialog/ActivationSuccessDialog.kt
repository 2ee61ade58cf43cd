package com.sysabex.platinum.view.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.sysabex.platinum.util.AppUtils

/** The step counter's offer was activated: the monthly goal was reached. */
class ActivationSuccessDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(AppUtils.getLocalizedString("healthy.steps.activation.title"))
            .setMessage(AppUtils.getLocalizedString("healthy.steps.activation.desc"))
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        @JvmStatic
        fun newInstance() = ActivationSuccessDialog()
    }
}
