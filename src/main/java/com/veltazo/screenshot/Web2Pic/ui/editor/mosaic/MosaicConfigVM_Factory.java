package com.veltazo.screenshot.Web2Pic.ui.editor.mosaic;

import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository;

import l3.d_2;

import r3.a_2;

/**
 * Nothing is cached: every get() returns a fresh MosaicConfigVM built from what the preference
 * provider yields at that moment.
 */
public final class MosaicConfigVM_Factory implements d_2<MosaicConfigVM> {
  private final a_2<PreferenceRepository> prefRepoProvider;

  public MosaicConfigVM_Factory(a_2<PreferenceRepository> prefRepoProvider) {
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public MosaicConfigVM get() {
    return newInstance(prefRepoProvider.get());
  }

  public static MosaicConfigVM_Factory create(a_2<PreferenceRepository> prefRepoProvider) {
    return new MosaicConfigVM_Factory(prefRepoProvider);
  }

  public static MosaicConfigVM newInstance(PreferenceRepository prefRepo) {
    return new MosaicConfigVM(prefRepo);
  }
}
