package unnamed;

/* ActionForwarder:
 *	  Forwards visitor callbacks to the connection as entity state messages.
 */
public class ActionForwarder implements Visitor
{
	public Connection delegate;
	public ActionForwarder(final Connection delegate)
	{
		this.delegate = delegate;
	}
	
	public SpawnAction chunkListener;
	public LayerRenderer2 blockListener;
	public BaseMob entityListener;
	public FloatingItem itemListener;
	
	/**
	 * Distance and height callbacks send nothing. The other callbacks send only the tween and a state
	 * kind; their numeric arguments are never forwarded.
	 */
	@Override
	public void visitWidth(Tween p, double yaw) {
		this.delegate.send(new EntityStateData(p, StateKind.DISTANCE));
	}
	
	@Override
	public void visitOffset(Tween p, double pitch, double yaw) {
		// Each kind gets its own StateKind, so the receiver can tell which value changed.
		this.delegate.send(new EntityStateData(p, StateKind.OFFSET));
	}
	
	@Override
	public void visitIndex(Tween p, int x) {
		this.delegate.send(new EntityStateData(p, StateKind.INDEX));
	}

	@Override
	public void visitHeight(Tween p, double dist) {}

	@Override
	public void visitCount(Tween p, int c) {
		this.delegate.send(new EntityStateData(p, StateKind.COUNT));
	}

	@Override
	public void visitDistance(Tween p, double distance) {}

	@Override public void visitVelocity(final Tween svc, double vX, double vY, final long ts) {
		this.delegate.send(new EntityStateData(svc, StateKind.VELOCITY));
	}
}
