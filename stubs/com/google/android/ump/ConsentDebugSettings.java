// Stand-in for UMP's ConsentDebugSettings and its builder. Consent is never required here, so
// the debug geography and test device ids are accepted and have no effect.
package com.google.android.ump;

import android.content.Context;

public final class ConsentDebugSettings {
    /** The debug geography values. */
    public static final class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_DISABLED = 0;
        public static final int DEBUG_GEOGRAPHY_EEA = 1;
        public static final int DEBUG_GEOGRAPHY_NOT_EEA = 2;

        private DebugGeography() {}
    }

    private ConsentDebugSettings() {}

    public static final class Builder {
        public Builder(Context context) {}

        public Builder setDebugGeography(int geography) {
            return this;
        }

        public Builder addTestDeviceHashedId(String id) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
