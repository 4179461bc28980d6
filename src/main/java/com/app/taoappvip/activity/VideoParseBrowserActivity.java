/*
 * Shows a page in an embedded AgentWeb browser under a toolbar and lets the user parse the page
 * currently shown. The menu item leads to parsePage, which sets up the shared VideoParser with the
 * current URL and a result callback, then starts it. Back first walks the browser's history and
 * leaves the screen only when there is none.
 */
package com.app.taoappvip.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.taoappvip.R;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityVideoParseBrowserBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.just.agentweb.AgentWeb;

import parser.ParseHandler;
import parser.VideoParser;

/** A site from the video-parse list in a browser; the menu item parses the page shown. */
public class VideoParseBrowserActivity extends BaseActivity<ActivityVideoParseBrowserBinding> {
    private AgentWeb web;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(this::handleClick);
        // -1 for both sizes is MATCH_PARENT; ScrollingViewBehavior places the browser below the
        // app bar and lets it scroll with it.
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(-1, -1);
        params.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        web = AgentWeb.with(this)
                .setAgentWebParent(binding.getRoot(), params)
                .useDefaultIndicator(getResources().getColor(R.color.colorPrimary))
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra(stringDecrypt("", 58)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the id onOptionsItemSelected matches.
        menu.add(Menu.NONE, 0, Menu.NONE, stringDecrypt("", 58)).setIcon(R.drawable.format_list_bulleted).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            onBrowserClick(this, binding.toolbar);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // web.back() returns true when it went back in page history; only a false result closes
        // the activity.
        if (!web.back()) {
            super.onBackPressed();
        }
    }

    private void handleClick(View view) {
        onBackPressed();
    }

    private void parsePage(View view) {
        DialogUtils.showProgressDialog(context);
        // The parser is one shared instance, created only on first use; every call overwrites its
        // settings, so each start uses this screen's values.
        if (VideoParser.instance == null) {
            VideoParser.instance = new VideoParser(this);
        }
        VideoParser parser = VideoParser.instance;
        parser.timeout = 15000L;
        VideoParser.userAgent = WebSettings.getDefaultUserAgent(context);
        parser.callback = new VideoParseBrowserResultCallback(this);
        parser.handler = new ParseHandler();
        // The URL is read from the web view at click time, so the page the user navigated to is
        // parsed, not the page the screen opened with.
        parser.requestUrl = web.getWebCreator().getWebView().getUrl();
        parser.start();
    }

    /**
     * Static bridges let listener classes reach the private handlers.
     */
    public static void handleClick(VideoParseBrowserActivity activity, View view) {
        activity.handleClick(view);
    }

    public static void onBrowserClick(VideoParseBrowserActivity activity, View view) {
        activity.parsePage(view);
    }
}
