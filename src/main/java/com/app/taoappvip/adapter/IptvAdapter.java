/*
 * Shows each item as a titled row holding a nested list of buttons built from a list stored in the
 * item. Every bind builds a fresh ButtonAdapter for that row's nested RecyclerView and routes
 * button clicks to handleClick. getItemViewType returns the position, so each row has its own type
 * number. stringDecrypt decodes the map keys with the nibble-pair and chained-XOR scheme.
 */
package com.app.taoappvip.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemIptvBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 直播
 */
public class IptvAdapter extends BaseAdapter<HashMap<String, Object>> {
    public IptvAdapter(ArrayList<HashMap<String, Object>> dataList) {
        super(dataList);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemIptvBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> dataList) {
        ItemIptvBinding binding = (ItemIptvBinding) viewBinding;
        binding.title.setText(String.valueOf(item.get(stringDecrypt("", 59))));
        // Serializing the value with Gson and parsing it back with a TypeToken turns whatever list
        // and map types it holds into ArrayList<HashMap<String, Object>> for ButtonAdapter.
        ArrayList<HashMap<String, Object>> list = new Gson().fromJson(new Gson().toJson(item.get(stringDecrypt("", 59))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
        ButtonAdapter adapter = new ButtonAdapter(list);
        // The listener's (view, position, item) arguments are reordered to match handleClick's
        // (view, item, position).
        adapter.setOnItemClickListener((v, pos, it) -> handleClick(v, it, pos));
        // Up to 999 off-screen button views are kept cached in the nested list instead of being
        // recycled.
        binding.rv.setItemViewCacheSize(999);
        binding.rv.setAdapter(adapter);
    }

    private static void handleClick(View it, HashMap item, int position) {

    }

    // 静态方法来解密字符串
    public static String stringDecrypt(String input, int key) {
        // Any exception raised while decoding is printed, and an empty string is returned.
        try {
            int len = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[len];

            for (int i = 0; i < len; i++) {
                // Each character pair becomes one byte: the high nibble comes from the first
                // character's index in the lookup string, the low nibble from the second's.
                int high = "".indexOf(chars[i * 2]) << 4;
                int low = "".indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) (high | low);
            }

            // For key 59, keyByte is 0x4F ^ 0x3B = 0x74. The first byte, XORed with 0x16, starts
            // the chain.
            byte keyByte = (byte) (0x4f ^ key); // 解密密钥
            byte iv = (byte) (0x16 ^ bytes[0]); // 解密初始化向量

            bytes[0] = iv;
            for (int i = 1; i < len; i++) {
                byte encryptedByte = bytes[i];
                byte decryptedByte = (byte) (encryptedByte ^ iv ^ keyByte);
                bytes[i] = decryptedByte;
                // Each decoded byte masks the next, so decoding has to run front to back.
                iv = decryptedByte;
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
