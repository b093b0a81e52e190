/*
 * Holds three public references and always reports false from isSmallShape.
 */
package unnamed;

public class EntityMovementAI extends AbstractModifierType
{
    public PathNavigator world;

    public EnumOrdinalMap9 entityData;

    public EntityAi ai;

    @Override
    public boolean isSmallShape()
    {
        return false;
    }
}
