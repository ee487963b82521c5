/*
 * Produces ToolsOrderVM instances, each built around a PreferenceRepository fetched from the
 * stored provider.
 */
package com.veltazo.screenshot.Web2Pic.ui.setting.toolorder;

import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolsOrderVM_Factory implements Factory<ToolsOrderVM> {
  private final Provider<PreferenceRepository> prefProvider;

  public ToolsOrderVM_Factory(Provider<PreferenceRepository> prefProvider) {
    this.prefProvider = prefProvider;
  }

  @Override
  public ToolsOrderVM get() {
    // A fresh provider lookup happens per call, so repository identity depends on the provider's
    // scope.
    return newInstance(prefProvider.get());
  }

  public static ToolsOrderVM_Factory create(Provider<PreferenceRepository> prefProvider) {
    return new ToolsOrderVM_Factory(prefProvider);
  }

  /**
   * Lets callers with a repository in hand build the view model without a provider.
   */
  public static ToolsOrderVM newInstance(PreferenceRepository pref) {
    return new ToolsOrderVM(pref);
  }
}
