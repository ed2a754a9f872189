/*
 * Gives tests a Robolectric app start close to a device's. registerMedia makes asset-backed
 * MediaPlayers identifiable by asset path, launch resolves and sets up the launcher activity,
 * follow starts whatever an activity last asked for, and idle advances the main looper.
 * registerMedia must run before any player is created; launch calls it first, and tests that build
 * activities directly call it themselves.
 */
package com.fenrafen.ttszj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Starts the app as a device's launcher does, with the device's part (media playback) in place. */
final class AppStart {
    private AppStart() {
    }

    /** Registers media playback and names each player's data source by its asset path. */
    static void registerMedia() throws IOException {
        // Every source reports a 1000 ms duration and zero preparation delay, so prepare completes
        // as soon as the looper runs.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Map<Long, String> byOffset = new HashMap<>();
        Path assets = Paths.get("src/main/assets");
        // Opens each mp3 under the assets folder to learn its start offset, since a player given
        // an asset file descriptor is matched only by that offset.
        try (Stream<Path> files = Files.walk(assets)) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".mp3"))::iterator) {
                String name = assets.relativize(p).toString().replace(File.separatorChar, '/');
                try (AssetFileDescriptor fd = RuntimeEnvironment.getApplication().getAssets().openFd(name)) {
                    byOffset.put(fd.getStartOffset(), name);
                }
            }
        }
        // Offsets not in the map resolve to null rather than to an asset name.
        DataSource.setFileDescriptorTransform((fd, offset) -> byOffset.get(offset));
    }

    /** Marks the first start as done, as agreeing once does. */
    static void agreed() {
        // commit writes synchronously, so the flag is stored before the next launch reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("FirstRun", Context.MODE_PRIVATE).edit()
                .putBoolean("FirstStart", false).commit();
    }

    /** Resolves the MAIN/LAUNCHER activity from the manifest and starts it. */
    static ActivityController<? extends Activity> launch() throws Exception {
        registerMedia();
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(app, info.activityInfo.name);
        // setup drives the activity through create, start, post-create, resume and visible.
        return Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent)
                .setup();
    }

    /** Starts the activity that {@code from} asked for last, as the system would. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent it returns, so each follow consumes one start
        // request.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (!expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("started " + next.getComponent().getClassName());
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static boolean plays(MediaPlayer player, String asset) {
        // True only when the player holds exactly this asset's source and is in the playing state.
        return DataSource.toDataSource(asset).equals(shadowOf(player).getDataSource())
                && player.isPlaying();
    }
}
