/*
 * Runs the splash screen's start-up checks. Creating the ViewModel starts the control JSON
 * request, and the use case's control and CMS bulk flows are exposed for the screen to observe.
 * canEnter turns a received ControlDto into one of four ControlState outcomes. The CMS bulk
 * request starts only when getStartApp is called, and both requests are collected in
 * viewModelScope, so clearing the ViewModel stops them.
 */
package com.lorrolix.main.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrolix.main.CommonSharedFlow
import com.lorrolix.main.extensions.stateIn
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.ControlDto
import com.lorrolix.main.mock.models.PopUp
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.mock.models.StartAppDTO
import com.lorrolix.main.usecase.StartAppUseCase
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn

class SplashViewModel(private val startAppUseCase: StartAppUseCase) :
  ViewModel() {

  /**
   * The use case's flow is exposed as it is, with no initial value added here.
   */
  val controlState: CommonSharedFlow<ResponseState<BaseDTO<ControlDto>>> =
    startAppUseCase.getControlJsonState

  /**
   * This module's stateIn extension converts the flow with viewModelScope, and Loading is the
   * value observers see before anything is emitted.
   */
  val pageManagerState: StateFlow<ResponseState<BaseDTO<StartAppDTO>>> = startAppUseCase.getCmsBulkState.stateIn(
    viewModelScope,
    ResponseState.Loading
  )

  init {
    // Because this call runs at construction, each ViewModel instance starts exactly one control
    // request.
    getControlJson()
  }

  private fun getControlJson() {
    // launchIn only collects; the emitted values are not used here, and observers read the use
    // case's state flows instead.
    startAppUseCase.getControlJson().launchIn(viewModelScope)
  }

  fun canEnter(controlDto: ControlDto?): ControlState {
    // Null control data lets the user proceed rather than being blocked.
    if (controlDto == null) return ControlState.Proceed

    if (controlDto.allowLogin) {
      val appInfo = controlDto.androidParameters

      // 128 is the version code of this build
      val newLoadingRequired =
        appInfo.appMinVersionCode.toInt() > 128

      return if (newLoadingRequired) {
        // Force and soft updates carry the same package name and URL and differ only in the popup
        // and the state type.
        if (appInfo.forceUpdate)
          ControlState.ForceUpdate(
            controlDto.popupForceUpdate,
            appInfo.packageName,
            appInfo.targetPackageUrl
          )
        else
          ControlState.SoftUpdate(
            controlDto.popupSoftUpdate,
            appInfo.packageName,
            appInfo.targetPackageUrl
          )
      } else {
        ControlState.Proceed
      }
    } else {
      // When allowLogin is false the client is blocked, whatever the version.
      return ControlState.BlockClient(controlDto.popupBlock)
    }
  }

  fun getStartApp() {
    // Each call launches another collection of the CMS bulk flow.
    startAppUseCase.getCmsBulk().launchIn(viewModelScope)
  }

  /**
   * Because the class is sealed, a when over ControlState can cover all four outcomes without an
   * else branch.
   */
  sealed class ControlState {

    object Proceed : ControlState()

    class ForceUpdate(val popup: PopUp, val packageName: String, val playStoreUrl: String) :
      ControlState()

    class SoftUpdate(val popup: PopUp, val packageName: String, val playStoreUrl: String) :
      ControlState()

    class BlockClient(val popup: PopUp) : ControlState()
  }
}
