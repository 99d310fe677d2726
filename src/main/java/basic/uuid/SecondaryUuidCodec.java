package basic.uuid;

public class SecondaryUuidCodec {
}
