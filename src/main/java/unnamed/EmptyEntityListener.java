/*
 * A do-nothing Renderable: it reports itself invisible, ignores render and tick calls, and returns
 * a text component built from one string table entry.
 */
package unnamed;

public class EmptyEntityListener implements Renderable
{
    @Override
    public boolean isVisible()
    {
        return (0x2266 & 0x410) != 0;
    }

    @Override
    public void render(Inventory inventory)
    {
    }

    @Override
    public ElementChain getRenderState()
    {
        return new TextComponent2(ClientStrings.STRINGS[~0x4fd2 & 0x4105]);
    }

    public ApplicationContext context;
    public RandomRegion region;

    @Override
    public void tick(float layoutScale, int selected)
    {
    }
}
