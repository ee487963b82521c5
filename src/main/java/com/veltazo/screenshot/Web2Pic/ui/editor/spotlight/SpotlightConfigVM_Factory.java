package com.veltazo.screenshot.Web2Pic.ui.editor.spotlight;

import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository;

import l3.d_2;

import r3.a_2;

/**
 * Keeps no SpotlightConfigVM. Each get() pulls the preference repository anew and constructs a
 * separate view model from it.
 */
public final class SpotlightConfigVM_Factory implements d_2<SpotlightConfigVM> {
  private final a_2<PreferenceRepository> prefRepoProvider;

  public SpotlightConfigVM_Factory(a_2<PreferenceRepository> prefRepoProvider) {
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public SpotlightConfigVM get() {
    return newInstance(prefRepoProvider.get());
  }

  public static SpotlightConfigVM_Factory create(a_2<PreferenceRepository> prefRepoProvider) {
    return new SpotlightConfigVM_Factory(prefRepoProvider);
  }

  public static SpotlightConfigVM newInstance(PreferenceRepository prefRepo) {
    return new SpotlightConfigVM(prefRepo);
  }
}
