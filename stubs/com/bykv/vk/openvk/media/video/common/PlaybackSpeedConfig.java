// Stand-in for the Pangle ad SDK's PlaybackSpeedConfig (the SDK is not served): the playback speed to
// set on a player, 1 being normal speed.
package com.bykv.vk.openvk.media.video.common;

public final class PlaybackSpeedConfig {
    private final float speed;

    public PlaybackSpeedConfig(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }
}
