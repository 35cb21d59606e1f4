// Stand-in for the Google Mobile Ads LoadAdError. Every ad load here ends in one with code
// AdRequest.ERROR_CODE_NO_FILL: there is no ad server to answer.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
