package unnamed;

/** The equipment slot a stack is worn in: 0 the hand, 1 feet, 2 legs, 3 chest, 4 head. */
public class EquipmentSlots {
    public static int getEntityId(EffectInstance stack) {
        ActionBase item = stack.getAction();
        // A skull and a pumpkin (block id 86) go on the head.
        if (item instanceof SkullItem || ActionBase.getId(item) == 86) {
            return 4;
        }
        // Armor slot 0 is the helmet, 3 the boots.
        return item instanceof ArmorItem armor ? 4 - armor.armorSlot : 0;
    }
}
