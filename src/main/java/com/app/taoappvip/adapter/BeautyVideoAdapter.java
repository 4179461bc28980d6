/*
 * Supplies RecyclerView pages that each hold a TikTokView and a player container. Only the list's
 * size is read: binding makes the page visible and records its position in the holder. The holder
 * is stored as the item view's tag, so code that has only the View can reach its child views and
 * position.
 */
package com.app.taoappvip.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taoappvip.R;
import com.app.taoappvip.widget.TikTokView;

import java.util.ArrayList;
import java.util.HashMap;

public class BeautyVideoAdapter extends RecyclerView.Adapter<BeautyVideoAdapter.VideoHolder> {

    private static final String TAG = stringDecrypt("", 48);

    /**
     * Kept by reference, so later changes to the caller's list change what getItemCount reports.
     */
    private ArrayList<HashMap<String, Object>> videos;

    public BeautyVideoAdapter(ArrayList<HashMap<String, Object>> videos) {
        this.videos = videos;
    }

    @Override
    public BeautyVideoAdapter.VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item, parent, false);
        return new VideoHolder(view);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VideoHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * No item data is bound here. mPosition is rewritten on every bind because a recycled holder
     * can show a different position.
     */
    @Override
    public void onBindViewHolder(final VideoHolder holder, @SuppressLint("RecyclerView") final int mPosition) {
        holder.mTikTokView.setVisibility(View.VISIBLE);
        holder.mPosition = mPosition;
    }

    public static class VideoHolder extends RecyclerView.ViewHolder {

        public TikTokView mTikTokView;
        public int mPosition;
        private AppCompatImageView thumb;//封面图
        public AppCompatTextView title;
        public FrameLayout mPlayerContainer;

        /**
         * thumb and title are looked up inside the TikTokView, not the whole item view, so they
         * must be its children.
         */
        public VideoHolder(View itemView) {
            super(itemView);
            mTikTokView = itemView.findViewById(R.id.tiktokview);
            thumb = mTikTokView.findViewById(R.id.thumb);
            title = mTikTokView.findViewById(R.id.title);
            mPlayerContainer = itemView.findViewById(R.id.player_container);
            itemView.setTag(this);
        }
    }

    /**
     * Turns character pairs into bytes through a lookup string, XORs the first byte with 21, and
     * chains each later byte through its changed predecessor and 48 ^ 'N' = 126 for TAG. An empty
     * or failing input returns an empty string.
     */
    public static String stringDecrypt(String siteInfoString, int data) {
        try {
            int strLen = siteInfoString.length() / 2;
            char[] chars = siteInfoString.toCharArray();
            byte[] r = new byte[strLen];
            for (int i = 0; i < strLen; i++) {
                r[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            byte blah = (byte) (data ^ 'N');
            r[0] ^= 21;
            for (int i = 1; i < strLen; i++) r[i] ^= r[i - 1] ^ blah;
            return new String(r, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
