/*
 * Builds the app's dependency graph in plain Java, with no reflection: Builder takes a Context and
 * creates AppComponentImpl, whose initialize wires providers for repositories, view models and one
 * shared ViewModelFactory. App is then injected with a dispatcher whose only key is MainActivity,
 * so activity injection is passed to a per-activity subcomponent. That subcomponent holds one
 * factory provider per fragment or dialog type and puts all of them in its own dispatcher map, so
 * every hosted fragment is resolved there. Each fragment subcomponent writes that dispatcher and
 * the shared ViewModelFactory into its fragment, and a few also write a new PreferenceRepository.
 * Context must be supplied before build, and every injection path reads provider fields that the
 * constructors fill in first.
 */
package com.veltazo.screenshot.Web2Pic.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.veltazo.screenshot.Web2Pic.App;
import com.veltazo.screenshot.Web2Pic.di.ActivityModule_ContributeMainActivity.MainActivitySubcomponent;
import com.veltazo.screenshot.Web2Pic.di.FragmentModule_ContributeCollagePhotoFragment.CollagePhotoFragmentSubcomponent;
import com.veltazo.screenshot.Web2Pic.di.FragmentModule_ContributeCropFragment.CropFragmentSubcomponent;
import com.veltazo.screenshot.Web2Pic.di.FragmentModule_ContributeDrawConfigFragment.DrawConfigFragmentSubcomponent;
import com.veltazo.screenshot.Web2Pic.di.FragmentModule_ContributeEditorFragment.EditorFragmentSubcomponent;
import com.veltazo.screenshot.Web2Pic.di.FragmentModule_ContributeExitConfirmationDialogFragment.ExitConfirmationDialogFragmentSubcomponent;
import com.veltazo.screenshot.Web2Pic.di.FragmentModule_ContributeExportPhotoDialogFragment.ExportPhotoDialogFragmentSubcomponent;
import com.veltazo.screenshot.Web2Pic.di.FragmentModule_ContributeHomeFragment.HomeFragmentSubcomponent;
import com.veltazo.screenshot.Web2Pic.di.FragmentModule_ContributeMapCaptureFragment.MapCaptureFragmentSubcomponent;
import com.veltazo.screenshot.Web2Pic.di.FragmentModule_ContributeMosaicConfigFragment.MosaicConfigFragmentSubcomponent;
import com.veltazo.screenshot.Web2Pic.di.FragmentModule_ContributeNewMenuDialogFragment.NewMenuDialogFragmentSubcomponent;
import com.veltazo.screenshot.Web2Pic.di.FragmentModule_ContributePhotoConfigFragment.PhotoConfigFragmentSubcomponent;
import com.veltazo.screenshot.Web2Pic.di.FragmentModule_ContributePhotoCropDialogFragment.PhotoCropDialogFragmentSubcomponent;
import com.veltazo.screenshot.Web2Pic.di.FragmentModule_ContributePhotoViewDialogFragment.PhotoViewDialogFragmentSubcomponent;
import com.veltazo.screenshot.Web2Pic.di.FragmentModule_ContributePremiumFragment.PremiumFragmentSubcomponent;
import com.veltazo.screenshot.Web2Pic.di.FragmentModule_ContributePreviewPhotoFragment.PreviewPhotoFragmentSubcomponent;
import com.veltazo.screenshot.Web2Pic.di.FragmentModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent;
import com.veltazo.screenshot.Web2Pic.di.FragmentModule_ContributeSaveAndShareFragment.SaveAndShareFragmentSubcomponent;
import com.veltazo.screenshot.Web2Pic.di.FragmentModule_ContributeSavePathFragment.SaveFolderFragmentSubcomponent;
import com.veltazo.screenshot.Web2Pic.di.FragmentModule_ContributeSelectPhotoFragment.SelectPhotoFragmentSubcomponent;
import com.veltazo.screenshot.Web2Pic.di.FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent;
import com.veltazo.screenshot.Web2Pic.di.FragmentModule_ContributeSortPhotoFragment.SortPhotoFragmentSubcomponent;
import com.veltazo.screenshot.Web2Pic.di.FragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent;
import com.veltazo.screenshot.Web2Pic.di.FragmentModule_ContributeSpotlightFragment.SpotlightConfigFragmentSubcomponent;
import com.veltazo.screenshot.Web2Pic.di.FragmentModule_ContributeStickerFragment.StickerFragmentSubcomponent;
import com.veltazo.screenshot.Web2Pic.di.FragmentModule_ContributeTextAdjustConfigFragment.TextAdjustConfigFragmentSubcomponent;
import com.veltazo.screenshot.Web2Pic.di.FragmentModule_ContributeTextBorderConfigFragment.TextBorderConfigFragmentSubcomponent;
import com.veltazo.screenshot.Web2Pic.di.FragmentModule_ContributeTextConfigFragment.TextConfigFragmentSubcomponent;
import com.veltazo.screenshot.Web2Pic.di.FragmentModule_ContributeTextInputDialogFragment.TextInputDialogFragmentSubcomponent;
import com.veltazo.screenshot.Web2Pic.di.FragmentModule_ContributeTextStyleConfigFragment.TextStyleConfigFragmentSubcomponent;
import com.veltazo.screenshot.Web2Pic.di.FragmentModule_ContributeToolsOrderFragment.ToolsOrderFragmentSubcomponent;
import com.veltazo.screenshot.Web2Pic.di.FragmentModule_ContributeWebCaptureFragment.WebCaptureFragmentSubcomponent;
import com.veltazo.screenshot.Web2Pic.di.FragmentModule_ContributeWebCropFragment.WebCropFragmentSubcomponent;
import com.veltazo.screenshot.Web2Pic.di.FragmentModule_ContributeZoomPhotoFragment.ZoomPhotoFragmentSubcomponent;
import com.veltazo.screenshot.Web2Pic.repositories.CropRepository;
import com.veltazo.screenshot.Web2Pic.repositories.GalleryRepository;
import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository;
import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository_Factory;
import com.veltazo.screenshot.Web2Pic.repositories.StickerRepository;
import com.veltazo.screenshot.Web2Pic.ui.MainActivity;
import com.veltazo.screenshot.Web2Pic.ui.MainActivity_MembersInjector;
import com.veltazo.screenshot.Web2Pic.ui.base.ArgumentsVM;
import com.veltazo.screenshot.Web2Pic.ui.base.ArgumentsVM_Factory;
import com.veltazo.screenshot.Web2Pic.ui.base.BaseActivity_MembersInjector;
import com.veltazo.screenshot.Web2Pic.ui.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.veltazo.screenshot.Web2Pic.ui.base.BaseDialogFragment_MembersInjector;
import com.veltazo.screenshot.Web2Pic.ui.base.BaseFragment_MembersInjector;
import com.veltazo.screenshot.Web2Pic.ui.base.BasePreferenceFragment_MembersInjector;
import com.veltazo.screenshot.Web2Pic.ui.base.DaggerBottomSheetDialogFragment_MembersInjector;
import com.veltazo.screenshot.Web2Pic.ui.base.FeatureFlagVM;
import com.veltazo.screenshot.Web2Pic.ui.base.FeatureFlagVM_Factory;
import com.veltazo.screenshot.Web2Pic.ui.editor.EditorFragment;
import com.veltazo.screenshot.Web2Pic.ui.editor.EditorVM;
import com.veltazo.screenshot.Web2Pic.ui.editor.EditorVM_Factory;
import com.veltazo.screenshot.Web2Pic.ui.editor.crop.CropFragment;
import com.veltazo.screenshot.Web2Pic.ui.editor.dialog.ExitConfirmationDialogFragment;
import com.veltazo.screenshot.Web2Pic.ui.editor.dialog.NewMenuDialogFragment;
import com.veltazo.screenshot.Web2Pic.ui.editor.draw.DrawConfigFragment;
import com.veltazo.screenshot.Web2Pic.ui.editor.draw.DrawConfigVM;
import com.veltazo.screenshot.Web2Pic.ui.editor.draw.DrawConfigVM_Factory;
import com.veltazo.screenshot.Web2Pic.ui.editor.export.ExportPhotoDialogFragment;
import com.veltazo.screenshot.Web2Pic.ui.editor.export.ExportPhotoVM;
import com.veltazo.screenshot.Web2Pic.ui.editor.export.ExportPhotoVM_Factory;
import com.veltazo.screenshot.Web2Pic.ui.editor.export.PhotoViewDialogFragment;
import com.veltazo.screenshot.Web2Pic.ui.editor.export.SaveAndShareFragment;
import com.veltazo.screenshot.Web2Pic.ui.editor.mosaic.MosaicConfigFragment;
import com.veltazo.screenshot.Web2Pic.ui.editor.mosaic.MosaicConfigVM;
import com.veltazo.screenshot.Web2Pic.ui.editor.mosaic.MosaicConfigVM_Factory;
import com.veltazo.screenshot.Web2Pic.ui.editor.photo.PhotoConfigFragment;
import com.veltazo.screenshot.Web2Pic.ui.editor.photo.PhotoConfigVM;
import com.veltazo.screenshot.Web2Pic.ui.editor.photo.PhotoConfigVM_Factory;
import com.veltazo.screenshot.Web2Pic.ui.editor.photo.PhotoCropDialogFragment;
import com.veltazo.screenshot.Web2Pic.ui.editor.spotlight.SpotlightConfigFragment;
import com.veltazo.screenshot.Web2Pic.ui.editor.spotlight.SpotlightConfigVM;
import com.veltazo.screenshot.Web2Pic.ui.editor.spotlight.SpotlightConfigVM_Factory;
import com.veltazo.screenshot.Web2Pic.ui.editor.sticker.StickerFragment;
import com.veltazo.screenshot.Web2Pic.ui.editor.text.TextConfigFragment;
import com.veltazo.screenshot.Web2Pic.ui.editor.text.TextConfigVM;
import com.veltazo.screenshot.Web2Pic.ui.editor.text.TextConfigVM_Factory;
import com.veltazo.screenshot.Web2Pic.ui.editor.text.TextInputDialogFragment;
import com.veltazo.screenshot.Web2Pic.ui.editor.text.adjust.TextAdjustConfigFragment;
import com.veltazo.screenshot.Web2Pic.ui.editor.text.border.TextBorderConfigFragment;
import com.veltazo.screenshot.Web2Pic.ui.editor.text.style.TextStyleConfigFragment;
import com.veltazo.screenshot.Web2Pic.ui.home.HomeFragment;
import com.veltazo.screenshot.Web2Pic.ui.home.HomeVM;
import com.veltazo.screenshot.Web2Pic.ui.home.HomeVM_Factory;
import com.veltazo.screenshot.Web2Pic.ui.home.PremiumFragment;
import com.veltazo.screenshot.Web2Pic.ui.home.PremiumFragment_MembersInjector;
import com.veltazo.screenshot.Web2Pic.ui.home.ZoomPhotoFragment;
import com.veltazo.screenshot.Web2Pic.ui.home.collagephoto.CollagePhotoFragment;
import com.veltazo.screenshot.Web2Pic.ui.home.collagephoto.CollagePhotoFragment_MembersInjector;
import com.veltazo.screenshot.Web2Pic.ui.home.collagephoto.CollageVM;
import com.veltazo.screenshot.Web2Pic.ui.home.collagephoto.CollageVM_Factory;
import com.veltazo.screenshot.Web2Pic.ui.home.collagephoto.PreviewPhotoFragment;
import com.veltazo.screenshot.Web2Pic.ui.home.collagephoto.SelectPhotoFragment;
import com.veltazo.screenshot.Web2Pic.ui.home.collagephoto.sort.SortPhotoFragment;
import com.veltazo.screenshot.Web2Pic.ui.home.mapcapture.MapCaptureFragment;
import com.veltazo.screenshot.Web2Pic.ui.home.webcapture.WebCaptureFragment;
import com.veltazo.screenshot.Web2Pic.ui.home.webcapture.WebCaptureFragment_MembersInjector;
import com.veltazo.screenshot.Web2Pic.ui.home.webcapture.WebCropFragment;
import com.veltazo.screenshot.Web2Pic.ui.home.webcapture.WebCropVM;
import com.veltazo.screenshot.Web2Pic.ui.home.webcapture.WebCropVM_Factory;
import com.veltazo.screenshot.Web2Pic.ui.setting.PrivacyFragment;
import com.veltazo.screenshot.Web2Pic.ui.setting.SettingsFragment;
import com.veltazo.screenshot.Web2Pic.ui.setting.SettingsViewModel;
import com.veltazo.screenshot.Web2Pic.ui.setting.SettingsViewModel_Factory;
import com.veltazo.screenshot.Web2Pic.ui.setting.savefolder.SaveFolderFragment;
import com.veltazo.screenshot.Web2Pic.ui.setting.savefolder.SaveFolderVM;
import com.veltazo.screenshot.Web2Pic.ui.setting.savefolder.SaveFolderVM_Factory;
import com.veltazo.screenshot.Web2Pic.ui.setting.toolorder.ToolsOrderFragment;
import com.veltazo.screenshot.Web2Pic.ui.setting.toolorder.ToolsOrderVM;
import com.veltazo.screenshot.Web2Pic.ui.setting.toolorder.ToolsOrderVM_Factory;
import com.veltazo.screenshot.Web2Pic.ui.splash.SplashFragment;
import com.veltazo.screenshot.Web2Pic.ui.splash.SplashViewModel;
import com.veltazo.screenshot.Web2Pic.ui.splash.SplashViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.Collections;
import java.util.Map;

/**
 * The class-wide unchecked and rawtypes suppression covers the raw (javax.inject.Provider) casts further down.
 * Java generics are invariant, so a holder typed for EditorVM, or for one subcomponent factory,
 * can only go into a map typed for ViewModel or AndroidInjector.Factory after being cast to the
 * raw type.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent {
  // Private, so callers cannot create this holder class; a graph can only be obtained through
  // builder().
  private DaggerAppComponent() {}

  // Each call returns a new Builder. Each build() on it produces a separate graph, so two
  // components never share their scoped repositories or their ViewModelFactory. App code is
  // expected to keep the one graph it builds.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Holds the single required input until build(). RepoModule is not configurable from outside,
  // because build() always constructs a new one itself.
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until context(...) is called; build() relies on that null to detect a missing
     * call.
     */
    private Context context;

    /**
     * Checks the required input and returns a fully wired component. Every provider is assigned
     * inside the AppComponentImpl constructor, so nothing can be injected from a half-built graph.
     */
    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Context when context(...) was never called, before any
      // provider is created.
      dagger.internal.Preconditions.checkBuilderRequirement(context, Context.class);
      // A fresh RepoModule is passed here, so each component gets its own module instance for the
      // three scoped repositories.
      return new AppComponentImpl(new RepoModule(), context);
    }

    /**
     * Rejects a null Context straight away with a NullPointerException, so the failure shows at
     * the call site rather than later in build().
     */
    @Override
    public Builder context(Context context) {
      // The value that comes back from dagger.internal.Preconditions.checkNotNull is what gets stored, not necessarily the argument
      // itself.
      this.context = dagger.internal.Preconditions.checkNotNull(context);
      // Returning the same builder lets the call chain straight into build().
      return this;
    }
  }

  // Root graph. It keeps the Context for PreferenceRepository, the provider fields set by
  // initialize, and the nested MainActivity subcomponent types, which reach those fields through
  // the two static accessors below. One instance exists per build() call.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Read directly by preferenceRepository(), which constructs a new repository from it on each
     * call instead of going through preferenceRepositoryProvider.
     */
    private final Context context;

    /**
     * Self reference for the anonymous provider in initialize. Inside that inner class a plain
     * this would name the provider, so this field is what gets passed on to
     * MainActivitySubcomponentFactory.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Wraps the already-checked Context as a Provider, so the repository factories can take it;
     * every get hands back that same Context object.
     */
    private javax.inject.Provider<Context> contextProvider;

    /**
     * Not wrapped in DoubleCheck, so this component adds no caching to it, unlike the sticker,
     * crop and gallery repositories.
     */
    private javax.inject.Provider<PreferenceRepository> preferenceRepositoryProvider;

    /**
     * EditorVM is the only view model here that takes the sticker and crop repositories, in
     * addition to preferences.
     */
    private javax.inject.Provider<EditorVM> editorVMProvider;

    /**
     * Scoped with DoubleCheck in initialize, so HomeVM and CollageVM, its only two consumers here,
     * are handed the same GalleryRepository for the life of this component.
     */
    private javax.inject.Provider<GalleryRepository> provideGalleryRepoProvider;

    /**
     * Built from the gallery provider and the preference provider.
     */
    private javax.inject.Provider<HomeVM> homeVMProvider;

    /**
     * This one and most of the view-model providers that follow take only
     * preferenceRepositoryProvider. The exceptions are EditorVM, HomeVM and CollageVM.
     */
    private javax.inject.Provider<TextConfigVM> textConfigVMProvider;

    private javax.inject.Provider<WebCropVM> webCropVMProvider;

    private javax.inject.Provider<MosaicConfigVM> mosaicConfigVMProvider;

    private javax.inject.Provider<ExportPhotoVM> exportPhotoVMProvider;

    private javax.inject.Provider<FeatureFlagVM> featureFlagVMProvider;

    private javax.inject.Provider<CollageVM> collageVMProvider;

    private javax.inject.Provider<DrawConfigVM> drawConfigVMProvider;

    private javax.inject.Provider<SpotlightConfigVM> spotlightConfigVMProvider;

    private javax.inject.Provider<SettingsViewModel> settingsViewModelProvider;

    private javax.inject.Provider<ToolsOrderVM> toolsOrderVMProvider;

    /**
     * Map from view-model class to that view model's provider. Because the values are providers,
     * assembling the map builds no view model; one is built only when its provider's get is
     * called.
     */
    private javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Scoped with DoubleCheck, so every activity and fragment injected from this component
     * receives the same ViewModelFactory object, which wraps the map above.
     */
    private javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Registered in both the App-level dispatcher map and the activity-level one. Every get
     * returns a new MainActivitySubcomponentFactory.
     */
    private javax.inject.Provider<MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    /**
     * Scoped, so there is one CropRepository per component; in this graph EditorVM is its only
     * consumer.
     */
    private javax.inject.Provider<CropRepository> provideCropRepoProvider;

    /**
     * Scoped like the crop repository; in this graph it is also read only by EditorVM.
     */
    private javax.inject.Provider<StickerRepository> provideStickerRepoProvider;

    /**
     * Declared last but assigned before the map is built, because the map's first entry reads this
     * field.
     */
    private javax.inject.Provider<SplashViewModel> splashViewModelProvider;

    /**
     * Stores the Context before wiring, so preferenceRepository() can use it. The component is
     * usable only after initialize returns, because all provider fields start out null.
     */
    private AppComponentImpl(RepoModule repoModuleParam, Context contextParam) {
      this.context = contextParam;
      initialize(repoModuleParam, contextParam);
    }

    /**
     * Static accessor the nested subcomponents use to obtain a PreferenceRepository. Each call
     * returns a different object, because preferenceRepository() constructs one every time.
     */
    private static PreferenceRepository getPreferenceRepository(AppComponentImpl instance) {
      return instance.preferenceRepository();
    }

    /**
     * Static accessor for the shared ViewModelFactory. The DoubleCheck provider builds it on the
     * first call and returns that same object on later calls, from any activity or fragment.
     */
    private static ViewModelFactory getViewModelFactory(AppComponentImpl instance) {
      return instance.viewModelFactoryProvider.get();
    }

    /**
     * Order matters. Each create call captures the provider fields passed to it, so a provider
     * must be assigned before any line that passes it: contextProvider before the repositories,
     * the repositories before the view models, the view models before the map, and the map before
     * viewModelFactoryProvider. Moving a line above one of its inputs would hand a null provider
     * to that factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RepoModule repoModuleParam, final Context context) {
      // The only provider whose value exists up front; every repository factory below takes it.
      this.contextProvider = dagger.internal.InstanceFactory.create(context);
      // Left unscoped, unlike the three RepoModule repositories that follow.
      this.preferenceRepositoryProvider = PreferenceRepository_Factory.create(contextProvider);
      // DoubleCheck keeps the first result, giving one StickerRepository per component however
      // many consumers ask. The repository is created lazily on the first get, not at this line.
      this.provideStickerRepoProvider = dagger.internal.DoubleCheck.provider(RepoModule_ProvideStickerRepoFactory.create(repoModuleParam, contextProvider));
      // Scoped the same way as the sticker repository. Both must exist before EditorVM's factory,
      // which takes them.
      this.provideCropRepoProvider = dagger.internal.DoubleCheck.provider(RepoModule_ProvideCropRepoFactory.create(repoModuleParam, contextProvider));
      // The factory is given providers, not instances, so no repository or EditorVM is constructed
      // at this point.
      this.editorVMProvider = EditorVM_Factory.create(
          provideStickerRepoProvider, provideCropRepoProvider, preferenceRepositoryProvider);
      // Must come before the HomeVM and CollageVM factories, which read this field.
      this.provideGalleryRepoProvider = dagger.internal.DoubleCheck.provider(RepoModule_ProvideGalleryRepoFactory.create(repoModuleParam, contextProvider));
      // Shares the scoped gallery repository with CollageVM, but takes the unscoped preference
      // provider.
      this.homeVMProvider = HomeVM_Factory.create(provideGalleryRepoProvider, preferenceRepositoryProvider);
      // This view-model factory and the ones below it, except CollageVM, depend on preferences
      // alone.
      this.textConfigVMProvider = TextConfigVM_Factory.create(preferenceRepositoryProvider);
      this.webCropVMProvider = WebCropVM_Factory.create(preferenceRepositoryProvider);
      this.mosaicConfigVMProvider = MosaicConfigVM_Factory.create(preferenceRepositoryProvider);
      this.exportPhotoVMProvider = ExportPhotoVM_Factory.create(preferenceRepositoryProvider);
      this.featureFlagVMProvider = FeatureFlagVM_Factory.create(preferenceRepositoryProvider);
      // Reads the same scoped gallery provider as HomeVM, so the two view models share one
      // GalleryRepository.
      this.collageVMProvider = CollageVM_Factory.create(provideGalleryRepoProvider, preferenceRepositoryProvider);
      this.drawConfigVMProvider = DrawConfigVM_Factory.create(preferenceRepositoryProvider);
      this.spotlightConfigVMProvider = SpotlightConfigVM_Factory.create(preferenceRepositoryProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(preferenceRepositoryProvider);
      this.toolsOrderVMProvider = ToolsOrderVM_Factory.create(preferenceRepositoryProvider);
      // Must be set before the map below, whose first entry is splashViewModelProvider.
      this.splashViewModelProvider = SplashViewModel_Factory.create(preferenceRepositoryProvider);
      // The 16 passed to builder equals the sixteen .put entries chained after it. Adding or removing a
      // view model means changing both. PhotoConfigVM, ArgumentsVM and SaveFolderVM are registered
      // with no-argument factories and get no repository. A view-model class that is not a key
      // here has no entry in the map handed to ViewModelFactory.
      this.mapOfClassOfAndProviderOfViewModelProvider = dagger.internal.MapProviderFactory.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builder(16).put(SplashViewModel.class, (javax.inject.Provider) splashViewModelProvider).put(EditorVM.class, (javax.inject.Provider) editorVMProvider).put(HomeVM.class, (javax.inject.Provider) homeVMProvider).put(TextConfigVM.class, (javax.inject.Provider) textConfigVMProvider).put(WebCropVM.class, (javax.inject.Provider) webCropVMProvider).put(MosaicConfigVM.class, (javax.inject.Provider) mosaicConfigVMProvider).put(ExportPhotoVM.class, (javax.inject.Provider) exportPhotoVMProvider).put(FeatureFlagVM.class, (javax.inject.Provider) featureFlagVMProvider).put(CollageVM.class, (javax.inject.Provider) collageVMProvider).put(DrawConfigVM.class, (javax.inject.Provider) drawConfigVMProvider).put(PhotoConfigVM.class, (javax.inject.Provider) PhotoConfigVM_Factory.create()).put(ArgumentsVM.class, (javax.inject.Provider) ArgumentsVM_Factory.create()).put(SpotlightConfigVM.class, (javax.inject.Provider) spotlightConfigVMProvider).put(SettingsViewModel.class, (javax.inject.Provider) settingsViewModelProvider).put(SaveFolderVM.class, (javax.inject.Provider) SaveFolderVM_Factory.create()).put(ToolsOrderVM.class, (javax.inject.Provider) toolsOrderVMProvider).build();
      // Scoped, so the map of providers is handed to a single ViewModelFactory. Putting this line
      // above the map assignment would capture a null provider.
      this.viewModelFactoryProvider = dagger.internal.DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // Anonymous provider, so each get returns a new factory. The factory keeps only the root
      // reference and creates activity subcomponents on demand.
      this.mainActivitySubcomponentFactoryProvider = new javax.inject.Provider<MainActivitySubcomponent.Factory>() {
        @Override
        public MainActivitySubcomponent.Factory get() {
          // A fresh factory on every call; it holds no state beyond the root component.
          return new MainActivitySubcomponentFactory(appComponentImpl);
        }
      };
    }

    /**
     * Sets App's android injector to a dispatcher whose only key is MainActivity, so App can pass
     * activity injection to the MainActivity subcomponent. Any other activity type has no factory
     * at this level.
     */
    private App injectApp(App instance) {
      dagger.android.DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * A new repository on each call, wrapping the component's Context. MainActivity and the
     * fragments that take a PreferenceRepository therefore each receive their own object.
     */
    private PreferenceRepository preferenceRepository() {
      return new PreferenceRepository(context);
    }

    /**
     * Builds a new dispatcher and a new one-entry map on every call. The empty map is the
     * string-keyed set of factories, which this graph does not use.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * A one-entry immutable map, so the set of types App's dispatcher can inject is fixed at
     * MainActivity.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return Collections.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>singletonMap(MainActivity.class, (javax.inject.Provider) mainActivitySubcomponentFactoryProvider);
    }

    /**
     * Typed entry point for the application object; it delegates to injectApp.
     */
    @Override
    public void inject(App app) {
      injectApp(app);
    }

    /**
     * Untyped entry point. The cast throws ClassCastException for anything that is not an App, so
     * it serves only the application object.
     */
    @Override
    public void inject(Object instance) {
      injectApp((App) instance);
    }

    /**
     * Makes a new MainActivitySubcomponentImpl per activity instance. It carries only the root
     * reference, so all per-activity state lives in the subcomponent it creates.
     */
    private static final class MainActivitySubcomponentFactory implements MainActivitySubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      /**
       * A null activity is rejected with NullPointerException before the subcomponent is built. A
       * second call, for example after the activity is recreated, gives a separate subcomponent
       * with its own set of fragment providers.
       */
      @Override
      public MainActivitySubcomponent create(MainActivity activity) {
        dagger.internal.Preconditions.checkNotNull(activity);
        return new MainActivitySubcomponentImpl(appComponentImpl, activity);
      }
    }

    /**
     * Per-activity graph. It injects MainActivity and owns one factory provider per fragment or
     * dialog type. Fragments receive this subcomponent's dispatcher, so fragment injection is
     * resolved here, while view models and repositories still come from the root component.
     */
    private static final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
      /**
       * Back reference to the root graph, used for the shared ViewModelFactory, for
       * PreferenceRepository and for the MainActivity factory provider.
       */
      private final AppComponentImpl appComponentImpl;

      /**
       * Self reference for the anonymous providers in initialize, which pass it to each fragment
       * subcomponent factory; inside those providers a plain this would name the provider.
       */
      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

      /**
       * Each of these provider fields is assigned once in initialize and read whenever the
       * dispatcher map is built.
       */
      private javax.inject.Provider<SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;

      private javax.inject.Provider<HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

      private javax.inject.Provider<EditorFragmentSubcomponent.Factory> editorFragmentSubcomponentFactoryProvider;

      private javax.inject.Provider<WebCaptureFragmentSubcomponent.Factory> webCaptureFragmentSubcomponentFactoryProvider;

      private javax.inject.Provider<WebCropFragmentSubcomponent.Factory> webCropFragmentSubcomponentFactoryProvider;

      private javax.inject.Provider<MapCaptureFragmentSubcomponent.Factory> mapCaptureFragmentSubcomponentFactoryProvider;

      private javax.inject.Provider<StickerFragmentSubcomponent.Factory> stickerFragmentSubcomponentFactoryProvider;

      private javax.inject.Provider<CropFragmentSubcomponent.Factory> cropFragmentSubcomponentFactoryProvider;

      private javax.inject.Provider<DrawConfigFragmentSubcomponent.Factory> drawConfigFragmentSubcomponentFactoryProvider;

      private javax.inject.Provider<NewMenuDialogFragmentSubcomponent.Factory> newMenuDialogFragmentSubcomponentFactoryProvider;

      private javax.inject.Provider<TextInputDialogFragmentSubcomponent.Factory> textInputDialogFragmentSubcomponentFactoryProvider;

      private javax.inject.Provider<TextConfigFragmentSubcomponent.Factory> textConfigFragmentSubcomponentFactoryProvider;

      private javax.inject.Provider<TextStyleConfigFragmentSubcomponent.Factory> textStyleConfigFragmentSubcomponentFactoryProvider;

      private javax.inject.Provider<TextBorderConfigFragmentSubcomponent.Factory> textBorderConfigFragmentSubcomponentFactoryProvider;

      private javax.inject.Provider<TextAdjustConfigFragmentSubcomponent.Factory> textAdjustConfigFragmentSubcomponentFactoryProvider;

      private javax.inject.Provider<MosaicConfigFragmentSubcomponent.Factory> mosaicConfigFragmentSubcomponentFactoryProvider;

      private javax.inject.Provider<ExportPhotoDialogFragmentSubcomponent.Factory> exportPhotoDialogFragmentSubcomponentFactoryProvider;

      private javax.inject.Provider<SaveAndShareFragmentSubcomponent.Factory> saveAndShareFragmentSubcomponentFactoryProvider;

      private javax.inject.Provider<PhotoViewDialogFragmentSubcomponent.Factory> photoViewDialogFragmentSubcomponentFactoryProvider;

      private javax.inject.Provider<ExitConfirmationDialogFragmentSubcomponent.Factory> exitConfirmationDialogFragmentSubcomponentFactoryProvider;

      private javax.inject.Provider<SelectPhotoFragmentSubcomponent.Factory> selectPhotoFragmentSubcomponentFactoryProvider;

      private javax.inject.Provider<CollagePhotoFragmentSubcomponent.Factory> collagePhotoFragmentSubcomponentFactoryProvider;

      private javax.inject.Provider<SortPhotoFragmentSubcomponent.Factory> sortPhotoFragmentSubcomponentFactoryProvider;

      private javax.inject.Provider<PhotoConfigFragmentSubcomponent.Factory> photoConfigFragmentSubcomponentFactoryProvider;

      private javax.inject.Provider<PhotoCropDialogFragmentSubcomponent.Factory> photoCropDialogFragmentSubcomponentFactoryProvider;

      private javax.inject.Provider<SpotlightConfigFragmentSubcomponent.Factory> spotlightConfigFragmentSubcomponentFactoryProvider;

      private javax.inject.Provider<SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

      private javax.inject.Provider<PremiumFragmentSubcomponent.Factory> premiumFragmentSubcomponentFactoryProvider;

      private javax.inject.Provider<PrivacyFragmentSubcomponent.Factory> privacyFragmentSubcomponentFactoryProvider;

      private javax.inject.Provider<SaveFolderFragmentSubcomponent.Factory> saveFolderFragmentSubcomponentFactoryProvider;

      private javax.inject.Provider<PreviewPhotoFragmentSubcomponent.Factory> previewPhotoFragmentSubcomponentFactoryProvider;

      private javax.inject.Provider<ToolsOrderFragmentSubcomponent.Factory> toolsOrderFragmentSubcomponentFactoryProvider;

      private javax.inject.Provider<ZoomPhotoFragmentSubcomponent.Factory> zoomPhotoFragmentSubcomponentFactoryProvider;

      /**
       * Wires the fragment providers inside the constructor, so the dispatcher map never reads an
       * unassigned field.
       */
      private MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl, MainActivity mainActivityParam) {
        this.appComponentImpl = appComponentImpl;
        initialize(mainActivityParam);
      }

      /**
       * Static accessor for the nested fragment subcomponents. Each call builds a new dispatcher
       * backed by this activity's providers, so a fragment always gets an injector tied to the
       * activity subcomponent that created it.
       */
      private static DispatchingAndroidInjector getDispatchingAndroidInjector(MainActivitySubcomponentImpl instance) {
        return instance.dispatchingAndroidInjectorOfObject();
      }

      /**
       * Writes three members: this subcomponent's dispatcher, the root's shared ViewModelFactory
       * and a new PreferenceRepository. The dispatcher written here is how fragments hosted by
       * MainActivity find their factories.
       */
      private MainActivity injectMainActivity(MainActivity instance) {
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        BaseActivity_MembersInjector.injectVmFactory(instance, AppComponentImpl.getViewModelFactory(appComponentImpl));
        MainActivity_MembersInjector.injectRepo(instance, AppComponentImpl.getPreferenceRepository(appComponentImpl));
        return instance;
      }

      /**
       * Creates 33 anonymous providers, one per fragment or dialog type. Each get builds a new
       * factory carrying the root and this subcomponent, so no factory object is cached. The
       * dispatcher map reads these fields, so all of them must be set before the activity or any
       * fragment is injected.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final MainActivity mainActivityParam) {
        // A separate anonymous class per type keeps each provider typed for its own subcomponent
        // Factory; the raw cast happens only when the map is filled.
        this.splashFragmentSubcomponentFactoryProvider = new javax.inject.Provider<SplashFragmentSubcomponent.Factory>() {
          @Override
          public SplashFragmentSubcomponent.Factory get() {
            return new SplashFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
          }
        };
        // Home entry; its factory builds subcomponents that write only the two shared members.
        this.homeFragmentSubcomponentFactoryProvider = new javax.inject.Provider<HomeFragmentSubcomponent.Factory>() {
          @Override
          public HomeFragmentSubcomponent.Factory get() {
            return new HomeFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
          }
        };
        // Editor entry. EditorFragment itself gets no repository; those reach EditorVM through the
        // view-model factory.
        this.editorFragmentSubcomponentFactoryProvider = new javax.inject.Provider<EditorFragmentSubcomponent.Factory>() {
          @Override
          public EditorFragmentSubcomponent.Factory get() {
            return new EditorFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
          }
        };
        // WebCapture entry; its subcomponent also writes a PreferenceRepository.
        this.webCaptureFragmentSubcomponentFactoryProvider = new javax.inject.Provider<WebCaptureFragmentSubcomponent.Factory>() {
          @Override
          public WebCaptureFragmentSubcomponent.Factory get() {
            return new WebCaptureFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
          }
        };
        this.webCropFragmentSubcomponentFactoryProvider = new javax.inject.Provider<WebCropFragmentSubcomponent.Factory>() {
          @Override
          public WebCropFragmentSubcomponent.Factory get() {
            return new WebCropFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
          }
        };
        this.mapCaptureFragmentSubcomponentFactoryProvider = new javax.inject.Provider<MapCaptureFragmentSubcomponent.Factory>() {
          @Override
          public MapCaptureFragmentSubcomponent.Factory get() {
            return new MapCaptureFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
          }
        };
        this.stickerFragmentSubcomponentFactoryProvider = new javax.inject.Provider<StickerFragmentSubcomponent.Factory>() {
          @Override
          public StickerFragmentSubcomponent.Factory get() {
            return new StickerFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
          }
        };
        this.cropFragmentSubcomponentFactoryProvider = new javax.inject.Provider<CropFragmentSubcomponent.Factory>() {
          @Override
          public CropFragmentSubcomponent.Factory get() {
            return new CropFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
          }
        };
        this.drawConfigFragmentSubcomponentFactoryProvider = new javax.inject.Provider<DrawConfigFragmentSubcomponent.Factory>() {
          @Override
          public DrawConfigFragmentSubcomponent.Factory get() {
            return new DrawConfigFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
          }
        };
        // The factory made here injects NewMenuDialogFragment through the bottom-sheet injectors.
        this.newMenuDialogFragmentSubcomponentFactoryProvider = new javax.inject.Provider<NewMenuDialogFragmentSubcomponent.Factory>() {
          @Override
          public NewMenuDialogFragmentSubcomponent.Factory get() {
            return new NewMenuDialogFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
          }
        };
        // The factory made here injects TextInputDialogFragment through the dialog-fragment
        // injectors.
        this.textInputDialogFragmentSubcomponentFactoryProvider = new javax.inject.Provider<TextInputDialogFragmentSubcomponent.Factory>() {
          @Override
          public TextInputDialogFragmentSubcomponent.Factory get() {
            return new TextInputDialogFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
          }
        };
        this.textConfigFragmentSubcomponentFactoryProvider = new javax.inject.Provider<TextConfigFragmentSubcomponent.Factory>() {
          @Override
          public TextConfigFragmentSubcomponent.Factory get() {
            return new TextConfigFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
          }
        };
        this.textStyleConfigFragmentSubcomponentFactoryProvider = new javax.inject.Provider<TextStyleConfigFragmentSubcomponent.Factory>() {
          @Override
          public TextStyleConfigFragmentSubcomponent.Factory get() {
            return new TextStyleConfigFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
          }
        };
        this.textBorderConfigFragmentSubcomponentFactoryProvider = new javax.inject.Provider<TextBorderConfigFragmentSubcomponent.Factory>() {
          @Override
          public TextBorderConfigFragmentSubcomponent.Factory get() {
            return new TextBorderConfigFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
          }
        };
        this.textAdjustConfigFragmentSubcomponentFactoryProvider = new javax.inject.Provider<TextAdjustConfigFragmentSubcomponent.Factory>() {
          @Override
          public TextAdjustConfigFragmentSubcomponent.Factory get() {
            return new TextAdjustConfigFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
          }
        };
        this.mosaicConfigFragmentSubcomponentFactoryProvider = new javax.inject.Provider<MosaicConfigFragmentSubcomponent.Factory>() {
          @Override
          public MosaicConfigFragmentSubcomponent.Factory get() {
            return new MosaicConfigFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
          }
        };
        // The factory made here injects ExportPhotoDialogFragment through the bottom-sheet
        // injectors, like the new-menu sheet.
        this.exportPhotoDialogFragmentSubcomponentFactoryProvider = new javax.inject.Provider<ExportPhotoDialogFragmentSubcomponent.Factory>() {
          @Override
          public ExportPhotoDialogFragmentSubcomponent.Factory get() {
            return new ExportPhotoDialogFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
          }
        };
        this.saveAndShareFragmentSubcomponentFactoryProvider = new javax.inject.Provider<SaveAndShareFragmentSubcomponent.Factory>() {
          @Override
          public SaveAndShareFragmentSubcomponent.Factory get() {
            return new SaveAndShareFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
          }
        };
        this.photoViewDialogFragmentSubcomponentFactoryProvider = new javax.inject.Provider<PhotoViewDialogFragmentSubcomponent.Factory>() {
          @Override
          public PhotoViewDialogFragmentSubcomponent.Factory get() {
            return new PhotoViewDialogFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
          }
        };
        this.exitConfirmationDialogFragmentSubcomponentFactoryProvider = new javax.inject.Provider<ExitConfirmationDialogFragmentSubcomponent.Factory>() {
          @Override
          public ExitConfirmationDialogFragmentSubcomponent.Factory get() {
            return new ExitConfirmationDialogFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
          }
        };
        this.selectPhotoFragmentSubcomponentFactoryProvider = new javax.inject.Provider<SelectPhotoFragmentSubcomponent.Factory>() {
          @Override
          public SelectPhotoFragmentSubcomponent.Factory get() {
            return new SelectPhotoFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
          }
        };
        // CollagePhoto entry; its subcomponent also writes a PreferenceRepository.
        this.collagePhotoFragmentSubcomponentFactoryProvider = new javax.inject.Provider<CollagePhotoFragmentSubcomponent.Factory>() {
          @Override
          public CollagePhotoFragmentSubcomponent.Factory get() {
            return new CollagePhotoFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
          }
        };
        this.sortPhotoFragmentSubcomponentFactoryProvider = new javax.inject.Provider<SortPhotoFragmentSubcomponent.Factory>() {
          @Override
          public SortPhotoFragmentSubcomponent.Factory get() {
            return new SortPhotoFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
          }
        };
        this.photoConfigFragmentSubcomponentFactoryProvider = new javax.inject.Provider<PhotoConfigFragmentSubcomponent.Factory>() {
          @Override
          public PhotoConfigFragmentSubcomponent.Factory get() {
            return new PhotoConfigFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
          }
        };
        this.photoCropDialogFragmentSubcomponentFactoryProvider = new javax.inject.Provider<PhotoCropDialogFragmentSubcomponent.Factory>() {
          @Override
          public PhotoCropDialogFragmentSubcomponent.Factory get() {
            return new PhotoCropDialogFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
          }
        };
        this.spotlightConfigFragmentSubcomponentFactoryProvider = new javax.inject.Provider<SpotlightConfigFragmentSubcomponent.Factory>() {
          @Override
          public SpotlightConfigFragmentSubcomponent.Factory get() {
            return new SpotlightConfigFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
          }
        };
        // The factory made here injects SettingsFragment through BasePreferenceFragment's
        // injector.
        this.settingsFragmentSubcomponentFactoryProvider = new javax.inject.Provider<SettingsFragmentSubcomponent.Factory>() {
          @Override
          public SettingsFragmentSubcomponent.Factory get() {
            return new SettingsFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
          }
        };
        // Premium entry; its subcomponent also writes a PreferenceRepository.
        this.premiumFragmentSubcomponentFactoryProvider = new javax.inject.Provider<PremiumFragmentSubcomponent.Factory>() {
          @Override
          public PremiumFragmentSubcomponent.Factory get() {
            return new PremiumFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
          }
        };
        this.privacyFragmentSubcomponentFactoryProvider = new javax.inject.Provider<PrivacyFragmentSubcomponent.Factory>() {
          @Override
          public PrivacyFragmentSubcomponent.Factory get() {
            return new PrivacyFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
          }
        };
        this.saveFolderFragmentSubcomponentFactoryProvider = new javax.inject.Provider<SaveFolderFragmentSubcomponent.Factory>() {
          @Override
          public SaveFolderFragmentSubcomponent.Factory get() {
            return new SaveFolderFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
          }
        };
        this.previewPhotoFragmentSubcomponentFactoryProvider = new javax.inject.Provider<PreviewPhotoFragmentSubcomponent.Factory>() {
          @Override
          public PreviewPhotoFragmentSubcomponent.Factory get() {
            return new PreviewPhotoFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
          }
        };
        this.toolsOrderFragmentSubcomponentFactoryProvider = new javax.inject.Provider<ToolsOrderFragmentSubcomponent.Factory>() {
          @Override
          public ToolsOrderFragmentSubcomponent.Factory get() {
            return new ToolsOrderFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
          }
        };
        // Last of the 33 providers. A type added later needs a field, a provider here and a key in
        // the map below, or the dispatcher has no factory for it.
        this.zoomPhotoFragmentSubcomponentFactoryProvider = new javax.inject.Provider<ZoomPhotoFragmentSubcomponent.Factory>() {
          @Override
          public ZoomPhotoFragmentSubcomponent.Factory get() {
            return new ZoomPhotoFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
          }
        };
      }

      /**
       * New dispatcher on each call, built over a new 34-entry map. No string-keyed factories are
       * used, so the second map is empty.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return dagger.android.DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      /**
       * The 34 passed to newMapBuilder equals MainActivity plus the 33 fragment and dialog entries. Keep it in
       * step with the .put calls when adding a type. MainActivity is entered again here, using the
       * app component's provider, so this injector also has an entry for the activity. A fragment
       * type missing from this chain has no factory in it.
       */
      private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        return dagger.internal.MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(34).put(MainActivity.class, (javax.inject.Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(SplashFragment.class, (javax.inject.Provider) splashFragmentSubcomponentFactoryProvider).put(HomeFragment.class, (javax.inject.Provider) homeFragmentSubcomponentFactoryProvider).put(EditorFragment.class, (javax.inject.Provider) editorFragmentSubcomponentFactoryProvider).put(WebCaptureFragment.class, (javax.inject.Provider) webCaptureFragmentSubcomponentFactoryProvider).put(WebCropFragment.class, (javax.inject.Provider) webCropFragmentSubcomponentFactoryProvider).put(MapCaptureFragment.class, (javax.inject.Provider) mapCaptureFragmentSubcomponentFactoryProvider).put(StickerFragment.class, (javax.inject.Provider) stickerFragmentSubcomponentFactoryProvider).put(CropFragment.class, (javax.inject.Provider) cropFragmentSubcomponentFactoryProvider).put(DrawConfigFragment.class, (javax.inject.Provider) drawConfigFragmentSubcomponentFactoryProvider).put(NewMenuDialogFragment.class, (javax.inject.Provider) newMenuDialogFragmentSubcomponentFactoryProvider).put(TextInputDialogFragment.class, (javax.inject.Provider) textInputDialogFragmentSubcomponentFactoryProvider).put(TextConfigFragment.class, (javax.inject.Provider) textConfigFragmentSubcomponentFactoryProvider).put(TextStyleConfigFragment.class, (javax.inject.Provider) textStyleConfigFragmentSubcomponentFactoryProvider).put(TextBorderConfigFragment.class, (javax.inject.Provider) textBorderConfigFragmentSubcomponentFactoryProvider).put(TextAdjustConfigFragment.class, (javax.inject.Provider) textAdjustConfigFragmentSubcomponentFactoryProvider).put(MosaicConfigFragment.class, (javax.inject.Provider) mosaicConfigFragmentSubcomponentFactoryProvider).put(ExportPhotoDialogFragment.class, (javax.inject.Provider) exportPhotoDialogFragmentSubcomponentFactoryProvider).put(SaveAndShareFragment.class, (javax.inject.Provider) saveAndShareFragmentSubcomponentFactoryProvider).put(PhotoViewDialogFragment.class, (javax.inject.Provider) photoViewDialogFragmentSubcomponentFactoryProvider).put(ExitConfirmationDialogFragment.class, (javax.inject.Provider) exitConfirmationDialogFragmentSubcomponentFactoryProvider).put(SelectPhotoFragment.class, (javax.inject.Provider) selectPhotoFragmentSubcomponentFactoryProvider).put(CollagePhotoFragment.class, (javax.inject.Provider) collagePhotoFragmentSubcomponentFactoryProvider).put(SortPhotoFragment.class, (javax.inject.Provider) sortPhotoFragmentSubcomponentFactoryProvider).put(PhotoConfigFragment.class, (javax.inject.Provider) photoConfigFragmentSubcomponentFactoryProvider).put(PhotoCropDialogFragment.class, (javax.inject.Provider) photoCropDialogFragmentSubcomponentFactoryProvider).put(SpotlightConfigFragment.class, (javax.inject.Provider) spotlightConfigFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (javax.inject.Provider) settingsFragmentSubcomponentFactoryProvider).put(PremiumFragment.class, (javax.inject.Provider) premiumFragmentSubcomponentFactoryProvider).put(PrivacyFragment.class, (javax.inject.Provider) privacyFragmentSubcomponentFactoryProvider).put(SaveFolderFragment.class, (javax.inject.Provider) saveFolderFragmentSubcomponentFactoryProvider).put(PreviewPhotoFragment.class, (javax.inject.Provider) previewPhotoFragmentSubcomponentFactoryProvider).put(ToolsOrderFragment.class, (javax.inject.Provider) toolsOrderFragmentSubcomponentFactoryProvider).put(ZoomPhotoFragment.class, (javax.inject.Provider) zoomPhotoFragmentSubcomponentFactoryProvider).build();
      }

      /**
       * Entry point the root dispatcher calls after creating this subcomponent for a MainActivity;
       * it delegates to injectMainActivity.
       */
      @Override
      public void inject(MainActivity activity) {
        injectMainActivity(activity);
      }

      /**
       * Creates one SplashFragmentSubcomponentImpl per fragment instance, passing both the root
       * and the activity graphs, so the subcomponent can reach the ViewModelFactory and the
       * activity's dispatcher.
       */
      private static final class SplashFragmentSubcomponentFactory implements SplashFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private SplashFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * A null fragment fails here with NullPointerException, before any subcomponent is built.
         */
        @Override
        public SplashFragmentSubcomponent create(SplashFragment fragment) {
          dagger.internal.Preconditions.checkNotNull(fragment);
          return new SplashFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Splash injection writes only the two members every plain fragment receives: the android
       * injector and the shared view-model factory.
       */
      private static final class SplashFragmentSubcomponentImpl implements SplashFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final SplashFragmentSubcomponentImpl splashFragmentSubcomponentImpl = this;

        private SplashFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SplashFragment splashFragmentParam) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * The injector written is the activity's dispatcher, not a fragment-level one, so child
         * fragments of this fragment are looked up in the same activity map.
         */
        private SplashFragment injectSplashFragment(SplashFragment instance) {
          dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.getDispatchingAndroidInjector(mainActivitySubcomponentImpl));
          BaseFragment_MembersInjector.injectVmFactory(instance, AppComponentImpl.getViewModelFactory(appComponentImpl));
          return instance;
        }

        /**
         * Called through the activity dispatcher after the factory creates this subcomponent; the
         * fragment is changed in place.
         */
        @Override
        public void inject(SplashFragment fragment) {
          injectSplashFragment(fragment);
        }
      }

      /**
       * Holds nothing but the two graph references; every create call yields a new subcomponent.
       */
      private static final class HomeFragmentSubcomponentFactory implements HomeFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private HomeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Null fragments are rejected with NullPointerException before construction.
         */
        @Override
        public HomeFragmentSubcomponent create(HomeFragment fragment) {
          dagger.internal.Preconditions.checkNotNull(fragment);
          return new HomeFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * HomeFragment gets no repository directly. HomeVM, reached through the view-model factory,
       * is what takes the gallery and preference repositories.
       */
      private static final class HomeFragmentSubcomponentImpl implements HomeFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final HomeFragmentSubcomponentImpl homeFragmentSubcomponentImpl = this;

        private HomeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl, HomeFragment homeFragmentParam) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Writes the activity dispatcher first, then the shared ViewModelFactory from the root.
         */
        private HomeFragment injectHomeFragment(HomeFragment instance) {
          dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.getDispatchingAndroidInjector(mainActivitySubcomponentImpl));
          BaseFragment_MembersInjector.injectVmFactory(instance, AppComponentImpl.getViewModelFactory(appComponentImpl));
          return instance;
        }

        /**
         * Delegates to injectHomeFragment; nothing is returned to the dispatcher.
         */
        @Override
        public void inject(HomeFragment fragment) {
          injectHomeFragment(fragment);
        }
      }

      /**
       * Per-instance factory for the editor screen; it keeps the root and activity references for
       * the subcomponent.
       */
      private static final class EditorFragmentSubcomponentFactory implements EditorFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private EditorFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * NullPointerException on a null fragment, before the subcomponent is created.
         */
        @Override
        public EditorFragmentSubcomponent create(EditorFragment fragment) {
          dagger.internal.Preconditions.checkNotNull(fragment);
          return new EditorFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * The editor's view model is the one built with the sticker, crop and preference
       * repositories; the fragment itself receives only the view-model factory and the dispatcher.
       */
      private static final class EditorFragmentSubcomponentImpl implements EditorFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final EditorFragmentSubcomponentImpl editorFragmentSubcomponentImpl = this;

        private EditorFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl, EditorFragment editorFragmentParam) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Same two members as the other plain fragments. The ViewModelFactory is the root's single
         * scoped instance, so it is shared with the activity.
         */
        private EditorFragment injectEditorFragment(EditorFragment instance) {
          dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.getDispatchingAndroidInjector(mainActivitySubcomponentImpl));
          BaseFragment_MembersInjector.injectVmFactory(instance, AppComponentImpl.getViewModelFactory(appComponentImpl));
          return instance;
        }

        /**
         * Entry point for the dispatcher; it delegates to injectEditorFragment.
         */
        @Override
        public void inject(EditorFragment fragment) {
          injectEditorFragment(fragment);
        }
      }

      /**
       * Per-instance factory for the web-capture screen.
       */
      private static final class WebCaptureFragmentSubcomponentFactory implements WebCaptureFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private WebCaptureFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * A null fragment stops here with NullPointerException.
         */
        @Override
        public WebCaptureFragmentSubcomponent create(WebCaptureFragment fragment) {
          dagger.internal.Preconditions.checkNotNull(fragment);
          return new WebCaptureFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * One of the three fragment types that also receive a PreferenceRepository, alongside
       * CollagePhotoFragment and PremiumFragment.
       */
      private static final class WebCaptureFragmentSubcomponentImpl implements WebCaptureFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final WebCaptureFragmentSubcomponentImpl webCaptureFragmentSubcomponentImpl = this;

        private WebCaptureFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl, WebCaptureFragment webCaptureFragmentParam) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * The repository comes from preferenceRepository(), so it is a new object, separate from
         * the one given to MainActivity or to any view model.
         */
        private WebCaptureFragment injectWebCaptureFragment(WebCaptureFragment instance) {
          dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.getDispatchingAndroidInjector(mainActivitySubcomponentImpl));
          BaseFragment_MembersInjector.injectVmFactory(instance, AppComponentImpl.getViewModelFactory(appComponentImpl));
          WebCaptureFragment_MembersInjector.injectPrefRepo(instance, AppComponentImpl.getPreferenceRepository(appComponentImpl));
          return instance;
        }

        /**
         * Entry point; it delegates to injectWebCaptureFragment.
         */
        @Override
        public void inject(WebCaptureFragment fragment) {
          injectWebCaptureFragment(fragment);
        }
      }

      /**
       * Per-instance factory for the web-crop screen; it carries the two graph references only.
       */
      private static final class WebCropFragmentSubcomponentFactory implements WebCropFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private WebCropFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Rejects a null fragment with NullPointerException.
         */
        @Override
        public WebCropFragmentSubcomponent create(WebCropFragment fragment) {
          dagger.internal.Preconditions.checkNotNull(fragment);
          return new WebCropFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * WebCropFragment receives only the shared members; its WebCropVM, created through the
       * factory, takes preferences alone.
       */
      private static final class WebCropFragmentSubcomponentImpl implements WebCropFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final WebCropFragmentSubcomponentImpl webCropFragmentSubcomponentImpl = this;

        private WebCropFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl, WebCropFragment webCropFragmentParam) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Dispatcher first, then the root's ViewModelFactory; no repository is written.
         */
        private WebCropFragment injectWebCropFragment(WebCropFragment instance) {
          dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.getDispatchingAndroidInjector(mainActivitySubcomponentImpl));
          BaseFragment_MembersInjector.injectVmFactory(instance, AppComponentImpl.getViewModelFactory(appComponentImpl));
          return instance;
        }

        /**
         * Entry point; it delegates to injectWebCropFragment.
         */
        @Override
        public void inject(WebCropFragment fragment) {
          injectWebCropFragment(fragment);
        }
      }

      /**
       * Per-instance factory for the map-capture screen.
       */
      private static final class MapCaptureFragmentSubcomponentFactory implements MapCaptureFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private MapCaptureFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * NullPointerException for a null fragment, before construction.
         */
        @Override
        public MapCaptureFragmentSubcomponent create(MapCaptureFragment fragment) {
          dagger.internal.Preconditions.checkNotNull(fragment);
          return new MapCaptureFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Map capture injects only the shared members; no view-model key in the root map is specific
       * to it.
       */
      private static final class MapCaptureFragmentSubcomponentImpl implements MapCaptureFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final MapCaptureFragmentSubcomponentImpl mapCaptureFragmentSubcomponentImpl = this;

        private MapCaptureFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl, MapCaptureFragment mapCaptureFragmentParam) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * The same two writes as the other plain fragments, using this activity's dispatcher.
         */
        private MapCaptureFragment injectMapCaptureFragment(MapCaptureFragment instance) {
          dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.getDispatchingAndroidInjector(mainActivitySubcomponentImpl));
          BaseFragment_MembersInjector.injectVmFactory(instance, AppComponentImpl.getViewModelFactory(appComponentImpl));
          return instance;
        }

        /**
         * Entry point; it delegates to injectMapCaptureFragment.
         */
        @Override
        public void inject(MapCaptureFragment fragment) {
          injectMapCaptureFragment(fragment);
        }
      }

      /**
       * Per-instance factory for the sticker screen.
       */
      private static final class StickerFragmentSubcomponentFactory implements StickerFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private StickerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * A null fragment fails here with NullPointerException.
         */
        @Override
        public StickerFragmentSubcomponent create(StickerFragment fragment) {
          dagger.internal.Preconditions.checkNotNull(fragment);
          return new StickerFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * StickerFragment receives nothing sticker-specific. The scoped StickerRepository is read in
       * this graph only by EditorVM.
       */
      private static final class StickerFragmentSubcomponentImpl implements StickerFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final StickerFragmentSubcomponentImpl stickerFragmentSubcomponentImpl = this;

        private StickerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl, StickerFragment stickerFragmentParam) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Writes the activity dispatcher and the shared ViewModelFactory.
         */
        private StickerFragment injectStickerFragment(StickerFragment instance) {
          dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.getDispatchingAndroidInjector(mainActivitySubcomponentImpl));
          BaseFragment_MembersInjector.injectVmFactory(instance, AppComponentImpl.getViewModelFactory(appComponentImpl));
          return instance;
        }

        /**
         * Entry point; it delegates to injectStickerFragment.
         */
        @Override
        public void inject(StickerFragment fragment) {
          injectStickerFragment(fragment);
        }
      }

      /**
       * Per-instance factory for the crop screen.
       */
      private static final class CropFragmentSubcomponentFactory implements CropFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private CropFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Rejects a null fragment with NullPointerException.
         */
        @Override
        public CropFragmentSubcomponent create(CropFragment fragment) {
          dagger.internal.Preconditions.checkNotNull(fragment);
          return new CropFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * CropFragment gets only the shared members. The scoped CropRepository is read in this graph
       * only by EditorVM, not by this fragment.
       */
      private static final class CropFragmentSubcomponentImpl implements CropFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final CropFragmentSubcomponentImpl cropFragmentSubcomponentImpl = this;

        private CropFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl, CropFragment cropFragmentParam) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Dispatcher first, then the root's ViewModelFactory.
         */
        private CropFragment injectCropFragment(CropFragment instance) {
          dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.getDispatchingAndroidInjector(mainActivitySubcomponentImpl));
          BaseFragment_MembersInjector.injectVmFactory(instance, AppComponentImpl.getViewModelFactory(appComponentImpl));
          return instance;
        }

        /**
         * Entry point; it delegates to injectCropFragment.
         */
        @Override
        public void inject(CropFragment fragment) {
          injectCropFragment(fragment);
        }
      }

      /**
       * Per-instance factory for the drawing configuration screen.
       */
      private static final class DrawConfigFragmentSubcomponentFactory implements DrawConfigFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private DrawConfigFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * NullPointerException on a null fragment.
         */
        @Override
        public DrawConfigFragmentSubcomponent create(DrawConfigFragment fragment) {
          dagger.internal.Preconditions.checkNotNull(fragment);
          return new DrawConfigFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Plain fragment target. DrawConfigVM, registered in the root map, takes only preferences.
       */
      private static final class DrawConfigFragmentSubcomponentImpl implements DrawConfigFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final DrawConfigFragmentSubcomponentImpl drawConfigFragmentSubcomponentImpl = this;

        private DrawConfigFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
            DrawConfigFragment drawConfigFragmentParam) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * The two shared writes, using the dispatcher of the activity that owns this subcomponent.
         */
        private DrawConfigFragment injectDrawConfigFragment(DrawConfigFragment instance) {
          dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.getDispatchingAndroidInjector(mainActivitySubcomponentImpl));
          BaseFragment_MembersInjector.injectVmFactory(instance, AppComponentImpl.getViewModelFactory(appComponentImpl));
          return instance;
        }

        /**
         * Entry point; it delegates to injectDrawConfigFragment.
         */
        @Override
        public void inject(DrawConfigFragment fragment) {
          injectDrawConfigFragment(fragment);
        }
      }

      /**
       * Per-instance factory for the new-menu bottom sheet.
       */
      private static final class NewMenuDialogFragmentSubcomponentFactory implements NewMenuDialogFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private NewMenuDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * A null fragment is rejected with NullPointerException.
         */
        @Override
        public NewMenuDialogFragmentSubcomponent create(NewMenuDialogFragment fragment) {
          dagger.internal.Preconditions.checkNotNull(fragment);
          return new NewMenuDialogFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Bottom-sheet target. NewMenuDialogFragment and ExportPhotoDialogFragment are the only two
       * types injected with the bottom-sheet injectors rather than the fragment ones.
       */
      private static final class NewMenuDialogFragmentSubcomponentImpl implements NewMenuDialogFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final NewMenuDialogFragmentSubcomponentImpl newMenuDialogFragmentSubcomponentImpl = this;

        private NewMenuDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
            NewMenuDialogFragment newMenuDialogFragmentParam) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * The injector goes through DaggerBottomSheetDialogFragment_MembersInjector and the
         * factory through BaseBottomSheetDialogFragment_MembersInjector; both values are the same
         * ones plain fragments receive.
         */
        private NewMenuDialogFragment injectNewMenuDialogFragment(NewMenuDialogFragment instance) {
          DaggerBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.getDispatchingAndroidInjector(mainActivitySubcomponentImpl));
          BaseBottomSheetDialogFragment_MembersInjector.injectVmFactory(instance, AppComponentImpl.getViewModelFactory(appComponentImpl));
          return instance;
        }

        /**
         * Entry point; it delegates to injectNewMenuDialogFragment.
         */
        @Override
        public void inject(NewMenuDialogFragment fragment) {
          injectNewMenuDialogFragment(fragment);
        }
      }

      /**
       * Per-instance factory for the text-input dialog.
       */
      private static final class TextInputDialogFragmentSubcomponentFactory implements TextInputDialogFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private TextInputDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * A null fragment fails with NullPointerException before the subcomponent is built.
         */
        @Override
        public TextInputDialogFragmentSubcomponent create(TextInputDialogFragment fragment) {
          dagger.internal.Preconditions.checkNotNull(fragment);
          return new TextInputDialogFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Dialog target. It uses dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector for the injector and
       * BaseDialogFragment_MembersInjector for the factory.
       */
      private static final class TextInputDialogFragmentSubcomponentImpl implements TextInputDialogFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final TextInputDialogFragmentSubcomponentImpl textInputDialogFragmentSubcomponentImpl = this;

        private TextInputDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
            TextInputDialogFragment textInputDialogFragmentParam) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * The injector and the view-model factory are the same activity dispatcher and shared root
         * factory that plain fragments get.
         */
        private TextInputDialogFragment injectTextInputDialogFragment(TextInputDialogFragment instance) {
          dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.getDispatchingAndroidInjector(mainActivitySubcomponentImpl));
          BaseDialogFragment_MembersInjector.injectVmFactory(instance, AppComponentImpl.getViewModelFactory(appComponentImpl));
          return instance;
        }

        /**
         * Entry point; it delegates to injectTextInputDialogFragment.
         */
        @Override
        public void inject(TextInputDialogFragment fragment) {
          injectTextInputDialogFragment(fragment);
        }
      }

      /**
       * Per-instance factory for the text configuration screen.
       */
      private static final class TextConfigFragmentSubcomponentFactory implements TextConfigFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private TextConfigFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * NullPointerException for a null fragment.
         */
        @Override
        public TextConfigFragmentSubcomponent create(TextConfigFragment fragment) {
          dagger.internal.Preconditions.checkNotNull(fragment);
          return new TextConfigFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Plain fragment target. TextConfigVM is the view-model key most closely tied to it, and it
       * takes preferences only.
       */
      private static final class TextConfigFragmentSubcomponentImpl implements TextConfigFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final TextConfigFragmentSubcomponentImpl textConfigFragmentSubcomponentImpl = this;

        private TextConfigFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
            TextConfigFragment textConfigFragmentParam) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Dispatcher first, then the shared ViewModelFactory.
         */
        private TextConfigFragment injectTextConfigFragment(TextConfigFragment instance) {
          dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.getDispatchingAndroidInjector(mainActivitySubcomponentImpl));
          BaseFragment_MembersInjector.injectVmFactory(instance, AppComponentImpl.getViewModelFactory(appComponentImpl));
          return instance;
        }

        /**
         * Entry point; it delegates to injectTextConfigFragment.
         */
        @Override
        public void inject(TextConfigFragment fragment) {
          injectTextConfigFragment(fragment);
        }
      }

      /**
       * Per-instance factory for the text style screen.
       */
      private static final class TextStyleConfigFragmentSubcomponentFactory implements TextStyleConfigFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private TextStyleConfigFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Rejects a null fragment with NullPointerException.
         */
        @Override
        public TextStyleConfigFragmentSubcomponent create(TextStyleConfigFragment fragment) {
          dagger.internal.Preconditions.checkNotNull(fragment);
          return new TextStyleConfigFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Plain fragment target; only the two shared members are written.
       */
      private static final class TextStyleConfigFragmentSubcomponentImpl implements TextStyleConfigFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final TextStyleConfigFragmentSubcomponentImpl textStyleConfigFragmentSubcomponentImpl = this;

        private TextStyleConfigFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
            TextStyleConfigFragment textStyleConfigFragmentParam) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Same writes as the text configuration fragment, from the same activity dispatcher.
         */
        private TextStyleConfigFragment injectTextStyleConfigFragment(TextStyleConfigFragment instance) {
          dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.getDispatchingAndroidInjector(mainActivitySubcomponentImpl));
          BaseFragment_MembersInjector.injectVmFactory(instance, AppComponentImpl.getViewModelFactory(appComponentImpl));
          return instance;
        }

        /**
         * Entry point; it delegates to injectTextStyleConfigFragment.
         */
        @Override
        public void inject(TextStyleConfigFragment fragment) {
          injectTextStyleConfigFragment(fragment);
        }
      }

      /**
       * Per-instance factory for the text border screen.
       */
      private static final class TextBorderConfigFragmentSubcomponentFactory implements TextBorderConfigFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private TextBorderConfigFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * A null fragment stops here with NullPointerException.
         */
        @Override
        public TextBorderConfigFragmentSubcomponent create(TextBorderConfigFragment fragment) {
          dagger.internal.Preconditions.checkNotNull(fragment);
          return new TextBorderConfigFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Plain fragment target with no repository of its own.
       */
      private static final class TextBorderConfigFragmentSubcomponentImpl implements TextBorderConfigFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final TextBorderConfigFragmentSubcomponentImpl textBorderConfigFragmentSubcomponentImpl = this;

        private TextBorderConfigFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
            TextBorderConfigFragment textBorderConfigFragmentParam) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Writes the activity dispatcher and the root's single ViewModelFactory.
         */
        private TextBorderConfigFragment injectTextBorderConfigFragment(TextBorderConfigFragment instance) {
          dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.getDispatchingAndroidInjector(mainActivitySubcomponentImpl));
          BaseFragment_MembersInjector.injectVmFactory(instance, AppComponentImpl.getViewModelFactory(appComponentImpl));
          return instance;
        }

        /**
         * Entry point; it delegates to injectTextBorderConfigFragment.
         */
        @Override
        public void inject(TextBorderConfigFragment fragment) {
          injectTextBorderConfigFragment(fragment);
        }
      }

      /**
       * Per-instance factory for the text adjust screen.
       */
      private static final class TextAdjustConfigFragmentSubcomponentFactory implements TextAdjustConfigFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private TextAdjustConfigFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * NullPointerException on a null fragment.
         */
        @Override
        public TextAdjustConfigFragmentSubcomponent create(TextAdjustConfigFragment fragment) {
          dagger.internal.Preconditions.checkNotNull(fragment);
          return new TextAdjustConfigFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Plain fragment target, injected like the other text configuration screens.
       */
      private static final class TextAdjustConfigFragmentSubcomponentImpl implements TextAdjustConfigFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final TextAdjustConfigFragmentSubcomponentImpl textAdjustConfigFragmentSubcomponentImpl = this;

        private TextAdjustConfigFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
            TextAdjustConfigFragment textAdjustConfigFragmentParam) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Dispatcher first, then the shared view-model factory.
         */
        private TextAdjustConfigFragment injectTextAdjustConfigFragment(TextAdjustConfigFragment instance) {
          dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.getDispatchingAndroidInjector(mainActivitySubcomponentImpl));
          BaseFragment_MembersInjector.injectVmFactory(instance, AppComponentImpl.getViewModelFactory(appComponentImpl));
          return instance;
        }

        /**
         * Entry point; it delegates to injectTextAdjustConfigFragment.
         */
        @Override
        public void inject(TextAdjustConfigFragment fragment) {
          injectTextAdjustConfigFragment(fragment);
        }
      }

      /**
       * Per-instance factory for the mosaic configuration screen.
       */
      private static final class MosaicConfigFragmentSubcomponentFactory implements MosaicConfigFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private MosaicConfigFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Rejects a null fragment with NullPointerException.
         */
        @Override
        public MosaicConfigFragmentSubcomponent create(MosaicConfigFragment fragment) {
          dagger.internal.Preconditions.checkNotNull(fragment);
          return new MosaicConfigFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Plain fragment target. MosaicConfigVM in the root map takes preferences only.
       */
      private static final class MosaicConfigFragmentSubcomponentImpl implements MosaicConfigFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final MosaicConfigFragmentSubcomponentImpl mosaicConfigFragmentSubcomponentImpl = this;

        private MosaicConfigFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
            MosaicConfigFragment mosaicConfigFragmentParam) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * The two shared writes, using this activity's dispatcher.
         */
        private MosaicConfigFragment injectMosaicConfigFragment(MosaicConfigFragment instance) {
          dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.getDispatchingAndroidInjector(mainActivitySubcomponentImpl));
          BaseFragment_MembersInjector.injectVmFactory(instance, AppComponentImpl.getViewModelFactory(appComponentImpl));
          return instance;
        }

        /**
         * Entry point; it delegates to injectMosaicConfigFragment.
         */
        @Override
        public void inject(MosaicConfigFragment fragment) {
          injectMosaicConfigFragment(fragment);
        }
      }

      /**
       * Per-instance factory for the export bottom sheet.
       */
      private static final class ExportPhotoDialogFragmentSubcomponentFactory implements ExportPhotoDialogFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private ExportPhotoDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * A null fragment fails with NullPointerException.
         */
        @Override
        public ExportPhotoDialogFragmentSubcomponent create(ExportPhotoDialogFragment fragment) {
          dagger.internal.Preconditions.checkNotNull(fragment);
          return new ExportPhotoDialogFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Bottom-sheet target, injected the same way as the new-menu sheet.
       */
      private static final class ExportPhotoDialogFragmentSubcomponentImpl implements ExportPhotoDialogFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final ExportPhotoDialogFragmentSubcomponentImpl exportPhotoDialogFragmentSubcomponentImpl = this;

        private ExportPhotoDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
            ExportPhotoDialogFragment exportPhotoDialogFragmentParam) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Bottom-sheet injectors for both members. ExportPhotoVM, which the sheet can obtain
         * through the factory, takes preferences only.
         */
        private ExportPhotoDialogFragment injectExportPhotoDialogFragment(ExportPhotoDialogFragment instance) {
          DaggerBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.getDispatchingAndroidInjector(mainActivitySubcomponentImpl));
          BaseBottomSheetDialogFragment_MembersInjector.injectVmFactory(instance, AppComponentImpl.getViewModelFactory(appComponentImpl));
          return instance;
        }

        /**
         * Entry point; it delegates to injectExportPhotoDialogFragment.
         */
        @Override
        public void inject(ExportPhotoDialogFragment fragment) {
          injectExportPhotoDialogFragment(fragment);
        }
      }

      /**
       * Per-instance factory for the save-and-share screen.
       */
      private static final class SaveAndShareFragmentSubcomponentFactory implements SaveAndShareFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private SaveAndShareFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * NullPointerException for a null fragment.
         */
        @Override
        public SaveAndShareFragmentSubcomponent create(SaveAndShareFragment fragment) {
          dagger.internal.Preconditions.checkNotNull(fragment);
          return new SaveAndShareFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Plain fragment target; it gets the shared members and no repository.
       */
      private static final class SaveAndShareFragmentSubcomponentImpl implements SaveAndShareFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final SaveAndShareFragmentSubcomponentImpl saveAndShareFragmentSubcomponentImpl = this;

        private SaveAndShareFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
            SaveAndShareFragment saveAndShareFragmentParam) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Dispatcher first, then the root's ViewModelFactory.
         */
        private SaveAndShareFragment injectSaveAndShareFragment(SaveAndShareFragment instance) {
          dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.getDispatchingAndroidInjector(mainActivitySubcomponentImpl));
          BaseFragment_MembersInjector.injectVmFactory(instance, AppComponentImpl.getViewModelFactory(appComponentImpl));
          return instance;
        }

        /**
         * Entry point; it delegates to injectSaveAndShareFragment.
         */
        @Override
        public void inject(SaveAndShareFragment fragment) {
          injectSaveAndShareFragment(fragment);
        }
      }

      /**
       * Per-instance factory for the photo-view dialog.
       */
      private static final class PhotoViewDialogFragmentSubcomponentFactory implements PhotoViewDialogFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PhotoViewDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Rejects a null fragment with NullPointerException.
         */
        @Override
        public PhotoViewDialogFragmentSubcomponent create(PhotoViewDialogFragment fragment) {
          dagger.internal.Preconditions.checkNotNull(fragment);
          return new PhotoViewDialogFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Dialog target, one of four types injected through the dialog-fragment injectors; the
       * others are TextInputDialogFragment, ExitConfirmationDialogFragment and
       * PhotoCropDialogFragment.
       */
      private static final class PhotoViewDialogFragmentSubcomponentImpl implements PhotoViewDialogFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final PhotoViewDialogFragmentSubcomponentImpl photoViewDialogFragmentSubcomponentImpl = this;

        private PhotoViewDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
            PhotoViewDialogFragment photoViewDialogFragmentParam) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector and BaseDialogFragment_MembersInjector, matching the other
         * dialog fragments.
         */
        private PhotoViewDialogFragment injectPhotoViewDialogFragment(PhotoViewDialogFragment instance) {
          dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.getDispatchingAndroidInjector(mainActivitySubcomponentImpl));
          BaseDialogFragment_MembersInjector.injectVmFactory(instance, AppComponentImpl.getViewModelFactory(appComponentImpl));
          return instance;
        }

        /**
         * Entry point; it delegates to injectPhotoViewDialogFragment.
         */
        @Override
        public void inject(PhotoViewDialogFragment fragment) {
          injectPhotoViewDialogFragment(fragment);
        }
      }

      /**
       * Per-instance factory for the exit confirmation dialog.
       */
      private static final class ExitConfirmationDialogFragmentSubcomponentFactory implements ExitConfirmationDialogFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private ExitConfirmationDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * A null fragment fails with NullPointerException before construction.
         */
        @Override
        public ExitConfirmationDialogFragmentSubcomponent create(ExitConfirmationDialogFragment fragment) {
          dagger.internal.Preconditions.checkNotNull(fragment);
          return new ExitConfirmationDialogFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Dialog target, injected the same way as the text-input and photo-view dialogs.
       */
      private static final class ExitConfirmationDialogFragmentSubcomponentImpl implements ExitConfirmationDialogFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final ExitConfirmationDialogFragmentSubcomponentImpl exitConfirmationDialogFragmentSubcomponentImpl = this;

        private ExitConfirmationDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
            ExitConfirmationDialogFragment exitConfirmationDialogFragmentParam) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * DaggerAppCompatDialogFragment_MembersInjector sets the injector and
         * BaseDialogFragment_MembersInjector sets the factory; both values match what plain
         * fragments receive.
         */
        private ExitConfirmationDialogFragment injectExitConfirmationDialogFragment(ExitConfirmationDialogFragment instance) {
          dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.getDispatchingAndroidInjector(mainActivitySubcomponentImpl));
          BaseDialogFragment_MembersInjector.injectVmFactory(instance, AppComponentImpl.getViewModelFactory(appComponentImpl));
          return instance;
        }

        /**
         * Entry point; it delegates to injectExitConfirmationDialogFragment.
         */
        @Override
        public void inject(ExitConfirmationDialogFragment fragment) {
          injectExitConfirmationDialogFragment(fragment);
        }
      }

      /**
       * Per-instance factory for the photo selection screen.
       */
      private static final class SelectPhotoFragmentSubcomponentFactory implements SelectPhotoFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private SelectPhotoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * NullPointerException on a null fragment.
         */
        @Override
        public SelectPhotoFragmentSubcomponent create(SelectPhotoFragment fragment) {
          dagger.internal.Preconditions.checkNotNull(fragment);
          return new SelectPhotoFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Plain fragment target with only the shared members.
       */
      private static final class SelectPhotoFragmentSubcomponentImpl implements SelectPhotoFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final SelectPhotoFragmentSubcomponentImpl selectPhotoFragmentSubcomponentImpl = this;

        private SelectPhotoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
            SelectPhotoFragment selectPhotoFragmentParam) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Dispatcher first, then the shared ViewModelFactory.
         */
        private SelectPhotoFragment injectSelectPhotoFragment(SelectPhotoFragment instance) {
          dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.getDispatchingAndroidInjector(mainActivitySubcomponentImpl));
          BaseFragment_MembersInjector.injectVmFactory(instance, AppComponentImpl.getViewModelFactory(appComponentImpl));
          return instance;
        }

        /**
         * Entry point; it delegates to injectSelectPhotoFragment.
         */
        @Override
        public void inject(SelectPhotoFragment fragment) {
          injectSelectPhotoFragment(fragment);
        }
      }

      /**
       * Per-instance factory for the collage screen.
       */
      private static final class CollagePhotoFragmentSubcomponentFactory implements CollagePhotoFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private CollagePhotoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Rejects a null fragment with NullPointerException.
         */
        @Override
        public CollagePhotoFragmentSubcomponent create(CollagePhotoFragment fragment) {
          dagger.internal.Preconditions.checkNotNull(fragment);
          return new CollagePhotoFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Receives a PreferenceRepository as well as the shared members. CollageVM, reachable
       * through the factory, uses the scoped gallery repository.
       */
      private static final class CollagePhotoFragmentSubcomponentImpl implements CollagePhotoFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final CollagePhotoFragmentSubcomponentImpl collagePhotoFragmentSubcomponentImpl = this;

        private CollagePhotoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
            CollagePhotoFragment collagePhotoFragmentParam) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * The PreferenceRepository written last is a new object from preferenceRepository(), not
         * the one held by MainActivity or by any view model.
         */
        private CollagePhotoFragment injectCollagePhotoFragment(CollagePhotoFragment instance) {
          dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.getDispatchingAndroidInjector(mainActivitySubcomponentImpl));
          BaseFragment_MembersInjector.injectVmFactory(instance, AppComponentImpl.getViewModelFactory(appComponentImpl));
          CollagePhotoFragment_MembersInjector.injectPrefRepo(instance, AppComponentImpl.getPreferenceRepository(appComponentImpl));
          return instance;
        }

        /**
         * Entry point; it delegates to injectCollagePhotoFragment.
         */
        @Override
        public void inject(CollagePhotoFragment fragment) {
          injectCollagePhotoFragment(fragment);
        }
      }

      /**
       * Per-instance factory for the photo sorting screen.
       */
      private static final class SortPhotoFragmentSubcomponentFactory implements SortPhotoFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private SortPhotoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * A null fragment fails with NullPointerException.
         */
        @Override
        public SortPhotoFragmentSubcomponent create(SortPhotoFragment fragment) {
          dagger.internal.Preconditions.checkNotNull(fragment);
          return new SortPhotoFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Plain fragment target; no repository is written.
       */
      private static final class SortPhotoFragmentSubcomponentImpl implements SortPhotoFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final SortPhotoFragmentSubcomponentImpl sortPhotoFragmentSubcomponentImpl = this;

        private SortPhotoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
            SortPhotoFragment sortPhotoFragmentParam) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Writes the activity dispatcher and the root's ViewModelFactory.
         */
        private SortPhotoFragment injectSortPhotoFragment(SortPhotoFragment instance) {
          dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.getDispatchingAndroidInjector(mainActivitySubcomponentImpl));
          BaseFragment_MembersInjector.injectVmFactory(instance, AppComponentImpl.getViewModelFactory(appComponentImpl));
          return instance;
        }

        /**
         * Entry point; it delegates to injectSortPhotoFragment.
         */
        @Override
        public void inject(SortPhotoFragment fragment) {
          injectSortPhotoFragment(fragment);
        }
      }

      /**
       * Per-instance factory for the photo configuration screen.
       */
      private static final class PhotoConfigFragmentSubcomponentFactory implements PhotoConfigFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PhotoConfigFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * NullPointerException for a null fragment.
         */
        @Override
        public PhotoConfigFragmentSubcomponent create(PhotoConfigFragment fragment) {
          dagger.internal.Preconditions.checkNotNull(fragment);
          return new PhotoConfigFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Plain fragment target, injected with only the dispatcher and the view-model factory.
       */
      private static final class PhotoConfigFragmentSubcomponentImpl implements PhotoConfigFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final PhotoConfigFragmentSubcomponentImpl photoConfigFragmentSubcomponentImpl = this;

        private PhotoConfigFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
            PhotoConfigFragment photoConfigFragmentParam) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Dispatcher first, then the shared view-model factory.
         */
        private PhotoConfigFragment injectPhotoConfigFragment(PhotoConfigFragment instance) {
          dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.getDispatchingAndroidInjector(mainActivitySubcomponentImpl));
          BaseFragment_MembersInjector.injectVmFactory(instance, AppComponentImpl.getViewModelFactory(appComponentImpl));
          return instance;
        }

        /**
         * Entry point; it delegates to injectPhotoConfigFragment.
         */
        @Override
        public void inject(PhotoConfigFragment fragment) {
          injectPhotoConfigFragment(fragment);
        }
      }

      /**
       * Per-instance factory for the photo crop dialog.
       */
      private static final class PhotoCropDialogFragmentSubcomponentFactory implements PhotoCropDialogFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PhotoCropDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Rejects a null fragment with NullPointerException.
         */
        @Override
        public PhotoCropDialogFragmentSubcomponent create(PhotoCropDialogFragment fragment) {
          dagger.internal.Preconditions.checkNotNull(fragment);
          return new PhotoCropDialogFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Dialog target, the fourth type injected through the dialog-fragment injectors.
       */
      private static final class PhotoCropDialogFragmentSubcomponentImpl implements PhotoCropDialogFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final PhotoCropDialogFragmentSubcomponentImpl photoCropDialogFragmentSubcomponentImpl = this;

        private PhotoCropDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
            PhotoCropDialogFragment photoCropDialogFragmentParam) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * The two members go through the dialog-fragment injectors, with the same dispatcher and
         * factory values plain fragments get.
         */
        private PhotoCropDialogFragment injectPhotoCropDialogFragment(PhotoCropDialogFragment instance) {
          dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.getDispatchingAndroidInjector(mainActivitySubcomponentImpl));
          BaseDialogFragment_MembersInjector.injectVmFactory(instance, AppComponentImpl.getViewModelFactory(appComponentImpl));
          return instance;
        }

        /**
         * Entry point; it delegates to injectPhotoCropDialogFragment.
         */
        @Override
        public void inject(PhotoCropDialogFragment fragment) {
          injectPhotoCropDialogFragment(fragment);
        }
      }

      /**
       * Per-instance factory for the spotlight configuration screen.
       */
      private static final class SpotlightConfigFragmentSubcomponentFactory implements SpotlightConfigFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private SpotlightConfigFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * A null fragment stops here with NullPointerException.
         */
        @Override
        public SpotlightConfigFragmentSubcomponent create(SpotlightConfigFragment fragment) {
          dagger.internal.Preconditions.checkNotNull(fragment);
          return new SpotlightConfigFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Plain fragment target. SpotlightConfigVM in the root map takes preferences only.
       */
      private static final class SpotlightConfigFragmentSubcomponentImpl implements SpotlightConfigFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final SpotlightConfigFragmentSubcomponentImpl spotlightConfigFragmentSubcomponentImpl = this;

        private SpotlightConfigFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
            SpotlightConfigFragment spotlightConfigFragmentParam) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * The two shared writes, using this activity's dispatcher.
         */
        private SpotlightConfigFragment injectSpotlightConfigFragment(SpotlightConfigFragment instance) {
          dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.getDispatchingAndroidInjector(mainActivitySubcomponentImpl));
          BaseFragment_MembersInjector.injectVmFactory(instance, AppComponentImpl.getViewModelFactory(appComponentImpl));
          return instance;
        }

        /**
         * Entry point; it delegates to injectSpotlightConfigFragment.
         */
        @Override
        public void inject(SpotlightConfigFragment fragment) {
          injectSpotlightConfigFragment(fragment);
        }
      }

      /**
       * Per-instance factory for the settings screen.
       */
      private static final class SettingsFragmentSubcomponentFactory implements SettingsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private SettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * NullPointerException on a null fragment.
         */
        @Override
        public SettingsFragmentSubcomponent create(SettingsFragment fragment) {
          dagger.internal.Preconditions.checkNotNull(fragment);
          return new SettingsFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Preference-screen target. It is the only type whose members both go through
       * BasePreferenceFragment_MembersInjector.
       */
      private static final class SettingsFragmentSubcomponentImpl implements SettingsFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

        private SettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
            SettingsFragment settingsFragmentParam) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * The only inject method that writes the view-model factory before the android injector;
         * each call sets its own member with the same values plain fragments receive.
         */
        private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
          BasePreferenceFragment_MembersInjector.injectVmFactory(instance, AppComponentImpl.getViewModelFactory(appComponentImpl));
          BasePreferenceFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.getDispatchingAndroidInjector(mainActivitySubcomponentImpl));
          return instance;
        }

        /**
         * Entry point; it delegates to injectSettingsFragment.
         */
        @Override
        public void inject(SettingsFragment fragment) {
          injectSettingsFragment(fragment);
        }
      }

      /**
       * Per-instance factory for the premium screen.
       */
      private static final class PremiumFragmentSubcomponentFactory implements PremiumFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PremiumFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Rejects a null fragment with NullPointerException.
         */
        @Override
        public PremiumFragmentSubcomponent create(PremiumFragment fragment) {
          dagger.internal.Preconditions.checkNotNull(fragment);
          return new PremiumFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * The third fragment type that receives a PreferenceRepository along with the shared
       * members.
       */
      private static final class PremiumFragmentSubcomponentImpl implements PremiumFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final PremiumFragmentSubcomponentImpl premiumFragmentSubcomponentImpl = this;

        private PremiumFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
            PremiumFragment premiumFragmentParam) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * The repository is new on each injection, so a recreated PremiumFragment is handed a
         * different object from the one before.
         */
        private PremiumFragment injectPremiumFragment(PremiumFragment instance) {
          dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.getDispatchingAndroidInjector(mainActivitySubcomponentImpl));
          BaseFragment_MembersInjector.injectVmFactory(instance, AppComponentImpl.getViewModelFactory(appComponentImpl));
          PremiumFragment_MembersInjector.injectPrefRepo(instance, AppComponentImpl.getPreferenceRepository(appComponentImpl));
          return instance;
        }

        /**
         * Entry point; it delegates to injectPremiumFragment.
         */
        @Override
        public void inject(PremiumFragment fragment) {
          injectPremiumFragment(fragment);
        }
      }

      /**
       * Per-instance factory for the privacy screen.
       */
      private static final class PrivacyFragmentSubcomponentFactory implements PrivacyFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PrivacyFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * A null fragment fails with NullPointerException.
         */
        @Override
        public PrivacyFragmentSubcomponent create(PrivacyFragment fragment) {
          dagger.internal.Preconditions.checkNotNull(fragment);
          return new PrivacyFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Plain fragment target with only the shared members.
       */
      private static final class PrivacyFragmentSubcomponentImpl implements PrivacyFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final PrivacyFragmentSubcomponentImpl privacyFragmentSubcomponentImpl = this;

        private PrivacyFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
            PrivacyFragment privacyFragmentParam) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Dispatcher first, then the root's ViewModelFactory.
         */
        private PrivacyFragment injectPrivacyFragment(PrivacyFragment instance) {
          dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.getDispatchingAndroidInjector(mainActivitySubcomponentImpl));
          BaseFragment_MembersInjector.injectVmFactory(instance, AppComponentImpl.getViewModelFactory(appComponentImpl));
          return instance;
        }

        /**
         * Entry point; it delegates to injectPrivacyFragment.
         */
        @Override
        public void inject(PrivacyFragment fragment) {
          injectPrivacyFragment(fragment);
        }
      }

      /**
       * Per-instance factory for the save-folder screen, keyed under SaveFolderFragment.
       */
      private static final class SaveFolderFragmentSubcomponentFactory implements SaveFolderFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private SaveFolderFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * NullPointerException for a null fragment.
         */
        @Override
        public SaveFolderFragmentSubcomponent create(SaveFolderFragment fragment) {
          dagger.internal.Preconditions.checkNotNull(fragment);
          return new SaveFolderFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Plain fragment target; the fragment itself receives no repository.
       */
      private static final class SaveFolderFragmentSubcomponentImpl implements SaveFolderFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final SaveFolderFragmentSubcomponentImpl saveFolderFragmentSubcomponentImpl = this;

        private SaveFolderFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
            SaveFolderFragment saveFolderFragmentParam) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * The two shared writes, using this activity's dispatcher.
         */
        private SaveFolderFragment injectSaveFolderFragment(SaveFolderFragment instance) {
          dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.getDispatchingAndroidInjector(mainActivitySubcomponentImpl));
          BaseFragment_MembersInjector.injectVmFactory(instance, AppComponentImpl.getViewModelFactory(appComponentImpl));
          return instance;
        }

        /**
         * Entry point; it delegates to injectSaveFolderFragment.
         */
        @Override
        public void inject(SaveFolderFragment fragment) {
          injectSaveFolderFragment(fragment);
        }
      }

      /**
       * Per-instance factory for the preview screen.
       */
      private static final class PreviewPhotoFragmentSubcomponentFactory implements PreviewPhotoFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PreviewPhotoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Rejects a null fragment with NullPointerException.
         */
        @Override
        public PreviewPhotoFragmentSubcomponent create(PreviewPhotoFragment fragment) {
          dagger.internal.Preconditions.checkNotNull(fragment);
          return new PreviewPhotoFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Plain fragment target with only the shared members.
       */
      private static final class PreviewPhotoFragmentSubcomponentImpl implements PreviewPhotoFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final PreviewPhotoFragmentSubcomponentImpl previewPhotoFragmentSubcomponentImpl = this;

        private PreviewPhotoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
            PreviewPhotoFragment previewPhotoFragmentParam) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Writes the activity dispatcher and the root's single ViewModelFactory.
         */
        private PreviewPhotoFragment injectPreviewPhotoFragment(PreviewPhotoFragment instance) {
          dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.getDispatchingAndroidInjector(mainActivitySubcomponentImpl));
          BaseFragment_MembersInjector.injectVmFactory(instance, AppComponentImpl.getViewModelFactory(appComponentImpl));
          return instance;
        }

        /**
         * Entry point; it delegates to injectPreviewPhotoFragment.
         */
        @Override
        public void inject(PreviewPhotoFragment fragment) {
          injectPreviewPhotoFragment(fragment);
        }
      }

      /**
       * Per-instance factory for the tool-order screen.
       */
      private static final class ToolsOrderFragmentSubcomponentFactory implements ToolsOrderFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private ToolsOrderFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * A null fragment fails with NullPointerException before construction.
         */
        @Override
        public ToolsOrderFragmentSubcomponent create(ToolsOrderFragment fragment) {
          dagger.internal.Preconditions.checkNotNull(fragment);
          return new ToolsOrderFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Plain fragment target. ToolsOrderVM in the root map takes preferences only.
       */
      private static final class ToolsOrderFragmentSubcomponentImpl implements ToolsOrderFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final ToolsOrderFragmentSubcomponentImpl toolsOrderFragmentSubcomponentImpl = this;

        private ToolsOrderFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
            ToolsOrderFragment toolsOrderFragmentParam) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Dispatcher first, then the shared ViewModelFactory.
         */
        private ToolsOrderFragment injectToolsOrderFragment(ToolsOrderFragment instance) {
          dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.getDispatchingAndroidInjector(mainActivitySubcomponentImpl));
          BaseFragment_MembersInjector.injectVmFactory(instance, AppComponentImpl.getViewModelFactory(appComponentImpl));
          return instance;
        }

        /**
         * Entry point; it delegates to injectToolsOrderFragment.
         */
        @Override
        public void inject(ToolsOrderFragment fragment) {
          injectToolsOrderFragment(fragment);
        }
      }

      /**
       * Per-instance factory for the zoom screen, the last type in the activity map.
       */
      private static final class ZoomPhotoFragmentSubcomponentFactory implements ZoomPhotoFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private ZoomPhotoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * NullPointerException on a null fragment.
         */
        @Override
        public ZoomPhotoFragmentSubcomponent create(ZoomPhotoFragment fragment) {
          dagger.internal.Preconditions.checkNotNull(fragment);
          return new ZoomPhotoFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Plain fragment target with only the shared members; like every fragment subcomponent here,
       * it holds no providers of its own.
       */
      private static final class ZoomPhotoFragmentSubcomponentImpl implements ZoomPhotoFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final ZoomPhotoFragmentSubcomponentImpl zoomPhotoFragmentSubcomponentImpl = this;

        private ZoomPhotoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
            ZoomPhotoFragment zoomPhotoFragmentParam) {
          this.appComponentImpl = appComponentImpl;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * The same two writes as the other plain fragments, using this activity's dispatcher.
         */
        private ZoomPhotoFragment injectZoomPhotoFragment(ZoomPhotoFragment instance) {
          dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.getDispatchingAndroidInjector(mainActivitySubcomponentImpl));
          BaseFragment_MembersInjector.injectVmFactory(instance, AppComponentImpl.getViewModelFactory(appComponentImpl));
          return instance;
        }

        /**
         * Entry point; it delegates to injectZoomPhotoFragment.
         */
        @Override
        public void inject(ZoomPhotoFragment fragment) {
          injectZoomPhotoFragment(fragment);
        }
      }
    }
  }
}
