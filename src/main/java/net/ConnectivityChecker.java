/*
 * Reports whether the device currently has usable network access, using the network capabilities
 * API on Android M and later and the older active network info below that.
 */
package net;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import org.jetbrains.annotations.Nullable;

public final class ConnectivityChecker {
    @Nullable
    public final ConnectivityManager connectivityManager;

    public ConnectivityChecker(@Nullable ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public final boolean isNetworkAvailable() {
        ConnectivityManager manager = this.connectivityManager;
        // With no manager supplied there is nothing to query, so the answer is false.
        if (manager == null) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = manager.getActiveNetwork();
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
            if (capabilities == null) {
                return false;
            }
            // Both capabilities are required, so a network that offers internet but is not yet
            // validated counts as unavailable.
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }

        // Before M, only whether the active network reports itself connected is checked.
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null) {
            return false;
        }
        return info.isConnected();
    }
}
