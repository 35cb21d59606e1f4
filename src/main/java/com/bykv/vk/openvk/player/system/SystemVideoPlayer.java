/*
 * Adapts Android's MediaPlayer to BasePlayer: every playback call goes to the one MediaPlayer
 * created in the constructor, and MediaPlayer callbacks come back through the nested EventListener
 * into BasePlayer's handle methods. The class also owns a Surface and a DataSourceWrapper. Release
 * frees both, while reset frees only the data source and keeps the Surface. Release runs its body
 * once, guarded by the lock and the released flag, which setDisplay also checks. Callers follow
 * MediaPlayer's order: set a data source, call prepare, wait for handlePrepared, then start.
 */
package com.bykv.vk.openvk.player.system;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.bykv.vk.openvk.media.video.common.AppContextHolder;
import com.bykv.vk.openvk.media.video.common.PlaybackSpeedConfig;
import com.bykv.vk.openvk.media.video.common.model.VideoSource;
import com.bykv.vk.openvk.media.video.player.source.DataSourceWrapper;
import com.bykv.vk.openvk.media.video.player.source.registry.MediaSourceRegistry;
import com.bytedance.component.sdk.annotation.RequiresApi;

import java.io.FileDescriptor;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class SystemVideoPlayer extends BasePlayer {

    /**
     * Shared by the constructor, setDisplay and release, so a display is never attached while
     * release is running.
     */
    private final Object lock = new Object();

    /**
     * Becomes true in release and is never reset, so later setDisplay and release calls on this
     * object do nothing.
     */
    private volatile boolean released;

    /**
     * The last Surface passed to setSurface; it is released when replaced, on release and in
     * finalize.
     */
    private Surface surface;

    private final MediaPlayer player;

    /**
     * A single listener instance, registered again by attachListeners after reset and release.
     */
    private final EventListener listener;

    /**
     * The wrapper made by setMediaSource; release and reset close it and set it to null.
     */
    private DataSourceWrapper dataSource;

    public SystemVideoPlayer() {
        synchronized (lock) {
            this.player = new MediaPlayer();
        }

        // Runs before the stream type and listeners are set, and swallows its own failures so
        // construction goes on.
        attachSubtitleAnchor(this.player);

        // Errors from selecting the music stream are ignored, so this step never stops
        // construction.
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        } catch (Throwable ignored) {
        }

        // Created after the player exists so attachListeners can register it for every callback.
        listener = new EventListener(this);
        attachListeners();
    }

    // Below API 28, installs a SubtitleController with a Handler on the player through reflection.
    private void attachSubtitleAnchor(final MediaPlayer player) {
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            return;
        }

        try {
            Class mediaTP = Class.forName("android.media.MediaTimeProvider");
            Class clsSubCon = Class.forName("android.media.SubtitleController");
            Class anchor = Class.forName("android.media.SubtitleController$Anchor");
            Class listener = Class.forName("android.media.SubtitleController$Listener");

            Constructor con = clsSubCon.getConstructor(new Class[]{Context.class, mediaTP, listener});
            // Built with the application context from AppContextHolder and with null for the time
            // provider and the listener.
            Object subtitleInstance = con.newInstance(new Object[]{AppContextHolder.getContext(), null, null});

            Field f = clsSubCon.getDeclaredField("mHandler");

            // Accessibility is restored on both paths. new Handler() binds to the constructing
            // thread's Looper; if that or the set throws, the method returns without installing
            // the anchor.
            f.setAccessible(true);
            try {
                f.set(subtitleInstance, new Handler());
            } catch (Throwable ignored) {
                f.setAccessible(false);
                return;
            }
            f.setAccessible(false);

            Method method = player.getClass().getMethod("setSubtitleAnchor", clsSubCon, anchor);

            // Invoked with a null anchor. Any reflective failure in the block, such as a missing
            // class or method, is swallowed.
            method.invoke(player, subtitleInstance, null);
        } catch (Throwable ignored) {
        }
    }


    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) throws Throwable {
        synchronized (lock) {
            try {
                // With no holder, a holder without a Surface, displayEnabled off, or a player
                // already released, the call does nothing, and errors from MediaPlayer are
                // swallowed too.
                if (!released && surfaceHolder != null) {
                    if (surfaceHolder.getSurface() != null && displayEnabled) {
                        player.setDisplay(surfaceHolder);
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public void setSurface(final Surface surface) {
        // The old Surface is released before the new one is stored and handed to the player.
        // Passing null frees the old one and leaves MediaPlayer with audio only.
        releaseSurface();
        this.surface = surface;

        player.setSurface(surface);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void setPlaybackSpeed(PlaybackSpeedConfig config) throws Throwable {
        // Reads the player's current PlaybackParams and changes only the speed, so other values
        // already set are kept.
        PlaybackParams params = player.getPlaybackParams().setSpeed(config.getSpeed());
        player.setPlaybackParams(params);
    }

    @Override
    public void setDataSource(String path) throws Throwable {
        Uri uri = Uri.parse(path);

        String scheme = uri.getScheme();
        if (!TextUtils.isEmpty(scheme) && scheme.equalsIgnoreCase("file")) {
            player.setDataSource(uri.getPath());
            return;
        }
        player.setDataSource(path);
    }

    @Override
    public void setDataSource(FileDescriptor fd) throws Throwable {
        player.setDataSource(fd);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public synchronized void setMediaSource(VideoSource source) {
        // Synchronized on this, not on lock. The source is wrapped and registered before the
        // player gets the wrapper, which is kept so release and reset can close it.
        dataSource = DataSourceWrapper.create(AppContextHolder.getContext(), source);
        MediaSourceRegistry.register(source);
        player.setDataSource(dataSource);
    }

    private void releaseDataSource() {
        // Close errors are ignored and the field is cleared anyway, so a second call finds null
        // and does nothing.
        DataSourceWrapper datasource = dataSource;
        if (datasource != null) {
            try {
                datasource.close();
            } catch (Throwable ignored) {
            }
            dataSource = null;
        }
    }

    @Override
    public void start() throws Throwable {
        player.start();
    }

    @Override
    public void stop() throws Throwable {
        player.stop();
    }

    @Override
    public void pause() throws Throwable {
        player.pause();
    }

    @Override
    public void prepare() {
        if (player != null) {
            // Asynchronous: the result arrives later through EventListener.onPrepared and
            // handlePrepared, and start has to wait for it.
            player.prepareAsync();
        }
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) throws Throwable {
        player.setScreenOnWhilePlaying(screenOn);
    }

    @Override
    public void seekTo(long timeMs, int seekType) throws Throwable {
        // On API 26 and above, seekType picks the mode: 0 for the previous sync frame, 1 for the
        // next sync frame, 2 for the closest sync frame, 3 for the closest frame. Any other value,
        // and every call below API 26, uses the one-argument seekTo. The long time is narrowed to
        // int because MediaPlayer takes milliseconds as int.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            switch (seekType) {
                case 0:
                    player.seekTo((int) timeMs, MediaPlayer.SEEK_PREVIOUS_SYNC);
                    break;
                case 1:
                    player.seekTo((int) timeMs, MediaPlayer.SEEK_NEXT_SYNC);
                    break;
                case 2:
                    player.seekTo((int) timeMs, MediaPlayer.SEEK_CLOSEST_SYNC);
                    break;
                case 3:
                    player.seekTo((int) timeMs, MediaPlayer.SEEK_CLOSEST);
                    break;
                default:
                    player.seekTo((int) timeMs);
                    break;
            }
        } else {
            player.seekTo((int) timeMs);
        }
    }

    @Override
    public long getCurrentPosition() {
        try {
            // Any Throwable from MediaPlayer is swallowed and reported as position 0.
            return player.getCurrentPosition();
        } catch (Throwable ignored) {
        }
        return 0L;
    }

    @Override
    public long getDuration() {
        try {
            // Errors become 0 here, but MediaPlayer itself returns -1 when no duration is
            // available.
            return player.getDuration();
        } catch (Throwable ignored) {
        }
        return 0L;
    }

    @Override
    public void release() throws Throwable {
        synchronized (lock) {
            // The check and the flag update share the lock, so the MediaPlayer is released once
            // even under concurrent calls. The Surface and data source are freed after it, then
            // state is reset and listeners attached again.
            if (!released) {
                player.release();
                released = true;
                releaseSurface();
                releaseDataSource();
                resetState();
                attachListeners();
            }
        }
    }

    @Override
    public void reset() throws Throwable {
        // Errors from reset are ignored so the data source is still closed and listeners attached
        // again. Unlike release, the Surface is kept and the MediaPlayer can be reused.
        try{
            player.reset();
        }catch (Throwable ignored) {

        }
        releaseDataSource();
        resetState();
        attachListeners();
    }

    @Override
    public void setLooping(boolean looping) throws Throwable {
        player.setLooping(looping);
    }

    @Override
    public void setMuted(boolean muted) throws Throwable {
        if (player == null) {
            return;
        }
        // Muting sets both channels to 0.0. Unmuting always restores full volume 1.0, not any
        // earlier level.
        if (muted) {
            player.setVolume(0.0f, 0.0f);
        } else {
            player.setVolume(1.0f, 1.0f);
        }
    }

    @Override
    public int getVideoWidth() {
        final MediaPlayer mediaPlayer = player;
        if (mediaPlayer != null) {
            return mediaPlayer.getVideoWidth();
        }
        return 0;
    }

    @Override
    public int getVideoHeight() {
        final MediaPlayer mediaPlayer = player;
        if (mediaPlayer != null) {
            return mediaPlayer.getVideoHeight();
        }
        return 0;
    }

    /**
     * Forwards each MediaPlayer callback to the owner's handle method. Every callback swallows its
     * own errors, so none reach MediaPlayer.
     */
    private static class EventListener implements MediaPlayer.OnVideoSizeChangedListener,
            MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener,
            MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener {

        /**
         * Weak so the MediaPlayer's hold on this listener does not keep the SystemVideoPlayer
         * reachable. Once the owner is collected, every callback does nothing.
         */
        private final WeakReference<SystemVideoPlayer> ownerRef;

        public EventListener(SystemVideoPlayer owner) {
            this.ownerRef = new WeakReference<>(owner);
        }

        @Override
        public boolean onInfo(final MediaPlayer mp, final int what, final int extra) {
            try {
                final BasePlayer owner = ownerRef.get();
                if (owner != null) {
                    return owner.handleInfo(what, extra);
                }
            } catch (Throwable ignored) {
            }
            // Returns false, meaning not handled, when the owner is gone or its handler throws.
            return false;
        }

        @Override
        public boolean onError(final MediaPlayer mp, final int what, final int extra) {
            try {
                final BasePlayer owner = ownerRef.get();
                if (owner != null) {
                    return owner.handleError(what, extra);
                }
            } catch (Throwable ignored) {
            }
            // Returning false here makes MediaPlayer go on to call onCompletion, as its error
            // contract states.
            return false;
        }

        @Override
        public void onVideoSizeChanged(final MediaPlayer mp, final int width, final int height) {
            try {
                final BasePlayer owner = ownerRef.get();
                if (owner != null) {
                    owner.handleVideoSizeChanged(width, height, 1, 1);
                }
            } catch (Throwable ignored) {
            }
        }

        @Override
        public void onSeekComplete(final MediaPlayer mp) {
            try {
                final BasePlayer owner = ownerRef.get();
                if (owner != null) {
                    owner.handleSeekComplete();
                }
            } catch (Throwable ignored) {
            }
        }

        @Override
        public void onBufferingUpdate(final MediaPlayer mp, final int percent) {
            try {
                final BasePlayer owner = ownerRef.get();
                if (owner != null) {
                    owner.handleBufferingUpdate(percent);
                }
            } catch (Throwable ignored) {
            }
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            try {
                final BasePlayer owner = ownerRef.get();
                if (owner != null) {
                    owner.handleCompletion();
                }
            } catch (Throwable ignored) {
            }
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            try {
                final BasePlayer owner = ownerRef.get();
                if (owner != null) {
                    owner.handlePrepared();
                }
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Registers the same listener for all seven callbacks. It is called from the constructor,
     * release and reset.
     */
    private void attachListeners() {
        player.setOnPreparedListener(listener);
        player.setOnBufferingUpdateListener(listener);
        player.setOnCompletionListener(listener);
        player.setOnSeekCompleteListener(listener);
        player.setOnVideoSizeChangedListener(listener);
        player.setOnErrorListener(listener);
        player.setOnInfoListener(listener);
    }

    @Override
    protected void finalize() throws Throwable {
        // On collection only the Surface is released, after super.finalize runs.
        super.finalize();
        releaseSurface();
    }

    private void releaseSurface() {
        // Release errors are swallowed. Once the field is null, later calls do nothing.
        try {
            if (surface != null) {
                surface.release();
                surface = null;
            }
        } catch (Throwable ignored) {
        }
    }
}
