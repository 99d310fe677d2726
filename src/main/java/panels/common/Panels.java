package panels.common;

public class Panels {
    public static final Panels DEFAULT = new Panels();

    public Panels() {
    }
}
