/*
 * Keeps a tree of string keys in which each key maps either to a child subtree or to null for a
 * leaf. A tree is built by parsing a bracketed text form such as "a[b,c],d" with StringParser, by
 * adding slash-separated paths through PathImpl, by converting nested Maps, or by merging other
 * trees. Merging unions keys level by level. Queries such as get, contains, containsPath and paths
 * run through static helpers that accept any IAttributeTree, so the read-only Unmodifiable
 * snapshot reuses them. toString writes the same bracketed form the parser reads, escaping
 * brackets, commas and backslashes.
 */
package com.sap.tc.buildplugin.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Each node stores its children in the attributes map, where a null value marks a leaf; get treats
 * a node whose map is empty the same as a leaf.
 */
class AttributeTree implements IModifiableAttributeTree {

	public AttributeTree() {
	}
	
	public AttributeTree(String attributes) {
		add(attributes);
	}
	
	public AttributeTree(CharSequence attributes) {
		add(attributes);
	}

	public AttributeTree(Iterable<String> path) {
		addPath(path);
	}
	
	/**
	 * A CharSequence is parsed as bracketed text, a Map is converted key by key through
	 * addFromMap, null gives an empty tree, and any other type throws.
	 */
	public AttributeTree(Object o) {
		if(o instanceof CharSequence)
			add((CharSequence)o);
		else if(o instanceof Map)
			addFromMap((Map)o);
		else if(o != null)
			throw new IllegalArgumentException("Cannot instantiate attribute tree with object of class " + o.getClass().getName());
	}

	public AttributeTree(IAttributeTree attrs) {
		add(attrs);
	}

	/**
	 * The snapshot is a deep copy built by Unmodifiable's constructor, so later changes to this
	 * tree do not show in it.
	 */
	public IAttributeTree unmodifiable() {
		return new Unmodifiable(this);
	}
	
	public void clear() {
		attributes.clear();
	}

	public void add(String attrs) {
		add((CharSequence)attrs);
	}

	/**
	 * The text is parsed into a separate tree before anything is merged, so a parse exception
	 * leaves this tree unchanged; null text adds nothing.
	 */
	public void add(CharSequence attrs) {
		StringParser sp = new StringParser(attrs);
		AttributeTree tree = sp.parse();
		if(tree != null)
			merge(this, tree);
	}
	
	/**
	 * When the key is absent or is a leaf, a copy of child is stored, or a null leaf if child is
	 * null; when the key already has a subtree, child is merged into it.
	 */
	public void addChild(String key, IAttributeTree child) {
		AttributeTree existingChild = attributes.get(key);
		if(existingChild == null) {
			if(child != null)
				existingChild = new AttributeTree(child);
			attributes.put(key, existingChild);
		}
		else
			merge(existingChild, child);
	}
	
	/**
	 * Recursive union: keys missing here are created, and a subtree that stays empty after merging
	 * is stored as a null leaf. Example: merging "a[b]" into "a" gives a[b]; merging "a" into
	 * "a[b]" leaves a[b], since merging null adds nothing; parsing "a[]" merges in as leaf a.
	 */
	private void merge(AttributeTree existingChild, IAttributeTree child) {
		if(existingChild == null)
			throw new IllegalStateException("Cannot merge into null object");
		if(child != null)
			for(String key : child.getRootElements()) {
				AttributeTree subtree = existingChild.attributes.get(key);
				if(subtree == null) {
					subtree = new AttributeTree();
					existingChild.attributes.put(key, subtree);
				}
				merge(subtree, child.getChild(key));
				if(subtree.isEmpty())
					existingChild.attributes.put(key, null);
			}
	}
	
	public boolean isEmpty() {
		return attributes.isEmpty();
	}

	public void add(final IAttributeTree attrs) {
		merge(this, attrs);
	}

	/**
	 * First creates every element of the path, then looks up the parent node and adds attrs under
	 * the last element. Example: path a/b with attrs "c" gives a[b[c]]. The parent lookup cannot
	 * return null here, because addPath has just put the last element into it. An empty path
	 * merges attrs at the root.
	 */
	public void add(final IAttributeTree.Path path, final IAttributeTree attrs) {
		List<String> stringList = path.elements();
		int n = stringList.size();
		if(n > 0) {
			addPath(stringList);
			PathImpl parent = new PathImpl(stringList.subList(0, n - 1));
			IModifiableAttributeTree tree = (IModifiableAttributeTree) get(parent);
			String lastElement = stringList.get(n - 1);
			tree.addChild(lastElement, attrs);
		}
		else
			add(attrs);
	}
	
	public IAttributeTree get(String path) {
		return get(new PathImpl(path));
	}
	
	public IAttributeTree get(IAttributeTree.Path path) {
		return get(path.elements()); 
	}
	
	public IAttributeTree getChild(String key) {
		return attributes.get(key);
	}

	public boolean hasElement(String key) {
		return attributes.containsKey(key);
	}

	private IAttributeTree get(Iterable<String> list) {
		return get(this, list);
	}

	/**
	 * Returns null when a step is missing, when it reaches a leaf, or when the final node is
	 * empty, so a leaf path and a missing path look the same here; containsPath tells them apart.
	 * The empty path returns the root itself unless the root is empty.
	 */
	private static IAttributeTree get(IAttributeTree root, Iterable<String> path) {
		IAttributeTree t = root;
		for(String s : path) {
			t = t.getChild(s);
			if(t == null)
				return null;
		}
		if(t.isEmpty())
			return null;
		return t;
	}
	
	public void remove(IAttributeTree attributes) {
		for(IAttributeTree.Path path : attributes.paths()) {
			List<String> l = new ArrayList<String>(path.elements());
			// get returns null for a leaf or for a node left empty. So this removes the leaf, then
			// each ancestor left without children, and stops at the first one that still has some.
			// A path that has children here is left untouched.
			// The empty path removes nothing.
			if(l.isEmpty())
				continue;
			while(get(l) == null) {
				removePath(this, l);
				l.remove(l.size() - 1);
				if(l.isEmpty())
					break;
			}
		}
	}
	
	public void cut(IAttributeTree attributes) {
		for(IAttributeTree.Path path : attributes.paths()) {
			List<String> l = new ArrayList<String>(path.elements());
			// Unlike remove, the path is removed even when it has children below it. Only
			// ancestors left empty are pruned afterwards.
			// The empty path removes nothing.
			if(l.isEmpty())
				continue;
			do {
				removePath(this, l);
				l.remove(l.size() - 1);
			} while(!l.isEmpty() && get(l) == null);
		}
	}

	public IAttributeTree[] recursiveSplit() {
		return recursiveSplit(this);
	}
	
	/**
	 * Yields one read-only single-path tree per root-to-leaf path, ordered by the path's string
	 * form. Example: "a[b,c],d" gives trees a[b], a[c] and d.
	 */
	private static IAttributeTree[] recursiveSplit(IAttributeTree tree) {
		SortedSet<String> strings = splitPaths(tree);
		IAttributeTree[] result = new IAttributeTree[strings.size()];
		Iterator<String> iterator = strings.iterator();
		int n = 0;
		while(iterator.hasNext()) {
			IModifiableAttributeTree at = new AttributeTree();
			at.addPath(iterator.next());
			result[n++] = at.unmodifiable();
		}
		return result;
	}
	
	private static SortedSet<String> splitPaths(IAttributeTree tree) {
		SortedSet<IAttributeTree.Path> pathSortedSet = paths(tree);
		SortedSet<String> result = new TreeSet<String>();
		for(IAttributeTree.Path p : pathSortedSet)
			result.add(p.toString());
		return result ;
	}
	
	public SortedSet<IAttributeTree.Path> paths() {
		return paths(this);
	}

	/**
	 * Paths are collected into a TreeSet, so they come out ordered by PathImpl.compareTo.
	 */
	private static SortedSet<IAttributeTree.Path> paths(IAttributeTree tree) {
		SortedSet<IAttributeTree.Path> result = new TreeSet<IAttributeTree.Path>();
		findPaths(result, new PathImpl(), tree);
		return result;
	}

	/**
	 * A path ends at a null leaf or an empty subtree, so an empty tree yields the single empty
	 * path.
	 */
	private static void findPaths(SortedSet<IAttributeTree.Path> result, PathImpl p, IAttributeTree tree) {
		if(tree == null || tree.isEmpty())
			result.add(p);
		else {
			Set<String> strings = tree.getRootElements();
			for(String rootElement : strings) {
				PathImpl p2 = new PathImpl(p);
				p2.addElement(rootElement);
				findPaths(result, p2, tree.getChild(rootElement));
			}
		}
	}

	public void addPath(String... path) {
		addPath(Arrays.asList(path));
	}
	
	public void addPath(String path) {
		addPath(new PathImpl(path));
	}
	
	public void addPath(IAttributeTree.Path p) {
		if(p != null)
			addPath(p.elements());
	}
	
	/**
	 * Intermediate elements become subtrees, and a leaf found on the way is turned into an empty
	 * subtree. The last element is added as a leaf only if it is absent, so an existing branch is
	 * kept. Example: on a[b], adding path a leaves it unchanged, and adding a/c gives a[b,c].
	 */
	public void addPath(Iterable<String> list) {
		if(list != null) {
			AttributeTree tree = this;
			Iterator<String> it = list.iterator();
			while(it.hasNext()) {
				String element = it.next();
				if(it.hasNext()) {
					AttributeTree child = tree.attributes.get(element);
					if(child == null) {
						child = new AttributeTree();
						tree.attributes.put(element, child);
					}
				}
				else if(!tree.attributes.containsKey(element))
					tree.attributes.put(element, null);
				// On the last element this may be null, which is harmless because the loop then
				// ends.
				tree = tree.attributes.get(element);
			}
		}
	}
	
	public IAttributeTree removePath(String path) {
		IAttributeTree.Path p = new PathImpl(path);
		return removePath(this, p.elements());
	}
	
	public IAttributeTree removePath(IAttributeTree.Path path) {
		if(path == null)
			return null;
		return removePath(this, path.elements());
	}
	
	/**
	 * Walks to the parent of the last element and detaches that element's branch. It returns a new
	 * tree holding just that key and its branch, for example b[c] when a/b is removed from
	 * a[b[c]]. It returns null for an empty or missing path. Parents left empty are not pruned
	 * here; remove and cut do that.
	 */
	private static IAttributeTree removePath(AttributeTree root, List<String> path) {
		int n = path.size();
		if(n == 0)
			return null;
		for(int i = 0; i < n - 1; i++) {
			String s = path.get(i);
			root = root.attributes.get(s);
			if(root == null)
				return null;
		}
		String last = path.get(n - 1);
		if(root.hasElement(last)) {
			AttributeTree removed = root.attributes.remove(last);
			IModifiableAttributeTree result = new AttributeTree();
			result.addChild(last, removed);
			return result;
		}
		return null;
	}

	/**
	 * The returned view is read-only and live, and it is iterated in sorted key order because
	 * attributes is a TreeMap.
	 */
	public Set<String> getRootElements() {
		return Collections.unmodifiableSet(attributes.keySet());
	}

	public IAttributeTree[] split() {
		return split(this);
	}
	
	/**
	 * Each result holds one top-level key with its whole branch; "a[b],c" gives a[b] and c.
	 */
	private static IAttributeTree[] split(IAttributeTree tree) {
		Set<String> rootElements = tree.getRootElements();
		IAttributeTree[] result = new IAttributeTree[rootElements.size()];
		int n = 0;
		for(String key : rootElements) {
			IAttributeTree value = tree.getChild(key);
			IModifiableAttributeTree r = new AttributeTree();
			r.addChild(key, value);
			result[n++] = r.unmodifiable();
		}
		return result;
	}
	
	public boolean contains(IAttributeTree tree) {
		return contains(this, tree);
	}

	public boolean contains(String attributes) {
		return contains(new AttributeTree(attributes));
	}
	
	public boolean containsPath(IAttributeTree.Path path) {
		return containsPath(this, path);
	}
	
	/**
	 * Uses hasElement at every step, so leaf paths count as present. In a[b], the paths a and a/b
	 * are true, a/b/c is false, and the empty path is always true.
	 */
	private static boolean containsPath(IAttributeTree root, IAttributeTree.Path path) {
		IAttributeTree t = root;
		for(String s : path.elements()) {
			if(t == null || !t.hasElement(s))
				return false;
			t = t.getChild(s);
		}
		return true;
	}

	public IAttributeTree copy() {
		return new AttributeTree(this);
	}

	/**
	 * Returns the smallest child key, in sorted order, of the node at path. For "x[v2,v1]" and
	 * path "x" it returns "v1". It returns null when the path is missing, is a leaf or leads to an
	 * empty node.
	 */
	public String getSingleAttribute(String path) {
		IAttributeTree at = get(path);
		if(at != null) {
			Set<String> rootElements = at.getRootElements();
			if(rootElements.size() > 0)
				return rootElements.iterator().next();
		}
		return null;
	}
	
	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		toString(this, result);
		return result.toString();
	}
	
	/**
	 * Leaves and empty subtrees are both written as bare keys, so an empty subtree reads back as a
	 * leaf.
	 */
	private static void toString(IAttributeTree tree, StringBuilder result) {
		boolean first = true;
		for(String key : tree.getRootElements()) {
			if(first)
				first = false;
			else
				result.append(',');
			escape(result, key);
			IAttributeTree child = tree.getChild(key);
			if(child != null && !child.isEmpty()) {
				result.append('[');
				toString(child, result);
				result.append(']');
			}
		}
	}
	
	/**
	 * A backslash is put before ']', '[', ',' and '\\' so that StringParser reads these characters
	 * back as part of the key.
	 */
	private static void escape(StringBuilder result, CharSequence key) {
		for(int i = 0; i < key.length(); i++) {
			char c = key.charAt(i);
			switch(c) {
			case ']':
			case '[':
			case ',':
			case '\\':
				result.append('\\');
				result.append(c);
				break;
			default:
				result.append(c);
			}
		}
	}
	
	/**
	 * Recursive-descent parser over the bracketed form. Nested calls share offset: an inner call
	 * returns with offset on its closing ']' so that the outer call can resume after it.
	 */
	private static class StringParser {
		private CharSequence s;
		private int offset;
		
		public StringParser(CharSequence s) {
			this.s = s;
		}
		
		public AttributeTree parse() {
			if(s == null)
				return null;
			AttributeTree result = new AttributeTree();
			parse(result);
			return result;
		}
		
		/**
		 * state 0 means at the start of a key, 1 means inside a key, and 2 means just after a
		 * nested list's ']', where only ',' or ']' may follow. startOffset is 0 only at top level,
		 * because nested calls begin after a '[', so a ']' at top level is unmatched and reaching
		 * the end in a nested call means a ']' is missing.
		 */
		private void parse(AttributeTree tree) {
			int i = offset;
			int startOffset = offset;
			StringBuilder temp = new StringBuilder();
			int state = 0;
			boolean escape = false;
			while(i < s.length()) {
				char c = s.charAt(i);
				if(escape) {
					switch(state) {
					case 0:
					case 1:
						temp.append(c);
						state = 1;
						escape = false;
						break;
					case 2:
						throw new IllegalStateException("Invalid character " + c + ", expected a comma at position " + i + " in " + s);
					default:
						throw new IllegalStateException("Invalid character " + c + " at position " + i + " in " + s);
					}
				}
				else
					switch(c) {
					case ']':
						if(startOffset == 0)
							throw new IllegalArgumentException("unexpected ] at position " + i + " in " + s);
						if(temp.length() > 0 && !tree.attributes.containsKey(temp.toString()))
							tree.attributes.put(temp.toString(), null);
						offset = i;
						return;
					case '[': {
							if(state != 1)
								throw new IllegalStateException("Unexpected [ at position " + i + " in " + s);
							String key = temp.toString();
							// A repeated key reuses its existing child, so "a[b],a[c]" parses as
							// a[b,c].
							AttributeTree child = tree.attributes.get(key);
							if(child == null) {
								child = new AttributeTree();
								tree.attributes.put(key, child);
							}
							temp.setLength(0);
							offset = i + 1;
							parse(child);
							// i now points at the nested ']', and the i++ below steps past it.
							i = offset;
							state = 2;
						}
						break;
					case ',':
						// Rejects a leading comma or two commas in a row, while a trailing comma
						// before ']' or at the end is accepted.
						if(state != 1 && state != 2)
							throw new IllegalStateException("Unexpected comma at position " + i + " in " + s);
						if(temp.length() > 0) {
							String key = temp.toString();
							if(!tree.attributes.containsKey(key))
								tree.attributes.put(key, null);
							temp.setLength(0);
						}
						state = 0;
						break;
					default:
						switch(state) {
						case 0:
						case 1:
							if(c == '\\') {
								escape = true;
								break;
							}
							temp.append(c);
							state = 1;
							break;
						case 2:
							throw new IllegalStateException("Invalid character " + c + ", expected a comma at position " + i + " in " + s);
						default:
							throw new IllegalStateException("Invalid character " + c + " at position " + i + " in " + s);
						}
					}
				i++;
			}
			if(startOffset > 0)
				throw new IllegalArgumentException("missing ] in " + s);
			// A key still pending when the text ends, such as d in "a[b],d", is stored as a leaf
			// here.
			if(temp.length() > 0) {
				String key = temp.toString();
				if(!tree.attributes.containsKey(key))
					tree.attributes.put(key, null);
			}
		}
	}
	
	/**
	 * Read-only deep copy in which every non-leaf child is itself an Unmodifiable, and queries go
	 * through AttributeTree's static helpers.
	 */
	private static class Unmodifiable implements IAttributeTree {
		private final Map<String, IAttributeTree> attributes = new TreeMap<String, IAttributeTree>();

		private Unmodifiable(IAttributeTree source) {
			Set<String> rootElements = source.getRootElements();
			for(String key : rootElements) {
				IAttributeTree child = source.getChild(key);
				if(child != null)
					child = new Unmodifiable(child);
				attributes.put(key, child);
			}
		}

		public boolean contains(IAttributeTree tree) {
			return AttributeTree.contains(this, tree);
		}
		
		public boolean contains(String attributes) {
			return contains(new AttributeTree(attributes));
		}
		
		public IAttributeTree get(String path) {
			return get(new PathImpl(path));
		}
		
		public IAttributeTree get(IAttributeTree.Path path) {
			return AttributeTree.get(this, path);
		}
		
		public IAttributeTree getChild(String key) {
			return attributes.get(key);
		}

		public boolean hasElement(String key) {
			return attributes.containsKey(key);
		}
		
		public boolean containsPath(IAttributeTree.Path path) {
			return AttributeTree.containsPath(this, path);
		}

		public Set<String> getRootElements() {
			return Collections.unmodifiableSet(attributes.keySet());
		}

		public SortedSet<IAttributeTree.Path> paths() {
			return AttributeTree.paths(this);
		}

		public IAttributeTree[] split() {
			return AttributeTree.split(this);
		}

		public IAttributeTree copy() {
			return new Unmodifiable(this);
		}
		
		public IAttributeTree[] recursiveSplit() {
			return AttributeTree.recursiveSplit(this);
		}

		public String getSingleAttribute(String path) {
			IAttributeTree at = get(path);
			if(at != null) {
				Set<String> rootElements = at.getRootElements();
				if(rootElements.size() > 0)
					return rootElements.iterator().next();
			}
			return null;
		}
		
		public boolean isEmpty() {
			return attributes.isEmpty();
		}

		/**
		 * Two trees are equal when each contains the other, so an Unmodifiable and an
		 * AttributeTree with the same keys compare equal.
		 */
		@Override
		public boolean equals(Object object) {
			if(this == object)
				return true;
			if(object instanceof IAttributeTree) {
				IAttributeTree that = (IAttributeTree)object;
				return contains(that) && that.contains(this);
			}
			return false;
		}
		
		@Override
		public int hashCode() {
			return attributes.hashCode();
		}

		@Override
		public String toString() {
			StringBuilder result = new StringBuilder();
			AttributeTree.toString(this, result);
			return result.toString();
		}
	}

	/**
	 * Keys are cast to String, so a non-String key throws ClassCastException. A null value becomes
	 * a leaf, and any other value goes through the Object constructor, so strings are parsed and
	 * nested maps recurse.
	 */
	private void addFromMap(Map data) {
		for(Object k : data.keySet()) {
			String key = (String)k;
			Object o = data.get(key);
			addChild(key, o == null ? null : new AttributeTree(o));
		}
	}
	
	/**
	 * Tests whether m2 is a subset of m1: every key of m2 must exist in m1 with a contained child.
	 * A null m2 child is contained by anything, and a null m1 child contains only null. Example:
	 * "a[b,c]" contains "a[b]" and "a", but "a" does not contain "a[b]".
	 */
	private static boolean contains(IAttributeTree m1, IAttributeTree m2) {
		if(m1 == null)
			return m2 == null;
		if(m2 == null)
			return true;
		for(String key : m2.getRootElements()) {
			if(m1.hasElement(key)) {
				if(!contains(m1.getChild(key), m2.getChild(key)))
					return false;
			}
			else
				return false;
		}
		return true;
	}
	
	@Override
	public boolean equals(Object object) {
		if(this == object)
			return true;
		if(object instanceof IAttributeTree) {
			IAttributeTree that = (IAttributeTree)object;
			return contains(that) && that.contains(this);
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		return attributes.hashCode();
	}

	/**
	 * The TreeMap keeps keys sorted, which fixes the order used by toString, split, paths and
	 * getSingleAttribute.
	 */
	private final Map<String, AttributeTree> attributes = new TreeMap<String, AttributeTree>(); 
	
	/**
	 * Ordered list of path elements whose string form joins the elements with '/', escaping '/'
	 * and '\\' in each element.
	 */
	static class PathImpl implements IAttributeTree.Path {
		private final List<String> elements;
		
		PathImpl() {
			elements = new ArrayList<String>();
		}
		
		PathImpl(CharSequence path) {
			elements = parsePath(path);
		}
		
		public PathImpl(String[] path) {
			elements = Arrays.asList(path);
		}

		public PathImpl(List<String> path) {
			elements = new ArrayList<String>(path);
		}

		public PathImpl(IAttributeTree.Path p) {
			elements = new ArrayList<String>(p.elements());
		}

		public List<String> elements() {
			return Collections.unmodifiableList(elements);
		}

		public Iterator<String> iterator() {
			return elements().iterator();
		}

		public void addElement(String element) {
			elements.add(element);
		}

		@Override
		public String toString() {
			if(elements.size() == 0)
				return "";
			StringBuilder sb = new StringBuilder();
			boolean first = true;
			for(String e : elements) {
				if(first)
					first = false;
				else
					sb.append('/');
				escapeForPath(sb, e);
			}
			return sb.toString();
		}
		
		public boolean equals(Object o) {
			if(this == o) return true;
			if(o == null || getClass() != o.getClass()) return false;

			PathImpl path = (PathImpl)o;

			return elements.equals(path.elements);
		}

		public int hashCode() {
			return elements.hashCode();
		}

		/**
		 * Compares element by element, and a path that is a prefix of another sorts first, so a <
		 * a/b < b.
		 */
		public int compareTo(IAttributeTree.Path o) {
			Collection<String> thatElements = o.elements();
			Iterator<String> iterator = thatElements.iterator();
			for(String e : elements) {
				if(iterator.hasNext()) {
					int i = e.compareTo(iterator.next());
					if(i != 0)
						return i;
				}
				else
					return 1;
			}
			if(iterator.hasNext())
				return -1;
			return 0;
		}
		
		/**
		 * The switch has no break, so an escaped character is still appended after its backslash.
		 */
		private void escapeForPath(StringBuilder sb, CharSequence rootElement) {
			for(int i = 0; i < rootElement.length(); i++) {
				char c = rootElement.charAt(i);
				switch(c) {
				case '/':
				case '\\':
					sb.append('\\');
				}
				sb.append(c);
			}
		}

		/**
		 * Splits on unescaped '/' and drops empty segments, so "/a//b/" gives [a, b]. A backslash
		 * makes the next character literal, so "a\\/b" is the single element "a/b"; a trailing
		 * lone backslash is dropped. Null or empty text gives an empty list.
		 */
		private static List<String> parsePath(CharSequence path) {
			List<String> result = new ArrayList<String>();
			if(path != null) {
				StringBuilder temp = new StringBuilder();
				boolean escape = false;
				for(int i = 0; i < path.length(); i++) {
					char c = path.charAt(i);
					if(escape) {
						temp.append(c);
						escape = false;
					}
					else
						switch(c) {
						case '/':
							if(temp.length() > 0) {
								result.add(temp.toString());
								temp.setLength(0);
							}
							break;
						case '\\':
							escape = true;
							break;
						default:
							temp.append(c);
						}
				}
				if(temp.length() > 0)
					result.add(temp.toString());
			}
			return result;
		}
	}
}
