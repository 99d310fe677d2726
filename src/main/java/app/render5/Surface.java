/*
 * Declares a surface's queries for title, size, scale, opacity and raw data, plus reset, flush and
 * level setting.
 */
package app.render5;

public interface Surface {
    boolean isEnabled();

    String getTitle();

    void reset();

    int getCount();

    int getIndex();

    float getScale();

    float getOpacity();

    int getWidth();

    int getHeight();

    void flush();

    int getLength();

    byte[] getData();

    void setLevel(int size);
}
