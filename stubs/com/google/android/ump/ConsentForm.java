// Stand-in for UMP's ConsentForm: no form exists here (consent is never required); only its
// dismissal listener is used, by UserMessagingPlatform's form calls.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
