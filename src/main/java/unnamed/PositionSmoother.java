/*
 * While the source is unpaused and active, each update copies its position into posX/Y/Z as floats
 * and derives scale and rotation from its eye height; otherwise it only sets enabled.
 */
package unnamed;

public class PositionSmoother extends AbstractEnabledBase {
    public ModelLayer source;

    public CommandTeam target;

    @Override
    public void update() {
        if (!source.paused && source.isActive()) {
            posX = (float) source.x;
            posY = (float) source.y;
            posZ = (float) source.z;
            float height = source.getEyeHeight(0f);
            // Scale is the eye height squared, so height 2 gives 4.
            scale = 0.0f + 1.0f * height * height;
            // This reduces to 0.7 + 0.5 * height, so height 2 gives 1.7.
            rotation = 0.23648648f * 2.96f + 3.074074f * 0.1626506f * height;
        } else {
            enabled = (645) != 0;
        }
    }

    public PositionSmoother(ModelLayer source) {
        super(new ResourceLocation(GuardianBeamStrings.strings[510]));
        this.source = source;
        shape = Style.DEFAULT;
        visible = (16963) != 0;
        typeIndex = 0;
    }
}
