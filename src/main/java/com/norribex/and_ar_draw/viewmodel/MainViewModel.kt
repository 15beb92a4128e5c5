/*
 * Inserts users and streams the stored user list through UseCaseLocalImpl, running both on the IO
 * dispatcher inside viewModelScope; databaseState only changes after getAllData starts collecting.
 */
package com.norribex.and_ar_draw.viewmodel

import androidx.lifecycle.viewModelScope
import com.norribex.and_ar_draw.data.model.User
import com.norribex.and_ar_draw.data.remote.impl.UseCaseLocalImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class MainViewModel @Inject constructor( val useCaseLocalImpl: UseCaseLocalImpl) : BaseViewModel() {

    /**
     * Starts as an empty list, so observers get a value before the first database emission
     * arrives.
     */
    private val _databaseState = MutableStateFlow<List<User>>(emptyList())
    val databaseState: StateFlow<List<User>> = _databaseState

    fun insertData(model: User) {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                useCaseLocalImpl.insertUser(model)
            }
        }catch (e : Exception){
            errorMsg.postValue(e.message)
        }
    }

    fun getAllData(){
        try {
            viewModelScope.launch(Dispatchers.IO) {
                // Collection runs until viewModelScope is cancelled, so each call to getAllData
                // adds another collector.
                useCaseLocalImpl.getAllUser().collect{
                    _databaseState.value = it
                }
            }
        }catch (e: Exception){
            errorMsg.postValue(e.message)
        }
    }
}
