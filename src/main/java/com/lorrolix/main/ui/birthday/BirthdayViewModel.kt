/*
 * Holds the birthday screen's text and candle state. The description starts from the value looked
 * up for CMS_KEY_DESC_1 and switches to the CMS_KEY_DESC_2 value once all five candle flags are
 * false and checkCandles runs, which also emits AllCandleBlown.
 */
package com.lorrolix.main.ui.birthday

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrolix.main.getValue

class BirthdayViewModel : ViewModel() {

  val description = MutableLiveData<String>()

  private val _candleStateLive = MutableLiveData<CandleState>()
  val candleStateLive: LiveData<CandleState> = _candleStateLive

  init {
    description.value = CMS_KEY_DESC_1.getValue()
  }

  /**
   * Callers set these flags to false and then call checkCandles; changing a flag alone updates
   * nothing observable.
   */
  var isCandle1Active = true
  var isCandle2Active = true
  var isCandle3Active = true
  var isCandle4Active = true
  var isCandle5Active = true

  /**
   * Does nothing while any flag is still true; calling it again after all are false sets both
   * values again.
   */
  fun checkCandles() {
    if (!isCandle1Active && !isCandle2Active && !isCandle3Active && !isCandle4Active && !isCandle5Active) {
      description.value = CMS_KEY_DESC_2.getValue()
      _candleStateLive.value = CandleState.AllCandleBlown
    }
  }

  sealed class CandleState {
    data object AllCandleBlown : CandleState()
  }

}
