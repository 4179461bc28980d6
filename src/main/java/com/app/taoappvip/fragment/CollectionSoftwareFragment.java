/*
 * Shows the saved app collection as a single-column list, read from the shared preferences cache
 * under the COLLECTION key. Tapping a row serializes its entity to JSON and opens the details
 * activity. Pull-to-refresh rereads the cache into the same adapter. A long-click listener
 * receives the fragment, binding and adapter; the confirmation dialog here deletes an entry by
 * writing the filtered list back to the cache and then removing its row from the adapter.
 */
package com.app.taoappvip.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.taoappvip.activity.AppDetailsActivity;
import com.app.taoappvip.activity.KeyboardUtils;
import com.app.taoappvip.activity.MyCollectionActivity;
import com.app.taoappvip.adapter.AppListAdapter;
import com.app.taoappvip.adapter.StarButtonAdapter;
import com.app.taoappvip.base.BaseFragment;
import com.app.taoappvip.databinding.DialogPermissionBinding;
import com.app.taoappvip.databinding.FragmentHomeThreeBinding;
import com.app.taoappvip.service.db.SharedPrefsCache;
import com.app.taoappvip.service.domain.AppDetailsEntity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * 收藏App
 */


public class CollectionSoftwareFragment extends BaseFragment<FragmentHomeThreeBinding> {


    private StarButtonAdapter adapter;

    public String getPageName() {
        return stringDecrypt("", 0x21);
    }

    /**
     * Builds the list once per view: the stored collection is loaded, wrapped in a list adapter,
     * and wired to click, long-click and refresh handlers before the adapter is attached. The
     * RecyclerView keeps up to 999 off-screen item views cached, and the grid manager with a span
     * count of 1 lays items out as a single column.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeThreeBinding binding, FragmentActivity activity) {

        //设置缓存
        binding.rv.setItemViewCacheSize(999);
        //网格管理器
        GridLayoutManager layoutManager = new GridLayoutManager(context, 1);

        KeyboardUtils.hideKeyboard(binding.getRoot());

        // This snapshot is the adapter's initial data; later changes reach the list only through
        // the refresh handler or removeData.
        ArrayList<AppDetailsEntity> cacheValue = getCollection();

        AppListAdapter adapter = new AppListAdapter(cacheValue);

        // The click position is passed on, but openDetails puts the entity's own getPosition()
        // into the intent, not this index.
        adapter.setOnItemClickListener((v, position, item) -> openDetails(v, (AppDetailsEntity) item, position));

        /*刷新*/
        binding.srl.setOnRefreshListener(refreshLayout -> {
                    // The refresh indicator is stopped first, then the adapter's data is replaced
                    // with a fresh read of the cache and redrawn, so entries added or removed
                    // elsewhere appear after a pull.
                    binding.srl.finishRefresh(true);
                    adapter.setData(getCollection());
                    adapter.refresh();
                }
        );

        // The listener holds this fragment, the binding and this same adapter, so it acts on the
        // list the other handlers use.
        adapter.setOnLongItemClickListener(new CollectionItemClickListener(this,binding,adapter));
        binding.rv.setLayoutManager(layoutManager);
        binding.rv.setAdapter(adapter);

    }

    /**
     * Reads the stored collection under the COLLECTION enum's name, with an empty list as the
     * default, and runs the result through TwoFragment.parseAppDetials to get typed entities. Each
     * call rereads the cache, so every caller works from the list as it is stored at that moment.
     */
    private ArrayList<AppDetailsEntity> getCollection() {
        String s = MyCollectionActivity.CollectionKey.COLLECTION.name();
        ArrayList<AppDetailsEntity> cacheValue =
                TwoFragment.parseAppDetials(SharedPrefsCache.getCachedValue(new ArrayList<AppDetailsEntity>(),s));

        //把被AppDetailsEntity类型的东西解析出来

        return cacheValue;
    }

    @Override
    public void lazyLoad() {
    }



    /**
     * Static handler for the first dialog button; it only dismisses the given dialog.
     */
    public static void dismissDialog(AlertDialog alertDialog, View v) {
        alertDialog.dismiss();
    }

    /**
     * Shows a confirmation dialog for removing one entity. It reuses the permission-dialog layout,
     * with the animation, title, subtitle and both button labels from stringDecrypt. The subtitle
     * wraps the entity's full name, with one stringDecrypt result removed from that name.
     */
    public void showConfirmDialog(FragmentHomeThreeBinding binding, AppListAdapter adapter,
                                   View view, AppDetailsEntity entity, int position) {
        DialogPermissionBinding dialogBinding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
        androidx.appcompat.app.AlertDialog alertDialog
                = new MaterialAlertDialogBuilder(context)
                .setView(dialogBinding.getRoot()).create();

        alertDialog.show();
        Window window = alertDialog.getWindow();
        // The window is read after show(); requireNonNull throws if the dialog has no window.
        WindowManager.LayoutParams attr = (Objects.requireNonNull(window)).getAttributes();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // Integer division runs first, so the width is about 80% of the screen and rounded down to
        // a multiple of 8: 1080 px gives 108 * 8 = 864 px, and 1085 px gives the same 864.
        attr.width = width / 10 * 8;
        alertDialog.getWindow().setAttributes(attr);

        dialogBinding.lottie.setAnimation(stringDecrypt("", 0x21));
        dialogBinding.title.setText(stringDecrypt("", 0x21));
        dialogBinding.subTitle.setText(stringDecrypt("", 0x21) + entity.getName_all().replace(stringDecrypt("", 0x21), "") + stringDecrypt("", 0x21));
        dialogBinding.button1.setText(stringDecrypt("", 0x21));
        dialogBinding.button2.setText(stringDecrypt("", 0x21));
        dialogBinding.button1.setOnClickListener(v -> dismissDialog(alertDialog, v));

        // Confirm path: dismiss, hide the keyboard, rewrite the stored list without the entity,
        // then drop the row and show a toast.
        dialogBinding.button2.setOnClickListener(v -> {

                alertDialog.dismiss();
                //关闭键盘
                KeyboardUtils.hideKeyboard(binding.getRoot());

                ArrayList<AppDetailsEntity> lists = getCollection();
                // StringUtils.equals is null-safe, so a null name matches only other null names.
                // Every stored entry whose full name equals the entity's is dropped, while the
                // adapter call below removes only the single row at position.
                SharedPrefsCache.putCachedValue(lists.stream().filter(
                                        appDetailsEntity -> !StringUtils.equals(appDetailsEntity.getName_all(), entity.getName_all()))
                                .collect(Collectors.toList()),
                        MyCollectionActivity.CollectionKey.COLLECTION.name());
                adapter.removeData(position);
                Toast.makeText(context, stringDecrypt("", 0x21), Toast.LENGTH_SHORT).show();
            });
    }

    /**
     * Starts AppDetailsActivity with two string extras: the whole entity as Gson JSON, and the
     * entity's stored position as text.
     */
    public void openDetails(View view, AppDetailsEntity entity, int position) {
        // 创建一个 Intent 对象，用于启动 AppDetailsActivity
        Intent intent = new Intent(requireContext(), AppDetailsActivity.class);
        // 将 AppDetailsEntity 对象转换为 JSON 字符串，并将其添加到 Intent 中
        intent.putExtra(stringDecrypt
                ("",
                        0x21), new Gson().toJson(entity));
        // 将 AppDetailsEntity 对象的位置信息添加到 Intent 中
        intent.putExtra(stringDecrypt
                ("",
                        0x21), String.valueOf(entity.getPosition()));
        // 启动 AppDetailsActivity
        startActivity(intent);
    }

    /**
     * Turns an encoded string into text in two stages. First, each pair of characters becomes one
     * byte: the first character's index in a lookup string gives the high four bits and the
     * second's the low four, so 2n characters yield n bytes.
     */
    public static String stringDecrypt(String encoded, int seed) {
        try {
            // 每两个字符还原为一个字节
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int offset = index * 2;
                int high = "".indexOf(chars[offset]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[offset + 1]) | high);
            }
            // 逐字节链式异或解码
            byte mask = (byte) (seed ^ 0x4a);
            byte current = (byte) (bytes[0] ^ 0x53);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                // Second stage: byte 0 is XORed with 0x53, and each later byte with the previous
                // decoded byte and the mask seed ^ 0x4a, which is 0x6b for the seed 0x21 used
                // here. For example, raw bytes 0x10, 0x20 become 0x10 ^ 0x53 = 0x43, then 0x43 ^
                // 0x20 ^ 0x6b = 0x08.
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            // The bytes are read with the charset named by the literal. Any exception is printed
            // and the fallback literal is returned, such as from an input under two characters,
            // which leaves no byte 0.
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
