/*
 * Gives dialog fragments a shared base that shows a data-binding layout in a frameless full-screen
 * dialog that cannot be cancelled. The binding is inflated in onCreateView, the window is
 * stretched in onStart, and populateUi runs from onViewCreated, once mBinding has been set.
 */
package com.lorrolix.main.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.lorrolix.main.android.R

abstract class BaseDialogFragment<T : ViewDataBinding>(@LayoutRes val layoutResId: Int): DialogFragment() {
    lateinit var mBinding: T

    abstract fun populateUi()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_FRAME, R.style.Theme_App_Dialog)
        // The dialog cannot be dismissed by back press or an outside tap; only code can close it.
        isCancelable = false
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and not attached, since the dialog window hosts the root view.
        mBinding = DataBindingUtil.inflate(layoutInflater, layoutResId, null, false, null)
        // Ties binding updates to the view lifecycle rather than the fragment's own.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, when the dialog window exists, so the dialog fills the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateUi()
    }
}
