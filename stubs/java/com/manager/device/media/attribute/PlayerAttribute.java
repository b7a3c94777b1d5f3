// Stand-in for the Xiongmai FunSDK player attribute (camera SDK, not served by any registry): a device id; nothing plays, so the play state and stream type stay 0.
package com.manager.device.media.attribute;

public class PlayerAttribute<T> {
    private final String devId;

    public PlayerAttribute(String devId) {
        this.devId = devId;
    }

    public int getPlayState() {
        return 0;
    }

    public int getStreamType() {
        return 0;
    }
}
