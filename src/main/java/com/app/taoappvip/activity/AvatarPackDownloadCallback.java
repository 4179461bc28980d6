/*
 * Saves an HTTP download to a file in path, named by the dialog's text field, and moves the
 * dialog's progress bar as bytes arrive. It then dismisses the dialog and hands the folder, taken
 * relative to the storage root, to SaveFileRunnable. A bad status or a write error goes to
 * onFailure, which dismisses the dialog and shows the error through ViolationRunnable. OkHttp
 * calls these methods off the main thread, so every view change is posted with runOnUiThread.
 */
package com.app.taoappvip.activity;

import com.app.taoappvip.utils.StorageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;


/**
 * The resource pack's download: writes it to path under the dialog's file name with progress, then
 * unzips and lists it (SaveFileRunnable). fileName holds the pack's address.
 */
public final class AvatarPackDownloadCallback implements Callback {
  public final AvatarMakeActivity activity;

  public final com.app.taoappvip.databinding.DialogSaveFileBinding binding;

  public final androidx.appcompat.app.AlertDialog dialog;

  public final java.lang.String fileName;

  public final android.content.Context context;

  public final java.lang.String path;

  public AvatarPackDownloadCallback(
      AvatarMakeActivity activity,
      com.app.taoappvip.databinding.DialogSaveFileBinding binding,
      androidx.appcompat.app.AlertDialog dialog,
      java.lang.String fileName,
      android.content.Context context,
      java.lang.String path) {
    this.activity = activity;
    this.binding = binding;
    this.dialog = dialog;
    this.fileName = fileName;
    this.context = context;
    this.path = path;
  }

  /**
   * Turns each pair of characters into one byte from their positions in a lookup string, high half
   * first, then undoes a chained XOR. An odd last character is dropped. Any exception, including
   * empty input failing at bytes[0], is printed and gives an empty string.
   */
  public static String decryptText(String text) {
            try {
                // Calculate length
                int len = text.length() / 2;
                
                // Convert hex string back to byte array
                char[] chars = text.toCharArray();
                byte[] bytes = new byte[len];
                
                for (int i = 0; i < len; i++) {
                    bytes[i] = (byte) ((+(byte) "".indexOf(chars[i * 2])) << 4 |
                                        (byte) "".indexOf(chars[i * 2 + 1]));
                }
                
                // Reverse the encryption process
                byte secondKey = (byte) 86;
                bytes[0] = (byte) (bytes[0] ^ 0x69); // Reverse first byte
                
                // Each byte is XORed with the already decoded byte before it and secondKey, so the
                // loop must run forward; e.g. 0x10 followed by a stored 0x20 gives 0x10 ^ 0x20 ^
                // 0x56 = 0x66.
                for (int i = 1; i < bytes.length; i++) {
                    bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ secondKey);
                }
                
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }


  @Override
  public void onResponse(Call call, Response response) throws IOException {
    // The response is closed here because the try-with-resources that would close it is never
    // reached.
    if (!response.isSuccessful()) {
      response.close();
      onFailure(call, new IOException(response.toString()));
      return;
    }
    File file = new File(path, String.valueOf(binding.textInputEditText.getText()));
    try (response; InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
      long total = response.body().contentLength();
      long done = 0;
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) != -1; ) {
        out.write(buffer, 0, n);
        done += n;
        // Computed in long so done * 100 cannot overflow; e.g. 4,096 of 8,192 bytes gives 50, and
        // an unknown length (-1) keeps the bar at 0.
        int progress = total > 0 ? (int) (done * 100 / total) : 0;
        activity.runOnUiThread(() -> binding.jdt.setProgress(progress));
      }
    } catch (IOException e) {
      onFailure(call, e);
      return;
    }
    // Only the dismissal is posted; SaveFileRunnable runs right here on the worker thread.
    activity.runOnUiThread(dialog::dismiss);
    // the pack lies directly under the storage root (path)
    new SaveFileRunnable(this, path.substring(StorageUtils.getRootPath().length()), binding, context, fileName).run();
  }

  @Override
  public void onFailure(Call call, IOException e) {
    activity.runOnUiThread(dialog::dismiss);
    activity.runOnUiThread(new ViolationRunnable(activity, e.toString()));
  }
}
