package com.dortefen.wbtown.components.inspector;

/**
 * Holds the app's debug inspector callback; registering again replaces it.
 */
public class ComponentRegistry {

    private static final ComponentRegistry INSTANCE = new ComponentRegistry();

    private ComponentCallback callback;

    public static ComponentRegistry getInstance() {
        return INSTANCE;
    }

    public void register(ComponentCallback callback) {
        this.callback = callback;
    }
}
