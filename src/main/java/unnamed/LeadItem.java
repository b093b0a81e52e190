package unnamed;

/** The lead, which ties animals to fences. */
public class LeadItem extends ActionBase {
}
