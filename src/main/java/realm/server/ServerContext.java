package realm.server;

/** A level: the world context under the name these files import. */
public class ServerContext extends app2.Context {
    /** The block state at the position, as getBlockState gives it. */
    public app.search.sorted.BlockState blockStateAt(app.text.layout.Vector3 pos) {
        return this.getBlockState(pos);
    }
}
