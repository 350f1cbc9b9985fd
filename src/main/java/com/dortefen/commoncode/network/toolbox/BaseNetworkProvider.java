package com.dortefen.commoncode.network.toolbox;

/**
 * Marks the objects an app hands to the network engine to supply what it needs per request
 * (headers, device info, url checks); see commons' NetworkProvider.
 */
public interface BaseNetworkProvider {
}
