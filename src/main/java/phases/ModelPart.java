package phases;

import java.util.ArrayList;
import java.util.List;

/** One part of a model, holding the parts attached to it in the order they were added. */
public class ModelPart extends app.render3.ModelPart {
    private final List<ModelPart> children = new ArrayList<>();

    public void addChild(ModelPart child) {
        this.children.add(child);
    }

    public ModelPart getChild(int index) {
        return this.children.get(index);
    }
}
