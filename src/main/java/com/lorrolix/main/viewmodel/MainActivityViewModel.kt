/*
 * Holds state shared by the activity and its screens. The MutableLiveData fields can be observed
 * and changed from outside, while the plain vars only hold values that callers read directly.
 */
package com.lorrolix.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrolix.main.model.CurrentScreen
import com.lorrolix.main.model.NavBarType
import com.lorrolix.main.navigation.DeeplinkRequest

class MainActivityViewModel : ViewModel() {
    val navBarTypeLiveData = MutableLiveData<NavBarType>()

    val currenScreenLiveData = MutableLiveData<CurrentScreen>()
    val charAtSearchLiveData = MutableLiveData<CharSequence>()
    val isChatbotActiveLiveData = MutableLiveData<Boolean>()
    /**
     * Unlike the LiveData fields, changes to these vars notify nobody, so readers must check them
     * when needed.
     */
    var deeplinkRequest: DeeplinkRequest? = null
    var categoryID : String? = null
    var isFavourite: Boolean? = null
    var isChangeFavourite = MutableLiveData<Boolean>()
    var isOpenLogin = MutableLiveData<Boolean>()

    var chatbotVisibilityConnectSwitch = false
    var autoLoginOnly = true
    var disableCellLogin = false
}
