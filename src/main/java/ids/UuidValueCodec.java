package ids;

public class UuidValueCodec {
}
