/*
 * Unpacks a saved avatar archive and feeds the extracted files into the avatar maker's path list.
 * The archive path is the storage root plus the directory name plus the file name typed into the
 * save dialog. Files are extracted into a fixed folder, one fixed file is deleted from it, and the
 * rest are read back sorted by modification time. If nothing was extracted, the pack is downloaded
 * from downloadUrl; otherwise each file path is added to the list and an AvatarTaskRunnable is
 * posted to the UI thread.
 */
package com.app.taoappvip.activity;

import android.content.Context;

import com.app.taoappvip.databinding.DialogSaveFileBinding;
import com.app.taoappvip.utils.StorageUtils;
import com.app.taoappvip.utils.ZipExtractor;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public final class SaveFileRunnable implements Runnable {
    public final String dirName;
    public final AvatarPackDownloadCallback callback;
    public final DialogSaveFileBinding binding;
    public final Context context;
    public final String downloadUrl;

    public SaveFileRunnable(AvatarPackDownloadCallback avatarPackDownloadCallback, String str, DialogSaveFileBinding dialogSaveFileBinding, Context context, String str2) {
        this.callback = avatarPackDownloadCallback;
        this.dirName = str;
        this.binding = dialogSaveFileBinding;
        this.context = context;
        this.downloadUrl = str2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str = this.dirName;
        DialogSaveFileBinding dialogSaveFileBinding = this.binding;
        Context context = this.context;
        String str2 = this.downloadUrl;
        AvatarPackDownloadCallback avatarPackDownloadCallback = this.callback;
        avatarPackDownloadCallback.getClass();
        try {
            // Extract the saved archive, then collect the extracted files; download it first if nothing is there
            ZipExtractor.extract(StorageUtils.getRootPath().concat(str) + String.valueOf(dialogSaveFileBinding.textInputEditText.getText()), StorageUtils.getRootPath() + AvatarPackDownloadCallback.decryptText("8c174607305a3e0542102d5be9"));
            new File(StorageUtils.getRootPath() + AvatarPackDownloadCallback.decryptText("8c174607305a3e0542102d5be9571657545e575b5e")).delete();
            List<File> listFileSortByModifyTime = AvatarMakeActivity.listFileSortByModifyTime(StorageUtils.getRootPath() + AvatarPackDownloadCallback.decryptText("8c174607305a3e0542102d5be9"));
            // An empty folder means there is nothing usable yet, so the activity's Download is
            // asked to fetch the pack into the storage root and the method returns without posting
            // any UI work.
            if (listFileSortByModifyTime.size() == 0) {
                avatarPackDownloadCallback.activity.Download(context, AvatarPackDownloadCallback.decryptText("8d0a653503560c0542102d5b"), AvatarPackDownloadCallback.decryptText("8f2c601a1375300568383b6e010542102d5b20264735095b0f056632114e06336d0a346a090a653503560e23483e3952333d680e176d2f1d58100b560a0f540e256a"), str2, StorageUtils.getRootPath(), AvatarPackDownloadCallback.decryptText("8c174607305a3e0542102d5be802454f"));
                return;
            }
            for (File file : listFileSortByModifyTime) {
                AvatarMakeActivity avatarMakeActivity = avatarPackDownloadCallback.activity;
                // A new map is created for each file; if one map were reused, every list entry
                // would point to the last file's path.
                AvatarMakeActivity.setAddPathmap(avatarMakeActivity, new HashMap<>());
                AvatarMakeActivity.getAddPathmap(avatarMakeActivity).put(AvatarPackDownloadCallback.decryptText("07595a5e"), file.toString());
                AvatarMakeActivity.getPathList(avatarMakeActivity).add(AvatarMakeActivity.getAddPathmap(avatarMakeActivity));
            }
            // The path list is filled first, and only afterwards is follow-up UI work posted to
            // the main thread through runOnUiThread.
            avatarPackDownloadCallback.activity.runOnUiThread(new AvatarTaskRunnable(avatarPackDownloadCallback, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
