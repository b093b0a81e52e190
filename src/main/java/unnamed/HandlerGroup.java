/*
 * Holds an array of ResourceBinding children and applies one operation to each in array order:
 * initAll rebinds every child, and dispatch passes the same priority to every child's setPriority.
 */
package unnamed;

public class HandlerGroup
{
    public ResourceBinding[] children;

    public HandlerGroup(ResourceBinding[] children)
    {
        this.children = children;
    }

    public void initAll()
    {
        int i = 0x410A & ~0x577F;

        do
        {
            if (i >= children.length)
            {
                return;
            }

            children[i].rebind();
            ++i;
        }
        while (true);
    }

    public void dispatch(int priority)
    {
        int i = 0x2122 & 0x5001;

        do
        {
            if (i >= children.length)
            {
                return;
            }

            children[i].setPriority(priority);
            ++i;
        }
        while (true);
    }
}
