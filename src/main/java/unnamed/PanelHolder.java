/*
 * Bare holder of a panel widget and a world-settings reference.
 */
package unnamed;

public class PanelHolder extends ClientComponents {

    public AbstractWidget2 panel;
    public WorldSettings button;

}
