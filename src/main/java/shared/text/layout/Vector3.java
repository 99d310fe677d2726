package shared.text.layout;

public class Vector3 {
}
