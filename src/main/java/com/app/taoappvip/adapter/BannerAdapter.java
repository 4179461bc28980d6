/*
 * Binds banner items to carousel pages and turns a tap on a page into an Activity launch. bindData
 * fills a card with the item's image and title and hands the card's click to onItemClick, which
 * chooses the target from the item's type and url. Each string it compares or puts in an Intent
 * comes from stringDecrypt, which returns an empty string when rebuilding fails.
 */
package com.app.taoappvip.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.app.taoappvip.R;
import com.app.taoappvip.activity.BrowserActivity;
import com.app.taoappvip.activity.DebugActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.card.MaterialCardView;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import constants.IntentKey;
import model.BannerItem;

public class BannerAdapter extends BaseBannerAdapter<BannerItem> {

    /**
     * Every page uses the same layout, whatever viewType is passed.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner_layout;
    }

    @Override
    public void bindData(BaseViewHolder<BannerItem> holder, BannerItem data, int position, int pageSize) {
        MaterialCardView materialCardView = holder.findViewById(R.id.mcv);
        AppCompatImageView imageView = holder.findViewById(R.id.image);
        AppCompatTextView titleView = holder.findViewById(R.id.title);
        // Integer.MIN_VALUE on both sides is Glide's original-size value, so the image is not
        // scaled down to the view before the cross-fade shows it.
        Glide.with(imageView).load(data.imageUrl).override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
        titleView.setText(data.title);
        materialCardView.setOnClickListener(v -> onItemClick(data, v));
    }

    /**
     * Compares the item's type, as text, with strings from stringDecrypt to choose one of three
     * Intents. A match opens the browser screen with the url as an extra, or builds an Intent with
     * a rebuilt action and the parsed url as data. Any other type opens DebugActivity with the
     * title appended to a rebuilt prefix.
     */
    public static void onItemClick(BannerItem banner, View v) {
        Intent intent;
        String type = String.valueOf(banner.type);
        if (stringDecrypt("", 8).equals(type)) {
            intent = new Intent(v.getContext(), BrowserActivity.class);
            intent.putExtra(stringDecrypt("", 8), banner.url);
        } else if (stringDecrypt("", 8).equals(type)) {
            Uri uri = Uri.parse(banner.url);
            intent = new Intent();
            intent.setAction(stringDecrypt("", 8));
            intent.setData(uri);
        } else {
            intent = new Intent(v.getContext(), DebugActivity.class);
            intent.putExtra(IntentKey.TARGET.name(), stringDecrypt("", 8) + banner.title);
        }
        v.getContext().startActivity(intent);
    }

    /**
     * Reads the input two characters at a time, using each character's position in a lookup string
     * as the high and low half of one byte, so an odd last character is ignored. The first byte is
     * XORed with '>', and each later byte is XORed with its already changed predecessor and with
     * data ^ 'A' (8 ^ 65 = 73 here). An empty input fails at r[0]; that failure, like any other,
     * is printed and yields an empty string.
     */
    public static String stringDecrypt(String siteInfoString, int data) {
        try {
            int strLen = siteInfoString.length() / 2;
            char[] chars = siteInfoString.toCharArray();
            byte[] r = new byte[strLen];
            for (int i = 0; i < strLen; i++) {
                r[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            byte blah = (byte) (data ^ 'A');
            r[0] ^= '>';
            for (int i = 1; i < strLen; i++) r[i] ^= r[i - 1] ^ blah;
            return new String(r, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
