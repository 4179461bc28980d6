/*
 * Shows a list of map-backed rows as expandable cards. Each card has a title, a subtitle, a tinted
 * icon and a group of chips built by splitting one field of the row and dropping entries on a
 * configured blacklist. Tapping a chip hands its text to the ActivityRouter. Long-pressing a chip
 * opens a dialog whose confirm button puts the text at the front of a cached collection list,
 * unless that list already contains it. Whether each card is expanded is read from
 * SharedPreferences when it is bound and written back on every toggle, keyed by one field of the
 * row.
 */
package com.app.taoappvip.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.ActivityRouter;
import com.app.taoappvip.R;
import com.app.taoappvip.activity.KeyboardUtils;
import com.app.taoappvip.activity.MyCollectionActivity;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.DialogPermissionBinding;
import com.app.taoappvip.databinding.FragmentHomeTwoBinding;
import com.app.taoappvip.databinding.ItemHomeTwoBinding;
import com.app.taoappvip.service.db.SharedPrefsCache;
import com.app.taoappvip.utils.DialogUtils;
import com.google.android.material.chip.Chip;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;
import java.util.stream.Collectors;
import config.AppConstants;
import com.app.taoappvip.AppConfigStore;

public class HomeTwoAdapter extends BaseAdapter<HashMap<String, Object>> {

    /**
     * Set to a random slot from 0 to 4 on every bind and used by both color getters, so a card's
     * background and text colors always come from the same slot of the two arrays.
     */
    int colorIndex = 0;
    /**
     * Used only to hide the soft keyboard from the fragment's root view when a card is toggled.
     */
    FragmentHomeTwoBinding fragmentHomeTwoBinding;

    public HomeTwoAdapter(ActivityRouter router, FragmentHomeTwoBinding fragmentHomeTwoBinding,
            ArrayList<HashMap<String, Object>> list) {
        super(list);
        this.fragmentHomeTwoBinding = fragmentHomeTwoBinding;
        this.router = router;
    }

    /**
     * Receives the text of a tapped chip in searchChip and searchChipFromList.
     */
    ActivityRouter router;

    // Decodes a hex string whose bytes are XOR-chained, the first with a fixed key and the rest with the seed.
    public static String stringDecrypt(String data, int seed) {
        try {
            // Two hex characters make one byte, so with an odd length the last character is
            // ignored.
            int n = data.length() / 2;
            char[] hex = data.toCharArray();
            byte[] bytes = new byte[n];
            for (int i = 0; i < bytes.length; i++) {
                int hi = "".indexOf(hex[2 * i]) << 4;
                int lo = "".indexOf(hex[2 * i + 1]);
                bytes[i] = (byte) (hi | lo);
            }
            // The key for the chained bytes is the low byte of the seed XOR 1; every call here
            // passes 32, which gives 33.
            byte base = (byte) seed;
            base ^= 1;
            byte k = 41;
            bytes[0] ^= k;
            // From here on each decoded byte becomes part of the key for the next one, so bytes
            // must be decoded in order.
            k = bytes[0];
            for (int i = 1; i < n; i++) {
                bytes[i] ^= k ^ base;
                k = bytes[i];
            }
            return new String(bytes, "");
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * Returns a resolved color, not a drawable, from one of five color resource ids chosen by
     * colorIndex; colorIndex must stay between 0 and 4 or the array lookup throws.
     */
    private int getBackDrawable() {
        int[] drawables = {
                2131034192, 2131034193, 2131034194
                , 2131034195, 2131034196
        };
        return ContextCompat.getColor(context, drawables[colorIndex]);

    }

    /**
     * Parallel to getBackDrawable's array, so the same colorIndex gives the matching text color.
     */
    private int getTextDrawable() {
        int[] drawables = {
                2131034187, 2131034188, 2131034189
                , 2131034190, 2131034191
        };
        return ContextCompat.getColor(context, drawables[colorIndex]);
    }

    /**
     * Filter used by the non-last rows; it is the same test as notContains with the arguments
     * swapped.
     */
    static boolean isNotInList(String item, ArrayList<String> list) {
        return !list.contains(item);
    }

    /**
     * The config value may be of any shape, so it is written back to JSON with Gson and parsed
     * again as a list of strings. If the value is missing, parses to null or fails to parse, the
     * exception is swallowed and an empty list is returned, so nothing is filtered out.
     */
    public static ArrayList<String> getBlackList() {
        ArrayList<String> blackList = new ArrayList<>();
        try {
            Object jsonArray = AppConfigStore.getValue(AppConstants.BLACK_LIST);
            ArrayList<String> parsedList = new Gson().fromJson(new Gson().toJson(jsonArray),
                    new TypeToken<ArrayList<String>>() {
                    }.getType());
            blackList.addAll(parsedList);
        } catch (Exception ignored) {
        }
        return blackList;
    }

    /**
     * Filter used by the last row when building its chips.
     */
    static boolean notContains(ArrayList<String> list, String item) {
        return !list.contains(item);
    }

    /**
     * Every row is inflated from the same item layout, whatever the view type.
     */
    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        this.getDataSize();
        return ItemHomeTwoBinding.class;
    }

    /**
     * Returns the position as the view type, so that onBindView can tell the last row apart by
     * comparing viewType with getDataSize() - 1.
     */
    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return position;
    }

    /**
     * Reads the collection cached under KEY_TOOLS; a new empty list is passed as the fallback
     * value.
     */
    private ArrayList<HashMap<String, Object>> getCollection() {
        return (ArrayList<HashMap<String, Object>>) SharedPrefsCache.getCachedValue(new ArrayList<>(), MyCollectionActivity.CollectionKey.KEY_TOOLS.name());
    }

    public static void dismissDialog(AlertDialog d, View v) {
        d.dismiss();
    }

    private void searchChipFromList(Chip imageView, View v) {
        router.route(context, String.valueOf(imageView.getText()));
    }

    /**
     * Dismisses the dialog first, so it closes on both outcomes. The duplicate check looks for the
     * chip text inside the string form of the whole list. Any stored entry that contains the text
     * as a substring therefore counts as a match: if "abc" is stored, a chip "ab" is reported as
     * already present.
     */
    public void confirmAddToCollection(AlertDialog d, Chip imageView, View v) {
        d.dismiss();

        ArrayList<HashMap<String, Object>> g = getCollection();
        if (String.valueOf(g).contains(String.valueOf(imageView.getText()))) {
            Toast.makeText(context, stringDecrypt("", 32), Toast.LENGTH_SHORT).show();
        } else {
            String title = String.valueOf(imageView.getText());
            String key = DialogUtils.decodeString("");
            // Reads the cache again instead of reusing the list from the check. The new entry goes
            // in at index 0, so the newest item comes first, and the whole list is written back.
            ArrayList<HashMap<String, Object>> data = (ArrayList<HashMap<String, Object>>) SharedPrefsCache.getCachedValue(new ArrayList<>(), MyCollectionActivity.CollectionKey.KEY_TOOLS.name());
            HashMap<String, Object> map = new HashMap<>();
            map.put(key, title);
            data.add(0, map);
            SharedPrefsCache.putCachedValue(data, MyCollectionActivity.CollectionKey.KEY_TOOLS.name());

            Toast.makeText(context, stringDecrypt("", 32), Toast.LENGTH_SHORT).show();
        }
    }

    public static void dismissDialogAlt(AlertDialog d, View v) {
        d.dismiss();
    }

    /**
     * Same flow as confirmAddToCollection, but it adds to the list it already read for the check.
     * The map key comes from stringDecrypt rather than DialogUtils.decodeString.
     */
    public void saveToCollection(AlertDialog d, Chip imageView, View v) {
        d.dismiss();

        ArrayList<HashMap<String, Object>> g = getCollection();
        if (String.valueOf(g).contains(String.valueOf(imageView.getText()))) {
            Toast.makeText(context, stringDecrypt("", 32), Toast.LENGTH_SHORT).show();
        } else {
            HashMap<String, Object> m = new HashMap<>();
            String k = stringDecrypt("", 32);
            m.put(k, String.valueOf(imageView.getText()));

            g.add(0, m);
            SharedPrefsCache.putCachedValue(g, MyCollectionActivity.CollectionKey.KEY_TOOLS.name());

            Toast.makeText(context, stringDecrypt("", 32), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Toggle for the last row. It flips the visibility of groupCard and stores the new state under
     * the row's key field, in the same preferences file that onBindView reads. Unlike
     * toggleGroupCard, it turns the arrow to 90 degrees when collapsing and to 0 when expanding.
     */
    public void toggleGroupCardWithIcon(ItemHomeTwoBinding itemHomeTwoBinding, HashMap<String, Object> item, View v) {
        String key = stringDecrypt("", 32);
        String stringKey = stringDecrypt("", 32);
        KeyboardUtils.hideKeyboard(fragmentHomeTwoBinding.getRoot());
        if (itemHomeTwoBinding.groupCard.getVisibility() == View.VISIBLE) {

            itemHomeTwoBinding.groupCard.setVisibility(View.GONE);
            itemHomeTwoBinding.img.setVisibility(View.VISIBLE);
            itemHomeTwoBinding.img.setRotation(90f);

            String k = String.valueOf(item.get(stringKey));
            SharedPreferences sharedPreferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(k, false).apply();
        } else {

            itemHomeTwoBinding.groupCard.setVisibility(View.VISIBLE);
            itemHomeTwoBinding.img.setRotation(0f);

            String k = String.valueOf(item.get(stringKey));
            SharedPreferences sharedPreferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(k, true).apply();
        }
    }

    /**
     * When true, it zeroes the margins and height before hiding the card, so the empty card leaves
     * no gap. When false, the layout is left as it is.
     */
    private void isCardGone(ItemHomeTwoBinding itemHomeTwoBinding, Boolean b) {
        if (b) {

            View targetView = itemHomeTwoBinding.cardview1;
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) targetView.getLayoutParams();
            params.topMargin = 0;
            params.bottomMargin = 0;
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.height = 0;
            targetView.setLayoutParams(params);

            itemHomeTwoBinding.cardview1.setVisibility(View.GONE);
        }
    }

    /**
     * Toggle for every other row. It has the same storage steps as toggleGroupCardWithIcon but the
     * opposite rotations: 0 degrees when collapsed and 90 when expanded.
     */
    public void toggleGroupCard(ItemHomeTwoBinding itemHomeTwoBinding, HashMap<String, Object> item, View v) {
        String key = stringDecrypt("", 32);
        String stringKey = stringDecrypt("", 32);
        KeyboardUtils.hideKeyboard(fragmentHomeTwoBinding.getRoot());
        if (itemHomeTwoBinding.groupCard.getVisibility() == View.VISIBLE) {

            itemHomeTwoBinding.groupCard.setVisibility(View.GONE);
            itemHomeTwoBinding.img.setRotation(0f);

            String k = String.valueOf(item.get(stringKey));
            SharedPreferences sharedPreferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(k, false).apply();
        } else {

            itemHomeTwoBinding.groupCard.setVisibility(View.VISIBLE);
            itemHomeTwoBinding.img.setRotation(90f);

            String k = String.valueOf(item.get(stringKey));
            SharedPreferences sharedPreferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(k, true).apply();
        }
    }

    public void searchChip(Chip imageView, View v) {
        router.route(context, String.valueOf(imageView.getText()));
    }

    @Override
    @SuppressLint("")
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        // Math.random() is below 1, so multiplying by 5 and truncating always gives 0 to 4, a
        // valid index for both color arrays.
        colorIndex = (int) (Math.random() * 5);
        // viewType equals the position, so this branch runs only for the row at index
        // getDataSize() - 1.
        if (viewType == getDataSize() - 1) {
            ArrayList<String> dataBlackList = getBlackList();
            // The field is split with String.split, which treats the decoded delimiter as a
            // regular expression, and blacklisted pieces are dropped before the chips are counted.
            String[] data = Arrays.stream(String.valueOf(item.get(stringDecrypt("", 32)))
                            .split(stringDecrypt("", 32))).
                    filter(s -> notContains(dataBlackList, s)).collect(Collectors.toList()).
                    toArray(new String[0]);
            ItemHomeTwoBinding itemHomeTwoBinding = (ItemHomeTwoBinding) binding;
            int backColor = getBackDrawable();
            int textColor = getTextDrawable();

            itemHomeTwoBinding.title.setText(String.valueOf(item.get(stringDecrypt("", 32))));
            itemHomeTwoBinding.subTitle.setText(String.valueOf(item.get(stringDecrypt("", 32))));
            // The row map must hold a Drawable under this key. The color filter is applied to that
            // same object, so the tint stays on it across rebinds.
            Drawable getDrawable = ((Drawable) item.get(stringDecrypt("", 32)));
            getDrawable.setColorFilter(new PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_IN));
            itemHomeTwoBinding.icon.setImageDrawable(getDrawable);
            // The chip count shown is the number left after filtering, not the raw number of
            // pieces.
            itemHomeTwoBinding.text.setText(data.length + stringDecrypt("", 32));
            itemHomeTwoBinding.image.setCardBackgroundColor(backColor);
            itemHomeTwoBinding.go1.setCardBackgroundColor(backColor);
            itemHomeTwoBinding.text.setTextColor(textColor);

            // Hides the whole card when filtering leaves no chips.
            isCardGone(itemHomeTwoBinding, data.length == 0);

            // Clears old chips so that rebinding a recycled view does not add them twice.
            itemHomeTwoBinding.group.removeAllViews();
            for (String text : data) {
                // Casts the context to Activity to get its layout inflater, so the adapter must be
                // given an Activity context.
                Chip imageView = (Chip) ((Activity) context).getLayoutInflater().inflate(R.layout.view_chip_style,
                        itemHomeTwoBinding.group, false);
                imageView.setText(text);
                imageView.setOnClickListener(v -> searchChip(imageView, v));
                imageView.setOnLongClickListener(v -> {
                    DialogPermissionBinding dialogPermissionBinding =
                            DialogPermissionBinding.inflate(LayoutInflater.from(context));
                    AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                            .setView(dialogPermissionBinding.getRoot())
                            .create();
                    dialog.show();
                    // The width is set after show(), on the window the dialog now has.
                    WindowManager.LayoutParams layoutParams = Objects.requireNonNull(dialog.getWindow()).getAttributes();
                    // Divides before multiplying, giving about 80% of the screen width; for
                    // example, 1085 px gives 108 * 8 = 864 px.
                    layoutParams.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
                    dialog.getWindow().setAttributes(layoutParams);

                    dialogPermissionBinding.lottie.setAnimation(stringDecrypt("", 32));
                    dialogPermissionBinding.title.setText(stringDecrypt("", 32));
                    dialogPermissionBinding.subTitle.setText(stringDecrypt("", 32) + imageView.getText() + stringDecrypt("", 32));
                    dialogPermissionBinding.button1.setText(stringDecrypt("", 32));
                    dialogPermissionBinding.button2.setText(stringDecrypt("", 32));

                    // The dismiss button closes the dialog; the other button records the chip
                    // through confirmAddToCollection.
                    dialogPermissionBinding.button1.setOnClickListener(v1 -> dismissDialog(dialog, v1));
                    dialogPermissionBinding.button2.setOnClickListener(v1 -> confirmAddToCollection(dialog, imageView, v1));
                    return true;
                });

                itemHomeTwoBinding.group.addView(imageView);
            }

            // The expansion state is read from a preferences file with a decoded name, keyed by
            // the string value of one row field.
            String k = String.valueOf(item.get(stringDecrypt("", 32)));
            SharedPreferences sharedPreferences
                    = context.getSharedPreferences(stringDecrypt("", 32), Context.MODE_PRIVATE);
            // A missing key defaults to true, so new cards start expanded, and the value read is
            // written back, so the key is stored from the first bind on.
            if (sharedPreferences.getBoolean(k, true)) {
                itemHomeTwoBinding.groupCard.setVisibility(View.VISIBLE);
                itemHomeTwoBinding.img.setRotation(90f);

                SharedPreferences sharedPreferences2 = context.getSharedPreferences(stringDecrypt("", 32)
                        , Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences2.edit();
                editor.putBoolean(k, true).apply();
            } else {
                itemHomeTwoBinding.groupCard.setVisibility(View.GONE);
                itemHomeTwoBinding.img.setVisibility(View.VISIBLE);
                itemHomeTwoBinding.img.setRotation(0f);

                SharedPreferences sharedPreferences2 = context.getSharedPreferences(stringDecrypt("", 32), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences2.edit();
                editor.putBoolean(k, false).apply();
            }

            // Tapping the card header switches the stored state through the last-row toggle.
            itemHomeTwoBinding.cardview.setOnClickListener(v ->
                    toggleGroupCardWithIcon(itemHomeTwoBinding, item, v));
        } else {
            // Every row except the last one uses the same layout and storage steps, but with
            // searchChipFromList, saveToCollection and toggleGroupCard.
            ArrayList<String> dataBlackList = getBlackList();
            String[] data = Arrays.stream(String.valueOf(item.get(stringDecrypt("", 32)))
                            .split(stringDecrypt("", 32))).
                    filter(s -> isNotInList(s, dataBlackList)).collect(Collectors.toList()).
                    toArray(new String[0]);
            ItemHomeTwoBinding itemHomeTwoBinding = (ItemHomeTwoBinding) binding;
            int backColor = getBackDrawable();
            int textColor = getTextDrawable();

            itemHomeTwoBinding.title.setText(String.valueOf(item.get(stringDecrypt("", 32))));
            itemHomeTwoBinding.subTitle.setText(String.valueOf(item.get(stringDecrypt("", 32))));
            Drawable getDrawable = ((Drawable) item.get(stringDecrypt("", 32)));
            getDrawable.setColorFilter(new PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_IN));
            itemHomeTwoBinding.icon.setImageDrawable(getDrawable);
            itemHomeTwoBinding.text.setText(data.length + stringDecrypt("", 32));
            itemHomeTwoBinding.image.setCardBackgroundColor(backColor);
            itemHomeTwoBinding.go1.setCardBackgroundColor(backColor);
            itemHomeTwoBinding.text.setTextColor(textColor);

            isCardGone(itemHomeTwoBinding, data.length == 0);

            itemHomeTwoBinding.group.removeAllViews();
            for (String text : data) {
                Chip imageView = (Chip) ((Activity) context).getLayoutInflater().inflate(R.layout.view_chip_style,
                        itemHomeTwoBinding.group, false);
                imageView.setText(text);
                // Taps go through searchChipFromList, which routes the chip text the same way as
                // searchChip.
                imageView.setOnClickListener(v -> searchChipFromList(imageView, v));
                imageView.setOnLongClickListener(v -> {
                    DialogPermissionBinding dialogPermissionBinding =
                            DialogPermissionBinding.inflate(LayoutInflater.from(context));
                    AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                            .setView(dialogPermissionBinding.getRoot())
                            .create();
                    dialog.show();
                    WindowManager.LayoutParams layoutParams = Objects.requireNonNull(dialog.getWindow()).getAttributes();
                    layoutParams.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
                    dialog.getWindow().setAttributes(layoutParams);

                    dialogPermissionBinding.lottie.setAnimation(stringDecrypt("", 32));
                    dialogPermissionBinding.title.setText(stringDecrypt("", 32));
                    dialogPermissionBinding.subTitle.setText(stringDecrypt("", 32) + imageView.getText() + stringDecrypt("", 32));
                    dialogPermissionBinding.button1.setText(stringDecrypt("", 32));
                    dialogPermissionBinding.button2.setText(stringDecrypt("", 32));

                    dialogPermissionBinding.button1.setOnClickListener(v1 -> dismissDialogAlt(dialog, v1));
                    // The confirm button adds the chip through saveToCollection, which checks for
                    // duplicates the same way by substring.
                    dialogPermissionBinding.button2.setOnClickListener(v1 -> saveToCollection(dialog, imageView, v1));
                    return true;
                });

                itemHomeTwoBinding.group.addView(imageView);
            }

            String k = String.valueOf(item.get(stringDecrypt("", 32)));
            SharedPreferences sharedPreferences
                    = context.getSharedPreferences(stringDecrypt("", 32), Context.MODE_PRIVATE);
            // Same default as the last row: a card with no stored state is shown expanded and that
            // state is saved.
            if (sharedPreferences.getBoolean(k, true)) {
                itemHomeTwoBinding.groupCard.setVisibility(View.VISIBLE);
                itemHomeTwoBinding.img.setRotation(90f);

                SharedPreferences sharedPreferences2 = context.getSharedPreferences(stringDecrypt("", 32)
                        , Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences2.edit();
                editor.putBoolean(k, true).apply();
            } else {
                itemHomeTwoBinding.groupCard.setVisibility(View.GONE);
                itemHomeTwoBinding.img.setVisibility(View.VISIBLE);
                itemHomeTwoBinding.img.setRotation(0f);

                SharedPreferences sharedPreferences2 = context.getSharedPreferences(stringDecrypt("", 32), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences2.edit();
                editor.putBoolean(k, false).apply();
            }

            // This toggle rotates the arrow the opposite way from toggleGroupCardWithIcon.
            itemHomeTwoBinding.cardview.setOnClickListener(v ->
                    toggleGroupCard(itemHomeTwoBinding, item, v));
        }
    }
}
