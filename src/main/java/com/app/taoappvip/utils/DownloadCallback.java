/*
 * Turns a string response into a queued Aria download. onSuccess dismisses the progress dialog and
 * builds a file name from two params entries, each cleaned by the same chain of replacements and
 * joined with a piece cut from the response. It takes the download URL from the response between
 * two markers and checks the target path with isInsideFolder before creating the task, which
 * carries extendParams as JSON. A Snackbar then reports the task, with an action handled by
 * ActivityClickListener; onFailure only dismisses the dialog.
 */
package com.app.taoappvip.utils;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.taoappvip.activity.ActivityClickListener;
import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class DownloadCallback extends StringResponseConverter {
    public final Context context;
    public final HashMap extendParams;
    public final ConstraintLayout layout;
    public final HashMap params;

    public DownloadCallback(HashMap params, Context context, HashMap extendParams, ConstraintLayout layout) {
        this.params = params;
        this.context = context;
        this.extendParams = extendParams;
        this.layout = layout;
    }

    // Hex-decodes the input and undoes a chained XOR over its bytes.
    public static String decode(String str) {
        try {
            // Integer division drops a trailing odd character, so only whole hex pairs become
            // bytes.
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i = 0; i < length; i++) {
                int i2 = i * 2;
                bArr[i] = (byte) (("0123456789abcdef".indexOf(charArray[i2 + 1]) | ("0123456789abcdef".indexOf(charArray[i2]) << 4)) & 255);
            }
            bArr[0] = (byte) (bArr[0] ^ 'D');
            // Each byte is XORed with the already-decoded byte before it, so the loop must run
            // left to right.
            for (int i3 = 1; i3 < length; i3++) {
                bArr[i3] = (byte) ((bArr[i3] ^ bArr[i3 - 1]) ^ 79);
            }
            return new String(bArr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static boolean isInsideFolder(String folder, String path) {
        try {
            String base = new File(folder).getCanonicalPath();
            // Appending the separator keeps a sibling such as /a/dl-other from passing as inside
            // /a/dl.
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            // Canonical paths resolve .. segments and links, so a name like ../x is judged by
            // where it really points; an IOException counts as outside.
            return new File(path).getCanonicalPath().startsWith(prefix);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        DialogUtils.dismissDialog();
    }

    @Override
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        DialogUtils.dismissDialog();
        String decode = decode("255c49525548");
        HashMap hashMap = this.params;
        String decode2 = decode("7e");
        String decode3 = decode("ab1c68");
        String replace = String.valueOf(hashMap.get(decode)).replace(decode2, decode3).replace(decode("7b"), decode("ab1c6c")).replace(decode("6b"), "").replace(decode("38"), "");
        // The second params value goes through the same four replacements as the first before the
        // two are joined with the text cut from the response.
        String str2 = replace + decode("69") + String.valueOf(hashMap.get(decode("37534e4666604347"))).replace(decode2, decode3).replace(decode("7b"), decode("ab1c6c")).replace(decode("6b"), "").replace(decode("38"), "") + decode("6a") + DialogUtils.substringBetween(str, decode("22465250435a06"), decode("4948"));
        String decode4 = decode("3148511e");
        String decode5 = decode("4e");
        Context context = this.context;
        try {
            String downloadDir = StorageUtils.getRootPath() + StorageUtils.PathConstants.DOWNLOAD_DIR;
            String filePath = downloadDir + decode("6b") + str2;
            // If the joined name escapes the download directory, the method returns quietly
            // without queuing anything or showing the Snackbar.
            if (!isInsideFolder(downloadDir, filePath)) {
                return;
            }
            // The URL is the response text between decode4 and decode5, and extendParams travels
            // with the task as a JSON extend field.
            Aria.download(context).load(DialogUtils.substringBetween(str, decode4, decode5)).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(new Gson().toJson(this.extendParams)).setFilePath(filePath).create();
            Snackbar snackbar = Snackbar.make(this.layout, decode("a11d4a1b1e431120650a22771b137c2c1a4f172250300646"), Snackbar.LENGTH_LONG);
            snackbar.setAction(decode("a1234b271471"), new ActivityClickListener(context, 4));
            snackbar.show();
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }
}
