// Stand-in for MaterialCamera's capture screen: "takes" a 640x480 solid grey picture, writes it
// as JPEG into the save folder, shows it with a confirm button (unless auto-submit) and returns
// its file Uri as the result's data; a write failure comes back in ERROR_EXTRA.
package com.afollestad.materialcamera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CaptureActivity extends Activity {

    static final String ARG_SAVE_DIR = "arg_save_dir";
    static final String ARG_AUTO_SUBMIT = "arg_auto_submit";
    static final String ARG_LABEL_CONFIRM = "arg_label_confirm";

    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File dir = new File(getIntent().getStringExtra(ARG_SAVE_DIR));
        dir.mkdirs();
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        photo = new File(dir, "IMG_" + name + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try {
            FileOutputStream out = new FileOutputStream(photo);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            setResult(RESULT_CANCELED, new Intent().putExtra(MaterialCamera.ERROR_EXTRA, e));
            finish();
            return;
        }
        if (getIntent().getBooleanExtra(ARG_AUTO_SUBMIT, false)) {
            submit();
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView preview = new ImageView(this);
        preview.setImageBitmap(bitmap);
        layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        // Only a confirm button is offered here. The library's preview can also show a retry
        // button, so allowRetry has no effect in this stub.
        Button confirm = new Button(this);
        int label = getIntent().getIntExtra(ARG_LABEL_CONFIRM, 0);
        confirm.setText(label != 0 ? getString(label) : "OK");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        layout.addView(confirm);
        setContentView(layout);
    }

    private void submit() {
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        finish();
    }
}
