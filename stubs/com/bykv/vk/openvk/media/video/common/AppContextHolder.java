// Stand-in for the Pangle ad SDK's AppContextHolder (the SDK is not served): the running
// application's context, which the video player opens its sources with.
package com.bykv.vk.openvk.media.video.common;

import android.content.Context;

public final class AppContextHolder {
    private static Context context;

    private AppContextHolder() {}

    public static Context getContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Throwable ignored) {
            }
        }
        return context;
    }
}
