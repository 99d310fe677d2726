package app.render2;

public class Node2 {
}
