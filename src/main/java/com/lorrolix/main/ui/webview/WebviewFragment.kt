/*
 * Shows a web page full screen inside the app, taking its URL and options from navigation
 * arguments. The decoded URL is loaded first; if the arguments ask for a seamless token, the view
 * model requests one and collectSeamlessToken reloads the view with a URL built from that token
 * and the user's id. Otherwise the URL is loaded directly, and links ending in .pdf go through an
 * embedded Google Docs viewer. Link clicks and pop-up windows are kept inside this one WebView,
 * and the back button pops the navigation stack.
 */
package com.lorrolix.main.ui.webview

import android.graphics.Bitmap
import android.os.Message
import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lorrolix.main.android.R
import com.lorrolix.main.android.databinding.FragmentWebviewBinding
import com.lorrolix.main.extensions.click
import com.lorrolix.main.extensions.toSeamlessUrl
import com.lorrolix.main.getUserAgentString
import com.lorrolix.main.model.NavBarType
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.viewmodel.WebViewViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLDecoder
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WebviewFragment : Hilt_WebviewFragment<FragmentWebviewBinding>(R.layout.fragment_webview) {

    private val args by navArgs<WebviewFragmentArgs>()
    private val viewModel: WebViewViewModel by viewModels()

    override fun populateUI() {
        // Setting the bar type to NONE hides the app's navigation bar while this screen is shown.
        mainActivityViewModel.navBarTypeLiveData.value = NavBarType.NONE
        // Collection starts before getSeamlessToken is called below, so the reload is in place
        // when the token arrives.
        collectSeamlessToken()

        val webView = binding?.webView
        // Page JavaScript can call WebViewInterface as the global object "Android", which holds
        // the fragment's nav controller.
        webView?.addJavascriptInterface(WebViewInterface(findNavController()), "Android")
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.domStorageEnabled = true
        // Without multiple-window support the WebChromeClient below would never get onCreateWindow
        // for pop-up links.
        webView?.settings?.setSupportMultipleWindows(true)
        webView?.settings?.userAgentString = platform.getUserAgentString()

        args.webViewUrl?.let {
            if (webView != null) {
                webView.loadUrl(URLDecoder.decode(it, "UTF-8"))
            }
        }

        if (args.isSeamlessNeeded) {
            viewModel.getSeamlessToken(args.destination)
        } else {
            args.webViewUrl?.let {
                // Here the URL is passed to the viewer still encoded, as the value of its url
                // query parameter.
                if (it.endsWith(".pdf")) {
                    webView?.loadUrl("https://docs.google.com/gview?embedded=true&url=$it")
                } else {
                    webView?.loadUrl(URLDecoder.decode(it, "UTF-8"))
                }
            }
        }

        webView?.webViewClient = object : WebViewClient() {
            // Loading the URL in the same view and returning true keeps every navigation inside
            // this WebView instead of another app.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url.toString()
                view?.loadUrl(url)
                return true
            }
        }

        webView?.webChromeClient = object: WebChromeClient() {
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {

                //create new webview for open popup links
                val tempWebView = view?.context?.let { WebView(it) }
                // The temporary view is never shown: the first page it starts gives the pop-up's
                // URL, which is loaded in the main view before the temporary view is destroyed.
                tempWebView?.webViewClient = object : WebViewClient() {
                    override fun onPageStarted(
                        pageView: WebView?,
                        url: String?,
                        icon: Bitmap?
                    ) {
                        view?.loadUrl(url.orEmpty())
                        tempWebView?.destroy()
                    }
                }

                // The new window's WebView must be handed over through the transport and the
                // message sent, or the pop-up load does not begin.
                val transport = resultMsg?.obj as? WebView.WebViewTransport
                transport?.webView = tempWebView
                resultMsg?.sendToTarget()

                return true
            }
        }

        binding?.webviewBack?.click {
            findNavController().popBackStack()
        }
    }

    private fun collectSeamlessToken() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view is at least CREATED and restarts if the view is
            // recreated.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.seamlessToken.collect { tokenResponse ->
                    when (tokenResponse) {
                        is ResponseState.Loading -> {
                            Log.d("WebViewFragment", "Loading")
                        }

                        is ResponseState.Success -> {
                            tokenResponse.content.data?.let {
                                // The seamless URL is built from the original, still-encoded
                                // argument plus the token and the current user's id, which may be
                                // null.
                                it.token?.let { token ->
                                    val seamlessUrl = args.webViewUrl.toSeamlessUrl(token, userManager.user?.userId)

                                    binding?.webView?.loadUrl(seamlessUrl)
                                }

                            }
                        }

                        is ResponseState.Error -> {
                            // A failed token request is only logged, leaving the page that was
                            // loaded directly.
                            Log.e("WebViewFragment", "Error $tokenResponse")
                        }

                        else -> {
                            Log.d("WebViewFragment", "Empty")
                        }
                    }
                }
            }
        }
    }
}
