// Stand-in for the Pangle ad SDK's BasePlayer (the SDK is not served): the base of its video players.
// A subclass drives the platform player and hands its events to the handle* methods, which pass them
// to the listener on the main thread, with the state they imply.
package com.bykv.vk.openvk.player.system;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import com.bykv.vk.openvk.media.video.common.PlaybackSpeedConfig;
import com.bykv.vk.openvk.media.video.common.model.VideoSource;
import java.io.FileDescriptor;

public abstract class BasePlayer {

    /** The player's events; each has a default that ignores it. */
    public interface Listener {
        default void onPrepared(BasePlayer player) {}

        default void onCompletion(BasePlayer player) {}

        default boolean onError(BasePlayer player, int what, int extra) { return false; }

        default boolean onInfo(BasePlayer player, int what, int extra) { return false; }

        default void onSeekComplete(BasePlayer player) {}

        default void onBufferingUpdate(BasePlayer player, int percent) {}

        default void onVideoSizeChanged(BasePlayer player, int width, int height, int sarNum, int sarDen) {}
    }

    /** Whether a display may be attached (setDisplay does nothing while false). */
    protected boolean displayEnabled = true;

    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile Listener listener;
    private volatile boolean prepared;
    private volatile boolean completed;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isCompleted() {
        return completed;
    }

    /** Forgets the prepared and completed states, after a reset or release. */
    protected void resetState() {
        prepared = false;
        completed = false;
    }

    private void post(Runnable event) {
        if (Looper.myLooper() == Looper.getMainLooper()) event.run();
        else main.post(event);
    }

    protected void handlePrepared() {
        prepared = true;
        completed = false;
        post(() -> { Listener l = listener; if (l != null) l.onPrepared(this); });
    }

    protected void handleCompletion() {
        completed = true;
        post(() -> { Listener l = listener; if (l != null) l.onCompletion(this); });
    }

    protected boolean handleError(int what, int extra) {
        Listener l = listener;
        return l != null && l.onError(this, what, extra);
    }

    protected boolean handleInfo(int what, int extra) {
        Listener l = listener;
        return l != null && l.onInfo(this, what, extra);
    }

    protected void handleSeekComplete() {
        completed = false;
        post(() -> { Listener l = listener; if (l != null) l.onSeekComplete(this); });
    }

    protected void handleBufferingUpdate(int percent) {
        post(() -> { Listener l = listener; if (l != null) l.onBufferingUpdate(this, percent); });
    }

    protected void handleVideoSizeChanged(int width, int height, int sarNum, int sarDen) {
        post(() -> { Listener l = listener; if (l != null) l.onVideoSizeChanged(this, width, height, sarNum, sarDen); });
    }

    public abstract void setDisplay(SurfaceHolder surfaceHolder) throws Throwable;

    public abstract void setSurface(Surface surface);

    public abstract void setPlaybackSpeed(PlaybackSpeedConfig config) throws Throwable;

    public abstract void setDataSource(String path) throws Throwable;

    public abstract void setDataSource(FileDescriptor fd) throws Throwable;

    public abstract void setMediaSource(VideoSource source);

    public abstract void start() throws Throwable;

    public abstract void stop() throws Throwable;

    public abstract void pause() throws Throwable;

    public abstract void prepare();

    public abstract void setScreenOnWhilePlaying(boolean screenOn) throws Throwable;

    public abstract void seekTo(long timeMs, int seekType) throws Throwable;

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract void release() throws Throwable;

    public abstract void reset() throws Throwable;

    public abstract void setLooping(boolean looping) throws Throwable;

    public abstract void setMuted(boolean muted) throws Throwable;

    public abstract int getVideoWidth();

    public abstract int getVideoHeight();
}
