/*
 * Checks where the launcher leads on the first and on later starts. LaunchActivity is built fresh
 * for each start, and ApiServerRule.follow goes from an activity to the one it started, checking
 * its type. Paging through all four guide pages, or skipping the guide, saves the guide flag and
 * leads to the identity screen, and a later launch in the same test goes straight there because
 * the saved flag is still in place.
 */
package com.calderel.camelenterprise;

import static com.calderel.camelenterprise.ApiServerRule.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.publicactivity.GuideActivity;
import com.calderel.camelenterprise.publicactivity.LaunchActivity;
import com.calderel.camelenterprise.publicactivity.SelectIdentityActivity;
import com.calderel.camelenterprise.view.GuideView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static LaunchActivity launch() {
        return Robolectric.buildActivity(LaunchActivity.class).setup().get();
    }

    @Test
    public void firstStartShowsTheFourGuidePagesThenTheIdentityScreen() {
        GuideActivity guide = follow(launch(), GuideActivity.class);
        GuideView pages = guide.findViewById(R.id.guide_guide_view);
        String[] titles = {"客户管理", "订单处理", "仓库与库存", "员工与统计"};
        // Each round checks that page i is current and that exactly one view holds its title; the
        // fourth next() goes past the last page and finishes the guide.
        for (int i = 0; i < titles.length; i++) {
            assertEquals(i, pages.getCurrentItem());
            ArrayList<View> found = new ArrayList<>();
            pages.findViewsWithText(found, titles[i], View.FIND_VIEWS_WITH_TEXT);
            assertEquals(titles[i], 1, found.size());
            pages.next();
        }
        assertTrue(guide.isFinishing());
        assertTrue(BaseApplication.BasePreferences.readIsGuide());
        follow(guide, SelectIdentityActivity.class);

        // Same test, second launch: the flag saved above now sends the launcher straight to the
        // identity screen.
        follow(launch(), SelectIdentityActivity.class);
    }

    @Test
    public void skippingTheGuideAlsoMarksItSeen() {
        GuideActivity guide = follow(launch(), GuideActivity.class);
        guide.experience(null);
        assertTrue(BaseApplication.BasePreferences.readIsGuide());
        follow(guide, SelectIdentityActivity.class);
    }
}
