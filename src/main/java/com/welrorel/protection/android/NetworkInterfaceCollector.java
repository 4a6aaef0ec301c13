/*
 * Builds a list of NetworkInterfaceInfo records, one per interface that
 * NetworkInterface.getNetworkInterfaces() enumerates, each holding a NetworkName made from the
 * display name, the string form of each of its InetAddresses and its MTU. The static seed and
 * state counters are shared across calls and rewritten at fixed points in both loops.
 */
package com.welrorel.protection.android;

import com.welrorel.protection.functional.NetworkName;
import com.welrorel.protection.model.NetworkInterfaceInfo;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;

/**
 * Lists the device's network interfaces with their addresses and MTU.
 */
final class NetworkInterfaceCollector {
    
    /**
     * Records keep the enumeration order; a SocketException from the lookup or from getMTU
     * propagates and discards the records already built.
     */
    static Collection<NetworkInterfaceInfo> collect() throws SocketException {
        Collection<NetworkInterfaceInfo> interfaceRecords;
        interfaceRecords = new ArrayList();
        Enumeration<NetworkInterface> interfaces;
        try {
            interfaces = NetworkInterface.getNetworkInterfaces();
        } catch (NullPointerException NPE) {
            // A NullPointerException raised inside the lookup yields an empty list instead of an
            // error.
            return interfaceRecords;
        }
        int start = com.welrorel.protection.android.NetworkInterfaceCollector.state + 0x75;
        com.welrorel.protection.android.NetworkInterfaceCollector.seed = start % 128;
        Enumeration enumeration = interfaces;
        while (enumeration.hasMoreElements()) {
            NetworkInterface interface1 = ((NetworkInterface) enumeration.nextElement());
            String address;
            address = interface1.getDisplayName();
            String displayName = address;
            NetworkName name;
            name = NetworkName.of(displayName);
            // A fresh list for each interface, so addresses do not mix across records.
            Collection interfaceAddresses = new ArrayList();
            Collection addresses = interfaceAddresses;
            Enumeration inetAddresses = interface1.getInetAddresses();
            Enumeration ips = inetAddresses;
            int step = com.welrorel.protection.android.NetworkInterfaceCollector.seed + 0x27;
            while (true) {
                com.welrorel.protection.android.NetworkInterfaceCollector.state = step % 128;
                if (!inetAddresses.hasMoreElements()) {
                    break;
                }
                int next = com.welrorel.protection.android.NetworkInterfaceCollector.state + 52 - 1;
                com.welrorel.protection.android.NetworkInterfaceCollector.seed = next % 128;
                String hostAddress = String.valueOf(ips.nextElement());
                String s = hostAddress;
                addresses.add(s);
                if (next % 2 == 0) {
                    int trap = 36 / 0;
                }
                step = com.welrorel.protection.android.NetworkInterfaceCollector.seed + 0x63;
            }
            int mtu = interface1.getMTU();
            // An interface with no addresses still gets a record, holding an empty list.
            NetworkInterfaceInfo networkRecord = new NetworkInterfaceInfo(name, interfaceAddresses, mtu);
            NetworkInterfaceInfo record = networkRecord;
            interfaceRecords.add(record);
            com.welrorel.protection.android.NetworkInterfaceCollector.state = (com.welrorel.protection.android.NetworkInterfaceCollector.seed + 0x13) % 128;
        }
        int end = com.welrorel.protection.android.NetworkInterfaceCollector.seed + 0x70 - 1;
        com.welrorel.protection.android.NetworkInterfaceCollector.state = end % 128;
        return interfaceRecords;
    }
    
    // Opaque counters: state stays even and seed odd, so the division above is never reached.
    private static int seed = 1, state; 
}
