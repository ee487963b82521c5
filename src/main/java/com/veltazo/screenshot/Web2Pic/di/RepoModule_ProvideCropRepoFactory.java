package com.veltazo.screenshot.Web2Pic.di;

import android.content.Context;

import com.veltazo.screenshot.Web2Pic.repositories.CropRepository;

/**
 * Builds a CropRepository by calling RepoModule with a Context from contextProvider. No result is
 * stored here, so every get() goes back to the module.
 */
public final class RepoModule_ProvideCropRepoFactory implements dagger.internal.Factory<CropRepository> {
    private final RepoModule module;
    private final javax.inject.Provider<Context> contextProvider;

    public RepoModule_ProvideCropRepoFactory(RepoModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static RepoModule_ProvideCropRepoFactory create(RepoModule module, javax.inject.Provider<Context> contextProvider) {
        return new RepoModule_ProvideCropRepoFactory(module, contextProvider);
    }

    /**
     * Static so code that already holds a module and a Context can skip the provider. The module's
     * result is passed through dagger.internal.Preconditions.checkNotNullFromProvides before being returned.
     */
    public static CropRepository provideCropRepo(RepoModule module, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCropRepo(context));
    }

    @Override
    public CropRepository get() {
        // The Context is fetched again on each call and is never kept in a field.
        return provideCropRepo(module, contextProvider.get());
    }
}
