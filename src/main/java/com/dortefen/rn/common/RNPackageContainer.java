package com.dortefen.rn.common;

import com.dortefen.rn.base.RNBasePackage;
import com.facebook.react.ReactPackage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the app packages of the container, one creator per package type. Every RN page gets new
 * package objects, so its modules belong to that page only.
 */
public final class RNPackageContainer {

    /**
     * Builds one package object.
     */
    public interface PackageCreator<T extends RNBasePackage> {
        T create();
    }

    private static final RNPackageContainer INSTANCE = new RNPackageContainer();

    private final Map<Class<? extends RNBasePackage>, PackageCreator<? extends RNBasePackage>> creators =
            new LinkedHashMap<>();

    private RNPackageContainer() {
    }

    public static RNPackageContainer getInstance() {
        return INSTANCE;
    }

    /**
     * A second registration for the same type replaces the first.
     */
    public synchronized <T extends RNBasePackage> void registPackage(Class<T> type, PackageCreator<T> creator) {
        if (type == null || creator == null) {
            throw new IllegalArgumentException("package type and creator must not be null");
        }
        creators.put(type, creator);
    }

    /**
     * New objects of every registered package, in registration order.
     */
    public synchronized List<ReactPackage> getPackages() {
        List<ReactPackage> packages = new ArrayList<>(creators.size());
        for (PackageCreator<? extends RNBasePackage> creator : creators.values()) {
            RNBasePackage reactPackage = creator.create();
            if (reactPackage != null) {
                packages.add(reactPackage);
            }
        }
        return packages;
    }
}
