package services.core.locator;

public class ServiceLocator {
}
