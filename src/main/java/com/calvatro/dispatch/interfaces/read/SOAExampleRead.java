/*
 * Read-side service contract with a single call, test, that maps an int id to an int.
 */
package com.calvatro.dispatch.interfaces.read;

public interface SOAExampleRead {
	int test(int id);
}
