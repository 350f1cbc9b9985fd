/*
 * Keeps one process-wide ActivityLifecycleListener in a static field; getComponent returns null
 * until setComponent has been called.
 */
package com.dortefen.commons.components.bridge;

public class ComponentHolder {
    private static ActivityLifecycleListener component;

    public static void setComponent(ActivityLifecycleListener com) {
        component = com;
    }

    public static ActivityLifecycleListener getComponent() {
        return component;
    }
}
