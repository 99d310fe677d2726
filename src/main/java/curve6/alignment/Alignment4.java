package curve6.alignment;

public class Alignment4 {
    public Object mirrorFacingResult;

    public Alignment4() {
    }

    public Object mirrorFacing(boolean flag) {
        return this.mirrorFacingResult;
    }
}
