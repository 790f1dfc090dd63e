// Stand-in for RxFFmpeg (not served here): no native ffmpeg; hands the input on unchanged by copying it to the output path.
package io.microshow.rxffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * runCommandAsync copies the file after "-i" to the last argument on a worker thread and reports
 * on the main thread: onProgress(100, 0) and onFinish(), onError(message), or onCancel() after exit().
 */
public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile Thread worker;

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public interface IFFmpegListener {
        void onFinish();

        void onProgress(int progress, long progressTime);

        void onCancel();

        void onError(String message);
    }

    public void runCommandAsync(final String[] command, final IFFmpegListener listener) {
        Thread thread = new Thread(() -> {
            String input = null;
            for (int i = 0; i + 1 < command.length; i++) {
                if ("-i".equals(command[i])) {
                    input = command[i + 1];
                }
            }
            String output = command.length > 0 ? command[command.length - 1] : null;
            try {
                if (input == null || output == null || output.equals(input)) {
                    throw new IllegalArgumentException("ffmpeg command needs -i <input> and an output path");
                }
                copy(new File(input), new File(output));
                main.post(() -> {
                    listener.onProgress(100, 0);
                    listener.onFinish();
                });
            } catch (InterruptedException e) {
                new File(output).delete();
                main.post(listener::onCancel);
            } catch (Exception e) {
                final String message = e.getMessage();
                main.post(() -> listener.onError(message));
            }
        });
        worker = thread;
        thread.start();
    }

    private static void copy(File from, File to) throws Exception {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                if (Thread.currentThread().isInterrupted()) {
                    throw new InterruptedException();
                }
                out.write(buffer, 0, n);
            }
        }
    }

    /** Stops a running command; its listener gets onCancel(). */
    public void exit() {
        Thread thread = worker;
        if (thread != null) {
            thread.interrupt();
        }
    }
}
