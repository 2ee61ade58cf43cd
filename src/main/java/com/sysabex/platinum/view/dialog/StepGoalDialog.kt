package com.sysabex.platinum.view.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.sysabex.platinum.util.ActivityPrefs
import com.sysabex.platinum.util.AppUtils

/** The daily step goal was reached. Shown once a day: showing it turns it off until the next day. */
class StepGoalDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        ActivityPrefs.setGoalDialogEnabled(requireContext(), false)
        return AlertDialog.Builder(requireContext())
            .setTitle(AppUtils.getLocalizedString("healthy.steps.goal.title"))
            .setMessage(AppUtils.getLocalizedString("healthy.steps.goal.desc"))
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    companion object {
        @JvmStatic
        fun newInstance() = StepGoalDialog()
    }
}
