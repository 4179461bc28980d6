package com.app.taoappvip.activity;

import grid.GridSpanSizeLookup;

public final class AvatarMakeActivity$3 extends GridSpanSizeLookup {
  public final AvatarMakeActivity activity;

  public final com.app.taoappvip.databinding.DialogSaveFileBinding binding;

  public final androidx.appcompat.app.AlertDialog dialog;

  public final java.lang.String fileName;

  public final android.content.Context context;

  public final java.lang.String path;

  public AvatarMakeActivity$3(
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
                
                for (int i = 1; i < bytes.length; i++) {
                    bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ secondKey);
                }
                
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

}
