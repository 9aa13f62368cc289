// Stand-in for the rich-text editor ARE 0.1.7 (com.chinalwb.are), which no registry serves: only what this app calls.
package com.chinalwb.are.styles.toolitems;

import android.app.Activity;
import android.content.Intent;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolitems.styles.ARE_Style_Image;

public class ARE_ToolItem_Image extends ARE_ToolItem_Abstract {

    public ARE_ToolItem_Image() {
        super("图片", false);
    }

    private static final int REQUEST_CODE = 0x4152;

    /** Opens the system image picker; the picked image goes to the editor's ImageStrategy. */
    @Override
    protected void onClick(AREditText editText) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        ((Activity) editText.getContext()).startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AREditText editText = getToolbar() == null ? null : getToolbar().getEditText();
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null
                && editText != null && editText.getImageStrategy() != null) {
            editText.getImageStrategy().uploadAndInsertImage(data.getData(), new ARE_Style_Image(editText));
        }
    }
}
