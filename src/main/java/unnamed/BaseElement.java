package unnamed;

/** The status a client reports to the server; only passed through the packet, so no values are named. */
public enum BaseElement {
}
