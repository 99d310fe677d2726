package render5;

public class FluidState extends app.render5.FluidState {
    public Object navigation;
    public Object kind;

    public FluidState() {
    }

    public Object getNavigation() {
        return this.navigation;
    }

    public Object getKind() {
        return this.kind;
    }
}
