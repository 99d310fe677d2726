package view.cursor;

/** The kind of cursor a marked token makes; each family of tokens names its kinds in its own enum. */
public interface Cursor {
}
