package com.veltazo.screenshot.Web2Pic.di;

import android.content.Context;

import com.veltazo.screenshot.Web2Pic.repositories.StickerRepository;

/**
 * Builds a StickerRepository by calling RepoModule with a Context from contextProvider. No result
 * is stored here, so every get() goes back to the module.
 */
public final class RepoModule_ProvideStickerRepoFactory implements dagger.internal.Factory<StickerRepository> {
    private final RepoModule module;
    private final javax.inject.Provider<Context> contextProvider;

    public RepoModule_ProvideStickerRepoFactory(RepoModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static RepoModule_ProvideStickerRepoFactory create(RepoModule module, javax.inject.Provider<Context> contextProvider) {
        return new RepoModule_ProvideStickerRepoFactory(module, contextProvider);
    }

    /**
     * Static so code that already holds a module and a Context can skip the provider. The module's
     * result is passed through dagger.internal.Preconditions.checkNotNullFromProvides before being returned.
     */
    public static StickerRepository provideStickerRepo(RepoModule module, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideStickerRepo(context));
    }

    @Override
    public StickerRepository get() {
        // The Context is fetched again on each call and is never kept in a field.
        return provideStickerRepo(module, contextProvider.get());
    }
}
