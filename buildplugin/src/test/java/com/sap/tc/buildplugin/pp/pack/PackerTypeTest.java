/*
 * Checks lookup by lower-case name, with null for an unknown name such as "ear", and the ordering
 * FILESYSTEM, then JAR, then ZIP.
 */
package com.sap.tc.buildplugin.pp.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PackerTypeTest {

	@Test
	public void looksUpAndOrders() {
		assertSame(PackerType.JAR, PackerType.fromString("jar"));
		assertEquals("war", PackerType.fromString("war").toString());
		assertNull(PackerType.fromString("ear"));
		assertTrue(PackerType.JAR.compareTo(PackerType.ZIP) < 0);
		assertTrue(PackerType.FILESYSTEM.compareTo(PackerType.JAR) < 0);
		assertTrue(!PackerType.JAR.equals(PackerType.ZIP));
	}

	/**
	 * compareTo must accept a String at compile time and reject it at run time with a
	 * ClassCastException.
	 */
	@Test(expected = ClassCastException.class)
	public void comparesOnlyPackerTypes() {
		PackerType.JAR.compareTo("jar");
	}
}
