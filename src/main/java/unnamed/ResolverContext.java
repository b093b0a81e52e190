package unnamed;

/**
 * Plain holder of three public references, with no logic of its own.
 */
public class ResolverContext
{
	public ConditionDelegate resolver;
	public AnimatedModel cache;
	public VertexBuffer executor;
}
