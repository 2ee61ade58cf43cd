package com.lorrolix.main.ui.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.lorrolix.main.android.R
import com.lorrolix.main.android.databinding.FragmentSearchBinding
import com.lorrolix.main.android.databinding.ItemSearchPrivilegesBinding
import com.lorrolix.main.extensions.bind
import com.lorrolix.main.extensions.click
import com.lorrolix.main.extensions.gone
import com.lorrolix.main.extensions.hideKeyboard
import com.lorrolix.main.extensions.setUp
import com.lorrolix.main.extensions.show
import com.lorrolix.main.extensions.showPopup
import com.lorrolix.main.extensions.toPopUpDialog
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.mock.models.privilege.Privilege
import com.lorrolix.main.model.NavBarType
import com.lorrolix.main.navigation.Deeplink
import com.lorrolix.main.navigation.Router
import com.lorrolix.main.util.SpeechManager
import com.lorrolix.main.viewmodel.SearchPrivilegesViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Privilege search: the text typed in the nav bar's search field (or spoken after tapping its
 * microphone) is searched on the server; hits are listed and open their privilege detail, no hit
 * shows the "no data" box whose button leads to the whole privilege list.
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<FragmentSearchBinding>(R.layout.fragment_search) {

    override var screenName: String? = "search"

    private val viewModel: SearchPrivilegesViewModel by viewModels()

    private val args: SearchFragmentArgs by navArgs()

    private var speechRecognizer: SpeechRecognizer? = null

    /** The last answer, shown again when the view comes back (from a detail). */
    private var results: List<Privilege>? = null

    private val audioPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) startListening()
        }

    override fun populateUI() {
        mainActivityViewModel.navBarTypeLiveData.value = NavBarType.SEARCH
        binding?.searchViewModel = viewModel
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.layoutSearchNoDataList?.buttonSearchNoDataToAllPrivileges?.click {
            Router.push(this, Deeplink.PrivilegeList())
        }
        etSearch?.setOnEditorActionListener { textView, actionId, event ->
            val isEnter = event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || isEnter) {
                search(textView.text?.toString())
                true
            } else {
                false
            }
        }
        // On this screen the nav bar's right icon is the microphone; it starts voice search.
        ivRight?.click { askForSpeech() }
        observeSearch()
        results?.let { showResults(it) } ?: args.keyword?.takeIf { it.isNotBlank() }?.let { keyword ->
            etSearch?.setText(keyword)
            search(keyword)
        }
    }

    private fun search(text: String?) {
        val query = text?.trim().orEmpty()
        if (query.isEmpty()) return
        activity?.hideKeyboard()
        analyticsSender.trackSearchEvent(userManager.user?.userId, query)
        viewModel.getSearchedPrivilegeList(query)
    }

    private fun observeSearch() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.searchPrivilegeState.collect { state ->
                    when (state) {
                        ResponseState.Loading -> showLoading()
                        is ResponseState.Success -> {
                            hideLoading()
                            showResults(state.content.data?.privileges.orEmpty())
                        }
                        is ResponseState.Error -> {
                            hideLoading()
                            viewModel.isResponseEmptyOrNull.value = true
                            showPopup(state.toPopUpDialog())
                        }
                    }
                }
            }
        }
    }

    private fun showResults(privileges: List<Privilege>) {
        results = privileges
        val shown = privileges.filter { it.hideFromList != true }
        viewModel.isResponseEmptyOrNull.value = shown.isEmpty()
        binding?.layoutSearchDataList?.recyclerViewSearchedList?.setUp(
            shown,
            R.layout.item_search_privileges,
            { item, _ ->
                DataBindingUtil.bind<ItemSearchPrivilegesBinding>(this)?.run {
                    imageViewItemSearched.bind(item.listImage1, 16)
                    textViewItemSearched.text = item.title
                }
            },
            { item ->
                Router.push(this, Deeplink.PrivilegeDetail(item.urlPostfix, screenName = screenName))
            }
        )
    }

    private fun askForSpeech() {
        val context = context ?: return
        if (!SpeechRecognizer.isRecognitionAvailable(context)) return
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            startListening()
        } else {
            audioPermission.launch(Manifest.permission.RECORD_AUDIO)
        }
    }

    private fun startListening() {
        val recognizer = speechRecognizer ?: SpeechRecognizer.createSpeechRecognizer(requireContext())
            .also { speechRecognizer = it }
        recognizer.setRecognitionListener(object : SpeechManager() {
            override fun onReadyForSpeechListener() = showListening(true)

            override fun onBeginningOfSpeechListener() = showListening(true)

            override fun onEndOfSpeechListener() = showListening(false)

            override fun onErrorListener() = showListening(false)

            override fun onPartialResultsListener(partialResult: String) {
                etSearch?.setText(partialResult)
            }

            override fun onResultsListener(result: String) {
                showListening(false)
                etSearch?.setText(result)
                search(result)
            }
        })
        recognizer.startListening(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        )
    }

    private fun showListening(listening: Boolean) {
        binding?.layoutSearchDataList?.run {
            if (listening) {
                lottieViewSpeechLoading.show()
                lottieViewSpeechLoading.playAnimation()
                textViewSpeechListening.show()
                textViewSpeechDesc.show()
                recyclerViewSearchedList.gone()
            } else {
                lottieViewSpeechLoading.cancelAnimation()
                lottieViewSpeechLoading.gone()
                textViewSpeechListening.gone()
                textViewSpeechDesc.gone()
                recyclerViewSearchedList.show()
            }
        }
    }

    override fun onDestroyView() {
        speechRecognizer?.destroy()
        speechRecognizer = null
        super.onDestroyView()
    }
}
