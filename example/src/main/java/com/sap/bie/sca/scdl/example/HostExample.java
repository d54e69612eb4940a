/*
 * The gen root is registered before the handler runs, and the reference is printed only after the
 * contribution has set its binding. The service-group tree is printed by a recursive walk that
 * indents each level by two more spaces and writes names as prefix:local.
 */
package com.sap.bie.sca.scdl.example;

import com.sap.bie.sca.scdl.adapter.ICustomScdlAttribute;
import com.sap.bie.sca.scdl.adapter.impl.CustomScdlElement;
import com.sap.bie.sca.scdl.adapter.mc.SGConfigurationCustomSCDLElement;
import com.sap.bie.sca.scdl.adapter.mc.SGConfigurationLocalProviderCustomSCDLElement;
import com.sap.bie.sca.scdl.adapter.mc.ServiceGroupClassifValueChildElements;
import com.sap.bie.sca.scdl.adapter.mc.ServiceGroupClassifValueCustomSCDLElement;
import com.sap.bie.sca.scdl.adapter.mc.ServiceGroupsCustomSCDLElement;
import com.sap.bie.sca.scdl.mc.adapter.McReference;
import com.sap.bie.sca.scdl.mc.gen.impl.RfcBindingScdlReferenceExtensionContribution;
import com.sap.bie.sca.scdl.pp.mc.Xlf2PropWebEntityHandler;
import com.sap.ide.es.config.mc.model.mc.servicereferences.ServiceReference;
import com.sap.tc.buildplugin.api.IPluginBuildInfo;
import com.sap.tc.buildplugin.pp.EntityDataProvider;
import com.sap.tc.buildplugin.pp.EntityFileSet;
import com.sap.tc.buildplugin.pp.PackerDestination;
import com.sap.tc.buildplugin.pp.PackException;
import com.sap.tc.buildplugin.pp.util.PathIdentifier;
import com.sap.tc.moin.repository.Connection;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Plays the host's part: packs a gen folder's xlf_out files, customizes an RFC reference and
 * builds a service-group configuration. Arguments: gen folder, service group, auth profile.
 */
public class HostExample {

	public static void main(String[] args) throws PackException {
		// Exactly three arguments are required; any other count prints the usage and exits with
		// status 2.
		if (args.length != 3) {
			System.err.println("usage: HostExample <gen folder> <service group> <auth profile>");
			System.exit(2);
		}
		// Defined before determineFileList runs; the handler is then given a null entity.
		PathIdentifier.defineRoot(PathIdentifier.BASE_GEN, new File(args[0]));
		EntityFileSet fileSet = new EntityFileSet();
		new Xlf2PropWebEntityHandler().determineFileList(fileSet, null, new EntityDataProvider());
		System.out.println("WAR list:");
		// The map is sorted by archive path, so the entries print in path order.
		for (Map.Entry<String, File> entry : fileSet.getFiles(PackerDestination.WAR).entrySet()) {
			System.out.println("  " + entry.getKey() + " <- " + entry.getValue());
		}

		McReference reference = new McReference("reference");
		reference.setSrvGroupName(args[1]);
		reference.setAuthProfileName(args[2]);
		// IPluginBuildInfo declares no methods, so an empty anonymous class is enough.
		new RfcBindingScdlReferenceExtensionContribution().applyCustomization(new Connection(),
				new IPluginBuildInfo() {
				}, new ServiceReference(), reference);
		System.out.println("Reference " + reference.getName() + attributes(reference.getAttributes()));
		// getBinding is non-null here only because the contribution has set it; before that call
		// it returns null.
		System.out.println("  binding " + name(reference.getBinding().getName()));

		ServiceGroupsCustomSCDLElement groups = new ServiceGroupsCustomSCDLElement();
		SGConfigurationCustomSCDLElement group = new SGConfigurationCustomSCDLElement(args[1]);
		group.addChild(new SGConfigurationLocalProviderCustomSCDLElement());
		group.addChild(new ServiceGroupClassifValueCustomSCDLElement("http://example.org/classification", "area", "demo"));
		groups.addChild(group);
		System.out.println("Service groups:");
		print(groups, "  ");
	}

	/**
	 * Depth-first print with one line per element, where children are indented two more spaces and
	 * classification value children also show their text after " = ".
	 */
	private static void print(CustomScdlElement element, String indent) {
		String value = element instanceof ServiceGroupClassifValueChildElements
				? " = " + ((ServiceGroupClassifValueChildElements) element).getValue() : "";
		System.out.println(indent + name(element.getName()) + attributes(element.getAttributes()) + value);
		for (CustomScdlElement child : element.getChildren()) {
			print(child, indent + "  ");
		}
	}

	/**
	 * Renders each attribute as a space, its name, and its value's QName in quotes; a reference
	 * with group GROUP_A gives sapconfig:serviceGroup="GROUP_A", since a QName without a namespace
	 * prints as its local part.
	 */
	private static String attributes(List<ICustomScdlAttribute> attributes) {
		StringBuilder sb = new StringBuilder();
		for (ICustomScdlAttribute attribute : attributes) {
			sb.append(' ').append(name(attribute.getName())).append("=\"").append(attribute.getValue().getValue()).append('"');
		}
		return sb.toString();
	}

	private static String name(QName name) {
		// A QName's prefix is never null, so an empty prefix means none; the RFC binding prints as
		// sapbindingrfc:rfc.
		return name.getPrefix().isEmpty() ? name.getLocalPart() : name.getPrefix() + ':' + name.getLocalPart();
	}
}
