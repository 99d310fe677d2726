package app.curve17.access;

public class BlockAccess {
}
