/*
 * Sets up a swipe button from a privilege button description. It shows the button only for slide
 * designs and picks QR or code wording from the deeplink. Swiping passes the deeplink, this view,
 * the button text and the token to the caller. Copying notifies the caller, copies the code to the
 * clipboard and shows a short snackbar when a copy listener exists, then always runs the success
 * callback.
 */
package com.lorrolix.main.ui.privilegeDetail.binding

import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.google.android.material.snackbar.Snackbar
import com.lorrolix.main.android.R
import com.lorrolix.main.customviews.swipeButton.TSwipeButton
import com.lorrolix.main.extensions.copyToClipboard
import com.lorrolix.main.extensions.show
import com.lorrolix.main.getValue
import com.lorrolix.main.mock.models.privilege.ButtonTypeDto
import com.lorrolix.main.navigation.DeeplinkTypes

fun TSwipeButton.showSwipeButton(
    onSwipedListener: ((deeplink: String?, swipeView: TSwipeButton, transactionNo: String, adjustToken: String?) -> Unit)? = null,
    onCopiedListener: ((code: String?) -> Unit)? = null,
    buttonDto: ButtonTypeDto?,
    adjustToken: String?,
    privilegeCodeSuccessOnClick: () -> Unit
) {
    // A null buttonDto gives a null design type, which is not in the list, so the function returns
    // early and never shows the button.
    if (buttonDto?.buttonDesignType !in listOf(
            "SLIDE",
            "SLIDEQR"
        )
    )
        return


    show()
    // A missing deeplink becomes an empty string, so a Uri can always be built for the QR check.
    val deeplink = buttonDto?.deeplink.orEmpty()
    val isQrCode = DeeplinkTypes.fromUri(deeplink.toUri()) == DeeplinkTypes.QR_CODE
    val swipeButtonText =
        getValue(if (isQrCode) "privilege.get.qr.button" else "privilege.get.code.button")

    setSwipeButtonText(swipeButtonText)
    setInitialTitle(getValue(if (isQrCode) "privilege.get.qr.desc" else "privilege.get.code.desc"))
    setLoadingTitle(getValue(if (isQrCode) "privilege.get.qr.loading.desc" else "privilege.get.code.loading.desc"))
    setOfferTitle(getValue(if (isQrCode) "privilege.get.qr.screen.desc" else "privilege.get.code.title"))
    setCopyButtonTitle(getValue("privilege.get.code.copy"))

    swipedListener = (object : TSwipeButton.OnSwipedListener {
        override fun onSwiped() {
            // Passes the nullable deeplink from buttonDto rather than the emptied value, and the
            // button text as the third argument.
            onSwipedListener?.invoke(buttonDto?.deeplink, this@showSwipeButton, swipeButtonText, adjustToken)
        }
    })

    copiedListener = (object : TSwipeButton.OnCopiedListener {
        override fun onCopied(code: String?) {
            // The clipboard copy and snackbar run only when a copy listener was supplied, and only
            // after it is invoked.
            onCopiedListener?.run {
                invoke(code)
                val snackbar = Snackbar.make(
                    this@showSwipeButton,
                    getValue("privilege.get.code.copy.popup.desc"),
                    Snackbar.LENGTH_SHORT
                )
                snackbar.setActionTextColor(
                    ContextCompat.getColor(
                        this@showSwipeButton.context,
                        R.color.color_dark_blue
                    )
                )
                snackbar.context.copyToClipboard(code)
                snackbar.show()
            }
            // Runs on every copy event, whether or not a copy listener was given.
            privilegeCodeSuccessOnClick.invoke()
        }
    })
}
