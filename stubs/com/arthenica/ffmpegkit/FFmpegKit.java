// Replacement for FFmpegKit (com.arthenica:ffmpeg-kit is not served by any registry here): runs the
// ffmpeg program of the host (Debian package ffmpeg) as a process, with the members the app calls.
package com.arthenica.ffmpegkit;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FFmpegKit {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final List<Process> RUNNING = Collections.synchronizedList(new ArrayList<>());

    private FFmpegKit() {
    }

    /**
     * Runs the command with ffmpeg off the calling thread. Progress goes to the statistics
     * callback; the exit code goes to the session handed to completeCallback, on the worker
     * thread.
     */
    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback) {
        String[] arguments = FFmpegKitConfig.parseArguments(command);
        FFmpegSession session = new FFmpegSession();
        EXECUTOR.execute(() -> {
            session.setReturnCode(new ReturnCode(run(arguments)));
            if (completeCallback != null) {
                completeCallback.apply(session);
            }
        });
        return session;
    }

    private static int run(String[] arguments) {
        List<String> command = new ArrayList<>();
        Collections.addAll(command, "ffmpeg", "-hide_banner", "-nostdin", "-nostats", "-progress", "pipe:1");
        Collections.addAll(command, arguments);
        Process process;
        try {
            process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        } catch (IOException e) {
            return 1;
        }
        RUNNING.add(process);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("out_time_us=")) {
                    StatisticsCallback callback = FFmpegKitConfig.getStatisticsCallback();
                    long micros = parseLong(line.substring("out_time_us=".length()));
                    if (callback != null && micros >= 0) {
                        callback.apply(new Statistics(micros / 1000.0));
                    }
                }
            }
            return process.waitFor();
        } catch (IOException | InterruptedException e) {
            process.destroy();
            return ReturnCode.CANCEL;
        } finally {
            RUNNING.remove(process);
        }
    }

    private static long parseLong(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Ends every running ffmpeg process and waits for it. */
    public static void cancel() {
        List<Process> processes;
        synchronized (RUNNING) {
            processes = new ArrayList<>(RUNNING);
        }
        for (Process process : processes) {
            process.destroy();
            try {
                process.waitFor();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
