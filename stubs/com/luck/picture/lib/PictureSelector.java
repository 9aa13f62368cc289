// Stand-in for PictureSelector 2.2.3 (com.luck.picture.lib), which no registry serves: only what this app calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry to the media picker. This stand-in shows no picker and no player: the picked media come
 * from a result Intent that a run builds with putIntentResult and hands to the activity.
 */
public class PictureSelector {
    private static final String EXTRA_RESULT = "extra_result_media";

    private PictureSelector() {
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector();
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel();
    }

    /** Would play the video at this path in the library's player; the stand-in has none. */
    public void externalPictureVideo(String path) {
    }

    public static Intent putIntentResult(List<LocalMedia> media) {
        return new Intent().putExtra(EXTRA_RESULT, new ArrayList<>(media));
    }

    /** The media in a result Intent; empty when there are none. */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        Object media = data == null ? null : data.getSerializableExtra(EXTRA_RESULT);
        return media instanceof List ? (List<LocalMedia>) media : new ArrayList<LocalMedia>();
    }
}
