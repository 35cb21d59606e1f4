// Stand-in for the Google Mobile Ads MediaContent (the image or video of a native ad).
package com.google.android.gms.ads;

public interface MediaContent {
    boolean hasVideoContent();
}
