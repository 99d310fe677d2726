package app.render6;

/** A piece of a structure, as the builder lays it out: the box it fills. */
public interface Cell {
    app3.BlockSetter getBounds();
}
