package app.curve15;

public class Builder {
    private Object level;

    public Object getLevel() {
        return this.level;
    }
}
