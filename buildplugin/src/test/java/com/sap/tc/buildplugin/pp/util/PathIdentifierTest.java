/*
 * Checks that path identifiers resolve against a named root that is defined once, and give null
 * nodes for missing files and undefined roots.
 */
package com.sap.tc.buildplugin.pp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PathIdentifierTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void resolvesAgainstDefinedRoot() throws IOException {
		File file = tmp.newFile("a.txt");
		PathIdentifier.defineRoot("pathTest", tmp.getRoot());

		// The literal is two backslashes before a.txt; the expected text shows them normalized to
		// a single '/'.
		PathIdentifier existing = new PathIdentifier("pathTest", "\\\\a.txt");
		assertEquals("pathTest:/a.txt", existing.toString());
		assertEquals(file, existing.getFileSystemNode().getFile());
		// An empty path resolves to the root folder itself.
		assertEquals(tmp.getRoot(), new PathIdentifier("pathTest", "").getFileSystemNode().getFile());
		assertNull(new PathIdentifier("pathTest", "missing").getFileSystemNode());
		assertNull(new PathIdentifier("undefinedRoot", "a.txt").getFileSystemNode());
	}

	@Test(expected = IllegalStateException.class)
	public void rootDefinedOnlyOnce() {
		// Uses a root name of its own, because a second definition of any name must throw
		// IllegalStateException.
		PathIdentifier.defineRoot("twiceTest", tmp.getRoot());
		PathIdentifier.defineRoot("twiceTest", tmp.getRoot());
	}
}
