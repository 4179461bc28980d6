/*
 * Serves as a file consumer for PictureNineActivity and as an item click listener for
 * RandomActivity, with extra holding that screen's data. accept passes the delivered File and the
 * list in extra. onItemClick passes the view in extra plus the clicked item and its position.
 */
package com.app.taoappvip.activity;

import android.view.View;

import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.base.BaseAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;

public final class PictureItemCallback implements Consumer, BaseAdapter.AdapterClickListener {
    public final BaseActivity activity; // 外部实例
    public final Object extra; // ArrayList 或者 View 类型的数据

    public PictureItemCallback(BaseActivity activity, Object extra) {
        this.activity = activity;
        this.extra = extra;
    }

    @Override
    public void accept(Object obj) {
        ArrayList list = (ArrayList) extra;
        // The File arrives as the consumer's argument, while the list was fixed at construction.
        PictureNineActivity.onFileReady((PictureNineActivity) activity, (File) obj, list);
    }

    @Override
    public void onItemClick(View view, int position, Object obj) {
        // obj must be a HashMap and extra a View here, otherwise the casts throw.
        RandomActivity.handleItemClick((RandomActivity) activity, (View) extra, view, (HashMap) obj, position);
    }
}
