package app.curve17;

import app.client.SoundEvent;
import app.search.sorted.BlockState;
import java.util.stream.Stream;
import spline.BoundingBox;

public class Animal {
    /** What the animal's world answers: the block states inside a box. */
    public interface BlockFinder {
        Stream<BlockState> findBlocks(BoundingBox box);
    }

    public BlockFinder world;
    public boolean finished;
    /** The box the animal takes up. */
    private BoundingBox position;
    private boolean inWater;
    private boolean advance;
    private SoundEvent soundEvent;
    private float f;
    private float f2;

    public BoundingBox getPosition() {
        return this.position;
    }

    public boolean isInWater() {
        return this.inWater;
    }

    public boolean advance() {
        return this.advance;
    }

    public void playSound(SoundEvent soundEvent, float f, float f2) {
        this.soundEvent = soundEvent;
        this.f = f;
        this.f2 = f2;
    }
}
