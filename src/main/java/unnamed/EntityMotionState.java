/*
 * Mutable state holder with a polygon offset factor and units, two GlCapabilityToggle objects
 * built once per instance from fixed integer codes, and entity and location references that stay
 * null until assigned.
 */
package unnamed;

public class EntityMotionState
    {
        public static String classId = "CL_00002545";
        public PhysicsEntity entity;
        public ResourceLocations location;
        /**
         * The polygon offset factor and units start at zero.
         */
        public float factor = 0.0F;
        public float units = 0.0F;
        /**
         * The mask expression is a constant, so every instance gets a toggle built from the same
         * code.
         */
        public GlCapabilityToggle motion = new GlCapabilityToggle(0x3a02 & 0x2b12);
        public GlCapabilityToggle fill = new GlCapabilityToggle(0x8037);

        public EntityMotionState(MotionStateAccess access)
        {
            // The access argument is ignored; both constructors give identical default state.
            this();
        }

        public EntityMotionState()
        {
        }
    }
