/*
 * Gives every subclass view model a shared errorMsg stream of String messages.
 */
package com.norribex.and_ar_draw.viewmodel

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {
    var errorMsg = SingleLiveData<String>()
}
