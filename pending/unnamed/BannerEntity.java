package unnamed;

/** The banner's block entity, which the block-entity render dispatcher keys its renderer by. */
public class BannerEntity extends RegisteredType {
}
