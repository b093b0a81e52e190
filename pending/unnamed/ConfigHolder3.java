package unnamed;

/**
 * This class only carries three slot references and adds no behaviour to BaseEvent.
 */
public class ConfigHolder3 extends BaseEvent {
    public SlotC thirdSlot;
    public SlotA firstSlot;
    public SlotB secondSlot;
}
