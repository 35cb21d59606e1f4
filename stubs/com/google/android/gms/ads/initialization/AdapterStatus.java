// Stand-in for the Google Mobile Ads AdapterStatus (one mediation adapter's start-up state).
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    enum State { NOT_READY, READY }

    State getInitializationState();

    String getDescription();

    int getLatency();
}
