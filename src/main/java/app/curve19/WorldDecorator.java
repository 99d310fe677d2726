package app.curve19;

public class WorldDecorator {
    private Object value;

    public WorldDecorator(Object value) {
        this.value = value;
    }
}
