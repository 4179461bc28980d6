/*
 * Binds song rows, each a HashMap of string keys to values, through BaseAdapter with one
 * ItemMusicKwBinding layout for every row. onBindView fills the name and content texts from map
 * keys that stringDecrypt produces at run time, and loads the cover through Glide. The more-button
 * hands the whole row map to a MusicAdapterMoreListener. The selected index changes only through
 * setSelection, which refreshes both the old row and the new one.
 */
package com.app.taoappvip.music.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.R;
import com.app.taoappvip.activity.UserIdentity;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemMusicKwBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicAdapter extends BaseAdapter<HashMap<String, Object>> {

    /**
     * Starts at -1, before any setSelection call.
     */
    private int selected = -1;

    private MusicAdapterMoreListener onMoreClickListener;

    public MusicAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> stringObjectHashMap) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicKwBinding.class;
    }

    public void setOnMoreClickListener(MusicAdapterMoreListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }

    public int getSelection() {
        return selected;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int selection) {
        // Does nothing when the index is unchanged. Otherwise it refreshes the old row, moves the
        // field, then refreshes the new row; from the start, setSelection(3) notifies -1 and then
        // 3.
        if (selected != selection) {
            notifyItemChanged(selected);
            selected = selection;
            notifyItemChanged(selection);
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int itemViewType, ArrayList<HashMap<String, Object>> list) {
        ItemMusicKwBinding kwBinding = (ItemMusicKwBinding) binding;
        // Items carrying this key show their own name, text and image URL, and a second key check
        // shows or hides the icon card.
        if (item.containsKey(stringDecrypt("" + "", 55))) {
            kwBinding.name.setText(String.valueOf(item.get(stringDecrypt("" + "", 55))));
            kwBinding.content.setText(String.valueOf(item.get(stringDecrypt("" + "", 55))));
            // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the image loads at source size and is
            // then center-cropped, after UserIdentity.withDefaultTransform wraps the request.
            UserIdentity.withDefaultTransform(Glide.with(context).load(String.valueOf(item.get(stringDecrypt("" + "", 55)))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(kwBinding.image);
            if (item.containsKey(stringDecrypt("" + "", 55))) {
                kwBinding.iconCard.setVisibility(View.VISIBLE);
                UserIdentity.withDefaultTransform(Glide.with(context).load(String.valueOf(item.get(stringDecrypt("" + "", 55)))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(kwBinding.image);
            } else {
                kwBinding.iconCard.setVisibility(View.GONE);
            }
        } else {
            // String.valueOf turns a missing value into the text "null", so an absent key shows
            // that word rather than an empty field.
            kwBinding.name.setText(String.valueOf(item.get(stringDecrypt("" + "", 55))));
            kwBinding.content.setText(String.valueOf(item.get(stringDecrypt("" + "", 55))));
            if (!item.containsKey(stringDecrypt("" + "", 55)) && TextUtils.isEmpty(String.valueOf(item.get(stringDecrypt("" + "", 55))))) {
                if (!item.containsKey(stringDecrypt("" + "", 55)) && TextUtils.isEmpty(String.valueOf(item.get(stringDecrypt("" + "", 55))))) {
                    UserIdentity.withDefaultTransform(Glide.with(context).load(R.mipmap.ic_launcher).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(kwBinding.image);
                } else {
                    if (String.valueOf(item.get(stringDecrypt("" + "", 55))).contains(stringDecrypt("" + "", 55))) {
                        UserIdentity.withDefaultTransform(Glide.with(context).load(stringDecrypt("" + "", 55) + String.valueOf(item.get(stringDecrypt("" + "", 55))).replace(stringDecrypt("" + "", 55), stringDecrypt("" + "", 55))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(kwBinding.image);
                    } else {
                        UserIdentity.withDefaultTransform(Glide.with(context).load(stringDecrypt("" + "", 55) + item.get(stringDecrypt("" + "", 55))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(kwBinding.image);
                    }
                }
            } else {
                // The cover URL is a fixed prefix plus the stored value, and a marker substring in
                // the value is replaced before the prefix is joined.
                if (String.valueOf(item.get(stringDecrypt("" + "", 55))).contains(stringDecrypt("" + "", 55))) {
                    UserIdentity.withDefaultTransform(Glide.with(context).load(stringDecrypt("" + "", 55) + String.valueOf(item.get(stringDecrypt("" + "", 55))).replace(stringDecrypt("" + "", 55),stringDecrypt("" + "", 55))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(kwBinding.image);
                }else {
                    UserIdentity.withDefaultTransform(Glide.with(context).load(stringDecrypt("" + "", 55) + item.get(stringDecrypt("" + "", 55))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(kwBinding.image);
                }
            }

        }

        // Resolves the theme's textColor attribute, with the third argument as the MaterialColors
        // fallback.
        kwBinding.name.setTextColor(MaterialColors.getColor(context, R.attr.textColor, R.color.colorFontBody));
        kwBinding.content.setTextColor(MaterialColors.getColor(context, R.attr.textColor, R.color.colorFontBody));

        // Attaches a handler only if a listener exists at bind time, so rows bound before
        // setOnMoreClickListener get none until they are rebound.
        if (onMoreClickListener != null)
            kwBinding.more.setOnClickListener(v -> {
                onMoreClickListener.onMoreClick(item);
            });
    }

    /**
     * Reads the string as character pairs: each character's position in a lookup alphabet gives
     * one nibble, high then low, so positions 3 and 10 give 0x3A.
     */
    public static String stringDecrypt(final String data, final int seed) {
        try {
            final int length = data.length() / 2;
            final byte[] bytes = new byte[length];
            final char[] chars = data.toCharArray();

            for (int index = 0; index < length; index++) {
                int high = ("" + "").indexOf(chars[index * 2 + 0]) << 4;
                int low = ("" + "").indexOf(chars[index * 2 + 1]);
                bytes[index] = (byte) (high | low);
            }
            // Every call in this class passes 55, which gives the chain key 0x37 ^ 0x4C = 0x7B.
            byte key = (byte) (seed ^ 0x4c);
            // Each later byte is XORed with the already decoded byte before it and the key, so one
            // wrong byte spoils every byte after it.
            bytes[0] = (byte) (bytes[0] ^ 0x31);
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ key);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any exception in decoding or charset lookup prints its trace and returns an empty
            // string instead of propagating.
            e.printStackTrace();
            return "";
        }
    }

    public interface MusicAdapterMoreListener {
        void onMoreClick(HashMap<String, Object> item);
    }
}
