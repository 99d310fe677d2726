package resource;

public class ResourceId {
}
