/*
 * Exercises two resource trees, one built in memory and one read from a zip file, checking child
 * order, relative paths, sizes, contents and folder handling.
 */
package com.sap.tc.buildplugin.pp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sap.tc.buildplugin.pp.IResource;

public class ResourceTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void memoryTree() throws IOException {
		MemoryResource root = new MemoryResource("root");
		root.setContainer(true);
		MemoryResource folder = new MemoryResource(root, "b");
		folder.setContainer(true);
		MemoryResource file = new MemoryResource(folder, "x.txt");
		file.setData("hello".getBytes(StandardCharsets.UTF_8));
		// Added after "b" but listed first, because children are expected in name order.
		new MemoryResource(root, "a");

		assertEquals("[a, b]", names(root.children()).toString());
		assertEquals("b/x.txt", file.getRelativePath());
		// The root's own name is left out of relative paths, so the root itself gives an empty
		// string.
		assertEquals("", root.getRelativePath());
		// Five bytes, the UTF-8 length of "hello".
		assertEquals(5, file.getSize());
		assertEquals("hello", read(file.getInputStream()));
		folder.setContainer(false);
		// Once a folder stops being a container it reports no children, even though x.txt was
		// created under it.
		assertFalse(folder.children().hasNext());
	}

	@Test
	public void zipTree() throws IOException {
		File zip = tmp.newFile("t.zip");
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			// Only "c/" has a directory entry; "b" exists only through "b/x.txt", and "bc" shares
			// the letter b so the test can check that prefix matching stops at '/'. The data of
			// each entry is its own name.
			for (String name : new String[] { "c/", "c/y.txt", "b/x.txt", "bc/z.txt", "a.txt" }) {
				out.putNextEntry(new ZipEntry(name));
				out.write(name.getBytes(StandardCharsets.UTF_8));
			}
		}
		try (ZipFile zipFile = new ZipFile(zip)) {
			// Built with a null entry, the root lists the archive's top level.
			ZipEntryResource root = new ZipEntryResource(zipFile, null);
			List<IResource> children = list(root.children());
			assertEquals("[a.txt, b, bc, c]", names(children.iterator()).toString());
			ZipEntryResource b = (ZipEntryResource) children.get(1);
			// "b" has no entry of its own, so it is expected to be virtual yet still a container;
			// "c" has an entry and is not virtual.
			assertTrue(b.isVirtual() && b.isContainer());
			assertFalse(((ZipEntryResource) children.get(3)).isVirtual());
			List<IResource> inB = list(b.children());
			assertEquals(1, inB.size());
			assertEquals("b/x.txt", inB.get(0).getRelativePath());
			assertEquals("b/x.txt", read(inB.get(0).getInputStream()));
			assertEquals("c/y.txt", list(children.get(3).children()).get(0).getRelativePath());
		}
	}

	private static List<IResource> list(Iterator<IResource> it) {
		List<IResource> result = new ArrayList<IResource>();
		while (it.hasNext()) {
			result.add(it.next());
		}
		return result;
	}

	private static List<String> names(Iterator<IResource> it) {
		List<String> result = new ArrayList<String>();
		for (IResource resource : list(it)) {
			result.add(resource.getName());
		}
		return result;
	}

	/**
	 * Closes the stream after reading all of it; readAllBytes needs Java 9 or later.
	 */
	private static String read(InputStream in) throws IOException {
		try (InputStream stream = in) {
			return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
