/*
 * Routes network callbacks to one of three kinds of target, chosen by callbackType. For type 0 the
 * target is a NetworkStateTracker: a capability change or a lost network makes it read its current
 * state and pass it to setState, which drops unchanged values. For type 1 the latest capabilities
 * are stored in the target's m field under a lock on its class, and cleared to null when the
 * network is lost. Any other type calls set(true) on the target's o field when a network becomes
 * available and set(false) when it is lost; other events go to the base class.
 */
package app.constraints;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.google.android.gms.internal.ads.dc;
import com.google.android.gms.internal.ads.jv;

import logging.WorkLogger;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    /**
     * The target's class must match the type: 0 needs a NetworkStateTracker, 1 a dc and any other
     * value a jv, or the casts below throw ClassCastException.
     */
    public final int callbackType;
    public final Object target;

    public NetworkStateCallback(int callbackType, Object target) {
        super();
        this.callbackType = callbackType;
        this.target = target;
    }

    @Override
    public final void onAvailable(Network network) {
        switch (callbackType) {
            case 2:
                ((jv) target).o.set(true);
                break;
            default:
                // Types 0 and 1 do nothing of their own when a network becomes available.
                super.onAvailable(network);
                break;
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (callbackType) {
            case 0:
                WorkLogger.get().log(NetworkStateTracker.TAG, String.format("Network capabilities changed: %s", networkCapabilities), new Throwable[0]);
                NetworkStateTracker tracker = (NetworkStateTracker) target;
                tracker.setState(tracker.getCurrentState());
                break;
            case 1:
                // The lock is the class object, so this write is serialized with any other code
                // that synchronizes on dc.class.
                synchronized (dc.class) {
                    dc dcInstance = (dc) target;
                    dcInstance.m = networkCapabilities;
                }
                break;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                break;
        }
    }

    @Override
    public final void onLost(Network network) {
        switch (callbackType) {
            case 0:
                WorkLogger.get().log(NetworkStateTracker.TAG, "Network connection lost");
                NetworkStateTracker tracker = (NetworkStateTracker) target;
                tracker.setState(tracker.getCurrentState());
                break;
            case 1:
                synchronized (dc.class) {
                    dc dcInstance = (dc) target;
                    dcInstance.m = null;
                }
                break;
            // Any type other than 0 and 1 reaches this branch.
            default:
                ((jv) target).o.set(false);
                break;
        }
    }
}
