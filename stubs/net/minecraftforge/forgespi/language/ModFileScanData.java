// Stand-in for Forge 28 (not available here): only what this mod calls.
package net.minecraftforge.forgespi.language;

import java.util.Set;

import org.objectweb.asm.Type;

public class ModFileScanData {
	private final Set<AnnotationData> annotations;

	public ModFileScanData(Set<AnnotationData> annotations) {
		this.annotations = annotations;
	}

	public Set<AnnotationData> getAnnotations() {
		return annotations;
	}

	/**
	 * Holds only the annotation's value parameter, where Forge's AnnotationData keeps a map of all
	 * parameters and the target's element type.
	 */
	public static class AnnotationData {
		private final Type annotationType, clazz;
		private final String memberName;
		private final Object value;

		public AnnotationData(Type annotationType, Type clazz, String memberName, Object value) {
			this.annotationType = annotationType;
			this.clazz = clazz;
			this.memberName = memberName;
			this.value = value;
		}

		public Type getAnnotationType() {
			return annotationType;
		}

		public Type getClassType() {
			return clazz;
		}

		public String getMemberName() {
			return memberName;
		}

		public Object getValue() {
			return value;
		}
	}
}
