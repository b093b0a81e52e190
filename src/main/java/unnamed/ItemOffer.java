/*
 * Builds one trade offer per apply call in which emeralds pay for the stored product. The counts
 * come from priceRange, or from a fixed default when no range is set.
 */
package unnamed;

import java.util.Random;

public class ItemOffer implements Randomizer {
    public OfferSource source;
    public OfferSettings settings;
    public EffectInstance product;
    public OfferState state;
    public PriceRange priceRange;
    public OfferHistory history;

    public ItemOffer(ActionBase item, PriceRange priceRange) {
        product = new EffectInstance(item);
        this.priceRange = priceRange;
    }

    @Override
    public void apply(EntryList offers, Random random) {
        // This default stands in as the price when priceRange is null.
        int price = 0xddb & 0x7001;
        if (priceRange != null) {
            price = priceRange.getPrice(random);
        }
        EffectInstance cost;
        EffectInstance result;
        // A negative price trades a single payment for several products.
        if (price < 0) {
            cost = new EffectInstance(Items.EMERALD, 0x201 & 0x24af,
                    0x6202 & ~0x67bf);
            // Negating the price gives the product count, so a price of -3 yields three products
            // for the fixed emerald count. The product's type and id are carried over.
            result = new EffectInstance(product.getType(), -price,
                    product.getId());
        } else {
            cost = new EffectInstance(Items.EMERALD, price, 0x5a1 & 0x1a50);
            // A non-negative price is the emerald count, paid for a fixed number of products.
            result = new EffectInstance(product.getType(), 0x4d & ~0x3f7c,
                    product.getId());
        }
        offers.add(new SerializableState(cost, result));
    }

    public ItemOffer(EffectInstance product, PriceRange priceRange) {
        this.product = product;
        this.priceRange = priceRange;
    }
}
