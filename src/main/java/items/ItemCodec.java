package items;

public class ItemCodec {
}
