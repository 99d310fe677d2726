package loading;

public class ResourceLoader {
}
