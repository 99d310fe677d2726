package app13.reflect;

public class ReflectMethod {
    public boolean available;

    public boolean isAvailable() {
        return this.available;
    }
}
