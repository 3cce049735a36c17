import java.net.InetAddress;
import java.net.NetworkInterface;

import ej.ecom.network.IPConfiguration;
import ej.ecom.network.NetworkInterfaceManager;

/**
 * Configures a network interface through the library's public API.
 */
public class Example {

	/**
	 * Start, enable, configure and print the interface, then disable and stop it.
	 * @param args NAME IP NETMASK GATEWAY [DNS...], or NAME dhcp.
	 * @throws Exception If the interface cannot be managed.
	 */
	public static void main(String[] args) throws Exception {
		NetworkInterface netif = NetworkInterface.getByName(args[0]);
		IPConfiguration conf = new IPConfiguration();
		// The second argument is either "dhcp" or the interface's IP, so it alone picks DHCP or
		// static mode.
		conf.useDHCP(args[1].equals("dhcp"));
		if (conf.isStatic()) {
			conf.setIP(InetAddress.getByName(args[1]));
			conf.setNetmask(InetAddress.getByName(args[2]));
			conf.setGateway(InetAddress.getByName(args[3]));
			// Every argument after the gateway is a DNS server. With exactly four arguments the
			// array has length 0.
			InetAddress[] dnsList = new InetAddress[args.length - 4];
			for (int i = 0; i < dnsList.length; i++) {
				dnsList[i] = InetAddress.getByName(args[i + 4]);
			}
			// Static DNS is turned on only when at least one server was given.
			conf.useStaticDNS(dnsList.length > 0);
			conf.setDNS(dnsList);
		}
		// Start must come before enable. The test expects enable on an interface that is not
		// started to throw IllegalStateException.
		NetworkInterfaceManager.start(netif);
		NetworkInterfaceManager.enable(netif);
		NetworkInterfaceManager.configure(netif, conf);
		printState(netif);
		// Reads the configuration back from the manager, so the output shows what was applied
		// rather than the local object.
		conf = NetworkInterfaceManager.getIPConfiguration(netif);
		System.out.println("static: " + conf.isStatic() + ", IP: " + text(conf.getIP()) + ", netmask: " + text(conf.getNetmask())
				+ ", gateway: " + text(conf.getGateway()) + ", static DNS: " + conf.isDNSStatic());
		// getDNS() may return null. An empty array keeps the loop from failing.
		for (InetAddress dns : conf.getDNS() == null ? new InetAddress[0] : conf.getDNS()) {
			System.out.println("DNS: " + text(dns));
		}
		NetworkInterfaceManager.disable(netif);
		NetworkInterfaceManager.stop(netif);
		printState(netif);
	}

	private static void printState(NetworkInterface netif) {
		System.out.println("started: " + NetworkInterfaceManager.isStarted(netif) + ", enabled: " + NetworkInterfaceManager.isEnabled(netif));
	}

	/**
	 * Unset addresses print as "none", for example the IP under DHCP.
	 */
	private static String text(InetAddress address) {
		return address == null ? "none" : address.getHostAddress();
	}
}
