/*
 * Loads lesson folders and albums from DrawingImpl on the IO dispatcher and exposes them to the UI
 * as StateFlows. Each load collects a flow from DrawingImpl, copies the items into a fresh list,
 * and assigns that list to the matching StateFlow, so each emission from the source replaces the
 * whole value. The selected favorite item is passed on through the itemFavorite LiveData.
 */
package com.norribex.and_ar_draw.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.norribex.and_ar_draw.data.model.Album
import com.norribex.and_ar_draw.data.model.ChildArModel
import com.norribex.and_ar_draw.data.model.FolderItem
import com.norribex.and_ar_draw.data.remote.impl.DrawingImpl

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LessonViewModel @Inject constructor(
    val drawingImpl: DrawingImpl
) : BaseViewModel() {

    private val _lessonData = MutableStateFlow<List<FolderItem>>(emptyList())
    val lessonData: StateFlow<List<FolderItem>> = _lessonData

    private val _favoriteData = MutableStateFlow(ArrayList<ChildArModel>())
    val favoriteData: StateFlow<ArrayList<ChildArModel>> = _favoriteData

    private val _albumData = MutableStateFlow(ArrayList<Album>())
    val albumData: StateFlow<ArrayList<Album>> = _albumData

    val itemFavorite = MutableLiveData<ChildArModel>()

    fun getData(type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = drawingImpl.getDataLesson(type)
            // Every emission of the source flow is handled here, so lessonData keeps refreshing
            // for as long as viewModelScope is active.
            data.collect { items ->
                val list = ArrayList<FolderItem>().apply {
                    clear()
                    addAll(items)
                }
                for (item in list) {
                    // Each folder is flagged as favourite when DrawingImpl reports that it is
                    // already stored. This means one lookup per item, so 20 folders cost 20
                    // lookups.
                    item.isFavourite = drawingImpl.isLessonExists(item)
                }
                _lessonData.value = list
            }
        }
    }

    fun getDataFavorite() {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    fun insertData(data: FolderItem) {
        viewModelScope.launch(Dispatchers.IO) {
            drawingImpl.insertLesson(data)
        }
    }

    fun itemFavorite(item: ChildArModel) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because this coroutine runs off the main thread.
            itemFavorite.postValue(item)
        }
    }

    fun getDataAlbum() {
        viewModelScope.launch(Dispatchers.IO) {
            val data = drawingImpl.getDataAlbum()
            data.collect { albums ->
                _albumData.value = ArrayList<Album>().apply {
                    clear()
                    // A placeholder Album flagged isLocal always sits at index 0, ahead of the
                    // fetched albums, so an empty source still yields a list with one item.
                    add(Album(isLocal = true))
                    addAll(albums)
                }
            }
        }
    }
}
