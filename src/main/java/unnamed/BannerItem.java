package unnamed;

/** The banner item. */
public class BannerItem extends ActionBase {
}
