/*
 * Command-line demo that gets both clients and stops with a message if either is null; otherwise
 * it prints the read and write results for each argument.
 */
package com.calvatro.dispatch.client;

import com.calvatro.dispatch.client.read.SOAExampleReadClient;
import com.calvatro.dispatch.client.write.SOAExampleWriteClient;

public class Example {
	public static void main(String[] args) {
		SOAExampleReadClient read = SOAExampleReadClient.getInstanst();
		SOAExampleWriteClient write = SOAExampleWriteClient.getInstanst();
		if (read == null || write == null) {
			System.out.println("service unavailable");
			return;
		}
		for (String id : args) {
			// A non-numeric argument throws NumberFormatException here and ends the run.
			int n = Integer.parseInt(id);
			System.out.println(n + ": read " + read.test(n) + ", write " + write.test(n));
		}
	}
}
