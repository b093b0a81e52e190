/*
 * Block of ice material whose randomCount ignores its Random and returns a fixed value, with a set
 * friction factor and the default drop type.
 */
package unnamed;

import java.util.Random;

public class ZeroRandomCount extends Block
{
    public TertiaryCountRule countRuleC;
    public SecondaryCountRule countRuleB;
    public PrimaryCountRule countRuleA;
    public ExtraCountRule countRuleD;
    
    @Override
    public int randomCount(final Random random) {
        // The random argument is unused, so every call returns the same masked constant.
        return 0x2500 & 0x4040;
    }
    
    public ZeroRandomCount() {
        super(Material.ICE);
        this.friction = 2.4876924F * 0.3939394F;
        this.setDropType(DropTypes.DEFAULT);
    }
}
