/*
 * Fills the two injectable fields of a BaseFragment for any binding type VB. Each injectMembers
 * call reads the Android injector and ViewModel factory providers once. It writes the injector
 * through the DaggerFragment helper, then sets vmFactory via injectVmFactory.
 */
package com.veltazo.screenshot.Web2Pic.ui.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import androidx.viewbinding.ViewBinding;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseFragment<VB>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  /**
   * Only stores the providers; no value is requested from them until injectMembers runs.
   */
  public static <VB extends ViewBinding> MembersInjector<BaseFragment<VB>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new BaseFragment_MembersInjector<VB>(androidInjectorProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment<VB> instance) {
    // Sets the fragment's dispatching android injector
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Public and static so vmFactory can be set on a fragment directly, for example by a subclass
   * injector.
   */
  public static <VB extends ViewBinding> void injectVmFactory(BaseFragment<VB> instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
