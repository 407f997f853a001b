// Stand-in for the Google Mobile Ads SDK's InitializationStatus, which no registry serves; the app
// reads none of its members.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
