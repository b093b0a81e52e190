package unnamed;

/** The swelling mob's model as its renderer and its charged layer name it: the QuadrupedModel (head, body, four short legs). */
public class FogModel extends QuadrupedModel {
    public FogModel() {
        super();
    }

    public FogModel(float inflate) {
        super(inflate);
    }
}
