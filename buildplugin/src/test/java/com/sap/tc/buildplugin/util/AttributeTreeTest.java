/*
 * Covers parsing from text and maps, printing in key order, merging, queries, remove versus cut,
 * and splitting into subtrees and paths.
 */
package com.sap.tc.buildplugin.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class AttributeTreeTest {

	@Test
	public void parsesAndPrints() {
		// The source text holds the key c\,x, an escaped comma inside a key; the output sorts the
		// keys and escapes the comma again.
		assertEquals("a[c\\,x,d],b", IModifiableAttributeTree.create("b,a[d,c\\,x]").toString());
		// a repeated key keeps its children, also inside brackets
		assertEquals("x[a[b]]", IModifiableAttributeTree.create("x[a[b],a]").toString());
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		map.put("l", null);
		map.put("k", "v[w]");
		// A null map value gives a leaf and a string value is parsed as children; keys are sorted,
		// so k comes before l despite the insertion order.
		assertEquals("k[v[w]],l", IModifiableAttributeTree.create(map).toString());
		assertTrue(IModifiableAttributeTree.create(null).isEmpty());
	}

	@Test
	public void rejectsMalformedText() {
		// In turn: a stray ']', an unclosed '[', an empty leading key, and text after a closing
		// bracket.
		for (String text : new String[] { "a]", "a[b", ",a", "a[b]c" }) {
			try {
				IModifiableAttributeTree.create(text);
				fail(text);
			} catch (RuntimeException expected) {
			}
		}
	}

	@Test
	public void mergesAndQueries() {
		IModifiableAttributeTree tree = IModifiableAttributeTree.create("a[b]");
		tree.add("a[c],d");
		assertEquals("a[b,c],d", tree.toString());
		assertTrue(tree.contains("a[c]"));
		// a has the children b and c here, and the test expects "b", the first in key order.
		assertEquals("b", tree.getSingleAttribute("a"));
		// d is a leaf, and get is expected to return null for it.
		assertEquals(null, tree.get("d"));
		assertEquals(tree, tree.unmodifiable());
	}

	@Test
	public void removeKeepsWhatCutDrops() {
		IModifiableAttributeTree tree = IModifiableAttributeTree.create("a[b[c],d]");
		// b still has the child c, so removing a[b] changes nothing; the cut below drops b
		// together with its subtree.
		tree.remove(IModifiableAttributeTree.create("a[b]"));
		assertEquals("a[b[c],d]", tree.toString());
		tree.cut(IModifiableAttributeTree.create("a[b]"));
		assertEquals("a[d]", tree.toString());
		tree.remove(IModifiableAttributeTree.create("a[d]"));
		// Removing d, the last child of a, is expected to remove a as well.
		assertTrue(tree.isEmpty());
		// an empty tree removes and cuts nothing
		tree.remove(IModifiableAttributeTree.create(""));
		tree.cut(IModifiableAttributeTree.create(""));
		assertTrue(tree.isEmpty());
	}

	@Test
	public void splitsIntoPaths() {
		IModifiableAttributeTree tree = IModifiableAttributeTree.create("b,a[c,d]");
		assertEquals("[a[c,d], b]", texts(tree.split()).toString());
		assertEquals("[a[c], a[d], b]", texts(tree.recursiveSplit()).toString());
		assertEquals("[a/c, a/d, b]", tree.paths().toString());
		AttributeTree.PathImpl a = new AttributeTree.PathImpl("a");
		AttributeTree.PathImpl ab = new AttributeTree.PathImpl("a/b");
		// A path that is a prefix of another sorts first.
		assertTrue(a.compareTo(ab) < 0);
		assertTrue(ab.compareTo(a) > 0);
	}

	private static List<String> texts(IAttributeTree[] trees) {
		List<String> result = new ArrayList<String>();
		for (IAttributeTree tree : trees) {
			result.add(tree.toString());
		}
		return result;
	}
}
