/*
 * A single no-argument callback, BackScreen, for the implementer to handle.
 */
package com.garrenia.photosvideo.utils.AdFolder;

public interface adBackScreenListener {
    void BackScreen();
}
