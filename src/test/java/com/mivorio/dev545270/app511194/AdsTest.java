/*
 * Robolectric tests for the banner path, its timed slide-away, the Analytics log, AppStore
 * detection and AudioItem parceling. Screens are started through WebsiteScreenTest.start, banners
 * are found as the first child of the adHeader view, and Analytics output is read back from
 * ShadowLog under Analytics.TAG. RecordingChain replaces a FacebookBannerHelper's listener so a
 * test can count resets and see which container a failure passes on. The AdView used here reports
 * failure only for an empty placement id and success otherwise, so each test picks the outcome by
 * the id it passes.
 */
package com.mivorio.dev545270.app511194;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The banner chain, its slide-away, analytics, the app store and the audio item.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** Records what a banner tells its chain. */
    static final class RecordingChain implements FallbackListener {
        /**
         * Incremented on each resetFallback; the load test expects exactly one after a successful
         * show.
         */
        int resets;
        /**
         * Holds the last view passed to getNextFallbackNetwork; it stays null as long as no
         * failure is reported.
         */
        View failedContainer;

        @Override
        public void resetFallback() {
            resets++;
        }

        @Override
        public void getNextFallbackNetwork(Activity activity, View containerView) {
            failedContainer = containerView;
        }
    }

    /**
     * Returns the AdView that sits first under adHeader, or null when the screen has no adHeader,
     * which is how screens without ads are told apart.
     */
    private static AdView banner(Activity screen) {
        ViewGroup adHeader = (ViewGroup) screen.findViewById(R.id.adHeader);
        return adHeader == null ? null : (AdView) adHeader.getChildAt(0);
    }

    /**
     * Gathers every Analytics message logged so far and cuts everything up to and including the
     * first space; with no space, indexOf gives -1, so the substring starts at 0 and the whole
     * message is kept.
     */
    private static List<String> analyticsLog() {
        List<String> messages = new ArrayList<>();
        ShadowLog.getLogsForTag(Analytics.TAG).forEach(log -> messages.add(log.msg.substring(log.msg.indexOf(' ') + 1)));
        return messages;
    }

    @Test
    public void screensThatAskForAdsShowALoadedBannerUnderThePageReleasedOnDestroy() {
        // Only Website330232 and Website330245 carry a banner in this loop; Website330235 and
        // Website330238 are checked at the end to have none.
        for (Class<? extends Activity> screenClass : List.of(Website330232.class, Website330245.class)) {
            ActivityController<? extends Activity> controller = WebsiteScreenTest.start(screenClass);
            Activity screen = controller.get();
            LinearLayout content = (LinearLayout) screen.findViewById(R.id.contentLayout);
            AdView banner = banner(screen);

            // The ad header must be child 1 of contentLayout, right after the first child.
            assertSame(content.getChildAt(1), screen.findViewById(R.id.adHeader));
            // Phone height is 50 dp times density, rounded as AdView rounds it; at density 2.0
            // that is 100 px.
            assertEquals(Math.round(50 * screen.getResources().getDisplayMetrics().density), banner.getChildAt(0).getLayoutParams().height);
            assertTrue(analyticsLog().contains("ad network: Facebook Audience Network Banner (User Pool) / Ad loaded"));

            // A click on the inner banner view fires onAdClicked, which must reach the log as an
            // event.
            banner.getChildAt(0).performClick();
            assertTrue(analyticsLog().contains("event: Facebook Audience Network Banner / Ad clicked"));

            // Destroying the screen must release the banner, which leaves the AdView with no
            // children.
            controller.pause().stop().destroy();
            assertEquals(0, banner.getChildCount());
        }
        assertNull(banner(WebsiteScreenTest.start(Website330235.class).get()));
        assertNull(banner(WebsiteScreenTest.start(Website330238.class).get()));
    }

    @Test
    @Config(qualifiers = "large")
    public void tabletsGetTheTallBanner() {
        Activity screen = WebsiteScreenTest.start(Website330232.class).get();
        // Under the large qualifier the 90 dp size is used, so at density 2.0 the expected height
        // is 180 px.
        assertEquals(Math.round(90 * screen.getResources().getDisplayMetrics().density), banner(screen).getChildAt(0).getLayoutParams().height);
    }

    @Test
    public void aLoadResetsTheChainAndAFailureAsksItForTheNextNetwork() {
        Activity screen = WebsiteScreenTest.start(Website330235.class).get();
        LinearLayout content = (LinearLayout) screen.findViewById(R.id.contentLayout);

        // A non-empty placement id makes the AdView load, so show returns true and the chain gets
        // one reset and no failed container.
        FacebookBannerHelper loading = new FacebookBannerHelper("placement");
        RecordingChain loadingChain = new RecordingChain();
        loading.listener = loadingChain;
        assertTrue(loading.show(screen, content, AdPlacement.NONE));
        assertEquals(1, loadingChain.resets);
        assertNull(loadingChain.failedContainer);

        // An empty placement id makes the AdView call onError at once, so the chain receives the
        // AdView as its failed container and is never reset.
        FacebookBannerHelper failing = new FacebookBannerHelper("");
        RecordingChain failingChain = new RecordingChain();
        failing.listener = failingChain;
        failing.show(screen, content, AdPlacement.NONE);
        assertEquals(0, failingChain.resets);
        assertTrue(failingChain.failedContainer instanceof AdView);
        assertTrue(analyticsLog().contains("ad network: Facebook Audience Network Banner (User Pool) / Ad failed"));
    }

    /** Shows a banner at the placement and lets 20 s pass, checking it stays until then. */
    private static View showBanner(Activity screen, AdPlacement placement) {
        LinearLayout content = (LinearLayout) screen.findViewById(R.id.contentLayout);
        new FacebookBannerHelper("placement").show(screen, content, placement);
        // The banner container is taken to be the last child of contentLayout after show has added
        // it.
        View container = content.getChildAt(content.getChildCount() - 1);
        // Idling 19999 ms and then 1 ms brackets the 20 s mark: the banner must still be visible
        // one millisecond before it, and callers check its state right at it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(19999));
        assertEquals(View.VISIBLE, container.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        return container;
    }

    @Test
    public void onlineUpAndDownBannersSlideOneOwnHeightAwayAfterTwentySecondsThenHide() {
        Activity screen = WebsiteScreenTest.start(Website330235.class).get();
        for (AdPlacement placement : List.of(AdPlacement.DOWN, AdPlacement.UP)) {
            View container = showBanner(screen, placement);
            assertEquals(View.GONE, container.getVisibility());

            // The slide is the first animation recorded on the container and must last 500 ms.
            Animation slide = shadowOf(container).getAnimations().get(0);
            assertEquals(500, slide.getDuration());
            // Initializing with a 50 px tall view lets the end translation be checked against one
            // own height.
            slide.initialize(320, 50, 320, 480);
            Transformation end = new Transformation();
            slide.getTransformation(slide.getStartTime() + 500, end);
            float[] matrix = new float[9];
            end.getMatrix().getValues(matrix);
            // matrix[5] is the Y translation of the 3x3 matrix: DOWN must end at +50 px and UP at
            // -50 px.
            assertEquals(placement == AdPlacement.DOWN ? 50f : -50f, matrix[5], 0.01f);
        }
    }

    @Test
    public void offlineOrUnplacedBannersStay() {
        Activity screen = WebsiteScreenTest.start(Website330235.class).get();
        // With placement NONE nothing is scheduled, so after 20 s the container is still visible
        // and has no animation.
        View unplaced = showBanner(screen, AdPlacement.NONE);
        assertEquals(View.VISIBLE, unplaced.getVisibility());
        assertTrue(shadowOf(unplaced).getAnimations().isEmpty());

        ConnectivityManager connectivity = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device count as offline, which must also keep a DOWN
        // banner in place.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        View offline = showBanner(screen, AdPlacement.DOWN);
        assertEquals(View.VISIBLE, offline.getVisibility());
        assertTrue(shadowOf(offline).getAnimations().isEmpty());
    }

    @Test
    public void eachScreenStartAndStopIsASessionWrittenToTheLog() {
        for (Class<? extends Activity> variant : WebsiteScreenTest.VARIANTS) {
            WebsiteScreenTest.start(variant).pause().stop();
            List<String> log = analyticsLog();
            // Session start names the screen with a "Website " prefix while session end uses the
            // bare class name.
            assertTrue(log.contains("session start: Website " + variant.getSimpleName()));
            assertTrue(log.contains("session end: " + variant.getSimpleName()));
        }
    }

    @Test
    public void analyticsHoldsEventsUntilDispatch() {
        Analytics.dispatch();
        // Until dispatch, trackEvent writes nothing to the log.
        Analytics.trackEvent("Category", "Action");
        assertTrue(analyticsLog().isEmpty());
        Analytics.dispatch();
        // The dispatch must write exactly the one queued event, with its category and action
        // joined by " / ".
        assertEquals(List.of("event: Category / Action"), analyticsLog());
    }

    @Test
    public void appStoreIsGooglePlay() {
        // Under Robolectric, detect must report GOOGLE_PLAY.
        assertEquals(AppStore.GOOGLE_PLAY, AppStore.detect());
    }

    @Test
    public void audioItemComesBackFromAParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new AudioItem(), 0);
        // The position must go back to 0 before reading what was just written, or readParcelable
        // starts past the data.
        parcel.setDataPosition(0);
        assertTrue(parcel.readParcelable(AudioItem.class.getClassLoader()) instanceof AudioItem);
        // CREATOR.newArray must return an array of the requested length.
        assertEquals(3, AudioItem.CREATOR.newArray(3).length);
        parcel.recycle();
    }
}
