/*
 * Empty interface; ClientBuilder.createDefaultService builds a Retrofit service for it.
 */
package com.dortefen.commons.network.cheetah;

public interface CheetahMarker {
}
