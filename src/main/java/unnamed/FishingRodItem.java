package unnamed;

/** An item of the item list: ActionBase registers it and sets its title as for its other items. */
public class FishingRodItem extends ActionBase {
}
