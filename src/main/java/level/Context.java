package level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.curve14.ParticleType;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;

public class Context extends game.Renderer {
    /** The state of each set position; positions never set hold EMPTY. */
    private static final BlockState EMPTY = new BlockState();
    private final Map<Vector3, BlockState> blocks = new HashMap<>();
    /** Particles added so far, each as its type and position and velocity. */
    public final List<Object[]> particles = new ArrayList<>();

    public BlockState getBlockState(Vector3 pos) {
        return this.blocks.getOrDefault(pos, EMPTY);
    }

    public void setBlockState(Vector3 pos, BlockState state) {
        this.blocks.put(pos, state);
    }

    public void addParticle(ParticleType type, double x, double y, double z, double dx, double dy, double dz) {
        this.particles.add(new Object[] {type, x, y, z, dx, dy, dz});
    }

    public boolean clientSide;

    public boolean isClientSide() {
        return this.clientSide;
    }

    /** Sets the state at pos; the update flags are taken but this world keeps no neighbours to tell. */
    public void checkPageAt(Vector3 pos, BlockState state, int flags) {
        this.setBlockState(pos, state);
    }

    private final ScheduledTicks layers = new ScheduledTicks();

    /** The ticks scheduled in this world. */
    public ScheduledTicks getLayers() {
        return this.layers;
    }

    /** Ticks scheduled by position and by what asked for them, with the delay each was given. */
    public static class ScheduledTicks {
        private final Map<Vector3, Map<Object, Integer>> ticks = new HashMap<>();

        public void schedule(Vector3 pos, Object owner, int delay) {
            this.ticks.computeIfAbsent(pos, key -> new HashMap<>()).put(owner, delay);
        }

        public boolean contains(Vector3 pos, Object owner) {
            Map<Object, Integer> atPos = this.ticks.get(pos);
            return atPos != null && atPos.containsKey(owner);
        }
    }
}
