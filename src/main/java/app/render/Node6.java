package app.render;

public class Node6 {
}
