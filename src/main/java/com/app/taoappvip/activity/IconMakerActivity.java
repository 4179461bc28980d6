/*
 * Builds a square icon as SVG text. initActivity sets up transparent bars, the colour swatch and
 * the filled/outlined toggle, and wires two buttons through shared listener classes. handleClick
 * steps the swatch through COLORS. onMakeClick composes the SVG from the text field, the current
 * colour and the toggle, then posts it. handleResult parses the SVG and shows it, turning a parse
 * error into a toast. The color index is the state these handlers share.
 */
package com.app.taoappvip.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityIconMakerBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import com.gyf.immersionbar.ImmersionBar;

/** Known only by its layout and handlers: an SVG icon of up to two characters on a rounded square, coloured or outlined. */
@Inverse("")
public class IconMakerActivity extends BaseActivity<ActivityIconMakerBinding> {
    /**
     * Opaque ARGB colours; the index color walks through them in this order.
     */
    static final int[] COLORS = {0xFF2196F3, 0xFFF44336, 0xFF4CAF50, 0xFFFF9800, 0xFF9C27B0, 0xFF607D8B};
    /**
     * Index into COLORS; it starts at 0, matching the swatch colour set in initActivity.
     */
    int color;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 33 is UI_MODE_NIGHT_YES (0x20) combined with UI_MODE_TYPE_NORMAL (0x01). Any other
        // value, including night mode with another UI type, gets dark status and navigation icons.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        DialogUtils.applyInsetPadding(binding.linear, 10);
        binding.imageColor.setBackgroundColor(COLORS[0]);
        binding.colorGroup.check(binding.colorOn.getId());
        binding.chooseColor.setOnClickListener(new ActivityClickListener6(this, 5));
        binding.web.setOnClickListener(new DispatchClickListener2(this, 3));
    }

    /** Each click on the colour card takes the next colour. */
    public static void handleClick(IconMakerActivity activity, View view) {
        // Wraps around: with six colours, index 5 becomes (5+1)%6 = 0.
        activity.color = (activity.color + 1) % COLORS.length;
        activity.binding.imageColor.setBackgroundColor(COLORS[activity.color]);
    }

    public static void onMakeClick(IconMakerActivity activity, View view) {
        String name = String.valueOf(activity.binding.nameEdit.getText()).trim();
        if (name.isEmpty()) {
            activity.binding.nameLayout.setError("Enter the icon text");
            return;
        }
        activity.binding.nameLayout.setErrorEnabled(false);
        // Masking with 0xFFFFFF drops the alpha byte, so 0xFF2196F3 becomes "#2196F3".
        String hex = String.format("#%06X", COLORS[activity.color] & 0xFFFFFF);
        // Filled when colorOn is checked. Otherwise the square is only outlined and the text takes
        // the colour instead of white.
        boolean filled = activity.binding.colorGroup.getCheckedButtonId() == activity.binding.colorOn.getId();
        // Keeps at most two code points, not chars, so a surrogate pair such as an emoji stays
        // whole; "Hello" gives "He". htmlEncode escapes <, >, & and quotes, so typed text cannot
        // close the text element early.
        String text = TextUtils.htmlEncode(name.substring(0, name.offsetByCodePoints(0, Math.min(2, name.codePointCount(0, name.length())))));
        // On a 192-unit canvas, the 176-unit square starts at 8 so its 8-wide stroke (4 on each
        // side) stays inside. The text is centred at x 96 on baseline 122.
        String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"192\" height=\"192\" viewBox=\"0 0 192 192\">"
                + "<rect x=\"8\" y=\"8\" width=\"176\" height=\"176\" rx=\"40\" fill=\"" + (filled ? hex : "none") + "\" stroke=\"" + hex + "\" stroke-width=\"8\"/>"
                + "<text x=\"96\" y=\"122\" font-size=\"72\" text-anchor=\"middle\" fill=\"" + (filled ? "#FFFFFF" : hex) + "\">" + text + "</text></svg>";
        // The SVG string is handed on through LoadImageRunnable with selector 1, queued on the
        // view, instead of being parsed here.
        view.post(new LoadImageRunnable(activity, svg, 1));
    }

    public static void handleResult(IconMakerActivity activity, String svg) {
        try {
            // A parse failure leaves the previous image in place and shows the parser's message in
            // a toast.
            activity.binding.img.setSVG(SVG.getFromString(svg));
        } catch (SVGParseException e) {
            Toast.makeText(activity.context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
