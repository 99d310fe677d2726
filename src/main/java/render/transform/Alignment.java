package render.transform;

public class Alignment {
    public int ordinal() {
        return 0;
    }
}
