package app.search4;

public class VoidCodec {
}
