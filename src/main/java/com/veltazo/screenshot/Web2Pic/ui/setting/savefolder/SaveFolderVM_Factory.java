/*
 * Supplies SaveFolderVM instances, which take no dependencies, through one shared factory object.
 */
package com.veltazo.screenshot.Web2Pic.ui.setting.savefolder;

import dagger.internal.Factory;

public final class SaveFolderVM_Factory implements Factory<SaveFolderVM> {
  @Override
  public SaveFolderVM get() {
    return newInstance();
  }

  public static SaveFolderVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SaveFolderVM newInstance() {
    return new SaveFolderVM();
  }

  /**
   * The holder defers creating the single factory until create first touches it, relying on JVM
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final SaveFolderVM_Factory INSTANCE = new SaveFolderVM_Factory();
  }
}
