package app.curve15;

import app.curve18.SegmentSolver;

import app.curve12.BlockCursor;
import app.curve16.Context;
import app5.PageKind;
import java.util.HashMap;
import java.util.Map;
import app.search.sorted.BlockState;

public class Builder {
    private Context context;
    private SegmentSolver level;
    /** The parameters given with withParameter and with, by kind. */
    private Map<Object, Object> parameters = new HashMap<>();

    public Builder(Context context) {
        this.context = context;
    }

    public SegmentSolver getLevel() {
        return this.level;
    }

    public Builder withParameter(PageKind pageKind, BlockState blockState) {
        this.parameters.put(pageKind, blockState);
        return this;
    }

    /** The context built from this builder, as build builds it. */
    public app.curve17.Registry withParameter(app.search5.ParticleTypes set) {
        return this.build(set);
    }

    public Builder with(PageKind pageKind, BlockCursor blockCursor) {
        this.parameters.put(pageKind, blockCursor);
        return this;
    }

    public Builder with(PageKind pageKind, app.animation.curve.Entity entity) {
        this.parameters.put(pageKind, entity);
        return this;
    }

    /** The random source the built context uses in place of its level's. */
    private java.util.Random random;

    public Builder withRandom(java.util.Random random) {
        this.random = random;
        return this;
    }

    /** The context built from this builder: its random, its level and the parameters given. */
    public app.curve17.Registry build(app.search5.ParticleTypes set) {
        return new app.curve17.Registry(this.random != null ? this.random : this.context.random, 0.0F, this.context, id -> null, id -> null,
                this.parameters, new HashMap<>(), null);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(PageKind<T> pageKind) {
        return (T) this.parameters.get(pageKind);
    }
}
