package app.search5;

public class Mode8 {
    public int glTarget() { return 0; }
}
