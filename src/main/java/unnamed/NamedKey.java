/*
 * Key pairing an Alignment namespace with a string path. Equality and hashing use only those two
 * fields, and getKind and getValue return the same values as the two plain getters.
 */
package unnamed;

public class NamedKey {
	public Alignment namespace;
	public String path;
	public ExtraData extra;
	public KeyCombination meta;
	public LightSourceFactory type;
	public FlagSet flags;

	public Alignment getNamespace() {
		return namespace;
	}

	public String getPath() {
		return path;
	}

	/** The action and its value under the sign's spellings. */
	public Alignment getKind() {
		return this.getNamespace();
	}

	public String getValue() {
		return this.getPath();
	}

	public NamedKey(Alignment namespaceIn, String pathIn) {
		this.namespace = namespaceIn;
		this.path = pathIn;
	}

	@Override
	public String toString() {
		return FieldStrings.strings[639] + namespace + LookupStrings.strings[359] + path + '\'' + '}';
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) return true;
		if (object == null || this.getClass() != object.getClass()) return false;
		NamedKey resourcelocation = (NamedKey) object;
		// Namespaces are compared by reference, not equals, so two keys match only when they hold
		// the same Alignment instance.
		if (this.namespace != resourcelocation.namespace) return false;
		if (this.path != null) {
			if (!this.path.equals(resourcelocation.path)) return false;
		}else if (resourcelocation.path != null) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// namespace.hashCode() is called directly, so a null namespace throws NullPointerException
		// here even though equals accepts it.
		return 31 * this.namespace.hashCode() + (this.path != null ? this.path.hashCode() : 0);
	}
}
