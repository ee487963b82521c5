/*
 * Injects a MainActivity's fields from three providers: the dispatching Android injector, the
 * ViewModel factory and the PreferenceRepository. injectMembers fetches one value from each
 * provider in turn. It writes the first two through the superclass injectors' static helpers, then
 * sets the activity's own repo field, so inherited fields are filled before the subclass field.
 */
package com.veltazo.screenshot.Web2Pic.ui;

import androidx.lifecycle.ViewModelProvider;

import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository;
import com.veltazo.screenshot.Web2Pic.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<PreferenceRepository> repoProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<PreferenceRepository> repoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<PreferenceRepository> repoProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, vmFactoryProvider, repoProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Sets the activity's dispatching android injector
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Reuses the base-activity helper to set the inherited vmFactory field rather than writing the
    // field here.
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    injectRepo(instance, repoProvider.get());
  }

  /**
   * Public and static so the repo field can be set directly with a repository already in hand,
   * without going through a provider.
   */
  public static void injectRepo(MainActivity instance, PreferenceRepository repo) {
    instance.repo = repo;
  }
}
