// Replacement for FFmpegKit (com.arthenica:ffmpeg-kit is not served by any registry here): runs the
// ffmpeg program of the host (Debian package ffmpeg) as a process, with the members the app calls.
package com.arthenica.ffmpegkit;

public class FFmpegKitConfig {
    private static volatile StatisticsCallback statisticsCallback;

    private FFmpegKitConfig() {
    }

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    static StatisticsCallback getStatisticsCallback() {
        return statisticsCallback;
    }
}
