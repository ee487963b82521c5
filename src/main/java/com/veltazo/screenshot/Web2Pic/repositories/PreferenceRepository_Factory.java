/*
 * Dagger factory that builds a PreferenceRepository from a Context supplied by a Provider. get()
 * asks the provider for a Context on each call and hands it to newInstance, which only calls the
 * constructor, so every get() returns a new repository.
 */
package com.veltazo.screenshot.Web2Pic.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceRepository_Factory implements Factory<PreferenceRepository> {
  private final Provider<Context> contextProvider;

  public PreferenceRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceRepository get() {
    return newInstance(contextProvider.get());
  }

  public static PreferenceRepository_Factory create(Provider<Context> contextProvider) {
    return new PreferenceRepository_Factory(contextProvider);
  }

  public static PreferenceRepository newInstance(Context context) {
    return new PreferenceRepository(context);
  }
}
