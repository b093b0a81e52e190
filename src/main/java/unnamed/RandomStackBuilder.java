/*
 * Builds an item stack from a copy of a template EffectInstance, then sets its damage from chance
 * when chance is positive and, when shuffle is on, hands it to
 * ParticleHelper.addRandomEnchantments.
 */
package unnamed;

import java.util.Random;

public class RandomStackBuilder extends SlotData
{
    // Fields
    public StackSource source;
    public boolean shuffle;
    public StackOwner owner;
    public DropTable dropTable;
    public EffectInstance stackLimit;
    public float chance;
    public StackListener listener;
    public StackObserver observer;
    public StackHandler handler;
    public EngineContext pendingEntry;

    public RandomStackBuilder setChance( float f )
    {
        this.chance = f;
        return this;
    }

    public RandomStackBuilder( EffectInstance first, int second )
    {
        super( second );
        this.stackLimit = first;
    }

    public RandomStackBuilder enableShuffle()
    {
        // Sets shuffle to true, so buildStack passes 30 to addRandomEnchantments.
        this.shuffle = ( 0x881 & ~0x6fde ) != 0;
        return this;
    }

    public EffectInstance buildStack( Random rand )
    {
        EffectInstance stack = this.stackLimit.copy();

        if( this.chance > 0.0F )
        {
            // i needs to be at least 1, because Random.nextInt throws on a bound of 0; j is then
            // clamped to 1..i. For example, if both max damages are 100 and chance is 0.5, then i
            // = 50, and 100 minus a draw below 50 exceeds 50, so j becomes 50.
            int i = (int)( this.chance * this.stackLimit.getMaxDamage() );
            int j = stack.getMaxDamage() - rand.nextInt( rand.nextInt( i) + ( 0x4209 & 0x1927 ) );

            if( j > i )
            {
                j = i;
            }

            if( j < ( ~0x534e & 0x4049 ) )
            {
                j = 0x21 & 0xb1d;
            }

            stack.setDamage( j );
        }

        if( this.shuffle )
        {
            ParticleHelper.addRandomEnchantments( rand, stack, 0x2BE & 0x785f );
        }

        return stack;
    }
}
