package app4.app.curve15;

public class SnapshotVisitor {
}
