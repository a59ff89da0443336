/*
 * Overrides hooks of JzvdStd so that the base class's own visibility calls always keep the top
 * bar, bottom bar and bottom progress hidden. A tap on the video toggles playback, and the start
 * button is hidden while playing and shows the play icon otherwise.
 */
package com.brirovia.uniapp2.ui.tiktok;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.brirovia.uniapp2.R;

import cn.jzvd.JzvdStd;

/**
 * Full-bleed feed player: no title or progress bars, a tap on the picture pauses or resumes, and
 * only the play icon shows while it is not playing. Swipes are left to the list or pager around it.
 */
public class JzvdStdTikTok extends JzvdStd {

    public JzvdStdTikTok(Context context) {
        super(context);
    }

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Without the touch listener the surface only takes clicks, so no seek/volume gestures
        // compete with the page swipe.
        textureViewContainer.setOnTouchListener(null);
        posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    protected void clickSurfaceContainer() {
        // A tap anywhere on the surface goes to clickStart, the same handler as the start button.
        clickStart();
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int posterImg, int bottomPro, int retryLayout) {
        // Whatever the base class asks for, the top bar, bottom bar and bottom progress are forced
        // INVISIBLE; the other controls keep the requested state.
        super.setAllControlsVisiblity(INVISIBLE, INVISIBLE, startBtn, loadingPro, posterImg, INVISIBLE, retryLayout);
    }

    @Override
    public void dissmissControlView() {
    }

    @Override
    public void updateStartImage() {
        // The else branch sets only the icon; the button's visibility stays as
        // setAllControlsVisiblity left it.
        if (state == STATE_PLAYING) {
            startButton.setVisibility(INVISIBLE);
        } else {
            startButton.setImageResource(R.drawable.tiktok_play_tiktok);
        }
        replayTextView.setVisibility(GONE);
    }
}
