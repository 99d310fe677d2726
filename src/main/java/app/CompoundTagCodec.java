package app;

public class CompoundTagCodec {
}
