package com.veltazo.screenshot.Web2Pic.ui.home;

import androidx.lifecycle.ViewModelProvider;

import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository;
import com.veltazo.screenshot.Web2Pic.ui.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.e_2;

import k3.a_2;

public final class PremiumFragment_MembersInjector implements a_2<PremiumFragment> {
  private final r3.a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final r3.a_2<ViewModelProvider.Factory> vmFactoryProvider;

  private final r3.a_2<PreferenceRepository> prefRepoProvider;

  public PremiumFragment_MembersInjector(
      r3.a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      r3.a_2<ViewModelProvider.Factory> vmFactoryProvider,
      r3.a_2<PreferenceRepository> prefRepoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  public static a_2<PremiumFragment> create(
      r3.a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      r3.a_2<ViewModelProvider.Factory> vmFactoryProvider,
      r3.a_2<PreferenceRepository> prefRepoProvider) {
    return new PremiumFragment_MembersInjector(androidInjectorProvider, vmFactoryProvider, prefRepoProvider);
  }

  @Override
  public void injectMembers(PremiumFragment instance) {
    e_2.a(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    injectPrefRepo(instance, prefRepoProvider.get());
  }

  /**
   * Writes the field directly, so prefRepo cannot be private. Nothing here rejects null; a null
   * repository is stored as it is.
   */
  public static void injectPrefRepo(PremiumFragment instance, PreferenceRepository prefRepo) {
    instance.prefRepo = prefRepo;
  }
}
