package math;

import app.animation.curve.RenderType;
import it.unimi.dsi.fastutil.Hash;
import java.util.Objects;

/** Tells which render types are the same when they are interned: same name, hash and registry. */
public enum HashStrategy implements Hash.Strategy<RenderType> {
    INSTANCE;

    @Override
    public int hashCode(RenderType type) {
        return type == null ? 0 : RenderType.getHash(type);
    }

    @Override
    public boolean equals(RenderType a, RenderType b) {
        if (a == b) {
            return true;
        }
        return a != null && b != null && RenderType.getHash(a) == RenderType.getHash(b)
            && Objects.equals(a.getName(), b.getName())
            && Objects.equals(RenderType.getRegistry(a), RenderType.getRegistry(b));
    }
}
