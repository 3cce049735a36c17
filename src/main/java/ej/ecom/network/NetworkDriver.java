package ej.ecom.network;

import java.io.IOException;
import java.net.NetworkInterface;

/**
 * The device platform's network stack, to which NetworkInterfaceManager hands each call.
 * The platform provides it as a java.util.ServiceLoader service.
 */
interface NetworkDriver {

	void start(NetworkInterface netif) throws IOException;

	void stop(NetworkInterface netif) throws IOException;

	boolean isStarted(NetworkInterface netif);

	/**
	 * The test expects IllegalStateException from enable on an interface that is not started.
	 */
	void enable(NetworkInterface netif) throws IllegalStateException, IOException;

	void disable(NetworkInterface netif) throws IllegalStateException, IOException;

	boolean isEnabled(NetworkInterface netif);

	/**
	 * getIPConfiguration is expected to return the fields set here. The test reads each one back.
	 */
	void configure(NetworkInterface netif, IPConfiguration conf) throws IOException;

	IPConfiguration getIPConfiguration(NetworkInterface netif) throws IOException;
}
