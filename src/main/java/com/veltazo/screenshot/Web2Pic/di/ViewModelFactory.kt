/*
 * Builds ViewModels for ViewModelProvider from Dagger's class-to-Provider map, trying an exact
 * class match first and then any registered subtype.
 */
package com.veltazo.screenshot.Web2Pic.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>,
            @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]
        // Fall back to a registered subclass of the requested type
        creator ?: kotlin.run {
            // When several keys are subtypes of modelClass, whichever entry the map yields first
            // is used; for example, asking for ViewModel itself matches any entry.
            creator = creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
        }
        creator ?: kotlin.run {
            throw IllegalArgumentException("unknown model class $modelClass")
        }

        return creator!!.get() as T

    }
}
