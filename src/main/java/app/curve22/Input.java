package app.curve22;

import com.mojang.serialization.Codec;

/**
 * An id made of a namespace and a path, written "namespace:path". An id given without a
 * namespace has the empty one.
 */
public class Input {
    public static final Codec<Input> codec = Codec.STRING.xmap(Input::parse, Input::toString);

    private final String namespace;
    private final String path;

    public Input(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    /** Splits the id at its first colon; without one the whole text is the path. */
    public Input(String id) {
        this(id.indexOf(':') >= 0 ? id.substring(0, id.indexOf(':')) : "", id.substring(id.indexOf(':') + 1));
    }

    public static Input parse(String id) {
        return new Input(id);
    }

    public String getNamespace() {
        return this.namespace;
    }

    public String getPath() {
        return this.path;
    }

    /** The namespace, the part searched by name. */
    public String getName() {
        return this.namespace;
    }

    /** The path, the part searched by alias. */
    public String getAlias() {
        return this.path;
    }

    /** The id as text, the same as toString. */
    public String toText() {
        return this.toString();
    }

    @Override
    public String toString() {
        return this.namespace + ":" + this.path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Input && this.namespace.equals(((Input) o).namespace) && this.path.equals(((Input) o).path);
    }

    @Override
    public int hashCode() {
        return 31 * this.namespace.hashCode() + this.path.hashCode();
    }
}
