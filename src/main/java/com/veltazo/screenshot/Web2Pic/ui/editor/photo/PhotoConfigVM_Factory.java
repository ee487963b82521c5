/*
 * Produces PhotoConfigVM objects, which take no dependencies, so every create call returns one
 * shared factory.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.photo;

import dagger.internal.Factory;

public final class PhotoConfigVM_Factory implements Factory<PhotoConfigVM> {
  @Override
  public PhotoConfigVM get() {
    return newInstance();
  }

  public static PhotoConfigVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhotoConfigVM newInstance() {
    return new PhotoConfigVM();
  }

  /**
   * The JVM initializes this nested class, and so INSTANCE, on its first use inside create.
   */
  private static final class InstanceHolder {
    private static final PhotoConfigVM_Factory INSTANCE = new PhotoConfigVM_Factory();
  }
}
