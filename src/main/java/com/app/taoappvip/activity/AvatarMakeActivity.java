/*
 * Screen for building an avatar. The user picks a photo through a GetContent launcher and it is
 * shown in image1. The composed image view is then drawn into a bitmap and handed to
 * DialogUtils.shareBitmap. At start the pack folder under the storage root is listed. If it is
 * empty, a save dialog offers to download the pack with OkHttp into the storage root, and
 * AvatarPackDownloadCallback reports the progress. Otherwise each file path is stored as a map in
 * pathList, and an AvatarTaskRunnable runs straight away on this thread with a callback that has
 * no dialog. Static helpers give the listener classes access to private fields.
 */
package com.app.taoappvip.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityAvatarMakeBinding;
import com.app.taoappvip.databinding.DialogSaveFileBinding;
import com.app.taoappvip.utils.StorageUtils;
import com.app.taoappvip.utils.DialogUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Avatar maker: a picked photo under a frame from the downloaded resource pack, saved as one
 * image. Without the pack the screen offers to download and unzip it first.
 */
@Inverse("")
public class AvatarMakeActivity extends BaseActivity<ActivityAvatarMakeBinding> {
    /**
     * Reassigned for every file, so after the loop it refers to the last map added.
     */
    private HashMap<Object, Object> addPathmap = new HashMap<>();
    /**
     * One map per pack file, oldest first, in the order listFileSortByModifyTime returns.
     */
    private final ArrayList<HashMap<Object, Object>> pathList = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Registered during setup, before the activity starts, as the Activity Result API
        // requires. Results go to MultiCallbackListener2.
        ActivityResultLauncher<String> picker = registerForActivityResult(new ActivityResultContracts.GetContent(), new MultiCallbackListener2(this));
        // Type 0 makes the listener call launchAvatarPicker with this launcher.
        binding.button1.setOnClickListener(new AvatarColorPickListener(picker, 0));
        binding.button2.setOnClickListener(new ActivityClickListener3(this, 0));
        String packDir = StorageUtils.getRootPath() + AvatarPackDownloadCallback.decryptText("8c174607305a3e0542102d5be9");
        List<File> files = listFileSortByModifyTime(packDir);
        // A missing folder and an empty one both give an empty list, and both lead to the download
        // offer.
        if (files.isEmpty()) {
            // Arguments in order: title, message, download URL, target folder (the storage root)
            // and the suggested file name.
            Download(context, AvatarPackDownloadCallback.decryptText("8d0a653503560c0542102d5b"), AvatarPackDownloadCallback.decryptText("8f2c601a1375300568383b6e010542102d5b20264735095b0f056632114e06336d0a346a090a653503560e23483e3952333d680e176d2f1d58100b560a0f540e256a"), AvatarPackDownloadCallback.decryptText(""), StorageUtils.getRootPath(), AvatarPackDownloadCallback.decryptText("8c174607305a3e0542102d5be802454f"));
        } else {
            for (File file : files) {
                addPathmap = new HashMap<>();
                addPathmap.put(AvatarPackDownloadCallback.decryptText("07595a5e"), file.toString());
                pathList.add(addPathmap);
            }
            // run is called directly, so the task executes on this thread inside initActivity. The
            // callback gets null binding, dialog and fileName.
            new AvatarTaskRunnable(new AvatarPackDownloadCallback(this, null, null, null, context, packDir), 0).run();
        }
    }

    /** The save dialog for the resource pack: a file name, then its download with progress. */
    public void Download(Context context, String title, String message, String url, String path, String name) {
        DialogSaveFileBinding dialogBinding = DialogSaveFileBinding.inflate(LayoutInflater.from(context));
        // Not cancelable, so the dialog closes only through its buttons or the download callback.
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setTitle(title).setMessage(message).setView(dialogBinding.getRoot()).setCancelable(false).create();
        // Prefills the suggested name. The user may change it, and the final text is read again
        // when saving and when the response arrives.
        dialogBinding.textInputEditText.setText(name);
        dialogBinding.textInputEditText.addTextChangedListener(new SaveFileNameWatcher(dialogBinding));
        // button1 gets every value needed to start the save.
        dialogBinding.button1.setOnClickListener(new MultiArgClickListener(this, dialogBinding, url, path, dialog, context, 0));
        dialogBinding.button2.setOnClickListener(new DialogClickListener(dialog, 0));
        dialog.show();
    }

    /** Starts the pack's download into path under the name given in the dialog. */
    public static void saveAvatar(AvatarMakeActivity activity, DialogSaveFileBinding dialogBinding, String url, String path, AlertDialog dialog, Context context, View view) {
        // An empty name shows an error and keeps the dialog open.
        if (String.valueOf(dialogBinding.textInputEditText.getText()).isEmpty()) {
            dialogBinding.textInputLayout.setError(AvatarPackDownloadCallback.decryptText(""));
            dialogBinding.textInputLayout.setErrorEnabled(true);
            return;
        }
        // Swaps the input row for the progress bar, which the callback then advances.
        dialogBinding.linear.setVisibility(View.GONE);
        dialogBinding.jdt.setVisibility(View.VISIBLE);
        try {
            // Request.Builder.url throws IllegalArgumentException for a malformed URL, which is
            // caught below. Network errors arrive later in the callback's onFailure. The URL is
            // passed on as the callback's fileName.
            new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new AvatarPackDownloadCallback(activity, dialogBinding, dialog, url, context, path));
        } catch (IllegalArgumentException e) {
            // The dialog is closed and the exception text is shown as a toast.
            dialog.dismiss();
            showMessage(activity, e.toString());
        }
    }

    public static void onDialogClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /** A tap whose target is not in the sources; it does nothing. */
    public static void handleClick(View view) {
    }

    public static void launchAvatarPicker(ActivityResultLauncher launcher, View view) {
        // The argument is the MIME filter that GetContent hands to the picker.
        launcher.launch(AvatarPackDownloadCallback.decryptText(""));
    }

    public static void onAvatarUriPicked(AvatarMakeActivity activity, Uri uri) {
        // A cancelled pick delivers null, which leaves the current image unchanged.
        if (uri != null) {
            // The Uri is resolved to a file path, then loaded as a bitmap.
            activity.binding.image1.setImageBitmap(StorageUtils.toBitmap(StorageUtils.getFilePath(activity.context, uri)));
        }
    }

    /** Draws the photo and its frame into one bitmap and saves it. */
    public static void onAvatarMakeClick(AvatarMakeActivity activity, View view) {
        View image = activity.binding.image;
        // A view that is not yet laid out has zero size, and createBitmap throws for zero width or
        // height, so this returns early with a toast.
        if (image.getWidth() == 0 || image.getHeight() == 0) {
            Toast.makeText(activity.context, AvatarPackDownloadCallback.decryptText(""), Toast.LENGTH_SHORT).show();
            return;
        }
        // ARGB_8888 keeps transparency. Example: a 600 by 600 view takes 600*600*4 = 1,440,000
        // bytes.
        Bitmap bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the whole view captures the photo and the frame stacked inside it.
        image.draw(new Canvas(bitmap));
        String path = DialogUtils.shareBitmap(activity, bitmap, StorageUtils.PathConstants.IMAGE_DIR, AvatarPackDownloadCallback.decryptText(""));
        // A null path means nothing is reported; otherwise the saved path is shown as a toast.
        if (path != null) {
            showMessage(activity, path);
        }
    }

    public static void showMessage(AvatarMakeActivity activity, String text) {
        Toast.makeText(activity.context, text, Toast.LENGTH_SHORT).show();
    }

    /** The files of a folder, oldest first; none when it is missing. */
    public static List<File> listFileSortByModifyTime(String dir) {
        // listFiles returns null when dir is missing or not a directory; that case becomes an
        // empty list.
        File[] files = new File(dir).listFiles();
        List<File> list = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        // List.sort is stable, so files the comparator ranks equal keep the order listFiles gave.
        list.sort(new TrackComparator(0));
        return list;
    }

    public static int compareFiles(File first, File second) {
        // Oldest first. For example, times 1000 and 2000 compare negative, so the file modified at
        // 1000 comes first.
        return Long.compare(first.lastModified(), second.lastModified());
    }

    /**
     * Static accessors through which helper classes read and replace the private fields.
     */
    public static HashMap<Object, Object> getAddPathmap(AvatarMakeActivity activity) {
        return activity.addPathmap;
    }

    public static void setAddPathmap(AvatarMakeActivity activity, HashMap<Object, Object> map) {
        activity.addPathmap = map;
    }

    public static ArrayList getPathList(AvatarMakeActivity activity) {
        return activity.pathList;
    }
}
