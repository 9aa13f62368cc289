/*
 * Contract for asking an implementation to send a layout request message.
 */
package com.tencent.tencentmap.mapsdk.maps.internal;

public interface IRequestLayoutDelegate {

    void sendRequestLayoutMsg();
}
