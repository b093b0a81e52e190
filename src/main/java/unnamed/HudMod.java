package unnamed;

/** A HUD mod as the HUD editor holds it while it is dragged or scaled (HudModState). */
public class HudMod {
    public Entity entity;

    public HudMod(Entity entity) {
        this.entity = entity;
    }
}
