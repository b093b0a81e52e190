/*
 * Plain container of three public references, with no behaviour.
 */
package unnamed;

public class RenderHolder {
   public ParticleFactory4 first;
   public WrappedRuntimeException second;
   public RenderPart third;
}
