package com.cyrilor.launchertheme.iconpack.vit.licensing;

/**
 * The answer of a licence check.
 */
public interface LicenseCallback {
    void onLicensed();

    /**
     * reason is the service's answer code; LicenseChecker sends every answer other than LICENSED
     * here.
     */
    void onNotLicensed(int reason);

    void onLicenseError(int errorCode);
}
