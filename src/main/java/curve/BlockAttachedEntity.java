package curve;

public class BlockAttachedEntity {
}
