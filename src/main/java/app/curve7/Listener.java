/*
 * Callback contract that receives one text entry per event.
 */
package app.curve7;

import app6.TextEntry;

public interface Listener
{
    void onEvent( TextEntry textEntry )
    ;
}
