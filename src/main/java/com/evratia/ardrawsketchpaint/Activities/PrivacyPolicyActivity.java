/*
 * Opens the address from the privacy_link string resource inside a full-screen web view with a
 * back control. The title bar is removed and full screen set before the content view, as
 * requestWindowFeature requires.
 */
package com.evratia.ardrawsketchpaint.Activities;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.evratia.ardrawsketchpaint.R;
import com.evratia.ardrawsketchpaint.databinding.ActivityPrivacyPolicyBinding;

/** Shows the privacy link in a web view. */
public class PrivacyPolicyActivity extends AppCompatActivity {

    ActivityPrivacyPolicyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The page opens inside this web view rather than in a browser.
        binding.privacy.setWebViewClient(new WebViewClient());
        binding.privacy.loadUrl(getString(R.string.privacy_link));

        // Back closes this screen through onBackPressed, returning to whichever screen opened it.
        binding.backLl.setOnClickListener(view -> onBackPressed());
    }
}
