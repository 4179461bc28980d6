/*
 * Shows the user's saved tools, read from SharedPrefsCache under the KEY_TOOLS name, in a
 * two-column grid. Pull-to-refresh and initial setup both rebuild the adapter from the cache
 * through initTool; lazyLoad does nothing. A long press opens a dialog whose second button removes
 * that tool from the cache and the adapter by position and shows a toast.
 */
package com.app.taoappvip.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.taoappvip.activity.MyCollectionActivity;
import com.app.taoappvip.activity.KeyboardUtils;
import com.app.taoappvip.adapter.StarButtonAdapter;
import com.app.taoappvip.base.BaseFragment;
import com.app.taoappvip.databinding.DialogPermissionBinding;
import com.app.taoappvip.databinding.FragmentHomeThreeBinding;
import com.app.taoappvip.service.db.SharedPrefsCache;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * 常用小工具界面
 */
public class HomeThreeFragment extends BaseFragment<FragmentHomeThreeBinding> {

    private StarButtonAdapter adapter;

    /**
     * Reads the stored list on every call, with an empty list as the default, and casts it without
     * a type check.
     */
    private ArrayList<HashMap<String, Object>> getToolsList() {
        return (ArrayList<HashMap<String, Object>>) SharedPrefsCache.getCachedValue(new ArrayList<>(), MyCollectionActivity.CollectionKey.KEY_TOOLS.name());
    }

    @Override
    public String getPageName() {
        // Page name comes from a decoded constant.
        return stringDecrypt("", 79);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeThreeBinding binding, FragmentActivity activity) {
        binding.rv.setItemViewCacheSize(999);
        // Refreshing rebuilds the grid from the cache, so changes saved elsewhere appear.
        binding.srl.setOnRefreshListener(_refreshLayout -> initTool());
        initTool();
    }

    public static void closeDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Position must index both the freshly read stored list and the adapter; this holds when the
     * adapter was built from the same cached list. The item is removed from both, then the
     * shortened list is written back.
     */
    private void removeTool(AlertDialog dialog, final int position, View v) {
        dialog.dismiss();
        KeyboardUtils.hideKeyboard(binding.getRoot());
        final ArrayList<HashMap<String, Object>> list = getToolsList();
        list.remove(position);
        adapter.removeData(position);
        SharedPrefsCache.putCachedValue(list, MyCollectionActivity.CollectionKey.KEY_TOOLS.name());
        Toast.makeText(context, stringDecrypt("", 79), Toast.LENGTH_SHORT).show();
    }

    public void showPermissionDialog(View view, final HashMap<String, Object> item, final int position) {
        DialogPermissionBinding permissionBinding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
        final AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setView(permissionBinding.getRoot())
                .create();
        dialog.show();
        final WindowManager.LayoutParams layoutParams = Objects.requireNonNull(dialog.getWindow()).getAttributes();
        // Integer division first: on a 1080-pixel-wide screen, 1080 / 10 * 8 = 108 * 8 = 864
        // pixels, about 80 percent.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
        dialog.getWindow().setAttributes(layoutParams);
        permissionBinding.lottie.setAnimation(stringDecrypt("", 79));
        permissionBinding.title.setText(stringDecrypt("", 79));
        // Subtitle wraps one field of the pressed item between two decoded strings.
        permissionBinding.subTitle.setText(stringDecrypt("", 79) + item.get(stringDecrypt("", 79)) + stringDecrypt("", 79));
        permissionBinding.button1.setText(stringDecrypt("", 79));
        permissionBinding.button2.setText(stringDecrypt("", 79));
        permissionBinding.button1.setOnClickListener(v -> closeDialog(dialog, v));
        // The second button deletes the item at the given position; the first only closes the
        // dialog.
        permissionBinding.button2.setOnClickListener(v -> removeTool(dialog, position, v));
    }

    /**
     * Same hex-pair scheme as in HlxSqAppFragment, but the first byte is XORed with 0x1a and the
     * chain constant is (i ^ 0x5e); for i = 79 that is 0x4F ^ 0x5E = 0x11. Any exception returns
     * an empty string.
     */
    public static String stringDecrypt(String result, int i) {
        try {
            byte[] encrypted = new byte[result.length() / 2];
            char[] array = result.toCharArray();
            for (int l = 0; l < encrypted.length; l++) {
                encrypted[l] = (byte) (("".indexOf(array[2 * l]) << 4) | "".indexOf(array[(2 * l) + 1]));
            }
            byte second = (byte) (i ^ 0x5e);
            encrypted[0] = (byte) (encrypted[0] ^ 0x1a);
            for (int counter = 1; counter < encrypted.length; counter++) {
                encrypted[counter] = (byte) (second ^ encrypted[counter - 1] ^ encrypted[counter]);
            }
            result = new String(encrypted, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return result;
    }

    public void initTool() {
        // Ends any refresh in progress before the grid is rebuilt.
        binding.srl.finishRefresh(true);
        adapter = new StarButtonAdapter(getToolsList());
        // Short taps do nothing; only long taps act.
        adapter.setOnItemClickListener((view, item, position) -> {
        });
        // This listener passes position before item, while showPermissionDialog takes item before
        // position.
        adapter.setOnLongItemClickListener((view, position, item) -> showPermissionDialog(view, item, position));
        final GridLayoutManager gm = new GridLayoutManager(context, 2);
        KeyboardUtils.hideKeyboard(binding.getRoot());
        binding.rv.setLayoutManager(gm);
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {

    }
}
