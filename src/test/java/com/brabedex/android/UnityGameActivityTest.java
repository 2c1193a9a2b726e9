/*
 * Tests UnityGameActivity's cover image and background music. The cover is chosen by orientation
 * and is removed 3 s after the latest resume. A pause before then cancels the removal, and the
 * next resume waits a full 3 s again. The music lives in the static player field, which is read
 * here by reflection. startMusic creates the player or resumes it. stopMusic and a pause release
 * it and set it to null. A resume restarts it only when the static first flag is true.
 */
package com.brabedex.android;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UnityGameActivityTest {
    /**
     * The player and first are static and outlive each activity, so every test ends by releasing
     * the player and clearing the flag.
     */
    @After
    public void stop() {
        UnityGameActivity.stopMusic(null);
        UnityGameActivity.first = false;
    }

    private static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static MediaPlayer player() throws ReflectiveOperationException {
        Field field = UnityGameActivity.class.getDeclaredField("player");
        field.setAccessible(true);
        return (MediaPlayer) field.get(null);
    }

    @Test
    public void portraitCoverIsRemovedAfterThreeSecondsInFront() {
        ActivityController<UnityGameActivity> controller = Robolectric.buildActivity(UnityGameActivity.class).setup();
        UnityGameActivity activity = controller.get();
        // The portrait default uses drawable hhw; the land qualifier in the next test gives hhh.
        assertEquals(R.drawable.hhw, shadowOf(activity.imageView.getDrawable()).getCreatedFromResId());

        // Two seconds in front, five paused, then 2.9 s after resuming: the cover stays. At 3 s
        // after the resume it is gone, so the time before the pause does not count.
        idle(2000);
        controller.pause();
        idle(5000);
        assertNotNull(activity.imageView.getParent());
        controller.resume();
        idle(2900);
        assertNotNull(activity.imageView.getParent());
        idle(100);
        assertNull(activity.imageView.getParent());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeCoverIsHhh() {
        UnityGameActivity activity = Robolectric.buildActivity(UnityGameActivity.class).setup().get();
        assertEquals(R.drawable.hhh, shadowOf(activity.imageView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void musicPlaysResumesAndIsReleasedWhenPaused() throws ReflectiveOperationException {
        // Robolectric's MediaPlayer plays only sources that it has media info for; this gives
        // every source 1,000 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ActivityController<UnityGameActivity> controller = Robolectric.buildActivity(UnityGameActivity.class).setup();
        UnityGameActivity activity = controller.get();
        // Launching alone starts no music.
        assertNull(player());

        UnityGameActivity.startMusic(activity);
        MediaPlayer player = player();
        assertTrue(player.isPlaying());
        player.pause();
        // A second startMusic resumes the same paused player rather than creating another.
        UnityGameActivity.startMusic(activity);
        assertSame(player, player());
        assertTrue(player.isPlaying());
        UnityGameActivity.stopMusic(activity);
        assertNull(player());

        UnityGameActivity.startMusic(activity);
        // Pausing releases the player, and resuming with first still false leaves it null.
        controller.pause();
        assertNull(player());
        controller.resume();
        assertNull(player());
        controller.pause();
        // With first set, resuming creates a new player and starts it.
        UnityGameActivity.first = true;
        controller.resume();
        assertTrue(player().isPlaying());
        controller.pause().stop();
        assertNull(player());
    }
}
