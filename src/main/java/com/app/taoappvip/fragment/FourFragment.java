/*
 * Builds the software page from values in AppConfigStore: the header title and subtitle, a name,
 * content and size block, and four link items from the FOUR_LIST entry, each opening
 * BrowserActivity with that item's URL. Other buttons open the downloads screen, the notice dialog
 * and the collection screen. Another opens a bottom sheet where the user types a password twice
 * before it is stored in SharedPrefsCache. showLockDialog builds that sheet, setupLockSheet
 * expands it once shown, and savePassword or dismissSheet closes it.
 */
package com.app.taoappvip.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.app.taoappvip.AppConfigStore;
import com.app.taoappvip.R;
import com.app.taoappvip.activity.BrowserActivity;
import com.app.taoappvip.activity.DownActivity;
import com.app.taoappvip.activity.MyCollectionActivity;
import com.app.taoappvip.base.BaseFragment;
import com.app.taoappvip.databinding.DialogLockBinding;
import com.app.taoappvip.databinding.FragmentFourBinding;
import com.app.taoappvip.service.db.SharedPrefsCache;
import com.app.taoappvip.utils.DialogHelper;
import com.app.taoappvip.utils.DialogUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import config.AppConstants;

/**
 * 软件页面
 */

public class FourFragment extends BaseFragment<FragmentFourBinding> {




    @Override
    public String getPageName() {
        return stringDecrypt("", 0x0);
    }

    /**
     * Round-trips the stored config value through Gson, serializing it to JSON and parsing it back
     * with FourListTypeToken, so the stored object comes out as a list of string-keyed maps. A
     * null value yields null, and JSON of a different shape makes fromJson throw.
     */
    public ArrayList<HashMap<String, Object>> getFourList(AppConstants constant) {
        Object value = AppConfigStore.getValue(constant);
        return new Gson().fromJson(new Gson().toJson(value), new FourListTypeToken().getType());
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentFourBinding binding, FragmentActivity activity) {
        // Title and subtitle are set only when present, so a missing entry leaves the layout's own
        // text in place.
        Object title = AppConfigStore.getByName(AppConstants.TITLE.key);
        Object subTitle = AppConfigStore.getByName(AppConstants.SUBTITLE.key);
        if (title != null) {
            binding.title.setText(com.app.taoappvip.utils.StringUtils.nvl(title, "").toString());
        }
        if (subTitle != null) {
            binding.subtitle.setText(com.app.taoappvip.utils.StringUtils.nvl(subTitle, "").toString());
        }
        // SRC_IN keeps the icon's shape and replaces its colour with blue_cover.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_download);
        drawable.setColorFilter(ContextCompat.getColor(context, R.color.blue_cover), PorterDuff.Mode.SRC_IN);
        binding.towBottomImage.setImageDrawable(drawable);
        // Both towBottomImage and the two button open the same notice dialog through clearCache.
        binding.towBottomImage.setOnClickListener(v-> this.clearCache(v));
        binding.name.setText(AppConfigStore.getStringValue(AppConstants.NAME));

        binding.content.setText(AppConfigStore.getStringValue(AppConstants.CONTENT));

        binding.size.setText(AppConfigStore.getStringValue(AppConstants.SIZE));


        binding.one.setOnClickListener(
                v->this.openDownloads(v)
        );
        binding.two.setOnClickListener(v-> this.clearCache(v));

        binding.three.setOnClickListener((v -> this.showLockDialog(v)));

        // The four items are filled in order. If the list is null or has fewer than four entries,
        // the exception is swallowed: items set before the failure keep their text and handlers,
        // and later items get none.
        try {
            ArrayList<HashMap<String, Object>> fourList = getFourList(AppConstants.FOUR_LIST);

            // String.valueOf turns a missing key into the text "null" instead of throwing.
            HashMap<String, Object> oneMap = fourList.get(0);
            binding.oneName.setText(String.valueOf(oneMap.get(AppConstants.NAME_KEY.key)));

            binding.oneContent.setText(String.valueOf(oneMap.get(AppConstants.CONTENT_KEY.key)));

            // The URL is read from the captured map when the item is clicked, not when the page is
            // built.
            binding.itemOne.setOnClickListener(v -> {
                Intent intent = new Intent(context, BrowserActivity.class);
                intent.putExtra(stringDecrypt("", 0x0),
                        String.valueOf(oneMap.get(AppConstants.URL.key)));
                startActivity(intent);
            });
            HashMap<String, Object> twoMap = fourList.get(1);

            binding.twoName.setText(String.valueOf(twoMap.get(AppConstants.NAME_KEY.key)));

            binding.twoContent.setText(String.valueOf(twoMap.get(AppConstants.CONTENT_KEY.key)));
            binding.itemTwo.setOnClickListener(v -> {
                Intent intent = new Intent(context, BrowserActivity.class);
                intent.putExtra(stringDecrypt("", 0x0),
                        String.valueOf(twoMap.get(AppConstants.URL.key)));
                startActivity(intent);

            });

            // The third item goes through openBrowser, which builds the same intent as the first
            // two items.
            HashMap<String, Object> threeMap = fourList.get(2);
            binding.threeName.setText(String.valueOf(threeMap.get(AppConstants.NAME_KEY.key)));

            binding.threeContent.setText(String.valueOf(threeMap.get(AppConstants.CONTENT_KEY.key)));
            binding.itemThree.setOnClickListener(v -> openBrowser(threeMap, v));

            HashMap<String, Object> fourMap = fourList.get(3);

            binding.fourName.setText(String.valueOf(fourMap.get(AppConstants.NAME_KEY.key)));

            binding.fourContent.setText(String.valueOf(fourMap.get(AppConstants.CONTENT_KEY.key)));
            // Unlike the other items, the fourth intent also sets an action string from
            // stringDecrypt.
            binding.itemFour.setOnClickListener(v -> {
                Intent intent = new Intent(context, BrowserActivity.class);
                intent.setAction(stringDecrypt("", 0x0));
                intent.putExtra(stringDecrypt("", 0x0),
                        String.valueOf(fourMap.get(AppConstants.URL.key)));
                startActivity(intent);

            });
        } catch (Exception e) {
            // 列表数据异常时跳过
        }

        // Set outside the try block, so the collection button works even when the list data fails.
        binding.four.setOnClickListener(this::openMyCollection);

    }

    /**
     * Shows DialogHelper's notice dialog; the view parameter only lets this serve as a click
     * handler.
     */
    public void clearCache(View v) {

        DialogHelper.showNoticeDialog(context);

    }


    /**
     * Opens DownActivity with no extras.
     */
    public void openDownloads(View v) {

        Intent intent = new Intent(context, DownActivity.class);

        startActivity(intent);
    }


    /**
     * Builds the password bottom sheet. The layout is inflated and setupLockSheet is registered as
     * the show listener, so it runs after show(). The enter animation and rounded corners are then
     * applied, and the two buttons are wired to dismissSheet and savePassword.
     */
    public void showLockDialog(View v) {
        DialogLockBinding dialogBinding = DialogLockBinding.inflate(LayoutInflater.from(context));
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.CustomBottom);
        bottomSheetDialog.setContentView(dialogBinding.getRoot());
        bottomSheetDialog.setOnShowListener(dialog -> setupLockSheet(bottomSheetDialog, dialogBinding, dialog));

        //显示IDialogSAC
        bottomSheetDialog.show();
        bottomSheetDialog.getWindow().setWindowAnimations(R.style.CustomBottom_InAnimStyle);

        //设置点开IDialogSAC顶部的圆角
        DialogUtils.setCornerRadii(context, dialogBinding.getRoot(), 0x24, 0x24, 0x0,
                0x0);
        dialogBinding.button1.setOnClickListener(view -> dismissSheet(bottomSheetDialog, view));

        dialogBinding.button2.setOnClickListener(view -> savePassword(dialogBinding, bottomSheetDialog, view));

    }


    /**
     * Runs when the sheet appears: it finds the sheet container, forces the sheet fully expanded,
     * and registers a callback that resizes the drag line while the sheet slides. requireNonNull
     * throws if the container id is not found.
     */
    public void setupLockSheet(BottomSheetDialog bottomSheetDialog, DialogLockBinding dialogBinding, DialogInterface dialog) {
        FrameLayout frameLayout =
                Objects.requireNonNull(bottomSheetDialog.findViewById(R.id.design_bottom_sheet));
        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(frameLayout);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                DialogLockBinding lockBinding = dialogBinding;
                // The cast requires the line view's parent to be a ConstraintLayout.
                ViewGroup.MarginLayoutParams padding = (ConstraintLayout.LayoutParams) lockBinding.line.getLayoutParams();
                // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded), so the
                // line is 40 * (offset + 1) dp wide: 0 dp when hidden, 40 dp when collapsed, 80 dp
                // when expanded.
                padding.width = DialogUtils.dpToPx(context, 40 * (slideOffset + 1.0f));
                lockBinding.line.setLayoutParams(padding);
            }
        });

    }

    /**
     * Static handler for the first sheet button; it closes the sheet without saving.
     */
    public static void dismissSheet(BottomSheetDialog bottomSheetDialog, View v) {
        bottomSheetDialog.dismiss();
    }

    @Override
    public void lazyLoad() {

    }


    /**
     * Checks the two entries in order. An empty field shows the first message and a mismatch shows
     * the second. Only two equal, non-empty values close the sheet and are saved under the
     * PASSWORD key. Optional turns a null getText() into an empty string, so a null field counts
     * as empty.
     */
    public void savePassword(DialogLockBinding dialogBinding,BottomSheetDialog bottomSheetDialog,View view) {
        String editText1 =
                Optional.ofNullable(dialogBinding.textInputEditText1.getText()).map(CharSequence::toString).orElse("");
        String editText2 =
                Optional.ofNullable(dialogBinding.textInputEditText2.getText()).map(CharSequence::toString).orElse("");

        if (StringUtils.isAnyEmpty(editText1, editText2)) {
            Toast.makeText(context,
                    stringDecrypt("", 0x0),
                    Toast.LENGTH_SHORT).show();

        } else if (!StringUtils.equals(editText1, editText2)) {
            Toast.makeText(context,
                    stringDecrypt("", 0x0),
                    Toast.LENGTH_SHORT).show();
        } else {
            bottomSheetDialog.dismiss();

            // Both values are equal at this point, so storing editText2 is the same as storing
            // editText1.
            SharedPrefsCache.putCachedValue(editText2, AppConstants.PASSWORD.key);
            Toast.makeText(context,
                    stringDecrypt("", 0x0),
                    Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Puts the map's URL entry into the intent as text via String.valueOf, the same extra the
     * inline item handlers use.
     */
    public void openBrowser(HashMap<String, Object> four1Map,View view) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(stringDecrypt("", 0x0),
                String.valueOf(four1Map.get(AppConstants.URL.key)));
        startActivity(intent);
    }

    /**
     * Any exception from starting MyCollectionActivity is printed, and the click does nothing
     * more.
     */
    public void openMyCollection(View view) {
        try {
            startActivity(new Intent(context, MyCollectionActivity.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each pair of characters becomes one byte from their positions in a lookup string, high four
     * bits first. Byte 0 is then XORed with 0x44, and each later byte with the previous decoded
     * byte and seed ^ 0x71, which is 0x71 for the seed 0x0 used throughout this class.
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
            byte mask = (byte) (seed ^ 0x71);
            byte current = (byte) (bytes[0] ^ 0x44);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                // Worked through: raw bytes 0x10, 0x20 become 0x10 ^ 0x44 = 0x54, then 0x54 ^ 0x20
                // ^ 0x71 = 0x05.
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            // Any exception, for instance from an input under two characters leaving no byte 0, is
            // printed and the fallback literal is returned.
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
