package platform.service.search5;

public class Feature {
}
