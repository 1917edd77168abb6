/*
 * Tests that the read and write clients echo each id through a local SoaServer, and that
 * getInstanst gives null until a service is offered and then succeeds on a later call. With
 * NAME_ASCENDING, the tests run in the order g, r, w.
 */
package com.calvatro.dispatch.client;

import static org.junit.Assert.*;

import com.calvatro.dispatch.client.read.SOAExampleReadClient;
import com.calvatro.dispatch.client.write.SOAExampleWriteClient;
import com.calvatro.soa.server.SoaServer;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

// The clients are cached per JVM, so the retry test must run first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ClientTest {
	@Test
	public void getInstanstRetriesUntilServiceIsOffered() throws Exception {
		// Nothing can be reached at port 0, so this first lookup is expected to give null.
		System.setProperty("soa.server", "localhost:0");
		assertNull(SOAExampleReadClient.getInstanst());
		// Port 0 lets the system pick a free port. The server started here stays up, and the later
		// tests reuse this soa.server value.
		System.setProperty("soa.server", "localhost:" + SoaServer.start(0).getAddress().getPort());
		assertEquals(7, SOAExampleReadClient.getInstanst().test(7));
	}

	@Test
	public void readClientAnswersEachId() {
		assertEquals(3, SOAExampleReadClient.getInstanst().test(3));
	}

	@Test
	public void writeClientAnswersEachId() {
		assertEquals(3, SOAExampleWriteClient.getInstanst().test(3));
		assertEquals(4, SOAExampleWriteClient.getInstanst().test(4));
	}
}
