package curve3;

public class DefaultBlockEntity {
}
