// Stand-in for MaterialFilePicker's builder: starts FilePickerActivity for a result.
package com.nbsp.materialfilepicker;

import android.app.Activity;
import android.content.Intent;

import com.nbsp.materialfilepicker.ui.FilePickerActivity;

import java.util.regex.Pattern;

public class MaterialFilePicker {

    private Activity activity;
    private int requestCode;
    private boolean filterDirectories = true;
    private Pattern filter;
    private boolean hiddenFiles;

    public MaterialFilePicker withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public MaterialFilePicker withRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public MaterialFilePicker withFilterDirectories(boolean filterDirectories) {
        this.filterDirectories = filterDirectories;
        return this;
    }

    public MaterialFilePicker withFilter(Pattern filter) {
        this.filter = filter;
        return this;
    }

    public MaterialFilePicker withHiddenFiles(boolean hiddenFiles) {
        this.hiddenFiles = hiddenFiles;
        return this;
    }

    /**
     * Nothing checks that withActivity was called, so a null activity fails with a
     * NullPointerException while the Intent is built; MaterialFilePicker throws a RuntimeException
     * naming withActivity instead.
     */
    public void start() {
        Intent intent = new Intent(activity, FilePickerActivity.class)
                .putExtra(FilePickerActivity.ARG_FILTER, filter)
                .putExtra(FilePickerActivity.ARG_FILTER_DIRECTORIES, filterDirectories)
                .putExtra(FilePickerActivity.ARG_HIDDEN_FILES, hiddenFiles);
        activity.startActivityForResult(intent, requestCode);
    }
}
