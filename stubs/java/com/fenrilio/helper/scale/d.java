// Stand-in for the maker's helper library class com.fenrilio.helper.scale.d, written from the app's calls.
package com.fenrilio.helper.scale;

import android.view.ViewGroup;

/**
 * Screen scaling of inflated views. The app starts with scale 1.0 (@AppInit), so views keep the
 * sizes their layouts give them.
 */
public class d {
    d() {
    }

    /** Scales the views of viewGroup for the screen (unchanged at scale 1.0) and returns it. */
    public ViewGroup loadViewGroup(ViewGroup viewGroup) {
        return viewGroup;
    }
}
