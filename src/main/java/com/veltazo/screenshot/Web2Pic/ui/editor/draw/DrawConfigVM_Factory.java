package com.veltazo.screenshot.Web2Pic.ui.editor.draw;

import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository;

import l3.d_2;

import r3.a_2;

/**
 * Keeps only the provider, so each get() fetches the preference repository again and returns a new
 * DrawConfigVM. Nothing is cached here.
 */
public final class DrawConfigVM_Factory implements d_2<DrawConfigVM> {
  private final a_2<PreferenceRepository> prefRepoProvider;

  public DrawConfigVM_Factory(a_2<PreferenceRepository> prefRepoProvider) {
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public DrawConfigVM get() {
    return newInstance(prefRepoProvider.get());
  }

  public static DrawConfigVM_Factory create(a_2<PreferenceRepository> prefRepoProvider) {
    return new DrawConfigVM_Factory(prefRepoProvider);
  }

  public static DrawConfigVM newInstance(PreferenceRepository prefRepo) {
    return new DrawConfigVM(prefRepo);
  }
}
