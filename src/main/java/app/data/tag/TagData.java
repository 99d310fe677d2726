package app.data.tag;

/** Saved data kept under a tag. */
public interface TagData {
}
