package app.curve;

public class Provider<T, U> {
    public Object obtain;

    public Object obtain() {
        return this.obtain;
    }
}
