/*
 * Keeps the set of internet-capable networks in a StateFlow. The set is seeded with the active
 * network and then changed by a registered callback as networks appear and are lost. isConnected
 * reduces the set to whether it is non-empty and emits only when that answer changes.
 */
package com.lorrifen.core.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Connectivity state: the networks with internet that the system reports, seeded from the active
 * network and kept by a network callback, and whether there is any.
 */
class NetworkStatus(context: Context) {
    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)

    /**
     * setOfNotNull turns a missing active network into an empty set, so starting offline reads as
     * disconnected.
     */
    private val networks = MutableStateFlow(setOfNotNull(connectivityManager.activeNetwork))

    val availableNetworks: StateFlow<Set<Network>> = networks.asStateFlow()

    val isConnected: Flow<Boolean> = availableNetworks.map { it.isNotEmpty() }.distinctUntilChanged()

    init {
        val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        connectivityManager.registerNetworkCallback(request, object : ConnectivityManager.NetworkCallback() {
            // update applies the change atomically, so callbacks racing each other lose nothing;
            // adding a known network leaves the set unchanged.
            override fun onAvailable(network: Network) = networks.update { it + network }

            override fun onLost(network: Network) = networks.update { it - network }
        })
    }
}
