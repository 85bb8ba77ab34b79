// Replacement for FFmpegKit (com.arthenica:ffmpeg-kit is not served by any registry here): runs the
// ffmpeg program of the host (Debian package ffmpeg) as a process, with the members the app calls.
package com.arthenica.ffmpegkit;

public class FFmpegSession {
    private volatile ReturnCode returnCode;

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    void setReturnCode(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }
}
