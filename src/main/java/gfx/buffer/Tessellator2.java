package gfx.buffer;

public class Tessellator2 {
}
