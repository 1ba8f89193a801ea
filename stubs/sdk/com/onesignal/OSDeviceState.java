// Stand-in for OneSignal's OSDeviceState (see OneSignal.java): the push state when it was read.
package com.onesignal;

/**
 * Only push-disabled state, unlike OneSignal's.
 */
public class OSDeviceState {

    private final boolean pushDisabled;

    public OSDeviceState(boolean pushDisabled) {
        this.pushDisabled = pushDisabled;
    }

    public boolean isPushDisabled() {
        return pushDisabled;
    }
}
