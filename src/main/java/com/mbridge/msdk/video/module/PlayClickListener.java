package com.mbridge.msdk.video.module;

import android.view.View;
import android.widget.TextView;

import com.mbridge.msdk.widget.DebouncedClickListener;

final class PlayClickListener extends DebouncedClickListener {

    final ClickHandler owner;

    PlayClickListener(ClickHandler o) {
        this.owner = o;
    }

    @Override
    protected final void onNoDoubleClick(View v) {
        // TextView clicks record source 1 and other views record 2, set before either branch runs.
        if (v instanceof TextView) {
            owner.videoView.templateView.setTriggerClickSource(1);
        } else {
            owner.videoView.templateView.setTriggerClickSource(2);
        }
        // Only template 902 skips the play-click report; a null mode reports like any other id.
        if (owner.videoView.templateView.getRewardTemplateMode() != null) {
            if (owner.videoView.templateView.getRewardTemplateMode().getTemplateId() == 902) {
                owner.videoView.handleRewardTemplateClick();
            } else {
                owner.videoView.reportEvent("video_play_click");
            }
        } else {
            owner.videoView.reportEvent("video_play_click");
        }
    }
}
