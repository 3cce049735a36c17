package ej.ecom.network;

import java.net.InetAddress;

/**
 * The IPConfiguration class defines an IP configuration.
 */
public class IPConfiguration {

	private InetAddress ip;
	private InetAddress netmask;
	private InetAddress gateway;
	/**
	 * Defaults to false, so a new configuration reports itself static until useDHCP(true) is
	 * called.
	 */
	private boolean dhcp;
	/**
	 * Defaults to false and is kept apart from the dhcp flag, so DHCP addressing can be paired
	 * with static DNS servers.
	 */
	private boolean staticDNS;
	/**
	 * Stays null until setDNS is called.
	 */
	private InetAddress[] dnsList;
	
	/**
	 * Create a new IP configuration
	 */
	public IPConfiguration() {
	}
	
/**
 * 	Set the IP of the interface.
 * 	@param ip The IP to set.
 */
	public void setIP(InetAddress ip) {
		this.ip = ip;
	}

	/**
	 * 	Get the IP of the interface.
	 * 	@return The IP of the interface.
	 */
	public InetAddress getIP() {
		return ip;
	}
	
	/**
	 * 	Set the netmask of the interface.
	 * 	@param netmask The netmask to set.
	 */
	public void setNetmask(InetAddress netmask) {
		this.netmask = netmask;
	}

	/**
	 * 	Get the netmask of the interface.
	 * 	@return The netmask of the interface.
	 */
	public InetAddress getNetmask() {
		return netmask;
	}

	/**
	 * 	Set the gateway of the interface.
	 * 	@param gateway The gateway to set.
	 */
	public void setGateway(InetAddress gateway) {
		this.gateway = gateway;
	}

	/**
	 * 	Get the gateway of the interface.
	 * 	@return The gateway of the interface.
	 */
	public InetAddress getGateway() {
		return gateway;
	}

	/**
	 * 	Specify if the interface should use the DHCP protocol.
	 * 	@param use True to use the DHCP protocol, false otherwise.
	 */
	public void useDHCP(boolean use) {
		dhcp = use;
	}

	/**
	 * 	Get if the interface is set to use a static IP configuration.
	 * 	@return True if the interface uses a static IP configuration, false otherwise.
	 */
	public boolean isStatic() {
		// Derived from the DHCP flag alone; there is no separate static flag to keep in step.
		return !dhcp;
	}


	
/**
 * 	Specify if the interface should use a static DNS configuration.
 * 	@param use True to use a static DNS configuration, false otherwise.
 */
	public void useStaticDNS(boolean use) {
		staticDNS = use;
	}

	/**
	 * 	Get if the interface is set to use a static DNS configuration.
	 * 	@return True if the interface uses a static DNS configuration, false otherwise.
	 */
	public boolean isDNSStatic() {
		return staticDNS;
	}
	
	/**
	 * 	Set the DNS of the interface.
	 * 	@param dnsList The DNS addresses to set.
	 */
	public void setDNS(InetAddress[] dnsList) {
		// Keeps the caller's array itself, so later changes to its elements show through getDNS.
		this.dnsList = dnsList;
	}

	/**
	 * 	Get the DNS of the interface.
	 * 	@return The DNS addresses of the interface.
	 */
	public InetAddress[] getDNS() {
		// May be null, and is the same array that was passed to setDNS.
		return dnsList;
	}
}
