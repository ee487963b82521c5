/*
 * Holds the gallery items and the user's photo selection for building a collage, and exposes both
 * through LiveData. retrievePhoto loads photos from the gallery repository in the view model scope
 * and publishes the list with a false flag; an ad entry is kept unless the account is pro.
 * addAdsItem and removeAdsItem keep at most one ad at the head of the list and publish true or
 * false as the first element. Selection changes go through onPhotoSelected and onPhotoRemoved,
 * which publish a copy of the selection so observers never hold the mutable list itself.
 */
package com.veltazo.screenshot.Web2Pic.ui.home.collagephoto

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.veltazo.screenshot.Web2Pic.domain.models.AdsItem
import com.veltazo.screenshot.Web2Pic.domain.models.GalleryItem
import com.veltazo.screenshot.Web2Pic.domain.models.GalleryPhoto
import com.veltazo.screenshot.Web2Pic.repositories.GalleryRepository
import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository
import com.veltazo.screenshot.Web2Pic.ui.base.BaseViewModel
import com.veltazo.screenshot.Web2Pic.utils.SingleLiveEvent
import com.veltazo.screenshot.Web2Pic.utils.removeIfCompat

import kotlinx.coroutines.launch

class CollageVM(
    private val galleryRepository: GalleryRepository,
    private val prefRepo: PreferenceRepository,
) : BaseViewModel() {

    /**
     * The Boolean is true only right after an ad was inserted, and photoList itself is published
     * rather than a copy.
     */
    val photoLiveData = MutableLiveData<Pair<Boolean, List<GalleryItem>>>()
    val loading = SingleLiveEvent<Boolean>()
    var listOfPhotoSelection: MutableList<GalleryPhoto> = mutableListOf()
    val photoSelectionLiveData =
        SingleLiveEvent<Pair<Boolean, List<GalleryPhoto>>>() // first = isSelected
    val photoList = mutableListOf<GalleryItem>()
    val errorLimitPhotoSelection = SingleLiveEvent<Boolean>()


    fun isProAccount() : Boolean{
        return prefRepo.isProAccount()
    }

    fun addAdsItem(item : AdsItem){
        // Removing first keeps at most one AdsItem in the list, always at index 0.
        photoList.removeAll{it is AdsItem}
        photoList.add(0,item)
        photoLiveData.value = Pair(true, photoList)
    }

    fun removeAdsItem(){
        photoList.removeAll{it is AdsItem}
        photoLiveData.value = Pair(false, photoList)
    }

    fun retrievePhoto() {
        loading.value = true
        // Ad items are left in place here, so an earlier ad survives a reload unless the account
        // is pro.
        photoList.removeAll { it is GalleryPhoto } // drop previously loaded photos

        if(isProAccount()){
            photoList.removeAll { it is AdsItem }
        }

        viewModelScope.launch {
            runCatching {
                galleryRepository.provideGalleryPhotoList()
            }.apply {
                // Loading is cleared before either branch, so a failure also ends the progress
                // state. On failure the list is republished without photos, and any ad remains.
                loading.value = false

                if (isSuccess) {
                    photoList.addAll(getOrThrow())
                    photoLiveData.value = Pair(false, photoList)
                } else {
                    photoLiveData.value = Pair(false, photoList)
                }
            }
        }
    }

    fun isReadyToCollage(): Boolean {
        // At least two photos are needed, so a single selection gives false.
        return listOfPhotoSelection.size > 1
    }

    fun onPhotoRemoved(photo: GalleryPhoto) {
        // Matching is by url, so every selected entry sharing that url is dropped.
        listOfPhotoSelection.removeIfCompat {
            it.url == photo.url
        }

        photoSelectionLiveData.value = false to listOfPhotoSelection.toMutableList()
    }

    fun onPhotoSelected(photo: GalleryPhoto, limit: Int) {
        // With limit 3 and three photos already chosen, a fourth is rejected and the error event
        // fires instead. A limit of 0 rejects every pick.
        if (listOfPhotoSelection.size >= limit) {
            errorLimitPhotoSelection.value = true
            return
        }

        listOfPhotoSelection.add(photo)
        photoSelectionLiveData.value = true to listOfPhotoSelection.toMutableList()
    }

}
