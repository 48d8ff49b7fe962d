// Stand-in for the Start.io (StartApp) SDK (not served by a registry): only what the app calls.
package com.startapp.sdk.adsbase;

/** An ad; ready once loaded. */
public abstract class Ad {

    private boolean ready;

    protected void setReady(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
