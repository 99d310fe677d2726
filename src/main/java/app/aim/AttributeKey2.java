package app.aim;

public class AttributeKey2 {
}
