package unnamed;

import java.util.Random;

/** Adds its trade offers to a list; an offer source writes one of the two spellings. */
public interface OfferFactory {
    default void addOffer(EntryList offers, Random random) {
        this.addTo(offers, random);
    }

    default void addTo(EntryList offers, Random random) {
        this.addOffer(offers, random);
    }
}
