/*
 * LiveData of StatusData whose helpers post a new loading, success or error state each time;
 * postValue lets them be called from background threads.
 */
package com.norribex.and_ar_draw.data.listener.statelivedata

import androidx.lifecycle.MutableLiveData

class MutableStateLiveData<T> : MutableLiveData<StatusData<T>>() {

    fun postLoading() {
        postValue(StatusData<T>().loading())
    }

    fun postSuccess(data: T) {
        postValue(StatusData<T>().success(data))
    }

    fun postError(error: String) {
        postValue(StatusData<T>().error(error))
    }
}
