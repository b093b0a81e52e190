package unnamed;

/** The potions a player's movement checks for, under the names the movement handler uses. */
public class PotionType {
    public static Potion BLINDNESS = Potion.blindness;
    public static Potion NAUSEA = Potion.nausea;
}
