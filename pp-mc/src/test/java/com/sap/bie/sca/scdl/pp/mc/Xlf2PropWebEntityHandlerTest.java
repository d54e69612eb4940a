/*
 * Checks that the handler packs the files below the gen root's xlf_out folder into the WAR, flat
 * under META-INF/sca-resources.
 */
package com.sap.bie.sca.scdl.pp.mc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sap.tc.buildplugin.pp.EntityDataProvider;
import com.sap.tc.buildplugin.pp.EntityFileSet;
import com.sap.tc.buildplugin.pp.PackerDestination;
import com.sap.tc.buildplugin.pp.util.PathIdentifier;

public class Xlf2PropWebEntityHandlerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void packsXlfOutIntoWar() throws Exception {
		PathIdentifier.defineRoot("gen", tmp.getRoot());
		EntityFileSet missing = new EntityFileSet();
		// xlf_out does not exist yet, so nothing may be added; the entity passed is null in both
		// calls.
		new Xlf2PropWebEntityHandler().determineFileList(missing, null, new EntityDataProvider());
		assertTrue(missing.getFiles(PackerDestination.WAR).isEmpty());

		tmp.newFolder("xlf_out", "sub");
		File a = new File(tmp.getRoot(), "xlf_out/a.properties");
		File b = new File(tmp.getRoot(), "xlf_out/sub/b.properties");
		assertTrue(a.createNewFile() && b.createNewFile());

		EntityFileSet files = new EntityFileSet();
		new Xlf2PropWebEntityHandler().determineFileList(files, null, new EntityDataProvider());
		// b.properties sits in sub yet lands directly below the prefix, and the sorted map prints
		// a before b.
		assertEquals("{META-INF/sca-resources/a.properties=" + a + ", META-INF/sca-resources/b.properties=" + b + "}",
				files.getFiles(PackerDestination.WAR).toString());
	}
}
