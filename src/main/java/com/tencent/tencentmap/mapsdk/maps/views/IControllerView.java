/*
 * Contract for controls placed into a map container. updateView attaches the control, getPosition
 * and getRect report where it sits, setPosition moves it, release frees it, and size changes
 * arrive through the inherited listener. The nested enums turn integer codes into margin
 * directions and placements.
 */
package com.tencent.tencentmap.mapsdk.maps.views;

import android.graphics.Rect;
import android.view.ViewGroup;

import com.tencent.tencentmap.mapsdk.maps.internal.MapSizeChangedListener;

public interface IControllerView extends MapSizeChangedListener {
    Position getPosition();

    Rect getRect();

    void release();

    void setPosition(Position position);

    boolean updateView(ViewGroup viewGroup);

    enum MarginDirection {
        LEFT(0),
        RIGHT(1),
        BOTTOM(2),
        TOP(3);

        public int direction;

        MarginDirection(int direction) {
            this.direction = direction;
        }

        // Out-of-range indices fall back to the first entry
        public static final MarginDirection valueOf(int index) {
            // Indexes by declaration order, and each direction here equals its ordinal, so
            // valueOf(2) gives BOTTOM and valueOf(7) gives LEFT.
            int safeIndex = index < 0 || index >= values().length ? 0 : index;
            return values()[safeIndex];
        }
    }

    enum Position {
        LEFT_BOTTOM(0),
        CENTER_BOTTOM(4),
        RIGHT_BOTTOM(1),
        LEFT_TOP(3),
        CENTER_TOP(5),
        RIGHT_TOP(2);

        public final int pos;

        Position(int pos) {
            this.pos = pos;
        }

        // Looks up by pos value; unknown values map to LEFT_BOTTOM
        public static Position valueOf(int pos) {
            // The clamp uses the count of six entries, so codes 0 to 5 each match one entry by pos
            // rather than by order. For example, valueOf(4) is CENTER_BOTTOM, and valueOf(9)
            // becomes 0.
            if (pos < 0 || pos >= values().length) {
                pos = 0;
            }
            Position result = LEFT_BOTTOM;
            Position[] positions = values();
            for (Position candidate : positions) {
                if (candidate.pos == pos) {
                    result = candidate;
                    break;
                }
            }
            return result;
        }
    }
}
