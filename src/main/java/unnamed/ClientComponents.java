/*
 * Plain holder that groups five client-side objects in public fields and has no logic of its own.
 */
package unnamed;

public class ClientComponents {
    public LoginHandshakeHandler resources;
    public AbstractMovingEntity sounds;
    public ModelRegistry models;
    public ChainedSlotHandler shaders;
    public DungeonPiece2 config;
}
