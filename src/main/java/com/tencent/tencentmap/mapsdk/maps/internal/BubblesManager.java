/*
 * Routes bubble API calls to a BubblesOverlay that is created lazily and attached to the vector
 * map delegate taken from the render view. Add calls create the overlay through ensureOverlay.
 * Each add, remove, update or clear that reaches the overlay then requests a render. clearBubbles
 * detaches and discards the overlay, so the next add builds and attaches a fresh one. exit nulls
 * the delegate, so it must come after all other calls that use it.
 */
package com.tencent.tencentmap.mapsdk.maps.internal;

import com.tencent.map.lib.basemap.engine.IMapRenderView;
import com.tencent.tencentmap.mapsdk.maps.internal2.VectorMapDelegate;
import com.tencent.tencentmap.mapsdk.maps.internal2.VectorMapRenderView;
import com.tencent.tencentmap.mapsdk.maps.model.BubbleGroup;
import com.tencent.tencentmap.mapsdk.maps.model.BubbleOptions;

import java.util.List;

public class BubblesManager implements BubblesApi {
    private VectorMapDelegate vectorMapDelegate;
    private BubblesOverlay overlay;

    public BubblesManager(IMapRenderView mapRenderView) {
        // The render view must be a VectorMapRenderView, or this cast throws ClassCastException.
        this.vectorMapDelegate = ((VectorMapRenderView) mapRenderView).getVectorMapDelegate();
    }

    public void exit() {
        this.vectorMapDelegate = null;
    }

    @Override
    public int addBubble(BubbleOptions options, BubblesControl control) {
        if (options == null) {
            // A null option set yields -1 instead of an id, and no overlay is created.
            return -1;
        }

        ensureOverlay();
        int id = this.overlay.addBubble(options, control);
        this.vectorMapDelegate.requestRender();
        return id;
    }

    @Override
    public List<Integer> addBubbles(List<BubbleOptions> optionsList, BubblesControl control) {
        if (optionsList == null || optionsList.isEmpty()) {
            // A null or empty list yields null, not an empty list, and leaves the overlay
            // untouched.
            return null;
        }

        ensureOverlay();
        List<Integer> idList = this.overlay.addBubbles(optionsList, control);
        this.vectorMapDelegate.requestRender();
        return idList;
    }

    @Override
    public boolean removeBubble(int id) {
        // A negative id, or having no overlay, counts as already removed. These cases return true
        // without requesting a render.
        if (id < 0) {
            return true;
        }

        if (this.overlay == null) {
            return true;
        }

        boolean result = this.overlay.removeBubble(id);
        this.vectorMapDelegate.requestRender();
        return result;
    }

    @Override
    public void clearBubbles() {
        if (this.overlay == null) {
            return;
        }

        this.overlay.clearBubbles();
        // The overlay is detached before it is nulled, so the delegate holds no reference to the
        // discarded overlay. hasBubblesOverlay then reports false and triggers reattachment on the
        // next add.
        this.vectorMapDelegate.detachBubblesOverlay();
        this.vectorMapDelegate.requestRender();
        this.overlay = null;
    }

    // Creates the overlay on demand and registers it with the map delegate if not yet attached.
    private void ensureOverlay() {
        if (this.overlay == null) {
            this.overlay = new BubblesOverlay(this.vectorMapDelegate);
        }

        if (!this.vectorMapDelegate.hasBubblesOverlay()) {
            this.vectorMapDelegate.attachBubblesOverlay(this.overlay);
        }
    }

    @Override
    public BubbleGroup addBubbleGroup(List<BubbleOptions> optionsList, BubblesControl control) {
        if (optionsList == null || optionsList.isEmpty()) {
            return null;
        }

        ensureOverlay();
        BubbleGroup bubbleGroup = this.overlay.addBubbleGroup(optionsList, control);
        this.vectorMapDelegate.requestRender();
        return bubbleGroup;
    }

    @Override
    public boolean updateBubble(int id, BubbleOptions options) {
        if (id < 0 || options == null) {
            return false;
        }

        // With no overlay no bubble can exist, so the update fails without a render.
        if (this.overlay == null) {
            return false;
        }

        boolean result = this.overlay.updateBubble(id, options);
        this.vectorMapDelegate.requestRender();
        return result;
    }

    @Override
    public boolean containsBubble(int id) {
        // Query methods request no render. getBubbleIds below returns null rather than an empty
        // list when no overlay exists.
        if (this.overlay == null) {
            return false;
        }

        return this.overlay.containsBubble(id);
    }

    @Override
    public List<Integer> getBubbleIds() {
        if (this.overlay == null) {
            return null;
        }

        return this.overlay.getBubbleIds();
    }
}
