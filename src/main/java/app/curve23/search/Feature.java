package app.curve23.search;

import app.curve15.Path6;
import app.curve5.CurveFitter2;
import app.search.GenerationContext;
import app.text.layout.BlockPos2;
import com.mojang.serialization.Codec;
import java.util.Random;
import java.util.stream.Stream;

public class Feature {
    private Codec codec;

    public Feature() {
    }

    public Feature(Codec codec) {
        this.codec = codec;
    }

    public Stream generatePositions(Random random, GenerationContext context, BlockPos2 pos) { return null; }

    public void placeBlocks(Path6 path, CurveFitter2 fitter) {}
}
