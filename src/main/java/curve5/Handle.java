package curve5;

public class Handle {
    public boolean valid;

    public boolean isValid() {
        return this.valid;
    }
}
