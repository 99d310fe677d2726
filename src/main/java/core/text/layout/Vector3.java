package core.text.layout;

public class Vector3 {
}
