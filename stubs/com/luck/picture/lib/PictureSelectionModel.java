// Stand-in for PictureSelector 2.2.3 (com.luck.picture.lib), which no registry serves: only what this app calls.
package com.luck.picture.lib;

/** The picker's options; this stand-in opens no picker, so they change nothing and forResult starts nothing. */
public class PictureSelectionModel {

    PictureSelectionModel() {
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        return this;
    }

    public PictureSelectionModel videoSecond(int videoSecond) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean camera) {
        return this;
    }

    public void forResult(int requestCode) {
    }
}
