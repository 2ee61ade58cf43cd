/*
 * Holds three observable settings flags; each LiveData starts with no value until a caller sets
 * one.
 */
package com.lorrolix.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ProfileSettingsViewModel: ViewModel() {

    val isNotificationEnabled = MutableLiveData<Boolean>()
    val isLocationEnabled = MutableLiveData<Boolean>()
    val isActivityRecognitionEnabled = MutableLiveData<Boolean>()
}
