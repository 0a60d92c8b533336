// Plain stand-in for Google Play's licensing service: whatever it is asked, it answers
// "not licensed".
package com.google.android.vending.licensing;

public final class LicensingService {
    public static final int LICENSED = 0x100;
    public static final int NOT_LICENSED = 0x231;

    public int checkLicense(String packageName) {
        return NOT_LICENSED;
    }
}
