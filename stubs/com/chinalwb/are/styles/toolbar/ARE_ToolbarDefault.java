// Stand-in for the rich-text editor ARE 0.1.7 (com.chinalwb.are), which no registry serves: only what this app calls.
package com.chinalwb.are.styles.toolbar;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Abstract;

import java.util.ArrayList;
import java.util.List;

/** A scrolling row of tool buttons that style the linked editor. */
public class ARE_ToolbarDefault extends HorizontalScrollView {
    private final LinearLayout row;
    private final List<ARE_ToolItem_Abstract> items = new ArrayList<>();
    private AREditText editText;

    public ARE_ToolbarDefault(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        addView(row);
    }

    public void addToolbarItem(ARE_ToolItem_Abstract item) {
        item.setToolbar(this);
        items.add(item);
        row.addView(item.getView(getContext()));
    }

    public void setEditText(AREditText editText) {
        this.editText = editText;
    }

    public AREditText getEditText() {
        return editText;
    }

    /** Hands a picker result to the tools, e.g. the image tool's picked image. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ARE_ToolItem_Abstract item : items) {
            item.onActivityResult(requestCode, resultCode, data);
        }
    }
}
