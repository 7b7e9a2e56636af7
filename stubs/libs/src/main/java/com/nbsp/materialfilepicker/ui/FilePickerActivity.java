// Stand-in for MaterialFilePicker's FilePickerActivity: lists the external storage folder
// (directories first, then files whose name matches the filter), opens a tapped directory and
// returns a tapped file's path in RESULT_FILE_PATH. Back goes up until the root.
package com.nbsp.materialfilepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class FilePickerActivity extends Activity implements AdapterView.OnItemClickListener {

    public static final String RESULT_FILE_PATH = "result_file_path";
    public static final String ARG_FILTER = "arg_filter";
    public static final String ARG_FILTER_DIRECTORIES = "arg_filter_directories";
    public static final String ARG_HIDDEN_FILES = "arg_hidden_files";

    private final File root = Environment.getExternalStorageDirectory();
    private Pattern filter;
    private boolean filterDirectories;
    private boolean hiddenFiles;
    private File current;
    private final List<File> entries = new ArrayList<File>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filter = (Pattern) getIntent().getSerializableExtra(ARG_FILTER);
        filterDirectories = getIntent().getBooleanExtra(ARG_FILTER_DIRECTORIES, true);
        hiddenFiles = getIntent().getBooleanExtra(ARG_HIDDEN_FILES, false);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        setContentView(list);
        // Always opens at root, even when recreated after a rotation; MaterialFilePicker saves the
        // current folder and reopens it.
        show(root);
    }

    private void show(File dir) {
        current = dir;
        setTitle(dir.getPath());
        entries.clear();
        adapter.clear();
        File[] files = dir.listFiles();
        if (files == null) {
            files = new File[0];
        }
        // Sorts by File.compareTo, which on Android compares whole paths case-sensitively, so
        // "Zip" comes before "apk"; MaterialFilePicker compares names ignoring case.
        Arrays.sort(files);
        for (int pass = 0; pass < 2; pass++) {
            for (File f : files) {
                boolean isDir = f.isDirectory();
                if (isDir != (pass == 0) || (!hiddenFiles && f.getName().startsWith("."))) {
                    continue;
                }
                if (filter != null && (!isDir || filterDirectories) && !filter.matcher(f.getName()).matches()) {
                    continue;
                }
                entries.add(f);
                adapter.add(isDir ? f.getName() + "/" : f.getName());
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        File f = entries.get(position);
        if (f.isDirectory()) {
            show(f);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(RESULT_FILE_PATH, f.getPath()));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (current.equals(root) || current.getParentFile() == null) {
            super.onBackPressed();
        } else {
            show(current.getParentFile());
        }
    }
}
