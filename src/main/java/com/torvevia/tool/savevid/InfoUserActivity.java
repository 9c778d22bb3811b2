/*
 * Shows the app's bundled help page: it inflates the info layout, binds it, makes it the content
 * view and loads info_user.html from the app's assets into the layout's web view.
 */
package com.torvevia.tool.savevid;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.torvevia.tool.savevid.databinding.ActivityInfoUserBinding;

public class InfoUserActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_info_user, null);
        ActivityInfoUserBinding binding = ActivityInfoUserBinding.bind(view, DataBindingUtil.getDefaultComponent());
        setContentView(view);
        binding.webView.loadUrl("file:///android_asset/info_user.html");
    }
}
