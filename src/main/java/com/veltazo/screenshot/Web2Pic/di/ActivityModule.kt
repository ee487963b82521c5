/*
 * Generates a Dagger subcomponent so MainActivity can be injected through AppComponent's graph.
 */
package com.veltazo.screenshot.Web2Pic.di

import com.veltazo.screenshot.Web2Pic.ui.MainActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityModule{
    @ContributesAndroidInjector
    abstract fun contributeMainActivity(): MainActivity

}
