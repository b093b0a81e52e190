/*
 * Holds three slot references, one SlotA, SlotB and SlotC each.
 */
package unnamed;

public class ConfigHolder3 extends ClientComponents {
    public SlotC thirdSlot;
    public SlotA firstSlot;
    public SlotB secondSlot;
}
