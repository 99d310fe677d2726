package ui.text.layout;

public class Vector3 {
}
