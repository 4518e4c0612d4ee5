// Stand-in for the maker's helper library class com.fenrilio.helper.scale.ScaleScreenHelperFactory, written from the app's calls.
package com.fenrilio.helper.scale;

/** Gives the shared screen scaling helper. */
public final class ScaleScreenHelperFactory {
    private static final d INSTANCE = new d();

    private ScaleScreenHelperFactory() {
    }

    public static d getInstance() {
        return INSTANCE;
    }
}
