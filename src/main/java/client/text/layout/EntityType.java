package client.text.layout;

public class EntityType {
}
