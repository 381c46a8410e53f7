// Stand-in for Forge 28 (not available here): only what this mod calls.
package net.minecraftforge.fml.loading.moddiscovery;

import java.nio.file.Path;
import java.util.HashSet;

import io.github.classgraph.AnnotationInfo;
import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.FieldInfo;
import io.github.classgraph.ScanResult;
import net.minecraftforge.forgespi.language.ModFileScanData;
import org.objectweb.asm.Type;

/** The mod's classes, found under its root folder, with the annotations they carry. */
public class ModFile {
	/**
	 * Only annotations are kept; Forge's scan data also lists the scanned classes and the mod
	 * file's metadata.
	 */
	private final ModFileScanData scanData;

	public ModFile(Path root) {
		HashSet<ModFileScanData.AnnotationData> annotations = new HashSet<>();
		try (ScanResult scan = new ClassGraph().enableClassInfo().enableFieldInfo().enableAnnotationInfo().ignoreClassVisibility()
				.ignoreFieldVisibility().overrideClasspath(root.toString()).scan()) {
			for (ClassInfo clazz : scan.getAllClasses()) {
				Type classType = Type.getObjectType(clazz.getName().replace('.', '/'));
				for (AnnotationInfo annotation : clazz.getAnnotationInfo())
					annotations.add(new ModFileScanData.AnnotationData(Type.getObjectType(annotation.getName().replace('.', '/')), classType,
							clazz.getName(), annotation.getParameterValues().getValue("value")));
				// Annotations on classes and fields are recorded, but not those on methods, which
				// Forge's scan also records.
				for (FieldInfo field : clazz.getDeclaredFieldInfo())
					for (AnnotationInfo annotation : field.getAnnotationInfo())
						annotations.add(new ModFileScanData.AnnotationData(Type.getObjectType(annotation.getName().replace('.', '/')), classType,
								field.getName(), annotation.getParameterValues().getValue("value")));
			}
		}
		this.scanData = new ModFileScanData(annotations);
	}

	public ModFileScanData getScanResult() {
		return scanData;
	}
}
