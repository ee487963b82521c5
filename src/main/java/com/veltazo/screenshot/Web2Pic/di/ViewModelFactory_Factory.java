package com.veltazo.screenshot.Web2Pic.di;

import java.util.Map;

import androidx.lifecycle.ViewModel;

/**
 * Builds a ViewModelFactory from the creators map that creatorsProvider supplies.
 */
public final class ViewModelFactory_Factory implements l3.d_2<ViewModelFactory> {
    private final r3.a_2<Map<Class<? extends ViewModel>, r3.a_2<ViewModel>>> creatorsProvider;

    public ViewModelFactory_Factory(r3.a_2<Map<Class<? extends ViewModel>, r3.a_2<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    public static ViewModelFactory_Factory create(r3.a_2<Map<Class<? extends ViewModel>, r3.a_2<ViewModel>>> creatorsProvider) {
        return new ViewModelFactory_Factory(creatorsProvider);
    }

    /**
     * The map goes straight to the constructor, with no l3.h_2.e step, unlike the repository
     * factories.
     */
    public static ViewModelFactory newInstance(Map<Class<? extends ViewModel>, r3.a_2<ViewModel>> creators) {
        return new ViewModelFactory(creators);
    }

    @Override
    public ViewModelFactory get() {
        // The map is requested on every call, so each new ViewModelFactory gets whatever map the
        // provider returns at that moment.
        return newInstance(creatorsProvider.get());
    }
}
