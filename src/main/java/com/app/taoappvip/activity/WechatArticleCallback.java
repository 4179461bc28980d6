/*
 * Receives the article page fetched for WechatCoverActivity and cuts the cover image address out
 * of it between two markers. That address goes to Glide, and the bitmap to a CoverBitmapTarget
 * bound to this callback and the activity's image view. When no address is found, the progress
 * dialog is closed and a toast is shown. A failed request only closes the dialog.
 */
package com.app.taoappvip.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.StringResponseConverter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/** The article request of WechatCoverActivity: loads the cover address found in the page. */
public final class WechatArticleCallback extends StringResponseConverter {
    public final WechatCoverActivity activity;

    public WechatArticleCallback(WechatCoverActivity activity) {
        this.activity = activity;
    }

    public static String decodeString(String encodedStr) {
        try {
            // Two hex characters make one byte; an odd trailing character is dropped by the
            // integer division.
            int stringBase16Length = encodedStr.length() / 2;
            char[] stringBase16Array = encodedStr.toCharArray();
            byte[] stringBaseArray = new byte[stringBase16Length];
            for (int i = 0; i < stringBase16Length; i++) {
                int firstChar = "".indexOf(stringBase16Array[i * 2]) << 4;
                stringBaseArray[i] = (byte) ("".indexOf(stringBase16Array[i * 2 + 1]) | firstChar);
            }
            byte cipherByte = 38;
            // The first byte is XORed with one constant. Each later byte is XORed with the
            // previous decoded byte and cipherByte, so an error carries forward through the rest.
            byte currentByte = (byte) (stringBaseArray[0] ^ 0x7b);
            stringBaseArray[0] = currentByte;
            for (int i = 1; i < stringBase16Length; i++) {
                currentByte = (byte) (currentByte ^ stringBaseArray[i] ^ cipherByte);
                stringBaseArray[i] = currentByte;
            }
            return new String(stringBaseArray, "");
        } catch (Exception e) {
            e.printStackTrace();
            // Every failure, including input too short to have a first byte, is printed and
            // becomes an empty string.
            return "";
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        Context context = activity.context;
        // substringBetween takes the page text between the two decoded markers. TextUtils.isEmpty
        // treats both null and an empty result as a page with no cover address.
        String  coverUrl = DialogUtils.substringBetween((String) obj,
                decodeString(""), decodeString(""));
        if (TextUtils.isEmpty(coverUrl)) {
            DialogUtils.dismissDialog();
            Toast.makeText(context, decodeString(""), Toast.LENGTH_SHORT).show();
            return;
        }
        // On this path the progress dialog stays open; this method does not dismiss it.
        RequestBuilder<Bitmap> request = Glide.with(activity.context).asBitmap().load(coverUrl);
        request.into(new CoverBitmapTarget(this, activity.binding.img));
    }

    @Override
    public final void onFailure(Exception exc) {
        // Closes the dialog without a message, so a network failure is silent to the user.
        DialogUtils.dismissDialog();
    }
}
