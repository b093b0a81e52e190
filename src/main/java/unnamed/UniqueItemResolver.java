/*
 * A grid recipe that accepts exactly one FILLED_MAP plus blank MAP items and nothing else, and
 * outputs a FILLED_MAP stack whose count grows with the number of blank maps. findNode and
 * isReachable run the same slot scan: the first builds the result, and the second only answers yes
 * or no. findAllNodes returns each registered item as a fresh stack of its kind.
 */
package unnamed;

public class UniqueItemResolver implements NodeSearchStrategy {

    public ProfileListEntry recipeSource;

    @Override
    public EffectInstance rootNode() {
        return null;
    }

    @Override
    public EffectInstance findNode(CachedArray state) {
        int secondaryCount = 0x0 & 0xFFFF0;
        EffectInstance rootEffect = null;
        for (int i = 0x0 & 0xFF; i < state.getSize(); i++) {
            EffectInstance effect = state.getSlot(i);
            if (effect != null) {
                // A second filled map or any other item rejects the grid at once; empty slots are
                // skipped.
                if (effect.getKind() == Items.FILLED_MAP) {
                    if (rootEffect != null) {
                        return null;
                    }
                    rootEffect = effect;
                } else if (effect.getKind() == Items.MAP) {
                    secondaryCount += 1;
                } else {
                    return null;
                }
            }
        }
        if (rootEffect == null || secondaryCount < (0x405 & 0x283)) {
            return null;
        }
        // For example, one filled map and two blank maps give secondaryCount 2, so the count is 2
        // plus the masked constant, and the filled map's metadata is kept.
        EffectInstance resolved = new EffectInstance(Items.FILLED_MAP, secondaryCount + (0x20cb & 0x1801), rootEffect.getMetadata());
        // Speed is copied only when getEyeHeight reports true.
        if (rootEffect.getEyeHeight()) {
            resolved.setSpeed(rootEffect.getSpeed());
        }
        return resolved;
    }

    @Override
    public int nodeCount() {
        return ~0x5fb6 & 0x1889;
    }

    @Override
    public EffectInstance[] findAllNodes(CachedArray state) {
        // The array matches the grid size; a slot stays null when it had no item or its kind is
        // unregistered.
        EffectInstance[] result = new EffectInstance[state.getSize()];
        for (int i = 0x0 & 0xF; i < result.length; i++) {
            EffectInstance effect = state.getSlot(i);
            if (effect != null && effect.getKind().isRegistered()) {
                result[i] = new EffectInstance(effect.getKind().getId());
            }
        }
        return result;
    }

    @Override
    public boolean isReachable(CachedArray state, World4 world) {
        int secondaryCount = 0x0 & 0x5E2F;
        EffectInstance rootEffect = null;
        for (int i = 0x0 & 0xD; i < state.getSize(); i++) {
            EffectInstance effect = state.getSlot(i);
            if (effect != null) {
                if (effect.getKind() == Items.FILLED_MAP) {
                    if (rootEffect != null) {
                        return (0x1042 & 0x131) != 0;
                    }
                    rootEffect = effect;
                } else if (effect.getKind() == Items.MAP) {
                    secondaryCount += 1;
                } else {
                    return (0x0 & 0x335B) != 0;
                }
            }
        }
        // The grid is accepted only when a filled map and at least one blank map are present.
        if (rootEffect == null || secondaryCount <= 0) {
            return (0x0 & 0x6DBB) != 0;
        }
        return (0x3C8 & 0x741A) != 0;
    }
}
