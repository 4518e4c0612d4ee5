/*
 * Walks from the launch screen, with the guide flag saved, to the identity screen. Confirming
 * staff stores identity "1" and opens the staff login; confirming the common user only shows a
 * toast and leaves the screen and the stored identity as they were.
 */
package com.calderel.camelenterprise;

import static com.calderel.camelenterprise.ApiServerRule.click;
import static com.calderel.camelenterprise.ApiServerRule.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.calderel.camelenterprise.astaff.activity.LoginActivityStaff;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.publicactivity.LaunchActivity;
import com.calderel.camelenterprise.publicactivity.SelectIdentityActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IdentityTest {
    private SelectIdentityActivity identity;

    @Before
    public void startAfterTheGuide() {
        // The flag must be saved before the launch screen is built, since the launch screen's
        // choice of next screen depends on it.
        BaseApplication.BasePreferences.saveIsGuide(true);
        identity = follow(Robolectric.buildActivity(LaunchActivity.class).setup().get(), SelectIdentityActivity.class);
    }

    @Test
    public void staffOpensTheStaffLoginAndSavesTheIdentity() {
        click(identity, R.id.ll_common_user);
        // Common user is tapped first, so the pass shows that the last choice made before
        // confirming is the one that counts.
        click(identity, R.id.ll_enterprise_taff);
        click(identity, R.id.tv_sure);
        assertEquals("1", BaseApplication.BasePreferences.readIdentity());
        follow(identity, LoginActivityStaff.class);
    }

    @Test
    public void commonUserIsNotOpenYet() {
        click(identity, R.id.ll_common_user);
        click(identity, R.id.tv_sure);
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(identity).getNextStartedActivity());
        assertFalse(identity.isFinishing());
        // An empty stored identity shows the refused choice wrote nothing.
        assertEquals("", BaseApplication.BasePreferences.readIdentity());
    }
}
