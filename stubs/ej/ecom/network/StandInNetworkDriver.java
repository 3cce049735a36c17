/*
 * Stand-in for the device platform's network stack: it keeps each interface's state in memory,
 * by interface name, and touches no real interface.
 */
package ej.ecom.network;

import java.net.NetworkInterface;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class StandInNetworkDriver implements NetworkDriver {

	private final Set<String> started = new HashSet<>();
	private final Set<String> enabled = new HashSet<>();
	private final Map<String, IPConfiguration> configurations = new HashMap<>();

	@Override
	public void start(NetworkInterface netif) {
		started.add(netif.getName());
	}

	@Override
	public void stop(NetworkInterface netif) {
		started.remove(netif.getName());
		enabled.remove(netif.getName());
	}

	@Override
	public boolean isStarted(NetworkInterface netif) {
		return started.contains(netif.getName());
	}

	@Override
	public void enable(NetworkInterface netif) {
		enabled.add(netif.getName());
	}

	@Override
	public void disable(NetworkInterface netif) {
		enabled.remove(netif.getName());
	}

	@Override
	public boolean isEnabled(NetworkInterface netif) {
		return enabled.contains(netif.getName());
	}

	@Override
	public void configure(NetworkInterface netif, IPConfiguration conf) {
		configurations.put(netif.getName(), copy(conf));
	}

	@Override
	public IPConfiguration getIPConfiguration(NetworkInterface netif) {
		IPConfiguration conf = configurations.get(netif.getName());
		return conf == null ? new IPConfiguration() : copy(conf);
	}

	private static IPConfiguration copy(IPConfiguration conf) {
		IPConfiguration copy = new IPConfiguration();
		copy.setIP(conf.getIP());
		copy.setNetmask(conf.getNetmask());
		copy.setGateway(conf.getGateway());
		copy.useDHCP(!conf.isStatic());
		copy.useStaticDNS(conf.isDNSStatic());
		copy.setDNS(conf.getDNS() == null ? null : conf.getDNS().clone());
		return copy;
	}
}
