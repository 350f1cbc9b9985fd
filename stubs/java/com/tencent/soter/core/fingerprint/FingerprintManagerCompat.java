// Stand-in for Tencent SOTER's FingerprintManagerCompat (com.tencent.soter.core.fingerprint), which
// no registry serves. This machine has no fingerprint sensor, so no fingerprint is ever enrolled.
package com.tencent.soter.core.fingerprint;

import android.content.Context;

public class FingerprintManagerCompat {

    private FingerprintManagerCompat() {
    }

    public static FingerprintManagerCompat from(Context context) {
        return new FingerprintManagerCompat();
    }

    public boolean hasEnrolledFingerprints() {
        return false;
    }
}
