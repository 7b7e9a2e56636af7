// Stand-in for MaterialCamera's builder. There is no camera here: start() opens CaptureActivity,
// which writes a still JPEG into saveDir and returns it as the result's data Uri.
package com.afollestad.materialcamera;

import android.app.Activity;
import android.content.Intent;
import android.media.CamcorderProfile;

import java.io.File;

public class MaterialCamera {

    public static final String ERROR_EXTRA = "mcam_error";
    public static final int QUALITY_480P = CamcorderProfile.QUALITY_480P;

    private final Activity activity;
    private File saveDir;
    private boolean showPortraitWarning;
    private boolean allowRetry;
    private boolean defaultToFrontFacing;
    private boolean autoSubmit;
    private boolean stillShot;
    private int qualityProfile;
    private int labelConfirm;

    public MaterialCamera(Activity activity) {
        this.activity = activity;
    }

    public MaterialCamera saveDir(File saveDir) {
        this.saveDir = saveDir;
        return this;
    }

    public MaterialCamera showPortraitWarning(boolean showPortraitWarning) {
        this.showPortraitWarning = showPortraitWarning;
        return this;
    }

    public MaterialCamera allowRetry(boolean allowRetry) {
        this.allowRetry = allowRetry;
        return this;
    }

    public MaterialCamera defaultToFrontFacing(boolean defaultToFrontFacing) {
        this.defaultToFrontFacing = defaultToFrontFacing;
        return this;
    }

    public MaterialCamera autoSubmit(boolean autoSubmit) {
        this.autoSubmit = autoSubmit;
        return this;
    }

    public MaterialCamera stillShot() {
        this.stillShot = true;
        return this;
    }

    public MaterialCamera qualityProfile(int qualityProfile) {
        this.qualityProfile = qualityProfile;
        return this;
    }

    public MaterialCamera labelConfirm(int labelConfirm) {
        this.labelConfirm = labelConfirm;
        return this;
    }

    /**
     * Unlike the library, no camera is opened and the capture is always a still JPEG. The
     * front-facing, retry, portrait-warning, still-shot and quality settings are stored but never
     * passed on to the capture screen.
     */
    public void start(int requestCode) {
        File dir = saveDir != null ? saveDir : activity.getCacheDir();
        Intent intent = new Intent(activity, CaptureActivity.class)
                .putExtra(CaptureActivity.ARG_SAVE_DIR, dir.getPath())
                .putExtra(CaptureActivity.ARG_AUTO_SUBMIT, autoSubmit)
                .putExtra(CaptureActivity.ARG_LABEL_CONFIRM, labelConfirm);
        activity.startActivityForResult(intent, requestCode);
    }
}
