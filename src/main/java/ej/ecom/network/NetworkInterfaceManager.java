package ej.ecom.network;

import java.io.IOException;
import java.net.NetworkInterface;
import java.util.ServiceLoader;

/**
 * The NetworkInterfaceManager class provides management methods for a network interface. 
 *
 */
public class NetworkInterfaceManager {

	/**
	 * Resolved once at class load: the first NetworkDriver the ServiceLoader finds serves every
	 * call. With no provider, next() throws, class initialisation fails, and no method here can
	 * run.
	 */
	private static final NetworkDriver DRIVER = ServiceLoader.load(NetworkDriver.class).iterator().next();
	
	/**
	 * Start the network interface.
	 * @param netif The network interface to start.
	 * @throws IOException If an error occurs while starting the interface.
	 */
	public static void start(NetworkInterface netif) throws IOException {
		
		DRIVER.start(netif);
	}

	/**
	 * Stop the network interface.
	 * @param netif The network interface to stop.
	 */
	public static void stop(NetworkInterface netif) throws IOException {
		
		DRIVER.stop(netif);
	}

	/**
	 * Get if the network interface is started.
	 * @param netif The network interface.
	 * @return True if the interface is started, false otherwise.
	 */
	public static boolean isStarted(NetworkInterface netif) {
		
		return DRIVER.isStarted(netif);
	}
	
	
	/**
	 * Enable the interface.
	 * @param netif The interface to enable.
	 */
	public static void enable(NetworkInterface netif) throws IllegalStateException, IOException {
		
		// Enabling requires a started interface; the check runs first, so an unstarted interface
		// never reaches the driver.
		if (!isStarted(netif)) {
			throw new IllegalStateException("Interface not started");
		}
		DRIVER.enable(netif);
	}
	
	/**
	 * Disable the interface.
	 * @param netif The interface to disable.
	 */
	public static void disable(NetworkInterface netif) throws IllegalStateException, IOException {
		
		// Same precondition as enable.
		if (!isStarted(netif)) {
			throw new IllegalStateException("Interface not started");
		}
		DRIVER.disable(netif);
	}
	
	/**
	 * Get if the interface is enabled.
	 * @param netif The interface to get state.
	 * @return True if interface is enable, false otherwise.
	 */
	public static boolean isEnabled(NetworkInterface netif) {
		
		// Unlike enable and disable, this query does not check that the interface is started.
		return DRIVER.isEnabled(netif);
	}
	
	
	/**
	 * 	Configure a network interface
	 * @param netif The interface to configure.
	 * @param conf The configuration to set.
	 * @throws IOException	If the configuration cannot be set.
	 */
	public static void configure(NetworkInterface netif, IPConfiguration conf) throws IOException {
		
		// No started check here; the driver alone decides whether an unstarted interface can be
		// configured.
		DRIVER.configure(netif, conf);
	}

	/**
	 * 	Get the current configuration of the interface
	 * @param netif The interface to read the configuration from.
	 * @return The current interface configuration.
	 * @throws IOException	If the configuration cannot be read.
	 */
	public static IPConfiguration getIPConfiguration(NetworkInterface netif) throws IOException  {
		
		return DRIVER.getIPConfiguration(netif);
	}
	

}
