/*
 * Loads the recommended playlist tags over the network when the fragment first becomes visible.
 * lazyLoad calls getRcmTagList, which shows a progress dialog, requests a decoded URL with a
 * header carrying the device's default WebView user agent, and passes the asynchronous response to
 * PlayListTagsCallback along with this fragment.
 */
package com.app.taoappvip.music.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.taoappvip.base.BaseFragment;
import com.app.taoappvip.databinding.FragmentPlaylistAllBinding;
import com.app.taoappvip.utils.DialogUtils;

import java.util.ArrayList;
import network.ApiRequest;

public class PlayListAllFragment extends BaseFragment<FragmentPlaylistAllBinding> {

    final ArrayList<Fragment> fragments = new ArrayList<>();
    final ArrayList<String> strings = new ArrayList<>();

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentPlaylistAllBinding binding, FragmentActivity ac) {

    }

    @Override
    public void lazyLoad() {
        getRcmTagList();
    }

    public void getRcmTagList() {
        DialogUtils.showProgressDialog(context);
        ApiRequest request = new ApiRequest();
        request.url = stringDecrypt("", 32);
        // requireContext throws IllegalStateException if the fragment is no longer attached, so
        // this must run while it is in its activity.
        request.addHeader(stringDecrypt("", 32), WebSettings.getDefaultUserAgent(requireContext()));
        request.build().enqueue(new PlayListTagsCallback(this));
    }

    // Decodes an obfuscated hex string with a rolling XOR.
    public static String stringDecrypt(String str, int key) {
        try {
            // Two characters make one byte, high nibble first, looked up by position in the
            // alphabet, and an odd trailing character is ignored.
            byte[] bytesFromHex = new byte[str.length() / 2];
            char[] charArray = str.toCharArray();
            for (int i = 0; i < bytesFromHex.length; i++) {
                bytesFromHex[i] = (byte) ((("".indexOf(charArray[i * 2]) << 4) | "".indexOf(charArray[(i * 2) + 1])) & 255);
            }
            // With key 32 the per-byte mask is 32 ^ 102 = 70, and the first byte is instead XORed
            // with 88.
            byte b = (byte) (key ^ 102);
            bytesFromHex[0] = (byte) (bytesFromHex[0] ^ 88);
            for (int i2 = 1; i2 < bytesFromHex.length; i2++) {
                // Chaining on the already-decoded previous byte means bytes must be processed
                // strictly in order.
                bytesFromHex[i2] = (byte) (bytesFromHex[i2] ^ b ^ bytesFromHex[i2 - 1]);
            }
            return new String(bytesFromHex, "");
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
}
