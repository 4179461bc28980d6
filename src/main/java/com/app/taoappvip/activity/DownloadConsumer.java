package com.app.taoappvip.activity;

import android.app.Activity;
import android.content.Intent;

import com.app.taoappvip.utils.StorageUtils;
import com.app.taoappvip.utils.DialogUtils;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;
import java.util.function.Consumer;

public final class DownloadConsumer implements Consumer {
    public final MusicSearchResultCallback owner;
    public final String url;
    public final HashMap params;
    public final String[] names;
    public final int index;

    public DownloadConsumer(MusicSearchResultCallback o, String u, HashMap p, String[] n, int i) {
        this.owner = o;
        this.url = u;
        this.params = p;
        this.names = n;
        this.index = i;
    }

    @Override
    public final void accept(Object obj) {
        Activity activity = (Activity) obj;
        MusicSearchResultCallback owner = this.owner;
        HttpBuilderTarget target = Aria.download(activity).load(DialogUtils.substringBetween(this.url, MusicSearchResultCallback.decodeString("4b6b723d"), MusicSearchResultCallback.decodeString("34"))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(MusicSearchResultCallback.decodeString("d71a4036275f"));
        String rootPath = StorageUtils.getRootPath();
        String str = String.valueOf(StorageUtils.PathConstants.DOWNLOAD_DIR);
        target.setFilePath(rootPath + str + MusicSearchResultCallback.decodeString("11") + fileNamePart(params.get(MusicSearchResultCallback.decodeString("4d706d6545436064"))) + MusicSearchResultCallback.decodeString("13") + fileNamePart(params.get(MusicSearchResultCallback.decodeString("5f7f6a71766b"))) + MusicSearchResultCallback.decodeString("10") + fileNamePart(DialogUtils.substringBetween(names[this.index], MusicSearchResultCallback.decodeString("13"), MusicSearchResultCallback.decodeString("d13f58")))).create();
        Snackbar make = Snackbar.make(owner.owner.owner.binding.getRoot(), MusicSearchResultCallback.decodeString("db3e69383d6032034629015438305f0f396c340173132565"), Snackbar.LENGTH_LONG);
        make.setAnchorView(owner.owner.owner.binding.bottom);
        make.setAction(MusicSearchResultCallback.decodeString("db0068043752"), v -> activity.startActivity(new Intent(activity, DownActivity.class)));
        make.show();
    }

    static String fileNamePart(Object value) {
        return String.valueOf(value).replace('/', '_').replace('\\', '_').replace('\u0000', '_');
    }
}
