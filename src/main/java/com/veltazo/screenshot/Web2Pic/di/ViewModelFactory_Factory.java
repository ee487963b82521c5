/*
 * Supplies ViewModelFactory instances to dagger from a held provider of a map that takes a
 * ViewModel class to that ViewModel's provider. Each get() reads the map from that provider and
 * passes it to newInstance, which builds the factory.
 */
package com.veltazo.screenshot.Web2Pic.di;

import java.util.Map;

import androidx.lifecycle.ViewModel;

public final class ViewModelFactory_Factory implements dagger.internal.Factory<ViewModelFactory> {
    private final javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

    public ViewModelFactory_Factory(javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    public static ViewModelFactory_Factory create(javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
        return new ViewModelFactory_Factory(creatorsProvider);
    }

    /**
     * The map goes straight to the constructor, with no dagger.internal.Preconditions.checkNotNullFromProvides step, unlike the repository
     * factories.
     */
    public static ViewModelFactory newInstance(Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
        return new ViewModelFactory(creators);
    }

    @Override
    public ViewModelFactory get() {
        // The map is read anew on every call, so each get() returns a separate ViewModelFactory
        // built from whatever map the provider gives at that moment.
        return newInstance(creatorsProvider.get());
    }
}
