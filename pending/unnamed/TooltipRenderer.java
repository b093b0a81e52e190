package unnamed;

/** Draws tooltips for a draw command builder, with the lines its tooltip provider gives. */
public class TooltipRenderer {
    public DrawCommandBuilder builder;
    public TextArrayLoader provider;

    public TooltipRenderer(DrawCommandBuilder builder, TextArrayLoader provider) {
        this.builder = builder;
        this.provider = provider;
    }
}
