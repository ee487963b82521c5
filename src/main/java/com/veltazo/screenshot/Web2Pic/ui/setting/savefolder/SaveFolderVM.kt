/*
 * Keeps the browser's current folder and one shared entry list. onFolderClicked clears the list,
 * adds a parent entry except at root, then appends the subdirectories. It publishes the list and
 * the absolute path.
 */
package com.veltazo.screenshot.Web2Pic.ui.setting.savefolder

import androidx.lifecycle.MutableLiveData
import com.veltazo.screenshot.Web2Pic.domain.models.setting.SaveFolder
import com.veltazo.screenshot.Web2Pic.ui.base.BaseViewModel
import java.io.File

class SaveFolderVM : BaseViewModel() {
    val folderLiveData = MutableLiveData<List<SaveFolder>>()
    val folderNameLiveData = MutableLiveData<String>()

    var currentFolder: File? = null
    private val listOfFolder = arrayListOf<SaveFolder>()


    // Moves up one folder unless already at root; returns true only when at root
    fun canGoBack(root: File): Boolean {
        // A null currentFolder also differs from root, so false is returned without moving.
        if (currentFolder != root) {
            currentFolder?.let {
                onFolderClicked(it.parentFile, it.parentFile == root)
            }

            return false
        }

        return true;
    }

    fun displayListFolder(root: File) {
        // Keeps writable, non-hidden directories. If listFiles returns null, only the parent
        // entry, if any, is published.
        val listFolder = root.listFiles { file ->
            file.isDirectory && file.canWrite() && !file.isHidden
        }
        currentFolder = root

        listFolder?.let {
            for (folder in listFolder) {
                listOfFolder.add(SaveFolder(folder.name, folder))
            }
        }

        folderLiveData.value = listOfFolder
        folderNameLiveData.value = root.absolutePath
    }

    fun onFolderClicked(folder: File, isRoot: Boolean) {
        listOfFolder.clear()
        if (!isRoot) {
            listOfFolder.add(SaveFolder("..Parent directory",folder.parentFile, true))
        }
        displayListFolder(folder)
        currentFolder = folder
    }
}
