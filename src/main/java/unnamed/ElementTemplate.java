/*
 * Describes a named element. copyWithOffset builds a new template with the same name, label and
 * source, and replaces each child with that child's own offset copy. In the copy, owner, layout
 * and parentTemplate are left null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ElementTemplate {
    public LabeledEntry owner;
    public JointPalette source;
    public List children = new ArrayList();
    public CompiledRenderList layout;
    public KeyedEntryFactory parentTemplate;
    public String name;
    public String label;

    public ElementTemplate copyWithOffset(int n, int n2, int n3) {
        ElementTemplate elementTemplate = new ElementTemplate(this.name);
        elementTemplate.label = this.label;
        elementTemplate.source = this.source;
        // Every child must be an ObjFaceGroup or the cast throws ClassCastException, and the
        // copies keep the list order.
        for (ObjFaceGroup objFaceGroup : (List<ObjFaceGroup>) this.children) {
            elementTemplate.children.add(objFaceGroup.copyWithOffset(n, n2, n3));
        }
        return elementTemplate;
    }

    public ElementTemplate(String string) {
        this.name = string;
    }
}
