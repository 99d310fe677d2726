package app.curve17;

import java.util.Optional;
import java.util.function.BiFunction;

public interface Plugin {
    Object DEFAULT = null;

    void execute(Object value, Object value2);

    Object query(Object value, Object value2, boolean flag);

    void register(Object value, Object value2);

    void setHook(Object value, Object value2);

    Optional<Object> applyTo(BiFunction biFunction);
}
