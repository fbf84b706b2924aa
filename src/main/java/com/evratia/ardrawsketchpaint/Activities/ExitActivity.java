/*
 * Exit screen that combines a five-star rating picker with buttons to leave the app. Each star tap
 * fills the stars up to the tapped one and stores a coarse score in stars: 0 for one to three
 * stars, 1 for four or five, and -1 for no choice. The rate button reads that score to open the
 * app's store page or a feedback mail composer, then clears the choice. The home and exit buttons
 * both call finishAffinity, closing this activity together with the ones below it in the task.
 */
package com.evratia.ardrawsketchpaint.Activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evratia.ardrawsketchpaint.R;
import com.evratia.ardrawsketchpaint.Utils.NewHelperResizer;
import com.evratia.ardrawsketchpaint.databinding.ActivityExitBinding;

public class ExitActivity extends AppCompatActivity {

    ActivityExitBinding binding;
    Context context;
    /**
     * Three states: -1 no choice yet, 0 for one to three stars, 1 for four or five; the rate
     * button branches on exactly these.
     */
    int stars = -1;
    /**
     * One debounce timestamp shared by the home, rate and exit buttons; star taps are not
     * debounced.
     */
    long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityExitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;

        // Star taps fill every star up to the tapped one and clear the rest, so the last tap alone
        // decides the display.
        binding.star1.setOnClickListener(view -> {
            binding.star1.setImageResource(R.drawable.star_fill);
            binding.star2.setImageResource(R.drawable.star_unfill);
            binding.star3.setImageResource(R.drawable.star_unfill);
            binding.star4.setImageResource(R.drawable.star_unfill);
            binding.star5.setImageResource(R.drawable.star_unfill);
            stars = 0;
        });

        binding.star2.setOnClickListener(view -> {
            binding.star1.setImageResource(R.drawable.star_fill);
            binding.star2.setImageResource(R.drawable.star_fill);
            binding.star3.setImageResource(R.drawable.star_unfill);
            binding.star4.setImageResource(R.drawable.star_unfill);
            binding.star5.setImageResource(R.drawable.star_unfill);
            stars = 0;
        });

        binding.star3.setOnClickListener(view -> {
            binding.star1.setImageResource(R.drawable.star_fill);
            binding.star2.setImageResource(R.drawable.star_fill);
            binding.star3.setImageResource(R.drawable.star_fill);
            binding.star4.setImageResource(R.drawable.star_unfill);
            binding.star5.setImageResource(R.drawable.star_unfill);
            stars = 0;
        });

        binding.star4.setOnClickListener(view -> {
            binding.star1.setImageResource(R.drawable.star_fill);
            binding.star2.setImageResource(R.drawable.star_fill);
            binding.star3.setImageResource(R.drawable.star_fill);
            binding.star4.setImageResource(R.drawable.star_fill);
            binding.star5.setImageResource(R.drawable.star_unfill);
            stars = 1;
        });

        binding.star5.setOnClickListener(view -> {
            binding.star1.setImageResource(R.drawable.star_fill);
            binding.star2.setImageResource(R.drawable.star_fill);
            binding.star3.setImageResource(R.drawable.star_fill);
            binding.star4.setImageResource(R.drawable.star_fill);
            binding.star5.setImageResource(R.drawable.star_fill);
            stars = 1;
        });

        binding.goToHome.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            finishAffinity();
        });

        binding.rate.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Score 1 opens the store page in a browser view, then clears the choice and the stars
            // so a second tap prompts again.
            if (stars == 1) {
                //rate app
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                stars = -1;
                deselect();
            } else if (stars == 0) {
                //drop email
                deselect();
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setType("text/plain");
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"email@gmail.co"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Response For AR Draw Sketch: Sketch & Paint Application");
                intent.putExtra(Intent.EXTRA_TEXT, "Thank you For your Response. If you have Any Suggestion then You may type Here. \n");
                intent.setPackage("com.google.android.gm");
                try {
                    startActivity(Intent.createChooser(intent, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
                // The choice is cleared even when no mail app was found, so the user must pick
                // stars again.
                stars = -1;
            } else {
                // Reached only at -1, meaning no star has been tapped since the screen opened or
                // since the last rate.
                Toast.makeText(this, "Please Select at least one Star.", Toast.LENGTH_SHORT).show();
            }
        });

        binding.btnExit.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            finishAffinity();
        });

        resize();
    }

    /**
     * Only repaints the stars; callers reset stars themselves.
     */
    private void deselect() {
        binding.star1.setImageResource(R.drawable.star_unfill);
        binding.star2.setImageResource(R.drawable.star_unfill);
        binding.star3.setImageResource(R.drawable.star_unfill);
        binding.star4.setImageResource(R.drawable.star_unfill);
        binding.star5.setImageResource(R.drawable.star_unfill);
    }

    private void resize() {
        NewHelperResizer.getheightandwidth(context);
        NewHelperResizer.setSize(binding.exitBottomLayout, 1000, 580, true);
        NewHelperResizer.setSize(binding.exitAlert, 150, 150, true);
        NewHelperResizer.setSize(binding.exitText, 627, 142, true);
        NewHelperResizer.setSize(binding.btnExit, 540, 170, true);
        NewHelperResizer.setSize(binding.rateLogo, 652, 621, true);
        NewHelperResizer.setSize(binding.rateText, 503, 97, true);
        NewHelperResizer.setSize(binding.star1, 105, 101, true);
        NewHelperResizer.setSize(binding.star2, 105, 101, true);
        NewHelperResizer.setSize(binding.star3, 105, 101, true);
        NewHelperResizer.setSize(binding.star4, 105, 101, true);
        NewHelperResizer.setSize(binding.star5, 105, 101, true);
        NewHelperResizer.setSize(binding.goToHome, 440, 170, true);
        NewHelperResizer.setSize(binding.rate, 440, 170, true);
    }

    /**
     * Tries the store's market scheme first and falls back to the web details page when no app
     * handles it.
     */
    public static void rate_app(Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    /**
     * Builds the same feedback mail intent as the rate button's low-score branch, with its own
     * recipient and subject, and shows a toast when no mail app can handle it.
     */
    private void openMail() {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setType("text/plain");
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Response For AR Drawing Sketch & Paint Application");
        intent.putExtra(Intent.EXTRA_TEXT, "Thank you For your Response. If you have Any Suggestion then You may type Here. \n");
        intent.setPackage("com.google.android.gm");
        try {
            startActivity(Intent.createChooser(intent, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }
}
