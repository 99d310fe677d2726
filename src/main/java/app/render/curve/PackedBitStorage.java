package app.render.curve;

public class PackedBitStorage {
}
