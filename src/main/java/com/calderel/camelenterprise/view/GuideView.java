package com.calderel.camelenterprise.view;

import android.content.Context;
import android.util.AttributeSet;

import com.fenrilio.helper.pager.Guide;

/**
 * The new-user guide of GuideActivity: the guide pages, swiped through; swiping past the last page
 * ends the guide. No over-scroll glow, so the empty page behind the last one stays unnoticed.
 */
public class GuideView extends Guide {
    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }
}
