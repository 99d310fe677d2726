package app.curve6;

import com.sun.jna.Library;

/**
 * JNA proxy interface; each declared method must match a native export by exact name and
 * signature.
 */
public interface NativeLookup extends Library {
    // JNA binds this method to the native export of the same name
    int ฦ栜せ떇쏸(String key, int x);
}
