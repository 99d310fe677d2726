package app.curve2;

import app.curve.ChunkGenerator2;
import app.curve13.Point2;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render.curve.BlockBounds;
import app.render.curve.WorldGenLevel;
import app.render6.AbstractSession;
import app.text.layout.Vector3;
import app3.BlockSetter;
import java.util.List;
import java.util.Random;

public abstract class Region3 {
    public abstract void addChildren(AbstractSession cell, List<AbstractSession> list, Random rand);

    public abstract boolean tryPlace(WorldGenLevel impl, BlockBounds box, ChunkGenerator2 gen, Random rng, BlockSetter vs, Point2 chunkPos, Vector3 pos);

    public abstract void fillPath(RenderTask out, CurveFitter2 oi);
}
