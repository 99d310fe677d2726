package values;

public class NullablePointCodec {
}
