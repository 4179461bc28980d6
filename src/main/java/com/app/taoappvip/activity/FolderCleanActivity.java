/*
 * Walks external storage on a worker thread, deleting directories that have no entries and listing
 * each removal in a RecyclerView. Views are never touched by the worker: logNow updates the
 * current-path text and log appends a row, both through runOnUiThread. listmap is the list shared
 * with the adapter; each run clears it, and the button stays disabled until the summary and final
 * log entry have been queued. A directory emptied by deleting its children is not removed in the
 * same run, since emptiness is checked before recursing.
 */
package com.app.taoappvip.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.taoappvip.adapter.MovieButtonAdapter;
import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityFolderCleanBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

@Inverse("空文件夹清理")
public class FolderCleanActivity extends BaseActivity<ActivityFolderCleanBinding> {

   /**
    * Each row is a one-key map holding a log message; the adapter gets this same list in
    * initActivity and again in onCleanClick.
    */
   private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
   private MovieButtonAdapter mAdapter;

    @Override
    public String getPageName() {
        return stringDecrypt("", 8);
    }

    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 8));
        binding.ctl.setSubtitle(stringDecrypt("", 8));
        binding.toolbar.setNavigationOnClickListener(v -> onBackClick(v));
        DialogUtils.applyInsetPadding(binding.linear, 10);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        mAdapter = new MovieButtonAdapter(listmap);
        binding.recyclerView.setAdapter(mAdapter);
        binding.button1.setOnClickListener(v -> onCleanClick(v));
    }

    private void onCleanClick(View view) {
        // Disabling the button stops a second walk from starting while one is still running.
        binding.button1.setEnabled(false);
        listmap.clear();
        // The list is cleared and handed back to the adapter so that rows from the previous run
        // disappear before the new walk starts.
        mAdapter.setData(listmap);
        new Thread(this::runClean).start();
    }

    private void runClean() {
        // The walk starts at the external storage root and blocks this worker thread until the
        // whole recursion returns.
        clean(Environment.getExternalStorageDirectory().toString());
        // counted on the UI thread, after the log items queued before it have been added
        runOnUiThread(() -> updateNowText(stringDecrypt("", 8) + mAdapter.getData().size() + stringDecrypt("", 8)));
        log(stringDecrypt("", 8));
        // Queued last, so the button comes back only after the summary and final log row are on
        // the UI queue.
        this.runOnUiThread(this::enableButton);
    }

    private void enableButton() {
        binding.button1.setEnabled(true);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void log(String message) {
        runOnUiThread(() -> addLogItem(message));
    }

    private void logNow(String message) {
        runOnUiThread(() -> updateNowText(message));
    }

    void updateNowText(String text) {
        binding.now.setText(text);
        binding.now.refreshDrawableState();
    }

    void addLogItem(String message) {
        HashMap<String, Object> item = new HashMap<>();
        item.put(stringDecrypt("", 8), message);
        mAdapter.addData(item);
        // Every row triggers a full rebind; with many deletions this runs once per removed folder.
        mAdapter.notifyDataSetChanged();
    }

    public void clean(String filepath) {
        // Checked at every directory, so closing the screen unwinds the whole recursion at the
        // next step.
        if (isFinishing()) return;
        // A null path, or one ending in either excluded suffix, is skipped along with its whole
        // subtree.
        if (filepath != null && !filepath.endsWith(stringDecrypt("", 8)) && !filepath.endsWith(stringDecrypt("", 8))) {
            logNow(stringDecrypt("", 8) + filepath);
            // listFiles returns null for an unreadable path or a non-directory, in which case
            // nothing is logged or deleted.
            File sonFile[] = new File(filepath).listFiles();
            if (sonFile != null) {
                // Only a directory with zero entries is deleted; the message is logged right after
                // the delete call, and the return skips the loop.
                if (sonFile.length == 0) {
                    try {
                        new File(filepath).delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    log(stringDecrypt("", 8) + filepath);
                    return;
                }
                // Plain files are ignored; only subdirectories that are both readable and writable
                // are descended into.
                for (File aSonFile : sonFile) {
                    if (aSonFile.isDirectory()) {
                        if (aSonFile.canRead()) {
                            if (aSonFile.canWrite()) {
                                clean(aSonFile.getAbsolutePath());
                            }
                        }
                    }
                }
            }
        }
    }

    void onBackClick(View view) {
        onBackPressed();
    }

    // Decodes an encoded string constant: character pairs form bytes, which are then unchained with XOR.
    public static String stringDecrypt(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // For key 8 the mask is 0x08 ^ 0x0C = 0x04.
            byte mask = (byte) (key ^ 0xc);
            byte current = (byte) (bytes[0] ^ 2);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                // The chain depends on the previous decoded byte, so one wrong byte changes every
                // byte after it.
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
