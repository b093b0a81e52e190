package unnamed;

/** Whether loaded textures get their colours corrected. */
public class ColorCorrection {
    public boolean enabled;
}
