// Stand-in for the Pangle ad SDK's DataSourceWrapper (the SDK is not served): a MediaDataSource that
// reads a VideoSource's bytes, or its file through random access.
package com.bykv.vk.openvk.media.video.player.source;

import android.content.Context;
import android.media.MediaDataSource;
import com.bykv.vk.openvk.media.video.common.model.VideoSource;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class DataSourceWrapper extends MediaDataSource {
    private final byte[] bytes;
    private final RandomAccessFile file;

    private DataSourceWrapper(VideoSource source) throws IOException {
        bytes = source.getBytes();
        file = bytes == null ? new RandomAccessFile(source.getFile(), "r") : null;
    }

    public static DataSourceWrapper create(Context context, VideoSource source) {
        try {
            return new DataSourceWrapper(source);
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot read the video " + source.getKey(), e);
        }
    }

    @Override
    public synchronized int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        long length = getSize();
        if (position >= length) return -1;
        int count = (int) Math.min(size, length - position);
        if (bytes != null) {
            System.arraycopy(bytes, (int) position, buffer, offset, count);
            return count;
        }
        file.seek(position);
        return file.read(buffer, offset, count);
    }

    @Override
    public synchronized long getSize() throws IOException {
        return bytes != null ? bytes.length : file.length();
    }

    @Override
    public synchronized void close() throws IOException {
        if (file != null) file.close();
    }
}
