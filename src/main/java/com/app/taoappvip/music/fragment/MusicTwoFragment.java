/*
 * Loads one music playlist over the network when the fragment first becomes visible. lazyLoad
 * shows a progress dialog and calls getPlayList, which appends the list name to a decoded base
 * URL, adds a header carrying the device's default WebView user agent, and hands the asynchronous
 * response to MusicTwoPlayListCallback along with this fragment.
 */
package com.app.taoappvip.music.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;

import com.app.taoappvip.base.BaseFragment;
import com.app.taoappvip.databinding.FragmentMusicTwoBinding;
import com.app.taoappvip.utils.DialogUtils;

import network.ApiRequest;

public class MusicTwoFragment extends BaseFragment<FragmentMusicTwoBinding> {

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, FragmentActivity ac) {
        // A cache of 9999 views keeps almost every scrolled-off row built, so the RecyclerView
        // reattaches rows instead of rebinding them, at the cost of memory.
        binding.rv.setItemViewCacheSize(9999);
    }

    @Override
    public void lazyLoad() {
        DialogUtils.showProgressDialog(context);
        getPlayList(stringDecrypt("", 126));
    }

    public void getPlayList(String listName) {
        ApiRequest request = new ApiRequest();
        // The list name is joined straight onto the decoded prefix, so it must already be in URL
        // form.
        request.url = stringDecrypt("", 126) + listName;
        request.addHeader(stringDecrypt("", 126), WebSettings.getDefaultUserAgent(context));
        // The request runs asynchronously and the callback receives this fragment so it can update
        // it when the response arrives.
        request.build().enqueue(new MusicTwoPlayListCallback(this));
    }

    // Decodes an obfuscated hex string with a rolling XOR.
    public static String stringDecrypt(String str, int key) {
        try {
            // Each pair of characters becomes one byte, high nibble first, taken from the
            // characters' positions in the lookup alphabet, and an odd trailing character is
            // dropped.
            byte[] bytesFromHex = new byte[str.length() / 2];
            char[] charArray = str.toCharArray();
            for (int i = 0; i < bytesFromHex.length; i++) {
                bytesFromHex[i] = (byte) ((("".indexOf(charArray[i * 2]) << 4) | "".indexOf(charArray[(i * 2) + 1])) & 255);
            }
            // With key 126 the per-byte mask is 126 ^ 77 = 51.
            byte b = (byte) (key ^ 77);
            bytesFromHex[0] = (byte) (bytesFromHex[0] ^ 116);
            for (int i2 = 1; i2 < bytesFromHex.length; i2++) {
                // The previous byte has already been decoded, so each output byte depends on every
                // byte before it.
                bytesFromHex[i2] = (byte) (bytesFromHex[i2] ^ b ^ bytesFromHex[i2 - 1]);
            }
            return new String(bytesFromHex, "");
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
}
