/*
 * Creates TextConfigVM objects, asking the stored PreferenceRepository provider on every get call
 * and building a new view model from its result.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.text;

import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextConfigVM_Factory implements Factory<TextConfigVM> {
  private final Provider<PreferenceRepository> prefRepoProvider;

  public TextConfigVM_Factory(Provider<PreferenceRepository> prefRepoProvider) {
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public TextConfigVM get() {
    return newInstance(prefRepoProvider.get());
  }

  public static TextConfigVM_Factory create(Provider<PreferenceRepository> prefRepoProvider) {
    return new TextConfigVM_Factory(prefRepoProvider);
  }

  /**
   * Alternative to get for callers that already have the repository in hand.
   */
  public static TextConfigVM newInstance(PreferenceRepository prefRepo) {
    return new TextConfigVM(prefRepo);
  }
}
