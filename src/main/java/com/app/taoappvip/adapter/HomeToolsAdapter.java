/*
 * Binds a list of string-keyed maps to home tool tiles, all sharing one binding layout and view
 * type. For each item, onBindView takes the icon from a static name-to-resource table, or
 * otherwise loads the icon value through Glide. It then fills the title and a description that
 * falls back to the title. The table keys come from stringDecrypt, so that method runs while the
 * class initializes.
 */
package com.app.taoappvip.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.activity.UserIdentity;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemHomeToolsBinding;
import com.app.taoappvip.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import config.AppConstants;

public class HomeToolsAdapter extends BaseAdapter<HashMap<String, Object>> {

    // Built-in icon resources, keyed by icon name
    private static final HashMap<String, Integer> ICON_MAP = new HashMap<>();
    static {
        // Keys are decoded when the class loads; a key that fails to decode becomes the empty
        // string, and a repeated key replaces the earlier entry.
        ICON_MAP.put(stringDecrypt("", 40), 2131165416);
        ICON_MAP.put(stringDecrypt("", 40), 2131165419);
        ICON_MAP.put(stringDecrypt("", 40), 2131165424);
        ICON_MAP.put(stringDecrypt("", 40), 2131165418);
        ICON_MAP.put(stringDecrypt("", 40), 2131165454);
        ICON_MAP.put(stringDecrypt("", 40), 2131165437);
        ICON_MAP.put(stringDecrypt("", 40), 2131165435);
        ICON_MAP.put(stringDecrypt("", 40), 2131165422);
        ICON_MAP.put(stringDecrypt("", 40), 2131165415);
        ICON_MAP.put(stringDecrypt("", 40), 2131165421);
        ICON_MAP.put(stringDecrypt("", 40), 2131165420);
        ICON_MAP.put(stringDecrypt("", 40), 2131165417);
    }

    public HomeToolsAdapter(ArrayList<HashMap<String, Object>> arr_data) {
        super(arr_data);
    }
    /**
     * 字符串解密
     * @param str 密文
     * @param offset 混淆偏移
     * @return 明文字符串
     */
    public static String stringDecrypt(String str, int offset) {
        try {
            // Every two input characters form one byte, and an odd trailing character is ignored.
            int len = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] data = new byte[len];
            String hexs = "";
            for (int i = 0, index = 0; i < len; i++, index+=2) {
                data[i] = (byte) ((hexs.indexOf(chars[index]) << 4) | hexs.indexOf(chars[index + 1]));
            }
            // The first byte is XORed with a fixed mask, then each later byte with the
            // already-decoded byte before it and a key derived from offset, so bytes must be
            // decoded in order.
            byte xor = (byte) (offset ^ 0x7a);
            // With fewer than two input characters data is empty, so this throws and the method
            // returns the empty string.
            data[0] = (byte) (data[0] ^ 0x72);
            for (int i = 1; i < len; i++){
                data[i] = (byte) (data[i] ^ data[i - 1] ^ xor);
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // Every item uses the same layout, so one view type is enough.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        // Returns the binding class rather than an instance, for the base adapter to use.
        return ItemHomeToolsBinding.class;
    }

    @Override
    public void onBindView(ViewBinding vb, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> arr_data) {
        ItemHomeToolsBinding binding = (ItemHomeToolsBinding) vb;
        // A missing icon becomes the empty string and leaves the icon view untouched.
        String icon = StringUtils.nvl(item.get(AppConstants.ICON.key),"").toString();
        if (StringUtils.isNotEmpty(icon)) {
            if (ICON_MAP.containsKey(icon)) {
                binding.iconView.setImageResource(ICON_MAP.get(icon));
            } else {
                // Names not in the table are passed to Glide as the load source, center-cropped at
                // immediate priority.
                UserIdentity.withDefaultTransform((RequestBuilder) ((RequestBuilder) Glide.with(context)
                        .load(icon).centerCrop()).priority(Priority.IMMEDIATE))
                        .into(binding.iconView);
            }
        }

        var title = item.get(AppConstants.TITLE.key);
        var desc = item.get(AppConstants.DESCRIPTION.key);

        // With no description and title "Scan", both text views show "Scan"; with neither,
        // description stays null.
        String description = null;
        if (desc != null){
            description = desc.toString();
        }else  if (title != null){
            description = title.toString();
        }
        binding.titleTextview.setText(StringUtils.nvl(title,"").toString());
        // The description view is made visible only when there is text; otherwise its visibility
        // is left as it was.
        if (description != null && !description.isEmpty()) {
            binding.descriptionTextview.setVisibility(View.VISIBLE);
            binding.descriptionTextview.setText(description);
        }
    }
}
