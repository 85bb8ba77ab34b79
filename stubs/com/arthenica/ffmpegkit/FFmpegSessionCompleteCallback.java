// Replacement for FFmpegKit (com.arthenica:ffmpeg-kit is not served by any registry here): runs the
// ffmpeg program of the host (Debian package ffmpeg) as a process, with the members the app calls.
package com.arthenica.ffmpegkit;

public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
