// Stand-in for the rich-text editor ARE 0.1.7 (com.chinalwb.are), which no registry serves: only what this app calls.
package com.chinalwb.are.strategies;

import android.net.Uri;

import com.chinalwb.are.styles.toolitems.styles.ARE_Style_Image;

/** Uploads a picked image and then inserts it into the editor through the given style. */
public interface ImageStrategy {
    void uploadAndInsertImage(Uri uri, ARE_Style_Image imageStyle);
}
