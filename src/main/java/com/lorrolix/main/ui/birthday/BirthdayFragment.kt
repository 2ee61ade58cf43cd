/*
 * Shows a birthday screen with five candle-light images that the user taps to blow out. Each tap
 * hides that light, clears its flag in BirthdayViewModel and asks the model to check the candles.
 * When the model's candle state becomes AllCandleBlown, the fragment waits three seconds, sets a
 * flag on the previous back-stack entry and pops back. A close button pops back right away, and
 * candle animation is handed to a BirthdayLifecycle observer.
 */
package com.lorrolix.main.ui.birthday

import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lorrolix.main.android.R
import com.lorrolix.main.android.databinding.BirthdayFragmentBinding
import com.lorrolix.main.base.BaseFragment
import com.lorrolix.main.extensions.click
import com.lorrolix.main.extensions.gone
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BirthdayFragment : BaseFragment<BirthdayFragmentBinding>(R.layout.birthday_fragment) {

    private val mViewModel by viewModels<BirthdayViewModel>()

    private fun animateCandles(vararg views: ImageView) {
        // BirthdayLifecycle gets every given view plus mainActivityViewModel and follows this
        // fragment's lifecycle rather than the view's.
        this.lifecycle.addObserver(BirthdayLifecycle(*views, mainActivityViewModel = mainActivityViewModel))
    }

    private fun popFromPage() {
        findNavController().popBackStack()
    }

    private fun redirectToHomeWithDelay() {
        // lifecycleScope is cancelled when the fragment is destroyed, so leaving within the 3000
        // ms delay means no redirect flag is set and no pop happens.
        lifecycleScope.launch {
            delay(3000L)
            // Tell the previous screen that the birthday page asked for a redirect
            findNavController().previousBackStackEntry
                ?.savedStateHandle?.set("birthday_redirect", true)
            popFromPage()
        }
    }

    /**
     * Each light clears its own flag before calling checkCandles, so the check sees the candle
     * just tapped.
     */
    private fun setCandleListener(binding: BirthdayFragmentBinding, model: BirthdayViewModel) {

        binding.imageViewLight1.click { imageView ->
            imageView.gone()
            model.isCandle1Active = false
            model.checkCandles()
        }
        binding.imageViewLight2.click { imageView ->
            imageView.gone()
            model.isCandle2Active = false
            model.checkCandles()
        }
        binding.imageViewLight3.click { imageView ->
            imageView.gone()
            model.isCandle3Active = false
            model.checkCandles()
        }
        binding.imageViewLight4.click { imageView ->
            imageView.gone()
            model.isCandle4Active = false
            model.checkCandles()
        }
        binding.imageViewLight5.click { imageView ->
            imageView.gone()
            model.isCandle5Active = false
            model.checkCandles()
        }
    }

    private fun setClosePageListener(binding: BirthdayFragmentBinding) {
        binding.imageViewCloseAnimation.click {
            popFromPage()
        }
    }

    override fun populateUI() {
        // If binding is null, the listeners and animation are skipped, but the state observer
        // below is still registered.
        binding?.let { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            binding.mViewModel = mViewModel
            setClosePageListener(binding)
            animateCandles(
                binding.imageViewLight1,
                binding.imageViewLight2,
                binding.imageViewLight3,
                binding.imageViewLight4,
                binding.imageViewLight5
            )
            setCandleListener(binding, mViewModel)
        }

        // Only AllCandleBlown starts the redirect. Other states are ignored, and observing through
        // viewLifecycleOwner stops updates once the view is destroyed.
        mViewModel.candleStateLive.observe(viewLifecycleOwner) { state ->
            if (state == BirthdayViewModel.CandleState.AllCandleBlown) {
                redirectToHomeWithDelay()
            }
        }
    }
}
