// Stand-in for the Pangle ad SDK's VideoSource (the SDK is not served): a video given by its bytes in
// memory or by a local file, and the key it is registered under.
package com.bykv.vk.openvk.media.video.common.model;

import java.io.File;

public final class VideoSource {
    private final File file;
    private final byte[] bytes;

    public VideoSource(File file) {
        this.file = file;
        this.bytes = null;
    }

    public VideoSource(byte[] bytes) {
        this.file = null;
        this.bytes = bytes;
    }

    /** The video's file, or null when it is held in memory. */
    public File getFile() {
        return file;
    }

    /** The video's bytes, or null when it is a file. */
    public byte[] getBytes() {
        return bytes;
    }

    public String getKey() {
        return file != null ? file.getAbsolutePath() : "bytes:" + System.identityHashCode(bytes);
    }
}
