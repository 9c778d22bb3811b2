package com.torvevia.tool.savevid;

import android.a.e;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.torvevia.tool.savevid.databinding.ActivityInfoUserBinding;

public class InfoUserActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_info_user, null);
        ActivityInfoUserBinding binding = ActivityInfoUserBinding.bind(view, e.a());
        setContentView(view);
        binding.webView.loadUrl("file:///android_asset/info_user.html");
    }
}
