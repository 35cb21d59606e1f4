// Stand-in for the Pangle ad SDK's MediaSourceRegistry (the SDK is not served): the video sources that
// players have been given, by key.
package com.bykv.vk.openvk.media.video.player.source.registry;

import com.bykv.vk.openvk.media.video.common.model.VideoSource;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MediaSourceRegistry {
    private static final Map<String, VideoSource> sources = new LinkedHashMap<>();

    private MediaSourceRegistry() {}

    public static synchronized void register(VideoSource source) {
        sources.put(source.getKey(), source);
    }
}
