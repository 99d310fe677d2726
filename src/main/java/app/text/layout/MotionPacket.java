package app.text.layout;

/** A packet that carries an entity's motion; handed to NodeVisitor.visit51. */
public class MotionPacket {
}
