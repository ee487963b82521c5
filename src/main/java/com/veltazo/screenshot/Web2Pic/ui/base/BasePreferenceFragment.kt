/*
 * Preference screen base that runs Dagger injection in onAttach before calling super, so
 * androidInjector and vmFactory are set before later lifecycle code uses them. Exposing the
 * dispatching injector lets child fragments be injected through this fragment.
 */
package com.veltazo.screenshot.Web2Pic.ui.base

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceFragmentCompat
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BasePreferenceFragment : PreferenceFragmentCompat(),
    HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    internal lateinit var vmFactory: ViewModelProvider.Factory

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
