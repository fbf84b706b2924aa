/*
 * Four-page onboarding walk-through in which the next button steps nextIndex from 0 to 3, swapping
 * the background, the button image and the visible caption. On the last page the button opens
 * MainActivity and finishes this screen. Back opens ExitActivity instead of leaving.
 */
package com.evratia.ardrawsketchpaint.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.evratia.ardrawsketchpaint.R;
import com.evratia.ardrawsketchpaint.Utils.NewHelperResizer;
import com.evratia.ardrawsketchpaint.databinding.ActivityGuideBinding;

public class GuideActivity extends AppCompatActivity {

    ActivityGuideBinding binding;
    Context context;
    /**
     * guideImages, nextButtons and guideText are parallel arrays indexed by nextIndex, so all
     * three must keep four entries in the same order.
     */
    int[] guideImages;
    int[] nextButtons;
    ImageView[] guideText;
    /**
     * Current page, 0 to 3; it never goes past 3 because the click handler leaves the screen
     * first.
     */
    int nextIndex = 0;
    long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;

        guideImages = new int[]{R.drawable.guide_1_bg, R.drawable.guide_2_bg, R.drawable.guide_3_bg, R.drawable.guide_4_bg};
        nextButtons = new int[]{R.drawable.effect_next_guide_1, R.drawable.effect_next_guide_2, R.drawable.effect_next_guide_3, R.drawable.effect_next_guide_4};
        guideText = new ImageView[]{binding.guideText1, binding.guideText2, binding.guideText3, binding.guideText4};

        binding.btnNext.setOnClickListener(view -> {
            // On the last page, finishing after starting MainActivity keeps the guide out of the
            // back stack.
            if (nextIndex >= 3) {
                startActivity(new Intent(context, MainActivity.class));
                finish();
                return;
            }
            // Hides the old caption before the index moves, then shows the caption for the new
            // index.
            guideText[nextIndex].setVisibility(View.INVISIBLE);
            nextIndex++;
            binding.guideImage.setImageResource(guideImages[nextIndex]);
            binding.btnNext.setImageResource(nextButtons[nextIndex]);
            guideText[nextIndex].setVisibility(View.VISIBLE);
        });

        resize();
    }

    private void resize() {
        NewHelperResizer.getheightandwidth(context);
        NewHelperResizer.setSize(binding.guideImage, 1080, 1920, false);
        NewHelperResizer.setSize(binding.guideText1, 839, 298, true);
        NewHelperResizer.setSize(binding.guideText2, 626, 245, true);
        NewHelperResizer.setSize(binding.guideText3, 886, 298, true);
        NewHelperResizer.setSize(binding.guideText4, 886, 295, true);
        NewHelperResizer.setSize(binding.btnNext, 170, 170, true);
    }

    /**
     * Does not call super, so back never closes the guide; ExitActivity opens on top of it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(context, ExitActivity.class));
    }
}
