/*
 * Checks the four-page guide, the exit screen's star rating and Main's rate button. The guide test
 * walks page by page, matching the background, the button image and the one visible text, and
 * expects nothing to open until the fourth tap opens Main. The rating test taps stars and rate in
 * turn and reads which intent, if any, each rate starts.
 */
package com.evratia.ardrawsketchpaint;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.evratia.ardrawsketchpaint.Activities.ExitActivity;
import com.evratia.ardrawsketchpaint.Activities.GuideActivity;
import com.evratia.ardrawsketchpaint.Activities.MainActivity;
import com.evratia.ardrawsketchpaint.databinding.ActivityExitBinding;
import com.evratia.ardrawsketchpaint.databinding.ActivityGuideBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class GuideExitTest extends AppTestBase {

    @Test
    public void nextWalksTheFourPagesAndTheLastOpensMain() {
        GuideActivity guide = start(GuideActivity.class, new Intent());
        ActivityGuideBinding binding = ActivityGuideBinding.bind(root(guide));
        // The arrays are indexed by page, so page n expects the nth text, background and button.
        ImageView[] texts = {binding.guideText1, binding.guideText2, binding.guideText3, binding.guideText4};
        int[] backgrounds = {R.drawable.guide_1_bg, R.drawable.guide_2_bg, R.drawable.guide_3_bg, R.drawable.guide_4_bg};
        int[] buttons = {R.drawable.effect_next_guide_1, R.drawable.effect_next_guide_2, R.drawable.effect_next_guide_3, R.drawable.effect_next_guide_4};
        for (int page = 0; page < 4; page++) {
            assertEquals(backgrounds[page], shownResource(binding.guideImage));
            assertEquals(buttons[page], shownResource(binding.btnNext));
            for (int i = 0; i < 4; i++) {
                assertEquals(i == page, texts[i].isShown());
            }
            // next() drains the queue on each round, so this proves no screen opened before the
            // last tap.
            assertNull(next(guide));
            click(binding.btnNext);
        }
        assertEquals(MainActivity.class.getName(), next(guide).getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void backFromTheGuideOpensTheExitScreen() {
        GuideActivity guide = start(GuideActivity.class, new Intent());
        // Back from the guide goes on to the exit screen rather than simply closing.
        guide.onBackPressed();
        assertEquals(ExitActivity.class.getName(), next(guide).getComponent().getClassName());
    }

    @Test
    public void starsFillUpToTheTappedOneAndRateFollowsThem() {
        ExitActivity exit = start(ExitActivity.class, new Intent());
        ActivityExitBinding binding = ActivityExitBinding.bind(root(exit));
        ImageView[] stars = {binding.star1, binding.star2, binding.star3, binding.star4, binding.star5};

        click(binding.rate);
        // Rate with no star selected only shows a toast.
        assertEquals("Please Select at least one Star.", ShadowToast.getTextOfLatestToast());
        assertNull(next(exit));

        click(binding.star3);
        for (int i = 0; i < 5; i++) {
            // Every star up to and including the tapped one is filled, and the rest are not.
            assertEquals(i < 3 ? R.drawable.star_fill : R.drawable.star_unfill, shownResource(stars[i]));
        }

        click(binding.star5);
        // Five stars send the user to the store's web page.
        click(binding.rate);
        Intent store = next(exit);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.evratia.ardrawsketchpaint"), store.getData());
        // Rating clears the stars, so the next rating starts from none.
        assertEquals(R.drawable.star_unfill, shownResource(binding.star1));

        click(binding.star2);
        // Two stars instead open a mail chooser that wraps a SENDTO intent with a single
        // recipient.
        click(binding.rate);
        Intent chooser = next(exit);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertArrayEquals(new String[]{"email@gmail.co"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        click(binding.btnExit);
        assertTrue(exit.isFinishing());
    }

    @Test
    public void homeClosesTheTask() {
        ExitActivity exit = start(ExitActivity.class, new Intent());
        click(exit.findViewById(R.id.go_to_home));
        assertTrue(exit.isFinishing());
    }

    @Test
    public void mainsRateButtonOpensTheStorePage() {
        grantAll();
        MainActivity main = start(MainActivity.class, new Intent());
        click(main.findViewById(R.id.rate_main));
        Intent store = next(main);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Main uses the market scheme, where the exit screen uses the web address.
        assertEquals(Uri.parse("market://details?id=com.evratia.ardrawsketchpaint"), store.getData());
    }
}
