/*
 * Root Dagger graph that joins the dependency modules and exposes itself as an AndroidInjector for
 * any object.
 */
package com.veltazo.screenshot.Web2Pic.di

import android.content.Context
import com.veltazo.screenshot.Web2Pic.App
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

@Component(modules = [AndroidSupportInjectionModule::class, ViewModelModule::class, ActivityModule::class,
    RepoModule::class, FragmentModule::class
])
interface AppComponent : AndroidInjector<Any> {
    override fun inject(instance: Any)

    @Component.Builder
    interface Builder{

        // Must be called before build(); this Context is the one RepoModule passes to each
        // repository it creates.
        @BindsInstance
        fun context(context : Context) : Builder

        fun build() : AppComponent
    }

    fun inject(app: App)
}
