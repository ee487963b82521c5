/*
 * Dagger factory for ArgumentsVM, which needs no dependencies. create() hands out one shared
 * factory held lazily in InstanceHolder, while every get() builds a new ArgumentsVM.
 */
package com.veltazo.screenshot.Web2Pic.ui.base;

import dagger.internal.Factory;

public final class ArgumentsVM_Factory implements Factory<ArgumentsVM> {
  @Override
  public ArgumentsVM get() {
    return newInstance();
  }

  public static ArgumentsVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArgumentsVM newInstance() {
    return new ArgumentsVM();
  }

  private static final class InstanceHolder {
    private static final ArgumentsVM_Factory INSTANCE = new ArgumentsVM_Factory();
  }
}
