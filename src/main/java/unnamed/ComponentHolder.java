/*
 * Plain holder of five public mutable references, with no behaviour.
 */
package unnamed;

public class ComponentHolder {
	public SlotMatcher slots;
	public ChunkDataEntry chunk;
	public PhysicsEntity physics;
	public WorldHolder world;
	public EmotePacket emote;
}
