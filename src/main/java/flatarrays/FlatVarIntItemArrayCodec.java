package flatarrays;

public class FlatVarIntItemArrayCodec {
}
