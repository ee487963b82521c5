/*
 * Keeps one list that mixes gallery photos with an ad item, which addAdsItem keeps single and at
 * index 0, and publishes it through photoLiveData as a pair whose flag is true only when
 * addAdsItem posts. retrievePhoto sets loading and replaces the photos with a fresh fetch in
 * viewModelScope. It clears loading on both success and failure. The ad survives reloads unless
 * the account is pro.
 */
package com.veltazo.screenshot.Web2Pic.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.veltazo.screenshot.Web2Pic.domain.models.AdsItem
import com.veltazo.screenshot.Web2Pic.domain.models.GalleryItem
import com.veltazo.screenshot.Web2Pic.domain.models.GalleryPhoto
import com.veltazo.screenshot.Web2Pic.repositories.GalleryRepository
import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository
import com.veltazo.screenshot.Web2Pic.ui.base.BaseViewModel
import com.veltazo.screenshot.Web2Pic.utils.SingleLiveEvent

import kotlinx.coroutines.launch

class HomeVM(
    private val galleryRepository: GalleryRepository,
    private val preferenceRepository: PreferenceRepository
): BaseViewModel() {
    val photoLiveData = MutableLiveData<Pair<Boolean, List<GalleryItem>>>()
    val photoList = mutableListOf<GalleryItem>()
    val loading = SingleLiveEvent<Boolean>()

    fun dismissLoading() {
        loading.value = false
        // Posts an empty list without touching photoList, so the next post shows the stored items
        // again.
        photoLiveData.value = false to listOf()
    }

    fun addAdsItem(item: AdsItem) {
        photoList.removeAll { it is AdsItem }
        photoList.add(0, item)
        photoLiveData.value = true to photoList
    }

    fun removeAdsItem() {
        photoList.removeAll { it is AdsItem }
        photoLiveData.value = false to photoList
    }

    fun isProAccount() = preferenceRepository.isProAccount()

    fun setProAccount(value: Boolean) = preferenceRepository.setProAccount(value)

    fun retrievePhoto() {
        loading.value = true
        photoList.removeAll { it is GalleryPhoto }
        if (isProAccount()) {
            photoList.removeAll { it is AdsItem }
        }
        viewModelScope.launch {
            runCatching {
                galleryRepository.provideGalleryPhotoList()
            }.onSuccess {
                loading.value = false
                photoList.addAll(it)
                photoLiveData.value = false to photoList
            }.onFailure {
                loading.value = false
                photoLiveData.value = false to photoList
            }
        }
    }
}
