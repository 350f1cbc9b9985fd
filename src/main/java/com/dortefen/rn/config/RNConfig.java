package com.dortefen.rn.config;

/**
 * App hooks of the React Native container. Each create method is called once, on first use.
 */
public abstract class RNConfig {

    private UpdateFetcher updateFetcher;
    private VersionProvider versionProvider;
    private ExtraProvider extraProvider;
    private boolean updateFetcherCreated;
    private boolean versionProviderCreated;
    private boolean extraProviderCreated;

    protected abstract UpdateFetcher createUpdateFetcher();

    protected abstract VersionProvider createVersionProvider();

    protected abstract ExtraProvider createExtraProvider();

    /**
     * The fetcher RNNetService uses for bundle requests and downloads; null keeps its own.
     */
    public synchronized UpdateFetcher getNetHandler() {
        if (!updateFetcherCreated) {
            updateFetcher = createUpdateFetcher();
            updateFetcherCreated = true;
        }
        return updateFetcher;
    }

    public synchronized VersionProvider getVersionProvider() {
        if (!versionProviderCreated) {
            versionProvider = createVersionProvider();
            versionProviderCreated = true;
        }
        return versionProvider;
    }

    public synchronized ExtraProvider getExtraProvider() {
        if (!extraProviderCreated) {
            extraProvider = createExtraProvider();
            extraProviderCreated = true;
        }
        return extraProvider;
    }
}
