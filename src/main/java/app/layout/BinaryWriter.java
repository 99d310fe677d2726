package app.layout;

public class BinaryWriter {
}
