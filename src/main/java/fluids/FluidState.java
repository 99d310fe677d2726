package fluids;

import java.util.HashMap;
import java.util.Map;
import tags.PathFlag;

public class FluidState extends app.render5.FluidState {
    public final Map<Object, Boolean> flags = new HashMap<>();

    public FluidState() {
    }

    public boolean hasFlag(PathFlag pathFlag) {
        return this.flags.getOrDefault(pathFlag, false);
    }
}
