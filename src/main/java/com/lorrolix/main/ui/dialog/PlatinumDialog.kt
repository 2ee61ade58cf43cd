/*
 * Simple dialog whose title, message and two optional buttons come from the arguments bundle built
 * by newInstance. A button is shown only when its text argument is non-null, and it is hidden
 * otherwise. A click runs the optional callback, then follows the optional route link through
 * Router, then dismisses the dialog. The callbacks are plain properties and are not stored in the
 * bundle, so callers set them after newInstance. show commits the add with state loss allowed.
 */
package com.lorrolix.main.ui.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.lorrolix.main.android.R
import com.lorrolix.main.android.databinding.DialogSimpleBinding
import com.lorrolix.main.base.BaseDialogFragment
import com.lorrolix.main.extensions.click
import com.lorrolix.main.extensions.gone
import com.lorrolix.main.navigation.Router
import com.lorrolix.main.navigation.toRoute

class PlatinumDialog : BaseDialogFragment<DialogSimpleBinding>(R.layout.dialog_simple) {

    override fun populateUi() {
        with(mBinding) {
            textViewTitle.text = arguments?.getString(TITLE)
            textViewMessage.text = arguments?.getString(DESCRIPTION)

            // A null positive text hides the button even when a route link was given, so that link
            // is never used.
            arguments?.getString(POSITIVE_TEXT)?.let {
                buttonPositive.text = it
                buttonPositive.click {
                    onPositiveClick?.let { onClick ->
                        onClick.invoke()
                        dismiss()
                    }
                    // The route link is followed even when a callback is set, with this dialog
                    // passed to Router.
                    arguments?.getString(POSITIVE_ROUTE_LINK)?.let { link -> Router.handleDeeplink(this@PlatinumDialog, link.toRoute()) }
                    dismiss()
                }
            } ?: run { buttonPositive.gone() }
            // Follows the same rules as the positive button: a null text hides it, and a click
            // runs the callback, then the link, then dismisses.
            arguments?.getString(NEGATIVE_TEXT)?.let {
                buttonNegative.text = it
                buttonNegative.click {
                    onNegativeClick?.let { onClick ->
                        onClick.invoke()
                        dismiss()
                    }
                    arguments?.getString(NEGATIVE_ROUTE_LINK)?.let { link -> Router.handleDeeplink(this@PlatinumDialog, link.toRoute()) }
                    dismiss()
                }
            } ?: run { buttonNegative.gone() }
        }
    }

    /**
     * Set by the caller after newInstance; a null value skips the callback step on click.
     */
    var onPositiveClick: (() -> Unit)? = null
    var onNegativeClick: (() -> Unit)? = null

    // Commits with state loss allowed so showing after onSaveInstanceState does not crash
    override fun show(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    companion object {
        /**
         * Bundle keys; newInstance stores each parameter under one of these, null values included.
         */
        private const val TITLE = "bundle_title"
        private const val DESCRIPTION = "bundle_desc"
        private const val POSITIVE_TEXT = "bundle_positiveButtonTitle"
        private const val POSITIVE_ROUTE_LINK = "bundle_positiveButtonUrl"
        private const val NEGATIVE_TEXT = "bundle_negativeButtonTitle"
        private const val NEGATIVE_ROUTE_LINK = "bundle_negativeButtonUrl"

        fun newInstance(
            title: String?,
            description: String?,
            positiveText: String?,
            positiveRouteLink: String?,
            negativeText: String?,
            negativeRouteLink: String?
        ) = PlatinumDialog().apply {
            arguments = bundleOf(
                TITLE to title,
                DESCRIPTION to description,
                POSITIVE_TEXT to positiveText,
                POSITIVE_ROUTE_LINK to positiveRouteLink,
                NEGATIVE_TEXT to negativeText,
                NEGATIVE_ROUTE_LINK to negativeRouteLink
            )
        }
    }
}
