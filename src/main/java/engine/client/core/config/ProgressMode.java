package engine.client.core.config;

public class ProgressMode {
    public static final ProgressMode STEPS = new ProgressMode();
    public static final ProgressMode TIME = new ProgressMode();

    public ProgressMode() {
    }
}
