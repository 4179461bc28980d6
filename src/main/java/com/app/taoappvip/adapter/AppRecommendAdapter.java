/*
 * Binds a list of AppDetailsEntity items into one row layout: each row shows an icon that Glide
 * loads from a URL built by UrlUtils, the entity's full name, and horizontal padding that depends
 * on where the row sits in the list. The base adapter drives the calls: getItemViewType picks the
 * type, onCreateView names the binding class to inflate, and onBindView fills it. The second
 * argument to buildIconUrl comes from the static stringDecrypt helper.
 */
package com.app.taoappvip.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemAppRecommendBinding;
import com.app.taoappvip.service.domain.AppDetailsEntity;
import com.app.taoappvip.utils.UrlUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class AppRecommendAdapter extends BaseAdapter<AppDetailsEntity> {
    public AppRecommendAdapter(ArrayList<AppDetailsEntity> data) {
        // Assigns the caller's list straight to the inherited data field, so later changes to that
        // list are what the adapter sees.
        super.data = data;
    }

    /**
     * Reads the input two characters at a time, maps each character to its index in a lookup
     * string and packs the pair as the high and low nibble of one byte, so n characters give n/2
     * bytes and an odd last character is ignored.
     */
    public static String stringDecrypt(String str, int i) {
        try {
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[charArray.length / 2];
            for (int i2 = 0; i2 < bArr.length; i2++) {
                bArr[i2] = (byte) (("".indexOf(charArray[i2 * 2]) << 4) | "".indexOf(charArray[(i2 * 2) + 1]));
            }
            // Key byte for the chained XOR, e.g. i = 65 (0x41) gives 0x41 ^ 0x26 = 0x67.
            byte b = (byte) (i ^ 0x26);
            bArr[0] = (byte) (bArr[0] ^ 0x67);

            // Each byte is XORed with the already decoded previous byte and the key, so decoding
            // has to run left to right.
            for (int i3 = 1; i3 < bArr.length; i3++) {
                bArr[i3] = (byte) (bArr[i3] ^ bArr[i3 - 1] ^ b);
            }

            return new String(bArr, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    @Override
    public int getItemViewType(int position, AppDetailsEntity data) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemAppRecommendBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, AppDetailsEntity data, int position, int itemType, ArrayList<AppDetailsEntity> allData) {
        // The cast holds because onCreateView returns ItemAppRecommendBinding for every view type.
        ItemAppRecommendBinding mBinding = (ItemAppRecommendBinding) binding;
        // 加载应用图标
        Glide.with(mBinding.appImage.getContext())
                .load(UrlUtils.buildIconUrl(String.valueOf(data.getIco()),stringDecrypt("",65)))
                .into(mBinding.appImage);

        // 设置应用标题
        mBinding.appTextLast.setText(data.getName_all());

        // 设置圆角卡片的边距
        int leftPadding = (position > 0) ? 25 : 0; // 第一个元素不需要左边距
        // For three items, position 0 gets (0, 25), 1 gets (25, 25) and 2 gets (25, 0); a single
        // item gets (0, 0).
        int rightPadding = (position < allData.size() - 1) ? 25 : 0; // 最后一个元素不需要右边距

        // Relative padding means start and end swap sides in right-to-left layouts.
        mBinding.circular.setPaddingRelative(leftPadding, 0, rightPadding, 0);
    }
}
