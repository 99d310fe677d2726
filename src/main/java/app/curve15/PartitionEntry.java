package app.curve15;

/**
 * A packet that the play visitor (app.Visitor2) takes; nothing else reads it.
 */
public class PartitionEntry {
}
