/*
 * Injects the fields of a CollagePhotoFragment: the Android injector, the
 * ViewModelProvider.Factory and a PreferenceRepository, each taken from its own provider. The
 * providers are stored by the constructor or by create and are only read inside injectMembers.
 * Each call of injectMembers fetches fresh values from all three. The first two values go through
 * the DaggerFragment and BaseFragment injectors; the repository is assigned by this class.
 */
package com.veltazo.screenshot.Web2Pic.ui.home.collagephoto;

import androidx.lifecycle.ViewModelProvider;

import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository;
import com.veltazo.screenshot.Web2Pic.ui.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

public final class CollagePhotoFragment_MembersInjector implements MembersInjector<CollagePhotoFragment> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final javax.inject.Provider<PreferenceRepository> prefRepoProvider;

  public CollagePhotoFragment_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> vmFactoryProvider,
      javax.inject.Provider<PreferenceRepository> prefRepoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  public static MembersInjector<CollagePhotoFragment> create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> vmFactoryProvider,
      javax.inject.Provider<PreferenceRepository> prefRepoProvider) {
    return new CollagePhotoFragment_MembersInjector(androidInjectorProvider, vmFactoryProvider, prefRepoProvider);
  }

  @Override
  public void injectMembers(CollagePhotoFragment instance) {
    // The fragment's inherited fields are set first through the injectors of the types that own
    // them, then its own preference field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    injectPrefRepo(instance, prefRepoProvider.get());
  }

  /**
   * Direct field assignment, usable by other code that already holds a repository. It requires
   * prefRepo to be accessible from this package.
   */
  public static void injectPrefRepo(CollagePhotoFragment instance, PreferenceRepository prefRepo) {
    instance.prefRepo = prefRepo;
  }
}
