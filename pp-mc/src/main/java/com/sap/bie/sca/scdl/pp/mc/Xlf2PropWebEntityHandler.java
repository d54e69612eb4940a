/*
 * Adds the generated files found under gen/xlf_out to the WAR output, placing them under
 * META-INF/sca-resources/.
 */
package com.sap.bie.sca.scdl.pp.mc;

import com.sap.tc.buildplugin.pp.AbstractEntityHandler;
import com.sap.tc.buildplugin.pp.EntityDataProvider;
import com.sap.tc.buildplugin.pp.IEntityFileSet;
import com.sap.tc.buildplugin.pp.PackException;
import com.sap.tc.buildplugin.pp.PackerDestination;
import com.sap.tc.buildplugin.pp.api.IEntity;
import com.sap.tc.buildplugin.pp.util.FileSet;
import com.sap.tc.buildplugin.pp.util.PathIdentifier;

public class Xlf2PropWebEntityHandler extends AbstractEntityHandler {

    @Override
    public void determineFileList(IEntityFileSet entityFileSet, IEntity entity, EntityDataProvider dataProvider)
            throws PackException {
    	// The path is built from two segments, gen and then xlf_out.
    	PathIdentifier path = new PathIdentifier("gen", "xlf_out");
        FileSet fs = dataProvider.createFileSet(path);
        entityFileSet.addFlatFileSet(PackerDestination.WAR, fs, "META-INF/sca-resources/");
        // The file set is disposed once it has been handed to entityFileSet, since this method
        // does not use it again.
        fs.dispose();
    }

}
