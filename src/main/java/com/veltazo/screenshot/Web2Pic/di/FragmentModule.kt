/*
 * Registers each listed fragment and dialog fragment type with dagger.android, so that injecting
 * an instance of it through AppComponent finds a matching injector factory. Every abstract method
 * generates a child subcomponent of AppComponent for its return type. The generated factories end
 * up in the map that AndroidSupportInjectionModule supplies to the dispatching injector. No method
 * here is ever called; only the return type and the annotation matter. None declares extra
 * modules, so the fragments see only the bindings installed on AppComponent, such as the
 * repositories and the ViewModel factory.
 */
package com.veltazo.screenshot.Web2Pic.di

import com.veltazo.screenshot.Web2Pic.ui.editor.EditorFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.crop.CropFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.dialog.ExitConfirmationDialogFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.dialog.NewMenuDialogFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.draw.DrawConfigFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.export.ExportPhotoDialogFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.export.PhotoViewDialogFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.export.SaveAndShareFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.mosaic.MosaicConfigFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.photo.PhotoConfigFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.photo.PhotoCropDialogFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.spotlight.SpotlightConfigFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.sticker.StickerFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.text.TextConfigFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.text.TextInputDialogFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.text.adjust.TextAdjustConfigFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.text.border.TextBorderConfigFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.text.style.TextStyleConfigFragment
import com.veltazo.screenshot.Web2Pic.ui.home.HomeFragment
import com.veltazo.screenshot.Web2Pic.ui.home.PremiumFragment
import com.veltazo.screenshot.Web2Pic.ui.home.ZoomPhotoFragment
import com.veltazo.screenshot.Web2Pic.ui.home.collagephoto.CollagePhotoFragment
import com.veltazo.screenshot.Web2Pic.ui.home.collagephoto.PreviewPhotoFragment
import com.veltazo.screenshot.Web2Pic.ui.home.collagephoto.SelectPhotoFragment
import com.veltazo.screenshot.Web2Pic.ui.home.collagephoto.sort.SortPhotoFragment
import com.veltazo.screenshot.Web2Pic.ui.home.mapcapture.MapCaptureFragment
import com.veltazo.screenshot.Web2Pic.ui.home.webcapture.WebCaptureFragment
import com.veltazo.screenshot.Web2Pic.ui.home.webcapture.WebCropFragment
import com.veltazo.screenshot.Web2Pic.ui.setting.PrivacyFragment
import com.veltazo.screenshot.Web2Pic.ui.setting.SettingsFragment
import com.veltazo.screenshot.Web2Pic.ui.setting.savefolder.SaveFolderFragment
import com.veltazo.screenshot.Web2Pic.ui.setting.toolorder.ToolsOrderFragment
import com.veltazo.screenshot.Web2Pic.ui.splash.SplashFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Must stay listed in AppComponent's modules; otherwise none of these subcomponents are generated
 * and every fragment injection below fails at runtime.
 */
@Module abstract class FragmentModule {

    /**
     * Lookup is by the exact runtime class of the instance, so a subclass of a listed fragment
     * needs its own entry rather than inheriting this one.
     */
    @ContributesAndroidInjector abstract fun contributeHomeFragment(): HomeFragment

    @ContributesAndroidInjector abstract fun contributeSplashFragment(): SplashFragment

    /**
     * Listing the same fragment type twice creates a duplicate map key, and Dagger rejects the
     * graph at compile time.
     */
    @ContributesAndroidInjector abstract fun contributeEditorFragment(): EditorFragment

    @ContributesAndroidInjector abstract fun contributeCropFragment(): CropFragment

    /**
     * Dialog fragments are registered the same way as ordinary fragments; the injector map is
     * keyed only by class.
     */
    @ContributesAndroidInjector abstract fun contributePhotoCropDialogFragment(): PhotoCropDialogFragment

    @ContributesAndroidInjector abstract fun contributeExitConfirmationDialogFragment(): ExitConfirmationDialogFragment

    @ContributesAndroidInjector abstract fun contributeDrawConfigFragment(): DrawConfigFragment

    @ContributesAndroidInjector abstract fun contributeTextConfigFragment(): TextConfigFragment

    @ContributesAndroidInjector abstract fun contributeTextInputDialogFragment(): TextInputDialogFragment

    @ContributesAndroidInjector abstract fun contributeExportPhotoDialogFragment(): ExportPhotoDialogFragment

    @ContributesAndroidInjector abstract fun contributePhotoViewDialogFragment(): PhotoViewDialogFragment

    @ContributesAndroidInjector abstract fun contributeWebCaptureFragment(): WebCaptureFragment

    @ContributesAndroidInjector abstract fun contributePreviewPhotoFragment(): PreviewPhotoFragment

    @ContributesAndroidInjector abstract fun contributeSelectPhotoFragment(): SelectPhotoFragment

    @ContributesAndroidInjector abstract fun contributePhotoConfigFragment(): PhotoConfigFragment

    @ContributesAndroidInjector abstract fun contributeCollagePhotoFragment(): CollagePhotoFragment

    @ContributesAndroidInjector abstract fun contributeSortPhotoFragment(): SortPhotoFragment

    @ContributesAndroidInjector abstract fun contributeSaveAndShareFragment(): SaveAndShareFragment

    @ContributesAndroidInjector abstract fun contributeTextStyleConfigFragment(): TextStyleConfigFragment

    @ContributesAndroidInjector abstract fun contributeTextBorderConfigFragment(): TextBorderConfigFragment

    @ContributesAndroidInjector abstract fun contributeTextAdjustConfigFragment(): TextAdjustConfigFragment

    @ContributesAndroidInjector abstract fun contributeNewMenuDialogFragment(): NewMenuDialogFragment

    @ContributesAndroidInjector abstract fun contributeStickerFragment(): StickerFragment

    /**
     * Adding a fragment takes an import and one annotated method here; any types it injects must
     * already be bound somewhere in AppComponent.
     */
    @ContributesAndroidInjector abstract fun contributePremiumFragment(): PremiumFragment

    @ContributesAndroidInjector abstract fun contributeZoomPhotoFragment(): ZoomPhotoFragment

    @ContributesAndroidInjector abstract fun contributeMosaicConfigFragment(): MosaicConfigFragment

    @ContributesAndroidInjector abstract fun contributeWebCropFragment(): WebCropFragment

    @ContributesAndroidInjector abstract fun contributeSettingsFragment(): SettingsFragment

    @ContributesAndroidInjector abstract fun contributePrivacyFragment(): PrivacyFragment

    /**
     * The method name differs from the returned type; only SpotlightConfigFragment decides the
     * binding, and the name only shapes the generated subcomponent's class name.
     */
    @ContributesAndroidInjector abstract fun contributeSpotlightFragment(): SpotlightConfigFragment

    /**
     * The same applies here: the returned SaveFolderFragment decides the binding, not the method
     * name.
     */
    @ContributesAndroidInjector abstract fun contributeSavePathFragment(): SaveFolderFragment

    @ContributesAndroidInjector abstract fun contributeToolsOrderFragment(): ToolsOrderFragment

    /**
     * A fragment type left out of this module is not caught at compile time; injecting it fails
     * with an IllegalArgumentException about the missing injector factory.
     */
    @ContributesAndroidInjector abstract fun contributeMapCaptureFragment(): MapCaptureFragment

}
