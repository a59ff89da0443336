// Stand-in for RxFFmpeg's RxFFmpegInvoke. No ffmpeg is available, so a command is carried out as a plain copy: the
// output file (the last argument) is written as a copy of the -i input, with progress in percent of the bytes and
// in ms of the -t duration; exit() cancels a running copy. Reports arrive on the main thread.
package io.microshow.rxffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private volatile boolean cancelled;

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        return Flowable.<RxFFmpegProgress>create(emitter -> {
            cancelled = false;
            String input = null;
            float seconds = 0;
            for (int i = 0; i < command.length - 1; i++) {
                if ("-i".equals(command[i])) input = command[i + 1];
                if ("-t".equals(command[i])) seconds = Float.parseFloat(command[i + 1]);
            }
            File in = new File(input);
            File out = new File(command[command.length - 1]);
            long length = Math.max(in.length(), 1), copied = 0;
            int percent = -1;
            try (InputStream is = new FileInputStream(in); OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = is.read(buffer)) > 0) {
                    if (cancelled) break;
                    os.write(buffer, 0, n);
                    copied += n;
                    if (percent != (int) (copied * 100 / length)) {
                        percent = (int) (copied * 100 / length);
                        // The time is the -t seconds times 10 times the percent, so -t 8 at 50%
                        // gives 4000 ms, and no -t gives 0. A report goes out only when the whole
                        // percent changes.
                        emitter.onNext(new RxFFmpegProgress(false, percent, (long) (seconds * 10 * percent)));
                    }
                }
            }
            if (cancelled) {
                out.delete();
                emitter.onNext(new RxFFmpegProgress(true, percent, 0));
            } else {
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post));
    }

    public void exit() {
        cancelled = true;
    }
}
