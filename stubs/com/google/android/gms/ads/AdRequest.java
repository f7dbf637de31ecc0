// Stand-in for Google's mobile ads request (com.google.android.gms.ads.AdRequest): an ad service
// that is not rebuilt here. The request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    /**
     * Offers only build(); the library builder also takes keywords.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
