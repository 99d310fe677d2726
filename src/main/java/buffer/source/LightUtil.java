package buffer.source;

public class LightUtil {
    /** Packs block light into bits 4-7 and sky light into bits 20-23 of one int. */
    public static int packLight(int blockLight, int skyLight) {
        return blockLight << 4 | skyLight << 20;
    }
}
