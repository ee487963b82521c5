/*
 * Fills the two injectable fields of any BaseActivity, whatever its view binding type VB.
 * injectMembers first sets the dispatching Android injector through the DaggerAppCompatActivity
 * helper, then sets vmFactory through injectVmFactory, drawing one value from each provider per
 * call.
 */
package com.veltazo.screenshot.Web2Pic.ui.base;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseActivity<VB>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  /**
   * The VB type parameter only carries through to the result type; nothing in this class depends
   * on the binding.
   */
  public static <VB extends ViewBinding> MembersInjector<BaseActivity<VB>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new BaseActivity_MembersInjector<VB>(androidInjectorProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity<VB> instance) {
    // Sets the activity's dispatching android injector
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Static and public so subclass injectors, such as MainActivity's, can set vmFactory on their
   * instance without holding a provider of their own.
   */
  public static <VB extends ViewBinding> void injectVmFactory(BaseActivity<VB> instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
