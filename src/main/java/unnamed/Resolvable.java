/*
 * Exposes a source chain, a type-annotation flag and a descriptor string.
 */
package unnamed;

public interface Resolvable {

    public ElementChain getSource();

    public boolean isTypeAnnotationEnabled();

    public String getTypeDescriptor();

}
