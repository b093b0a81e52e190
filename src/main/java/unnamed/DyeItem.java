package unnamed;

/** The dye item of the item list: the dye (ParticleEmitter3) with its sixteen colours, bone meal, cocoa and the sheep's dyeing. */
public class DyeItem extends ParticleEmitter3 {
}
