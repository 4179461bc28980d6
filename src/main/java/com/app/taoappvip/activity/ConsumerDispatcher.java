/*
 * Acts as a Consumer in one of two modes chosen by kind. Any nonzero kind hands the accepted
 * AlertDialog to MusicNetEaseActivity.showResultDialog with the stored activity and JSON object.
 * Kind 0 queues an Aria download from a parameter map and then shows a Snackbar with an action.
 * first and second change meaning with kind, so the constructor arguments must match it.
 */
package com.app.taoappvip.activity;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.utils.StorageUtils;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

import org.json.JSONObject;

public final class ConsumerDispatcher implements Consumer {
    public final int kind;
    public final Object first, second;
    public ConsumerDispatcher(int kind, Object first, Object second) { this.kind = kind; this.first = first; this.second = second; }
    /**
     * In kind 0 the accepted value is ignored, and the url and the title prefix come from the same
     * map entry. The file path joins the storage root, the download directory, a fixed segment,
     * the current time in a pattern from decryptString and a fixed suffix, in that order. The
     * Snackbar action hands outerRef to NavClickListener with selector 0.
     */
    @Override
    public final void accept(Object obj) { if (this.kind != 0) { MusicNetEaseActivity.showResultDialog((AlertDialog) obj, (MusicNetEaseActivity) first, (JSONObject) this.second); } else { final AtlasParseSecondKindCallback outerRef = (AtlasParseSecondKindCallback) first; AtlasParseActivity outerInstance = outerRef.activity; DownloadReceiver receiver = Aria.download(outerInstance.context); HashMap params = (HashMap) second; String url = String.valueOf(params.get(AtlasParseSecondKindCallback.decryptString("0b141a"))); Object fromParams = params.get(AtlasParseSecondKindCallback.decryptString("0b141a")); Object[] parts = {fromParams, AtlasParseSecondKindCallback.decryptString("445f141c1612232f1c02550d0c0c57570c1516")}; StringBuilder concatResult = new StringBuilder(); for (int i = 0; i < parts.length; i++) concatResult.append(parts[i]); String title = concatResult.toString(); Object[] dirParts = {StorageUtils.getRootPath(), StorageUtils.PathConstants.DOWNLOAD_DIR, AtlasParseSecondKindCallback.decryptString("4d76341c161258"), new SimpleDateFormat(AtlasParseSecondKindCallback.decryptString("2a10755010504e10")).format(new Date()), AtlasParseSecondKindCallback.decryptString("4c4e0e19")}; StringBuilder filePathBuilder = new StringBuilder(); for (Object o : dirParts) { filePathBuilder.append(o); } receiver.load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(title).setFilePath(filePathBuilder.toString()).create(); String snackMessage = AtlasParseSecondKindCallback.decryptString("87421544411c4e7f3a557d28444c23734510487d0f6f5919"); Snackbar snackbar = Snackbar.make(outerInstance.binding.getRoot(), snackMessage, Snackbar.LENGTH_LONG); snackbar.setAction(AtlasParseSecondKindCallback.decryptString("877c14784b2e"), new NavClickListener(outerRef, 0)); snackbar.show();} }
}
