/*
 * Serves two roles in one class. As an adapter click listener it forwards item clicks by type to
 * an app manager, a home adapter or a home fragment. As a Consumer it receives the bitmap list
 * from a nine-grid split and shows it on screen. accept casts outer to BitmapTarget without
 * checking type, so an instance used as a Consumer must wrap a BitmapTarget.
 */
package com.app.taoappvip.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.app.taoappvip.adapter.HomeThreeAdapter;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.fragment.HomeThreeFragment;
import com.app.taoappvip.utils.BitmapTarget;

import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import model.AppManagerItem;

// 图片结果回调与列表点击监听器
public final class ListCallbackAdapter implements
        BaseAdapter.AdapterClickListener,
        Consumer {
    // 类型（0 = 应用管理列表，1 = HomeThreeAdapter，其他 = HomeThreeFragment）
    public final int type;
    // 外部引用
    public final Object outer;

    // 构造函数
    public ListCallbackAdapter(Object obj, int i) {
        this.type = i;
        this.outer = obj;
    }

    // 处理点击项事件
    @Override
    public void onItemClick(View view, int position, Object obj) {
        // Type 0 expects an AppListClickOwner outer with AppManagerItem items. Type 1 expects a
        // HomeThreeAdapter with HashMap items. Any other value expects a HomeThreeFragment.
        switch (type) {
            case 0:
                AppManagerItem item = (AppManagerItem) obj;
                // onAppItemClick is static and receives the activity held by the owner, along with
                // the clicked view, the item and its position.
                AppManagerActivity.onAppItemClick(((AppListClickOwner) outer).activity, view, item, position);
                return;
            case 1:
                HomeThreeAdapter homeFiveAdapter = (HomeThreeAdapter) outer;
                HashMap<String, Object> item2 = (HashMap<String, Object>) obj;
                HomeThreeAdapter.handleItemClick(homeFiveAdapter, view, item2, position);
                return;
            default:
                HomeThreeFragment homeThreeFragment = (HomeThreeFragment) this.outer;
                HashMap<String, Object> item3 = (HashMap<String, Object>) obj;
                homeThreeFragment.showPermissionDialog(view, item3, position);
                return;
        }
    }

    // 回调方法，接收处理后的九宫格图片列表
    @Override
    public void accept(Object obj) {
        // The list may be null; the else branch below then hides both layouts and leaves any
        // earlier bitmaps untouched.
        List<Bitmap> bitmapList = (List<Bitmap>) obj;
        BitmapTarget bitmapTarget = (BitmapTarget) this.outer;
        BitmapTarget.Listener splitListener = bitmapTarget.listener;
        // Without a listener the result is dropped and nothing on screen changes.
        if (splitListener != null) {
            if (bitmapList != null) {
                Bitmap bitmap = bitmapTarget.bitmap;
                PictureNineSplitListener pictureNineSplitListener = (PictureNineSplitListener) splitListener;
                // The source bitmap is recycled once its pieces exist, and the holder's bitmap
                // reference is then set to null.
                bitmap.recycle();

                BitmapTarget bitmapHolder = PictureNineActivity.getBitmapHolder(pictureNineSplitListener.outer);
                bitmapHolder.bitmap = null;
                // The input image views are cleared and hidden before the pieces are shown.
                for (ImageView imageView : ((PictureNineSplitListener) splitListener).outer.getImageViews()) {
                    imageView.setImageBitmap(null);
                    imageView.setVisibility(View.GONE);
                }

//                   回收之前的图片
                if (((PictureNineSplitListener) splitListener).outer.getBitmaps() != null) {
                    // The earlier result bitmaps are recycled before the list is replaced, and the
                    // result views showing them get new bitmaps in the loop below.
                    for (Bitmap bitmap2 : ((PictureNineSplitListener) splitListener).outer.getBitmaps()) {
                        bitmap2.recycle();
                    }
                }
//                   回收之前的图片,以及list
                ((PictureNineSplitListener) splitListener).outer.setBitmaps(null);
                // Indexes run over the result views, so for n views bitmapList entries 0 to n-1
                // are read; a shorter list makes get(i) throw IndexOutOfBoundsException.
                for (int i = 0; i < ((PictureNineSplitListener) splitListener).outer.getResultViews().size(); i++) {
                    ((PictureNineSplitListener) splitListener).outer.getResultViews().get(i).setImageBitmap(bitmapList.get(i));
                    ((PictureNineSplitListener) splitListener).outer.getResultViews().get(i).setVisibility(View.VISIBLE);
                }

                // 保存处理后的图片列表
                ((PictureNineSplitListener) splitListener).outer.setBitmaps(bitmapList);

                // 隐藏加载进度条，显示结果布局
                ((PictureNineSplitListener) splitListener).outer.binding.layoutProgress.setVisibility(View.GONE);
                ((PictureNineSplitListener) splitListener).outer.binding.layoutResult.setVisibility(View.VISIBLE);
            } else {
                // 隐藏加载进度条和结果布局
                ((PictureNineSplitListener) splitListener).outer.binding.layoutProgress.setVisibility(View.GONE);
                ((PictureNineSplitListener) splitListener).outer.binding.layoutResult.setVisibility(View.GONE);
            }
        }
    }
}
