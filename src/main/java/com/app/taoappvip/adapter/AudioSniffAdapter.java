/*
 * Lists entries as rows showing a file name and a size. The name is guessed from one map value by
 * URLUtil.guessFileName. The size text is parsed as a double, rounded and formatted by
 * DialogUtils.formatSize. The keys for both come from stringDecrypt, and the view type equals the
 * position.
 */
package com.app.taoappvip.adapter;

import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemAudioSniffBinding;
import com.app.taoappvip.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class AudioSniffAdapter extends BaseAdapter<HashMap<String, Object>> {
    public AudioSniffAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    public static String stringDecrypt(String str, int i) {
        try {
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[charArray.length / 2];
            for (int i2 = 0; i2 < bArr.length; i2++) {
                bArr[i2] = (byte) (("".indexOf(charArray[i2 * 2]) << 4) | "".indexOf(charArray[(i2 * 2) + 1]));
            }
            // Key byte for this class, e.g. i = 106 (0x6a) gives 0x6a ^ 0x2d = 0x47; the first
            // byte alone is XORed with 0x17.
            byte b = (byte) (i ^ 0x2d);
            bArr[0] = (byte) (bArr[0] ^ 0x17);

            for (int i3 = 1; i3 < bArr.length; i3++) {
                bArr[i3] = (byte) (bArr[i3] ^ bArr[i3 - 1] ^ b);
            }

            return new String(bArr, "");
        } catch (Exception e) {
            e.printStackTrace();
            // The empty result is what onBindView then looks up in the map.
            return "";
        }
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        // Returning the position gives every row its own view type, yet all types inflate the same
        // ItemAudioSniffBinding.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemAudioSniffBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> data, int viewType,  int position, ArrayList<HashMap<String, Object>> mData) {
        ItemAudioSniffBinding binding = (ItemAudioSniffBinding) viewBinding;
        // With null disposition and MIME type, guessFileName works from the value as a URL; a
        // missing entry becomes the text "null".
        binding.name.setText(URLUtil.guessFileName(String.valueOf(data.get(stringDecrypt("", 106))), null, null));
        // A replace runs on the text before Double.parseDouble, and Math.round yields a long, e.g.
        // "1536.6" becomes 1537. Text that does not parse throws NumberFormatException out of
        // onBindView.
        binding.content.setText(DialogUtils.formatSize(Math.round(Double.parseDouble(String.valueOf(data.get(stringDecrypt("", 106))).replace(stringDecrypt("", 106), stringDecrypt("", 106))))));
    }
}
