/*
 * Fills the injectable fields of a PremiumFragment from three providers: the Android injector, the
 * ViewModelProvider.Factory and a PreferenceRepository. injectMembers reads every provider on each
 * call and hands each value to a setter. The first two setters live in the DaggerFragment and
 * BaseFragment injectors; the preference field is set here by assigning it directly. create and
 * the constructor only store the providers, so nothing is fetched until injectMembers runs.
 */
package com.veltazo.screenshot.Web2Pic.ui.home;

import androidx.lifecycle.ViewModelProvider;

import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository;
import com.veltazo.screenshot.Web2Pic.ui.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

public final class PremiumFragment_MembersInjector implements MembersInjector<PremiumFragment> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final javax.inject.Provider<PreferenceRepository> prefRepoProvider;

  public PremiumFragment_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> vmFactoryProvider,
      javax.inject.Provider<PreferenceRepository> prefRepoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  public static MembersInjector<PremiumFragment> create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> vmFactoryProvider,
      javax.inject.Provider<PreferenceRepository> prefRepoProvider) {
    return new PremiumFragment_MembersInjector(androidInjectorProvider, vmFactoryProvider, prefRepoProvider);
  }

  @Override
  public void injectMembers(PremiumFragment instance) {
    // Fields held by DaggerFragment and BaseFragment are set before the fragment's own preference
    // field, so each step reuses an injector that handles that type's fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    injectPrefRepo(instance, prefRepoProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so prefRepo must be visible from this
   * package.
   */
  public static void injectPrefRepo(PremiumFragment instance, PreferenceRepository prefRepo) {
    instance.prefRepo = prefRepo;
  }
}
