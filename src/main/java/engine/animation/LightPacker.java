package engine.animation;

/** Packs sky and block light into one int, as buffer.source.LightUtil lays them out. */
public class LightPacker {
    public static int pack(int skyLight, int blockLight) {
        return buffer.source.LightUtil.packLight(blockLight, skyLight);
    }
}
