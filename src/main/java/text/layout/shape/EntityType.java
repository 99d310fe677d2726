package text.layout.shape;

import app.animation.curve.SolverConfig;

public enum EntityType {
    WALKER;

    /** A new entity of this type in the world. */
    public SolverConfig create(app.curve16.Context context) {
        SolverConfig entity = new SolverConfig();
        entity.world = context;
        entity.level = context;
        return entity;
    }
}
