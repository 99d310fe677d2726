package context;

public class Context implements app.curve18.SegmentSolver {
    /** The block states set in this world, by position. */
    public final java.util.Map<app.text.layout.Vector3, app.search.sorted.BlockState> blocks = new java.util.HashMap<>();

    public app.search.sorted.BlockState getBlockState(app.text.layout.Vector3 pos) {
        return this.blocks.get(pos);
    }

    /** The keys of the two dimensions a world can be. */
    public static final app.curve11.ResourceKey<Context> DEFAULT = new app.curve11.ResourceKey<>();
    public static final app.curve11.ResourceKey<Context> NONE = new app.curve11.ResourceKey<>();

    /** The dimension this world is. */
    public app.curve11.ResourceKey<Context> dimension = DEFAULT;

    public app.curve11.ResourceKey<Context> getDimension() {
        return this.dimension;
    }

    /** The particles spawned in this world, oldest first: type, x, y, z and the velocity dx, dy, dz. */
    public final java.util.List<Object[]> particles = new java.util.ArrayList<>();

    public void addParticle(app.curve14.ParticleType type, double x, double y, double z, double dx, double dy, double dz) {
        this.particles.add(new Object[] {type, x, y, z, dx, dy, dz});
    }

    public double stride;

    public static double getStride(Context context) {
        return context.stride;
    }

    public Writer writer;

    public static Writer getWriter(Context context) {
        return context.writer;
    }

    /** What getWriter hands out: writes into the buffer at the given offset, in reverse order or not. */
    public interface Writer {
        void write(app.curve7.Buffer sink, double offset, boolean reverse);
    }
}
