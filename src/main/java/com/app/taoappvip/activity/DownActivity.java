/*
 * Shows every download task Aria knows about in a list and keeps the rows current as task events
 * arrive. initData registers the activity with Aria, fills mData and binds it to DownAdapter. The
 * annotated callbacks, reached through the generated listener proxy, then push each task's entity
 * to the adapter for a state or progress update. The adapter and the remove-all actions share
 * mData, and those actions clear it together with Aria's task store. A switch panel offers two
 * remove-all choices that differ only in the flag passed to removeAllTask.
 */
package com.app.taoappvip.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.taoappvip.adapter.DownAdapter;
import com.app.taoappvip.adapter.SwitchListAdapter;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityDownBinding;
import com.app.taoappvip.service.db.ThemeDrawables;
import com.app.taoappvip.utils.DialogUtils;
import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class DownActivity extends BaseActivity<ActivityDownBinding> {

    /**
     * Handed to DownAdapter by reference, so clearing or filtering it here changes what the list
     * shows once the adapter is notified.
     */
    private List<AbsEntity> mData = new ArrayList<>();

    private DownAdapter mAdapter;

    /**
     * Turns a string of character pairs into bytes: each pair looks up two positions in a table
     * and packs them as the high and low nibbles of one byte. The bytes are then unchained by XOR,
     * each output byte folding in the running result and a key derived from mode. Any exception is
     * printed and yields an empty string.
     */
    public static String stringDecrypt(String src, int mode) {
        try {
            byte customKey = (byte) (0xb ^ mode);
            int len = src.length() / 2;
            char[] chars = src.toCharArray();
            String digital = "";
            byte[] decBuff = new byte[len];
            for (int i = 0; i < len; i++) {
                decBuff[i] = (byte) ((digital.indexOf(chars[2 * i]) << 4) |
                        digital.indexOf(chars[2 * i + 1]));
            }

            // 解密处理
            byte all = (byte) (0x78 ^ decBuff[0]);
            decBuff[0] = all;
            for (int j = 1; j < len; j++) {
                // Running XOR: byte j becomes the previous result XOR encoded byte j XOR the key,
                // so one wrong early byte corrupts every later one.
                all = (byte) (all ^ decBuff[j] ^ customKey);
                decBuff[j] = all;
            }

            return new String(decBuff, "");
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 111);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        initImmersionBar();
        binding.activityMain.setBackground(ThemeDrawables.createGradientBackground(context));
        binding.back.setOnClickListener(view -> onBackClick(view));
        DialogUtils.setCornerRadii(context, binding.cardTwo, 24, 24, 24, 24);
        initData();
    }

    private void initImmersionBar() {
        // 33 = UI_MODE_TYPE_NORMAL | UI_MODE_NIGHT_YES
        ImmersionBar.with(this)
                .titleBarMarginTop(binding.appBarLayout)
                .transparentBar()
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initData() {
        //注册ariaj
        Aria.download(context).register();
        // A cache this large keeps up to 9999 off-screen rows bound rather than sending them to
        // the recycler.
        binding.rv.setItemViewCacheSize(9999);
        List<AbsEntity> allCompleteTask = Aria.download(this).getTotalTaskList();
        if (allCompleteTask != null && !allCompleteTask.isEmpty()) {
            mData.addAll(allCompleteTask);
        }
        // Reverses whatever order getTotalTaskList returned before the adapter sees the list.
        Collections.reverse(mData);
        mAdapter = new DownAdapter(mData);
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        binding.rv.setAdapter(mAdapter);


        String[] switchTitle = new String[]{stringDecrypt("", 111), stringDecrypt("", 111)};
        String[] switchSubtitle = new String[]{stringDecrypt("", 111), stringDecrypt("", 111)};
        ArrayList<HashMap<String, Object>> listItems = new ArrayList<>();
        // Each row map holds a title and a subtitle under keys that onAppItemClick later reads
        // back to tell which row was tapped.
        for (int i = 0; i < switchTitle.length; i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(stringDecrypt("", 111), switchTitle[i]);
            map.put(stringDecrypt("", 111), switchSubtitle[i]);
            listItems.add(map);
        }

        SwitchListAdapter switchAdapter = new SwitchListAdapter(listItems);
        switchAdapter.setOnItemClickListener((v, pos, data) -> onAppItemClick(this, switchTitle, v, data, pos));
        binding.switchRv.setAdapter(switchAdapter);

        binding.switchLayout.setOnClickListener(v -> hideSwitchPanel(this, v));
        binding.iconCard.setOnClickListener(this::removeAll);
    }

    public static void hideSwitchPanel(DownActivity activity, View view) {
        activity.binding.switchLayout.setVisibility(View.INVISIBLE);
        DialogUtils.animateContainerTransform(activity.binding.getRoot(), activity.binding.switchCard, activity.binding.iconCard);
    }

    /**
     * Compares the tapped row's title against both titles. The first row removes all tasks with
     * false and the second with true. Either way, mData is emptied and the adapter notified, so
     * the list matches Aria's now-empty store.
     */
    public static void onAppItemClick(DownActivity activity, String[] switchTitle, View v, HashMap data, int pos) {
        hideSwitchPanel(activity, v);
        if (switchTitle[0].equals(data.get(stringDecrypt("", 111)))) {
            Aria.download(activity).removeAllTask(false);
            activity.mData.clear();
            activity.binding.rv.getAdapter().notifyDataSetChanged();
        }
        if (switchTitle[1].equals(data.get(stringDecrypt("", 111)))) {
            Aria.download(activity).removeAllTask(true);
            activity.mData.clear();
            activity.binding.rv.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Has the same effect as the second switch option, removing every task with true, and then
     * confirms with a toast.
     */
    private void removeAll(View view){
        Aria.download(this).removeAllTask(true);
        mData.clear();
        binding.rv.getAdapter().notifyDataSetChanged();
        Toast.makeText(context, stringDecrypt("", 111), Toast.LENGTH_SHORT).show();
    }

    private void onBackClick(View view){
        onBackPressed();
    }

    @Download.onPre
    public void onPre(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    @Download.onWait
    public void onWait(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    @Download.onTaskCancel
    public void taskCancel(DownloadTask task) {
        // A cancelled task is dropped from mData by matching entity id before the adapter is
        // refreshed; every other event leaves the list size unchanged.
        mData.removeIf(entity -> entity.getId() == task.getEntity().getId());
        mAdapter.refresh();

        List<DownloadEntity> allNotCompleteTask = Aria.download(this).getAllNotCompleteTask();
    }

    @Download.onTaskFail
    public void taskFail(DownloadTask task) {
        // Failure is the only event that checks for a null task or entity before updating the
        // adapter.
        if (task == null || task.getEntity() == null) return;
        mAdapter.updateState(task.getEntity());
    }

    @Download.onTaskStop
    public void taskStop(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    @Download.onTaskStart
    public void taskStart(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    @Download.onTaskRunning
    public void taskRunning(DownloadTask task) {
        // Running events carry progress, so they go to setProgress rather than updateState.
        mAdapter.setProgress(task.getEntity());
    }
    @Download.onTaskResume
    public void taskResume(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    @Download.onTaskComplete
    public void taskComplete(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }
}
