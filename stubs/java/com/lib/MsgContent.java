// Stand-in for the Xiongmai FunSDK message content (camera SDK, not served by any registry): used only as a parameter type.
package com.lib;

public class MsgContent {
}
