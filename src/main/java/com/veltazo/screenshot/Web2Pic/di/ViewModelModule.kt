/*
 * Fills the Map<Class<out ViewModel>, Provider<ViewModel>> that ViewModelFactory reads and binds
 * that factory as the app's ViewModelProvider.Factory. Each entry pairs a ViewModelKey class with
 * a provider for the parameter type. Dagger builds an instance only when ViewModelFactory calls
 * get() on that provider.
 */
package com.veltazo.screenshot.Web2Pic.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltazo.screenshot.Web2Pic.ui.base.ArgumentsVM
import com.veltazo.screenshot.Web2Pic.ui.base.FeatureFlagVM
import com.veltazo.screenshot.Web2Pic.ui.editor.EditorVM
import com.veltazo.screenshot.Web2Pic.ui.editor.draw.DrawConfigVM
import com.veltazo.screenshot.Web2Pic.ui.editor.export.ExportPhotoVM
import com.veltazo.screenshot.Web2Pic.ui.editor.mosaic.MosaicConfigVM
import com.veltazo.screenshot.Web2Pic.ui.editor.photo.PhotoConfigVM
import com.veltazo.screenshot.Web2Pic.ui.editor.spotlight.SpotlightConfigVM
import com.veltazo.screenshot.Web2Pic.ui.editor.text.TextConfigVM
import com.veltazo.screenshot.Web2Pic.ui.home.HomeVM
import com.veltazo.screenshot.Web2Pic.ui.home.collagephoto.CollageVM
import com.veltazo.screenshot.Web2Pic.ui.home.webcapture.WebCropVM
import com.veltazo.screenshot.Web2Pic.ui.setting.SettingsViewModel
import com.veltazo.screenshot.Web2Pic.ui.setting.savefolder.SaveFolderVM
import com.veltazo.screenshot.Web2Pic.ui.setting.toolorder.ToolsOrderVM
import com.veltazo.screenshot.Web2Pic.ui.splash.SplashViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class ViewModelModule {
    /**
     * Anything that injects ViewModelProvider.Factory receives ViewModelFactory, carrying every
     * entry in this module.
     */
    @Binds abstract fun bindViewModelFactory(factory: ViewModelFactory) : ViewModelProvider.Factory

    /**
     * Each bound type must itself be constructible from this graph. A key declared twice is a
     * compile-time duplicate-key error.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    abstract fun bindSplashViewModel(splashViewModel: SplashViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeVM::class)
    abstract fun bindHomeViewModel(vm: HomeVM) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ToolsOrderVM::class)
    abstract fun bindToolsOrderVM(vm: ToolsOrderVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DrawConfigVM::class)
    abstract fun bindDrawConfigVM(vm: DrawConfigVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TextConfigVM::class)
    abstract fun bindTextConfigVM(vm: TextConfigVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PhotoConfigVM::class)
    abstract fun bindPhotoConfigVM(vm : PhotoConfigVM): ViewModel

    /**
     * The key class and the parameter type must agree. The key is what ViewModelFactory looks up,
     * the parameter is what gets built, and the caller casts the result to the requested type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EditorVM::class)
    abstract fun bindEditorViewModel(vm: EditorVM): ViewModel

    /**
     * Base-package classes get exact keys too, so requests for them never reach the subtype
     * fallback in ViewModelFactory.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ArgumentsVM::class)
    abstract  fun bindArgumentsVM(vm: ArgumentsVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ExportPhotoVM::class)
    abstract  fun bindExportPhotoDialogVM(vm: ExportPhotoVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WebCropVM::class)
    abstract fun bindWebCropViewModel(vm : WebCropVM) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CollageVM::class)
    abstract fun bindCollageViewModel(vm : CollageVM) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MosaicConfigVM::class)
    abstract fun bindMosaicConfigVM(vm : MosaicConfigVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    abstract fun bindSettingsViewModel(vm : SettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SpotlightConfigVM::class)
    abstract fun bindSpotlightViewModel(vm : SpotlightConfigVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FeatureFlagVM::class)
    abstract fun bindFeatureFlagVM(vm : FeatureFlagVM): ViewModel

    /**
     * A ViewModel class that is absent from this map and has no registered subtype makes
     * ViewModelFactory throw IllegalArgumentException when it is requested.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SaveFolderVM::class)
    abstract fun bindSaveFolderViewModel(vm : SaveFolderVM): ViewModel


}
