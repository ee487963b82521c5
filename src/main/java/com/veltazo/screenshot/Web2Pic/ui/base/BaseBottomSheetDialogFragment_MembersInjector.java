/*
 * Fills the two injectable fields of a BaseBottomSheetDialogFragment for any binding type VB.
 * injectMembers gets one Android injector and one ViewModel factory from the providers per call.
 * It writes the injector through the static helper of the DaggerBottomSheetDialogFragment injector
 * in this package, then sets vmFactory.
 */
package com.veltazo.screenshot.Web2Pic.ui.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import androidx.viewbinding.ViewBinding;

import javax.inject.Provider;

public final class BaseBottomSheetDialogFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseBottomSheetDialogFragment<VB>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public BaseBottomSheetDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<BaseBottomSheetDialogFragment<VB>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new BaseBottomSheetDialogFragment_MembersInjector<VB>(androidInjectorProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialogFragment<VB> instance) {
    // Delegates to the superclass injector's static method, so the inherited androidInjector field
    // is set the same way as when that class is injected on its own.
    DaggerBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Public and static so other injectors can set vmFactory directly with a factory they already
   * hold.
   */
  public static <VB extends ViewBinding> void injectVmFactory(BaseBottomSheetDialogFragment<VB> instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
