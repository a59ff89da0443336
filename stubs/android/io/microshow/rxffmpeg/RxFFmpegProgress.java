// Stand-in for RxFFmpeg's RxFFmpegProgress: one progress report of a running command.
package io.microshow.rxffmpeg;

public class RxFFmpegProgress {
    public final boolean cancelled;
    public final int progress;
    public final long progressTime;

    public RxFFmpegProgress(boolean cancelled, int progress, long progressTime) {
        this.cancelled = cancelled;
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
