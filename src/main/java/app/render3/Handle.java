package app.render3;

public class Handle {
    public int getMask() {
        return 0;
    }
}
