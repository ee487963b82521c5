/*
 * Creates WebCropVM instances for dependency injection, handing each one a PreferenceRepository
 * taken from the held provider.
 */
package com.veltazo.screenshot.Web2Pic.ui.home.webcapture;

import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebCropVM_Factory implements Factory<WebCropVM> {
  private final Provider<PreferenceRepository> repositoryProvider;

  public WebCropVM_Factory(Provider<PreferenceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WebCropVM get() {
    // Each call asks the provider again, so repository sharing follows that provider's scoping.
    return newInstance(repositoryProvider.get());
  }

  public static WebCropVM_Factory create(Provider<PreferenceRepository> repositoryProvider) {
    return new WebCropVM_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and need no provider.
   */
  public static WebCropVM newInstance(PreferenceRepository repository) {
    return new WebCropVM(repository);
  }
}
