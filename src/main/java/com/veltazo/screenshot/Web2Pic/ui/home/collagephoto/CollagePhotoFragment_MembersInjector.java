package com.veltazo.screenshot.Web2Pic.ui.home.collagephoto;

import androidx.lifecycle.ViewModelProvider;

import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository;
import com.veltazo.screenshot.Web2Pic.ui.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.e_2;

import k3.a_2;

public final class CollagePhotoFragment_MembersInjector implements a_2<CollagePhotoFragment> {
  private final r3.a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final r3.a_2<ViewModelProvider.Factory> vmFactoryProvider;

  private final r3.a_2<PreferenceRepository> prefRepoProvider;

  public CollagePhotoFragment_MembersInjector(
      r3.a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      r3.a_2<ViewModelProvider.Factory> vmFactoryProvider,
      r3.a_2<PreferenceRepository> prefRepoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  public static a_2<CollagePhotoFragment> create(
      r3.a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      r3.a_2<ViewModelProvider.Factory> vmFactoryProvider,
      r3.a_2<PreferenceRepository> prefRepoProvider) {
    return new CollagePhotoFragment_MembersInjector(androidInjectorProvider, vmFactoryProvider, prefRepoProvider);
  }

  @Override
  public void injectMembers(CollagePhotoFragment instance) {
    e_2.a(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    injectPrefRepo(instance, prefRepoProvider.get());
  }

  /**
   * Direct field write: prefRepo in CollagePhotoFragment must stay visible to this package. A null
   * argument is assigned without any check.
   */
  public static void injectPrefRepo(CollagePhotoFragment instance, PreferenceRepository prefRepo) {
    instance.prefRepo = prefRepo;
  }
}
