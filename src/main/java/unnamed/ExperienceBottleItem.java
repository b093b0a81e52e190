package unnamed;

/** The bottle o' enchanting item, registered in the item list with its title. */
public class ExperienceBottleItem extends ActionBase {
}
