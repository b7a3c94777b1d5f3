// Stand-in for the EZVIZ SDK's error record (camera SDK, not served by any registry): the fields the app reads from a play-failure message.
package com.videogo.errorlayer;

public class ErrorInfo {
    public int errorCode;
    public String moduleCode;
    public String description;
}
