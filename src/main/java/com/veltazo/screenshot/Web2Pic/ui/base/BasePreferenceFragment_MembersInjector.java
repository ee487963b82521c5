/*
 * Fills the vmFactory and androidInjector fields of a BasePreferenceFragment. Unlike the other
 * base injectors, it sets both fields itself through its own static helpers, setting vmFactory
 * before androidInjector. The class also has no binding type parameter.
 */
package com.veltazo.screenshot.Web2Pic.ui.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BasePreferenceFragment_MembersInjector implements MembersInjector<BasePreferenceFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Takes the ViewModel factory provider first and the Android injector provider second, the
   * reverse of the other base injectors, so arguments must be passed in this order.
   */
  public BasePreferenceFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BasePreferenceFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BasePreferenceFragment_MembersInjector(vmFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(BasePreferenceFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectVmFactory(BasePreferenceFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectAndroidInjector(BasePreferenceFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
