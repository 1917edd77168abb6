/*
 * Write-side service contract with a single call, test, that maps an int id to an int.
 */
package com.calvatro.dispatch.interfaces.write;

public interface SOAExampleWrite {
	int test(int id);
}
