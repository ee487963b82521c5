package com.veltazo.screenshot.Web2Pic.ui.editor.text;

import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository;

import l3.d_2;

import r3.a_2;

/**
 * Returns a new TextConfigVM on every get() call, using what the preference provider supplies at
 * that time. Nothing is memoised.
 */
public final class TextConfigVM_Factory implements d_2<TextConfigVM> {
  private final a_2<PreferenceRepository> prefRepoProvider;

  public TextConfigVM_Factory(a_2<PreferenceRepository> prefRepoProvider) {
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public TextConfigVM get() {
    return newInstance(prefRepoProvider.get());
  }

  public static TextConfigVM_Factory create(a_2<PreferenceRepository> prefRepoProvider) {
    return new TextConfigVM_Factory(prefRepoProvider);
  }

  public static TextConfigVM newInstance(PreferenceRepository prefRepo) {
    return new TextConfigVM(prefRepo);
  }
}
