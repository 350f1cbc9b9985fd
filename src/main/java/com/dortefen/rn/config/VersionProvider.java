package com.dortefen.rn.config;

/**
 * App version sent with every bundle update request.
 */
public abstract class VersionProvider {

    public abstract String getVersion();
}
