/*
 * Exercises NetworkInterfaceManager on the interface named "lo": start and stop toggle the started
 * state, enable needs a started interface, and a configuration passed to configure reads back
 * equal through getIPConfiguration. All tests share one interface object, and the @After method
 * stops it after each test.
 */
package ej.ecom.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;

import org.junit.After;
import org.junit.Test;

public class NetworkInterfaceManagerTest {

	/**
	 * NetworkInterface.getByName returns null when no interface has this name, so these tests
	 * assume the host has one named "lo".
	 */
	private final NetworkInterface lo;

	public NetworkInterfaceManagerTest() throws IOException {
		lo = NetworkInterface.getByName("lo");
	}

	@After
	public void stopInterface() throws IOException {
		NetworkInterfaceManager.stop(lo);
	}

	@Test
	public void startThenStop() throws IOException {
		NetworkInterfaceManager.start(lo);
		assertTrue(NetworkInterfaceManager.isStarted(lo));
		NetworkInterfaceManager.stop(lo);
		assertFalse(NetworkInterfaceManager.isStarted(lo));
	}

	@Test
	public void enableAndDisableNeedAStartedInterface() throws IOException {
		// This throws only if lo is not started, which holds because the @After method stopped it
		// after whichever test ran before.
		assertThrows(IllegalStateException.class, () -> NetworkInterfaceManager.enable(lo));
		NetworkInterfaceManager.start(lo);
		NetworkInterfaceManager.enable(lo);
		assertTrue(NetworkInterfaceManager.isEnabled(lo));
		NetworkInterfaceManager.disable(lo);
		assertFalse(NetworkInterfaceManager.isEnabled(lo));
	}

	@Test
	public void configureThenRead() throws IOException {
		IPConfiguration conf = new IPConfiguration();
		conf.setIP(InetAddress.getByName("192.0.2.10"));
		conf.setNetmask(InetAddress.getByName("255.255.255.0"));
		conf.setGateway(InetAddress.getByName("192.0.2.1"));
		conf.useStaticDNS(true);
		conf.setDNS(new InetAddress[] { InetAddress.getByName("192.0.2.53"), InetAddress.getByName("192.0.2.54") });
		// lo is never started in this test, so configure must work on an interface that is not
		// started.
		NetworkInterfaceManager.configure(lo, conf);
		IPConfiguration read = NetworkInterfaceManager.getIPConfiguration(lo);
		assertTrue(read.isStatic());
		assertEquals(conf.getIP(), read.getIP());
		assertEquals(conf.getNetmask(), read.getNetmask());
		assertEquals(conf.getGateway(), read.getGateway());
		assertTrue(read.isDNSStatic());
		// assertArrayEquals compares element by element, so the DNS servers must read back in the
		// order they were set.
		assertArrayEquals(conf.getDNS(), read.getDNS());

		// The same object, which still holds its addresses, is switched to DHCP and sent again, so
		// the second configure must replace the static setting.
		conf.useDHCP(true);
		NetworkInterfaceManager.configure(lo, conf);
		assertFalse(NetworkInterfaceManager.getIPConfiguration(lo).isStatic());
	}
}
