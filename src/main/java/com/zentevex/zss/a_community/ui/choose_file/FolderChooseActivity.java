/*
 * Builds its own layout in code, a path line over a list, and keeps a stack of visited folders
 * whose top is the one listed. Every entry is either a File or a DocumentFile, fixed once by the
 * start extra, and isFolder and nameOf switch on that type. Each row's position indexes entries,
 * which show rebuilds together with the adapter.
 */
package com.zentevex.zss.a_community.ui.choose_file;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lets the user walk down a folder and pick a file, which goes back under "file_path": a File when
 * started with "path" (a folder of the file system), the file's uri string when started with
 * "uri" (a folder the user granted). Back goes up one folder, and from the first one cancels.
 */
public class FolderChooseActivity extends AppCompatActivity {
    /**
     * The visited folders, with the start folder first; the last one is listed, and Back pops it.
     */
    private final List<Object> folders = new ArrayList<>();
    /**
     * The entries of the listed folder in row order, so a clicked row's position picks its entry.
     */
    private final List<Object> entries = new ArrayList<>();
    private TextView pathView;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        pathView = new TextView(this);
        pathView.setPadding(24, 24, 24, 24);
        root.addView(pathView);
        ListView listView = new ListView(this);
        // A height of 0 with a weight of 1 lets the list take all the space under the path line.
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(entries.get(position));
            }
        });

        String uri = getIntent().getStringExtra("uri");
        if (uri != null) {
            folders.add(DocumentFile.fromTreeUri(this, Uri.parse(uri)));
        } else {
            String path = getIntent().getStringExtra("path");
            File start = path == null ? null : new File(path);
            // A missing path, or one that is not a folder, falls back to the storage root.
            folders.add(start != null && start.isDirectory() ? start : Environment.getExternalStorageDirectory());
        }
        show();
    }

    private void choose(Object entry) {
        if (isFolder(entry)) {
            folders.add(entry);
            show();
            return;
        }
        Intent result = new Intent();
        if (entry instanceof File) {
            // A File goes back as a Serializable extra and a tree entry as its uri string, both
            // under the same key.
            result.putExtra("file_path", (File) entry);
        } else {
            result.putExtra("file_path", ((DocumentFile) entry).getUri().toString());
        }
        setResult(RESULT_OK, result);
        finish();
    }

    private static boolean isFolder(Object entry) {
        // Anything that is not a File is cast to DocumentFile, so only these two types may enter
        // folders or entries.
        return entry instanceof File ? ((File) entry).isDirectory() : ((DocumentFile) entry).isDirectory();
    }

    private static String nameOf(Object entry) {
        return entry instanceof File ? ((File) entry).getName() : ((DocumentFile) entry).getName();
    }

    /** Lists the current folder: subfolders first (marked with "/"), then files. */
    private void show() {
        Object folder = folders.get(folders.size() - 1);
        List<Object> children = new ArrayList<>();
        if (folder instanceof File) {
            // listFiles gives null for a folder that cannot be read, and here that shows as an
            // empty list.
            File[] files = ((File) folder).listFiles();
            if (files != null) {
                children.addAll(Arrays.asList(files));
            }
            pathView.setText(((File) folder).getAbsolutePath());
        } else {
            children.addAll(Arrays.asList(((DocumentFile) folder).listFiles()));
            pathView.setText(nameOf(folder));
        }
        entries.clear();
        adapter.clear();
        // Two passes run over the same children: pass 0 takes folders and pass 1 takes files, each
        // keeping the listing order. For example, children a.txt, dir, b.dxf become the rows dir/,
        // a.txt, b.dxf.
        for (int pass = 0; pass < 2; pass++) {
            for (Object child : children) {
                if (isFolder(child) == (pass == 0)) {
                    entries.add(child);
                    adapter.add(nameOf(child) + (pass == 0 ? "/" : ""));
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        if (folders.size() > 1) {
            folders.remove(folders.size() - 1);
            show();
        } else {
            // From the start folder Back finishes without setting a result, so the caller gets
            // RESULT_CANCELED.
            super.onBackPressed();
        }
    }
}
