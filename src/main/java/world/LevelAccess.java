package world;

/** A level whose block states can be read and set. */
public class LevelAccess extends access.BlockReader {
}
