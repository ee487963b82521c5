/*
 * Fills the injectable fields of a WebCaptureFragment from three held providers: the Android
 * injector, the view-model factory and the preference repository. Each injectMembers call asks
 * every provider for a value, so whether fragments share instances depends on how those providers
 * are scoped. Fields are set layer by layer: the DaggerFragment part first, then the BaseFragment
 * part, then this fragment's own prefRepo.
 */
package com.veltazo.screenshot.Web2Pic.ui.home.webcapture;

import androidx.lifecycle.ViewModelProvider;

import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository;
import com.veltazo.screenshot.Web2Pic.ui.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebCaptureFragment_MembersInjector implements MembersInjector<WebCaptureFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<PreferenceRepository> prefRepoProvider;

  public WebCaptureFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<PreferenceRepository> prefRepoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  public static MembersInjector<WebCaptureFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<PreferenceRepository> prefRepoProvider) {
    return new WebCaptureFragment_MembersInjector(androidInjectorProvider, vmFactoryProvider, prefRepoProvider);
  }

  @Override
  public void injectMembers(WebCaptureFragment instance) {
    // Superclass fields go first through each layer's own static helper, so every inherited member
    // is ready before the fragment's own field is set.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    injectPrefRepo(instance, prefRepoProvider.get());
  }

  /**
   * Static so a component holding an already-resolved repository can set the field directly; it
   * assigns whatever value is passed.
   */
  public static void injectPrefRepo(WebCaptureFragment instance, PreferenceRepository prefRepo) {
    instance.prefRepo = prefRepo;
  }
}
