package unnamed;

/**
 * The module manager's switches that no module holds: whether the HUD elements are laid out while
 * the world view's flag is on and while a world screen is open, whether in-world lists keep their
 * see-through background, and whether the worn cosmetics are drawn.
 */
public class HudOptions {
    public SwitchSetting modules = new SwitchSetting("hudModules", "HUD modules", Boolean.TRUE);
    public SwitchSetting screenModules = new SwitchSetting("hudOnScreens", "HUD on screens", Boolean.TRUE);
    public SwitchSetting protocol = new SwitchSetting("clearListBackground", "Clear list background", Boolean.FALSE);
    public BooleanConfigOption eyeHeight = new BooleanConfigOption("showCosmetics", "Show cosmetics", Boolean.TRUE);

    public SwitchSetting getModules() {
        return this.modules;
    }

    public SwitchSetting getScreenModules() {
        return this.screenModules;
    }

    public SwitchSetting getProtocol() {
        return this.protocol;
    }

    public BooleanConfigOption getEyeHeight() {
        return this.eyeHeight;
    }
}
