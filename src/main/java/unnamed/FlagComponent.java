/*
 * Carries one boolean flag through the packet codec. sendPacket writes it as a single boolean and
 * readFrom reads it back, so both sides must stay in step. readExtra adds nothing.
 */
package unnamed;

public class FlagComponent extends PacketCodec {

	public boolean enabled;

	@Override
	public void readExtra(final PacketHandler2 ph) {
	}

	@Override
	public void readFrom(final PacketByteBuf pb) {
		this.enabled = pb.readBoolean();
	}
	public CollapsibleNodeWidget transform;

	public FlagComponent(final boolean enable) {
		this.enabled = enable;
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	/**
	 * The no-argument constructor leaves enabled false until readFrom fills it.
	 */
	public FlagComponent() {
	}
	public ReachPredicate health;

	@Override
	public void sendPacket(final PacketByteBuf pb) {
		pb.writeBoolean(this.enabled);
	}
	public BodyModel inventory;
	public EntityHitEvent behaviour;
	public Renderer3 renderer;
}
