/*
 * Holds four integer fields that both constructors set to the same fixed values, three at 7680 and
 * motionY at -1, alongside object references of which only rng is built here.
 */
package unnamed;

public class ConfigBase
{
    public int motionX;
    public int motionY;
    public int ageTicks;
    public int tickCount;

    /** ID corresponding to the "CL_" string constant */
    public static String classId = "CL_00002543";

    public ConfigBase(TypeIndexTable table)
    {
        this();
    }

    public ConfigBase()
    {
        this.motionX = 7680;
        this.motionY = -1;
        this.ageTicks = 7680;
        this.tickCount = 7680;
    }

    public ActionSwitchMap3 owner;

    public TextLabel2 effects;

    public CoordinatePair rng = new CoordinatePair((TypeIndexTable) null);

    public CompiledRenderList renderList;

    public PlayerState cooldown;
}
