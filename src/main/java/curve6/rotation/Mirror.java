package curve6.rotation;

public class Mirror {
    public Object mirrorResult;

    public Mirror() {
    }

    public Object mirror(Object objectValue) {
        return this.mirrorResult;
    }
}
